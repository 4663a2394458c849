/*
 * Binds the views of a large screen layout, twenty-nine required children plus a ConstraintLayout
 * root, to typed final fields. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each child by id in the order the fields are declared and calls the private
 * constructor only once all twenty-nine are found. The children range from plain image and text
 * views to animation, banner, marquee, flipper and looping pager widgets; the binding only holds
 * references and configures none of them. If any lookup fails, bind throws and no binding exists,
 * so callers never see a partly filled object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.ExViewFlipper;
import com.talrera.view.LoopViewPager;
import com.talrera.view.RoundTextView;
import com.talrera.view.UPMarqueeView;
import com.lykj.xichai.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boxBg;

  @NonNull
  public final ConstraintLayout clCoupon2;

  @NonNull
  public final ConstraintLayout clIn;

  @NonNull
  public final ConstraintLayout clOpenBox;

  @NonNull
  public final ConstraintLayout consBuy;

  @NonNull
  public final ConstraintLayout consHead;

  /**
   * Typed as the Lottie animation view, so the layout's view with this id must be that class or a
   * subclass; findViewById's generic result is cast at assignment, and a mismatched type throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final LottieAnimationView ivBoxGuang;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivOpenBox;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTouyin;

  /**
   * Despite the name this field holds a BannerViewPager, not a RecyclerView; its id is the same
   * resource id another binding uses for a RecyclerView, which works because each lookup searches
   * only its own inflated tree.
   */
  @NonNull
  public final BannerViewPager rvBox;

  @NonNull
  public final RoundTextView tvCoupon;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final RoundTextView tvCouponNum;

  @NonNull
  public final RoundTextView tvCouponNum2;

  @NonNull
  public final TextView tvFreeBox;

  @NonNull
  public final RoundTextView tvGoods;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideoComment;

  @NonNull
  public final UPMarqueeView upmarqueeview;

  /**
   * Declared as a plain View, so a widget of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ExViewFlipper viewflipper;

  @NonNull
  public final LoopViewPager viewpager;

  /**
   * The parameter order must match the constructor call at the end of bind; many parameters share
   * a type, so a swap would still compile yet wire the wrong views to the fields.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boxBg,
      @NonNull ConstraintLayout clCoupon2, @NonNull ConstraintLayout clIn,
      @NonNull ConstraintLayout clOpenBox, @NonNull ConstraintLayout consBuy,
      @NonNull ConstraintLayout consHead, @NonNull LottieAnimationView ivBoxGuang,
      @NonNull ImageView ivLeft, @NonNull ImageView ivOpenBox, @NonNull ImageView ivRight,
      @NonNull ImageView ivTouyin, @NonNull BannerViewPager rvBox, @NonNull RoundTextView tvCoupon,
      @NonNull TextView tvCoupon2, @NonNull RoundTextView tvCouponNum,
      @NonNull RoundTextView tvCouponNum2, @NonNull TextView tvFreeBox,
      @NonNull RoundTextView tvGoods, @NonNull TextView tvKefu, @NonNull TextView tvMore,
      @NonNull TextView tvMusic, @NonNull TextView tvPrice, @NonNull TextView tvRule,
      @NonNull TextView tvTip, @NonNull TextView tvVideoComment,
      @NonNull UPMarqueeView upmarqueeview, @NonNull View view2, @NonNull ExViewFlipper viewflipper,
      @NonNull LoopViewPager viewpager) {
    this.rootView = rootView;
    this.boxBg = boxBg;
    this.clCoupon2 = clCoupon2;
    this.clIn = clIn;
    this.clOpenBox = clOpenBox;
    this.consBuy = consBuy;
    this.consHead = consHead;
    this.ivBoxGuang = ivBoxGuang;
    this.ivLeft = ivLeft;
    this.ivOpenBox = ivOpenBox;
    this.ivRight = ivRight;
    this.ivTouyin = ivTouyin;
    this.rvBox = rvBox;
    this.tvCoupon = tvCoupon;
    this.tvCoupon2 = tvCoupon2;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponNum2 = tvCouponNum2;
    this.tvFreeBox = tvFreeBox;
    this.tvGoods = tvGoods;
    this.tvKefu = tvKefu;
    this.tvMore = tvMore;
    this.tvMusic = tvMusic;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvTip = tvTip;
    this.tvVideoComment = tvVideoComment;
    this.upmarqueeview = upmarqueeview;
    this.view2 = view2;
    this.viewflipper = viewflipper;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attach false, giving a
    // detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching to the parent, if
    // asked, happens on the next lines so bind still receives the root.
    View root = inflater.inflate(R.layout.gg, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups below run in a fixed order and the first null breaks out to the throw; a layout
    // missing both the tvCoupon view and the tvPrice view reports only the tvCoupon id, because
    // that lookup comes first.
    missingId: {
      id = R.id.dx;
      // findViewById also matches the root itself if it carries the id, and otherwise searches its
      // descendants.
      ImageView boxBg = rootView.findViewById(R.id.dx);
      if (boxBg == null) {
        break missingId;
      }

      id = R.id.gg;
      ConstraintLayout clCoupon2 = rootView.findViewById(R.id.gg);
      if (clCoupon2 == null) {
        break missingId;
      }

      id = R.id.gh;
      ConstraintLayout clIn = rootView.findViewById(R.id.gh);
      if (clIn == null) {
        break missingId;
      }

      id = R.id.go;
      ConstraintLayout clOpenBox = rootView.findViewById(R.id.go);
      if (clOpenBox == null) {
        break missingId;
      }

      id = R.id.i0;
      ConstraintLayout consBuy = rootView.findViewById(R.id.i0);
      if (consBuy == null) {
        break missingId;
      }

      id = R.id.ih;
      ConstraintLayout consHead = rootView.findViewById(R.id.ih);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.rd;
      LottieAnimationView ivBoxGuang = rootView.findViewById(R.id.rd);
      if (ivBoxGuang == null) {
        break missingId;
      }

      id = R.id.t3;
      ImageView ivLeft = rootView.findViewById(R.id.t3);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tg;
      ImageView ivOpenBox = rootView.findViewById(R.id.tg);
      if (ivOpenBox == null) {
        break missingId;
      }

      id = R.id.ty;
      ImageView ivRight = rootView.findViewById(R.id.ty);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.un;
      ImageView ivTouyin = rootView.findViewById(R.id.un);
      if (ivTouyin == null) {
        break missingId;
      }

      id = R.id.a6s;
      BannerViewPager rvBox = rootView.findViewById(R.id.a6s);
      if (rvBox == null) {
        break missingId;
      }

      id = R.id.afs;
      RoundTextView tvCoupon = rootView.findViewById(R.id.afs);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.afv;
      TextView tvCoupon2 = rootView.findViewById(R.id.afv);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.ag0;
      RoundTextView tvCouponNum = rootView.findViewById(R.id.ag0);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.ag1;
      RoundTextView tvCouponNum2 = rootView.findViewById(R.id.ag1);
      if (tvCouponNum2 == null) {
        break missingId;
      }

      id = R.id.ahn;
      TextView tvFreeBox = rootView.findViewById(R.id.ahn);
      if (tvFreeBox == null) {
        break missingId;
      }

      id = R.id.ahx;
      RoundTextView tvGoods = rootView.findViewById(R.id.ahx);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.ais;
      TextView tvKefu = rootView.findViewById(R.id.ais);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.ajr;
      TextView tvMore = rootView.findViewById(R.id.ajr);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.ajt;
      TextView tvMusic = rootView.findViewById(R.id.ajt);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.ali;
      TextView tvPrice = rootView.findViewById(R.id.ali);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.amf;
      TextView tvRule = rootView.findViewById(R.id.amf);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.aok;
      TextView tvTip = rootView.findViewById(R.id.aok);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.ap6;
      TextView tvVideoComment = rootView.findViewById(R.id.ap6);
      if (tvVideoComment == null) {
        break missingId;
      }

      id = R.id.aq2;
      UPMarqueeView upmarqueeview = rootView.findViewById(R.id.aq2);
      if (upmarqueeview == null) {
        break missingId;
      }

      id = R.id.aqy;
      View view2 = rootView.findViewById(R.id.aqy);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.arg;
      ExViewFlipper viewflipper = rootView.findViewById(R.id.arg);
      if (viewflipper == null) {
        break missingId;
      }

      id = R.id.arh;
      LoopViewPager viewpager = rootView.findViewById(R.id.arh);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null; the root cast comes last, so
      // a root of another type throws ClassCastException rather than the missing-view exception.
      return new FragmentMainBinding((ConstraintLayout) rootView, boxBg, clCoupon2, clIn, clOpenBox,
          consBuy, consHead, ivBoxGuang, ivLeft, ivOpenBox, ivRight, ivTouyin, rvBox, tvCoupon,
          tvCoupon2, tvCouponNum, tvCouponNum2, tvFreeBox, tvGoods, tvKefu, tvMore, tvMusic, tvPrice,
          tvRule, tvTip, tvVideoComment, upmarqueeview, view2, viewflipper, viewpager);
    }
    // getResourceName gives the id's full package:type/name form, and throws
    // Resources.NotFoundException instead for an id absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resolved name; callers catching
    // NullPointerException around bind will catch this too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
