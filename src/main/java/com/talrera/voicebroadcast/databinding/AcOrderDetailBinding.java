/*
 * Holds direct references to the views of one inflated screen layout, so callers reach them as
 * typed fields instead of repeated findViewById calls. Callers start with one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or call bind themselves on a view
 * inflated elsewhere. bind looks up every child id in a fixed order, stops at the first one that
 * is absent and throws a NullPointerException naming that id. Only when all are found does it call
 * the private constructor, and the resulting final fields keep pointing at the same view objects
 * for the binding's whole life.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHomeHeader;
import com.lykj.xichai.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete class; instances come only from bind, because the constructor is private.
 */
public final class AcOrderDetailBinding implements ViewBinding {
  /**
   * This is the very object passed to bind, cast to ConstraintLayout, so bind requires a
   * ConstraintLayout root; any other class fails with ClassCastException, and only after all the
   * child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null by construction: the constructor is reached only once each
   * findViewById result has passed its null check in bind.
   */
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivAddr;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineView;

  /**
   * findViewById is generic, so the cast to a declared type such as GifHomeHeader or
   * CusRefreshLayout happens at the assignment in bind; a view of the wrong class under that id
   * raises ClassCastException there instead of producing a null result.
   */
  @NonNull
  public final GifHomeHeader refreshHeader;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlConsume;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCreateTime;

  @NonNull
  public final RelativeLayout rlFreight;

  @NonNull
  public final RelativeLayout rlLogistic;

  @NonNull
  public final RelativeLayout rlOrderSource;

  @NonNull
  public final RelativeLayout rlOrderno;

  @NonNull
  public final RelativeLayout rlPlDiscount;

  @NonNull
  public final RelativeLayout rlShopMoney;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final CusRefreshLayout swipe;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvCopyOrderno;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescript;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlDiscount;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiveAddr;

  @NonNull
  public final TextView tvShopMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTopBg;

  /**
   * Arguments arrive in the same order as the field declarations, and bind must pass them in
   * exactly this order: with seventeen TextView and ten RelativeLayout parameters, swapping two of
   * the same type would still compile but would wire a field to the wrong view.
   */
  private AcOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout clAddress, @NonNull ImageView ivAddr,
      @NonNull ImageView ivArrow, @NonNull View line2, @NonNull View lineView,
      @NonNull GifHomeHeader refreshHeader, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlConsume, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlCreateTime, @NonNull RelativeLayout rlFreight,
      @NonNull RelativeLayout rlLogistic, @NonNull RelativeLayout rlOrderSource,
      @NonNull RelativeLayout rlOrderno, @NonNull RelativeLayout rlPlDiscount,
      @NonNull RelativeLayout rlShopMoney, @NonNull RecyclerView rvDoll,
      @NonNull CusRefreshLayout swipe, @NonNull AutoToolbar toolbar, @NonNull TextView tvConsume,
      @NonNull TextView tvCopyOrderno, @NonNull TextView tvCoupon, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDescript, @NonNull TextView tvFreight, @NonNull TextView tvKefu,
      @NonNull TextView tvOrderSource, @NonNull TextView tvOrderno,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPlDiscount,
      @NonNull TextView tvRealAmount, @NonNull TextView tvRealName, @NonNull TextView tvReceipt,
      @NonNull TextView tvReceiveAddr, @NonNull TextView tvShopMoney, @NonNull TextView tvStatus,
      @NonNull View viewBottom, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clAddress = clAddress;
    this.ivAddr = ivAddr;
    this.ivArrow = ivArrow;
    this.line2 = line2;
    this.lineView = lineView;
    this.refreshHeader = refreshHeader;
    this.rlAmount = rlAmount;
    this.rlConsume = rlConsume;
    this.rlCoupon = rlCoupon;
    this.rlCreateTime = rlCreateTime;
    this.rlFreight = rlFreight;
    this.rlLogistic = rlLogistic;
    this.rlOrderSource = rlOrderSource;
    this.rlOrderno = rlOrderno;
    this.rlPlDiscount = rlPlDiscount;
    this.rlShopMoney = rlShopMoney;
    this.rvDoll = rvDoll;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvConsume = tvConsume;
    this.tvCopyOrderno = tvCopyOrderno;
    this.tvCoupon = tvCoupon;
    this.tvCreateTime = tvCreateTime;
    this.tvDescript = tvDescript;
    this.tvFreight = tvFreight;
    this.tvKefu = tvKefu;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderno = tvOrderno;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlDiscount = tvPlDiscount;
    this.tvRealAmount = tvRealAmount;
    this.tvRealName = tvRealName;
    this.tvReceipt = tvReceipt;
    this.tvReceiveAddr = tvReceiveAddr;
    this.tvShopMoney = tvShopMoney;
    this.tvStatus = tvStatus;
    this.viewBottom = viewBottom;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the ConstraintLayout given to bind; every other field is this view itself or a
   * descendant, because findViewById searches only within this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater has no container to build LayoutParams from, so the root's
   * own layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater uses it only to create
    // matching LayoutParams; attaching is done explicitly below, which keeps the returned view the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.am, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views and views supplied by callers both go through bind, so they pass the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static AcOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run top to bottom in a fixed order, and id is reassigned before each one, so the
    // error names the view whose lookup failed; for example, if R.id.ga and R.id.gb resolve but
    // R.id.gc does not, id still holds R.id.gc when the break leaves the block.
    missingId: {
      id = R.id.ga;
      ConstraintLayout cl2 = rootView.findViewById(R.id.ga);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.gb;
      ConstraintLayout cl3 = rootView.findViewById(R.id.gb);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.gc;
      ConstraintLayout clAddress = rootView.findViewById(R.id.gc);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.qp;
      ImageView ivAddr = rootView.findViewById(R.id.qp);
      if (ivAddr == null) {
        break missingId;
      }

      id = R.id.qw;
      ImageView ivArrow = rootView.findViewById(R.id.qw);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.vv;
      View line2 = rootView.findViewById(R.id.vv);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.vz;
      View lineView = rootView.findViewById(R.id.vz);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.a43;
      GifHomeHeader refreshHeader = rootView.findViewById(R.id.a43);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a4w;
      RelativeLayout rlAmount = rootView.findViewById(R.id.a4w);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.a54;
      RelativeLayout rlConsume = rootView.findViewById(R.id.a54);
      if (rlConsume == null) {
        break missingId;
      }

      id = R.id.a56;
      RelativeLayout rlCoupon = rootView.findViewById(R.id.a56);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.a57;
      RelativeLayout rlCreateTime = rootView.findViewById(R.id.a57);
      if (rlCreateTime == null) {
        break missingId;
      }

      id = R.id.a5c;
      RelativeLayout rlFreight = rootView.findViewById(R.id.a5c);
      if (rlFreight == null) {
        break missingId;
      }

      id = R.id.a5n;
      RelativeLayout rlLogistic = rootView.findViewById(R.id.a5n);
      if (rlLogistic == null) {
        break missingId;
      }

      id = R.id.a5r;
      RelativeLayout rlOrderSource = rootView.findViewById(R.id.a5r);
      if (rlOrderSource == null) {
        break missingId;
      }

      id = R.id.a5s;
      RelativeLayout rlOrderno = rootView.findViewById(R.id.a5s);
      if (rlOrderno == null) {
        break missingId;
      }

      id = R.id.a5u;
      RelativeLayout rlPlDiscount = rootView.findViewById(R.id.a5u);
      if (rlPlDiscount == null) {
        break missingId;
      }

      id = R.id.a66;
      RelativeLayout rlShopMoney = rootView.findViewById(R.id.a66);
      if (rlShopMoney == null) {
        break missingId;
      }

      id = R.id.a6y;
      RecyclerView rvDoll = rootView.findViewById(R.id.a6y);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.a_o;
      CusRefreshLayout swipe = rootView.findViewById(R.id.a_o);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(R.id.abs);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.afi;
      TextView tvConsume = rootView.findViewById(R.id.afi);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.afn;
      TextView tvCopyOrderno = rootView.findViewById(R.id.afn);
      if (tvCopyOrderno == null) {
        break missingId;
      }

      id = R.id.afs;
      TextView tvCoupon = rootView.findViewById(R.id.afs);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.ag5;
      TextView tvCreateTime = rootView.findViewById(R.id.ag5);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.agj;
      TextView tvDescript = rootView.findViewById(R.id.agj);
      if (tvDescript == null) {
        break missingId;
      }

      id = R.id.ahs;
      TextView tvFreight = rootView.findViewById(R.id.ahs);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.ais;
      TextView tvKefu = rootView.findViewById(R.id.ais);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.akq;
      TextView tvOrderSource = rootView.findViewById(R.id.akq);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.aku;
      TextView tvOrderno = rootView.findViewById(R.id.aku);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.ala;
      TextView tvPhoneNumber = rootView.findViewById(R.id.ala);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.alb;
      TextView tvPlDiscount = rootView.findViewById(R.id.alb);
      if (tvPlDiscount == null) {
        break missingId;
      }

      id = R.id.am0;
      TextView tvRealAmount = rootView.findViewById(R.id.am0);
      if (tvRealAmount == null) {
        break missingId;
      }

      id = R.id.am1;
      TextView tvRealName = rootView.findViewById(R.id.am1);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.am2;
      TextView tvReceipt = rootView.findViewById(R.id.am2);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.am4;
      TextView tvReceiveAddr = rootView.findViewById(R.id.am4);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      id = R.id.an9;
      TextView tvShopMoney = rootView.findViewById(R.id.an9);
      if (tvShopMoney == null) {
        break missingId;
      }

      id = R.id.anp;
      TextView tvStatus = rootView.findViewById(R.id.anp);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ar1;
      View viewBottom = rootView.findViewById(R.id.ar1);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.arb;
      View viewTopBg = rootView.findViewById(R.id.arb);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned a view; leaving the labeled block by a break
      // means one of them was null.
      return new AcOrderDetailBinding((ConstraintLayout) rootView, cl2, cl3, clAddress, ivAddr,
          ivArrow, line2, lineView, refreshHeader, rlAmount, rlConsume, rlCoupon, rlCreateTime,
          rlFreight, rlLogistic, rlOrderSource, rlOrderno, rlPlDiscount, rlShopMoney, rvDoll, swipe,
          toolbar, tvConsume, tvCopyOrderno, tvCoupon, tvCreateTime, tvDescript, tvFreight, tvKefu,
          tvOrderSource, tvOrderno, tvPhoneNumber, tvPlDiscount, tvRealAmount, tvRealName,
          tvReceipt, tvReceiveAddr, tvShopMoney, tvStatus, viewBottom, viewTopBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message points
    // at a layout id rather than a bare number; it throws Resources.NotFoundException if the id
    // has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; only
    // the first missing view is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
