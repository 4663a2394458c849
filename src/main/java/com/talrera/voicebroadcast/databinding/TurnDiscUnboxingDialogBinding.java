/*
 * Binds a dialog layout whose root is a ConstraintLayout and exposes 26 required descendant views
 * as final typed fields. These include a GifImageView and a RoundedImageView taken from outside
 * libraries. The inflate overloads produce the view tree and hand it to bind, which looks up each
 * ID in the order the fields are declared. bind constructs the binding only when every lookup
 * succeeds; the first null result instead becomes a NullPointerException that names the missing
 * ID. After construction the instance holds no further state, and each field keeps pointing at the
 * same view for the life of the tree.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class TurnDiscUnboxingDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any widget type at that ID; the typed fields below
   * require the found view to be of that class or a subclass.
   */
  @NonNull
  public final View c1;

  @NonNull
  public final ConstraintLayout consButton;

  @NonNull
  public final ConstraintLayout consCard;

  /**
   * Typed as the GIF library's view, so the layout entry at this ID must be that class;
   * findViewById's generic result is cast at the assignment in bind and throws ClassCastException
   * on a mismatch.
   */
  @NonNull
  public final GifImageView gifLoading;

  @NonNull
  public final ImageView guan;

  @NonNull
  public final ImageView guang;

  /**
   * Same rule for the rounded image type: a plain ImageView at this ID would fail the cast in bind
   * rather than yield null.
   */
  @NonNull
  public final RoundedImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGuangsu;

  @NonNull
  public final ImageView ivHideBox;

  @NonNull
  public final ImageView ivOpenAnimation;

  @NonNull
  public final LinearLayout qingqing;

  @NonNull
  public final ImageView qingqingEr;

  @NonNull
  public final TextView qingqingTip;

  @NonNull
  public final LinearLayout quan;

  @NonNull
  public final ImageView quanEr;

  @NonNull
  public final TextView quanTip;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgain1;

  @NonNull
  public final TextView tvAgain2;

  @NonNull
  public final TextView tvFreeTip;

  @NonNull
  public final TextView tvOpenBox;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private; reached only from bind, after all 26 lookups have returned non-null views.
   */
  private TurnDiscUnboxingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View c1,
      @NonNull ConstraintLayout consButton, @NonNull ConstraintLayout consCard,
      @NonNull GifImageView gifLoading, @NonNull ImageView guan, @NonNull ImageView guang,
      @NonNull RoundedImageView ivCard, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull ImageView ivGuangsu, @NonNull ImageView ivHideBox,
      @NonNull ImageView ivOpenAnimation, @NonNull LinearLayout qingqing,
      @NonNull ImageView qingqingEr, @NonNull TextView qingqingTip, @NonNull LinearLayout quan,
      @NonNull ImageView quanEr, @NonNull TextView quanTip, @NonNull RelativeLayout rlLoading,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAgain1,
      @NonNull TextView tvAgain2, @NonNull TextView tvFreeTip, @NonNull TextView tvOpenBox,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.c1 = c1;
    this.consButton = consButton;
    this.consCard = consCard;
    this.gifLoading = gifLoading;
    this.guan = guan;
    this.guang = guang;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivGuangsu = ivGuangsu;
    this.ivHideBox = ivHideBox;
    this.ivOpenAnimation = ivOpenAnimation;
    this.qingqing = qingqing;
    this.qingqingEr = qingqingEr;
    this.qingqingTip = qingqingTip;
    this.quan = quan;
    this.quanEr = quanEr;
    this.quanTip = quanTip;
    this.rlLoading = rlLoading;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgain1 = tvAgain1;
    this.tvAgain2 = tvAgain2;
    this.tvFreeTip = tvFreeTip;
    this.tvOpenBox = tvOpenBox;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers with no container, such as a dialog that sets its own content view;
   * the root's layout_* attributes go unused until it is added somewhere.
   */
  @NonNull
  public static TurnDiscUnboxingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnDiscUnboxingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachment off, so that the inflater creates layout params
    // suited to that parent; attaching in a separate step keeps the returned root equal to the
    // inflated layout.
    View root = inflater.inflate(R.layout.mr, parent, false);
    // Precondition: attachToParent true with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnDiscUnboxingDialogBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so the error path knows which ID failed.
    int id;
    // Any break leaves this block and falls through to the throw; success exits only through the
    // return at the end.
    missingId: {
      id = R.id.ed;
      // The search includes rootView and all of its descendants, so an ID inside a nested include
      // or container is found as long as it is in this tree.
      View c1 = rootView.findViewById(R.id.ed);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.hz;
      ConstraintLayout consButton = rootView.findViewById(R.id.hz);
      if (consButton == null) {
        break missingId;
      }

      id = R.id.i1;
      ConstraintLayout consCard = rootView.findViewById(R.id.i1);
      if (consCard == null) {
        break missingId;
      }

      id = R.id.o8;
      GifImageView gifLoading = rootView.findViewById(R.id.o8);
      if (gifLoading == null) {
        break missingId;
      }

      id = R.id.ou;
      ImageView guan = rootView.findViewById(R.id.ou);
      if (guan == null) {
        break missingId;
      }

      id = R.id.ov;
      ImageView guang = rootView.findViewById(R.id.ov);
      if (guang == null) {
        break missingId;
      }

      id = R.id.rj;
      RoundedImageView ivCard = rootView.findViewById(R.id.rj);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(R.id.rp);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ru;
      ImageView ivCover = rootView.findViewById(R.id.ru);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.si;
      ImageView ivGuangsu = rootView.findViewById(R.id.si);
      if (ivGuangsu == null) {
        break missingId;
      }

      id = R.id.sn;
      ImageView ivHideBox = rootView.findViewById(R.id.sn);
      if (ivHideBox == null) {
        break missingId;
      }

      id = R.id.tf;
      ImageView ivOpenAnimation = rootView.findViewById(R.id.tf);
      if (ivOpenAnimation == null) {
        break missingId;
      }

      id = R.id.a3j;
      LinearLayout qingqing = rootView.findViewById(R.id.a3j);
      if (qingqing == null) {
        break missingId;
      }

      id = R.id.a3k;
      ImageView qingqingEr = rootView.findViewById(R.id.a3k);
      if (qingqingEr == null) {
        break missingId;
      }

      id = R.id.a3l;
      TextView qingqingTip = rootView.findViewById(R.id.a3l);
      if (qingqingTip == null) {
        break missingId;
      }

      id = R.id.a3n;
      LinearLayout quan = rootView.findViewById(R.id.a3n);
      if (quan == null) {
        break missingId;
      }

      id = R.id.a3o;
      ImageView quanEr = rootView.findViewById(R.id.a3o);
      if (quanEr == null) {
        break missingId;
      }

      id = R.id.a3p;
      TextView quanTip = rootView.findViewById(R.id.a3p);
      if (quanTip == null) {
        break missingId;
      }

      id = R.id.a5m;
      RelativeLayout rlLoading = rootView.findViewById(R.id.a5m);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.ace;
      TextView tv1 = rootView.findViewById(R.id.ace);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tv2 = rootView.findViewById(R.id.acf);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.ad4;
      TextView tvAgain1 = rootView.findViewById(R.id.ad4);
      if (tvAgain1 == null) {
        break missingId;
      }

      id = R.id.ad5;
      TextView tvAgain2 = rootView.findViewById(R.id.ad5);
      if (tvAgain2 == null) {
        break missingId;
      }

      id = R.id.ahq;
      TextView tvFreeTip = rootView.findViewById(R.id.ahq);
      if (tvFreeTip == null) {
        break missingId;
      }

      id = R.id.aki;
      TextView tvOpenBox = rootView.findViewById(R.id.aki);
      if (tvOpenBox == null) {
        break missingId;
      }

      id = R.id.aol;
      TextView tvTip2 = rootView.findViewById(R.id.aol);
      if (tvTip2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // here even though every child lookup has succeeded.
      return new TurnDiscUnboxingDialogBinding((ConstraintLayout) rootView, c1, consButton,
          consCard, gifLoading, guan, guang, ivCard, ivClose, ivCover, ivGuangsu, ivHideBox,
          ivOpenAnimation, qingqing, qingqingEr, qingqingTip, quan, quanEr, quanTip, rlLoading, tv1,
          tv2, tvAgain1, tvAgain2, tvFreeTip, tvOpenBox, tvTip2);
    }
    // Resolves the failed ID to its resource entry name for a readable message; if, for example,
    // only the lookup for R.id.a3l misses, the 14 earlier lookups succeed and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown after the first gap, so later missing IDs show up only once the
    // earlier one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
