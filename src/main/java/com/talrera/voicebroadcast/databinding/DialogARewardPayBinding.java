/*
 * Binds a dialog layout with 23 required child views to public final fields, plus a private
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally add it to a parent,
 * and delegate to bind. bind looks up each child by ID in a fixed order and stops at the first
 * missing one with a NullPointerException that names its resource. Only when every lookup succeeds
 * does bind call the private constructor, so every field of a returned binding is non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

public final class DialogARewardPayBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expected;

  @NonNull
  public final FrameLayout fCountdown;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBean;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvBeanText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownText;

  @NonNull
  public final TextView tvName;

  /**
   * The field name is used exactly as spelled; renaming it changes the public API for every
   * caller.
   */
  @NonNull
  public final RMBTextView tvOrderPirce;

  @NonNull
  public final RMBTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also typed as a plain View. In other bindings the same ID ar7 resolves to a RoundTextView,
   * because each layout defines its own view for a shared ID.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView zfbTime;

  /**
   * Takes 24 arguments in a fixed order. Many share a type, such as TextView or LinearLayout, so
   * swapping two of them would still compile but would put the wrong view behind a field. The
   * order in bind's constructor call must match this list.
   */
  private DialogARewardPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView expected,
      @NonNull FrameLayout fCountdown, @NonNull ImageView ivClose, @NonNull View lineView,
      @NonNull LinearLayout llBean, @NonNull LinearLayout llCount, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOrderPrice, @NonNull LinearLayout llPay, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWxpay,
      @NonNull TextView textView2, @NonNull TextView tvBean, @NonNull TextView tvBeanText,
      @NonNull TextView tvCount, @NonNull TextView tvDownText, @NonNull TextView tvName,
      @NonNull RMBTextView tvOrderPirce, @NonNull RMBTextView tvPrice, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull TextView zfbTime) {
    this.rootView = rootView;
    this.expected = expected;
    this.fCountdown = fCountdown;
    this.ivClose = ivClose;
    this.lineView = lineView;
    this.llBean = llBean;
    this.llCount = llCount;
    this.llName = llName;
    this.llOrderPrice = llOrderPrice;
    this.llPay = llPay;
    this.llPrice = llPrice;
    this.rlAlipay = rlAlipay;
    this.rlWxpay = rlWxpay;
    this.textView2 = textView2;
    this.tvBean = tvBean;
    this.tvBeanText = tvBeanText;
    this.tvCount = tvCount;
    this.tvDownText = tvDownText;
    this.tvName = tvName;
    this.tvOrderPirce = tvOrderPirce;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.zfbTime = zfbTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogARewardPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogARewardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and can be passed straight
    // to bind. The parent, if any, only determines its layout parameters.
    View root = inflater.inflate(2131493026, parent, false);
    // When this is true the parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root may already belong to the parent when its
    // children are looked up.
    return bind(root);
  }

  @NonNull
  public static DialogARewardPayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in declaration order, and only the first missing view is reported. If both
    // ivClose and tvTitle were absent, the exception would name only the ivClose ID, since that
    // lookup comes first.
    missingId: {
      id = R.id.n1;
      // findViewById is generic, so the result is cast to the declared type when it is assigned. A
      // view of another class under this ID throws ClassCastException rather than counting as
      // missing.
      TextView expected = rootView.findViewById(id);
      if (expected == null) {
        break missingId;
      }

      id = R.id.n5;
      FrameLayout fCountdown = rootView.findViewById(id);
      if (fCountdown == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vz;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.wd;
      LinearLayout llBean = rootView.findViewById(id);
      if (llBean == null) {
        break missingId;
      }

      id = R.id.wm;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.x8;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.xb;
      LinearLayout llOrderPrice = rootView.findViewById(id);
      if (llOrderPrice == null) {
        break missingId;
      }

      id = R.id.xc;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.xi;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.a4v;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.a6a;
      RelativeLayout rlWxpay = rootView.findViewById(id);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.aaq;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.adq;
      TextView tvBean = rootView.findViewById(id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.adv;
      TextView tvBeanText = rootView.findViewById(id);
      if (tvBeanText == null) {
        break missingId;
      }

      id = R.id.afo;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.agw;
      TextView tvDownText = rootView.findViewById(id);
      if (tvDownText == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.akp;
      RMBTextView tvOrderPirce = rootView.findViewById(id);
      if (tvOrderPirce == null) {
        break missingId;
      }

      id = R.id.ali;
      RMBTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.aon;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ar7;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.as4;
      TextView zfbTime = rootView.findViewById(id);
      if (zfbTime == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout. Every child
      // passed here has already passed its null check.
      return new DialogARewardPayBinding((ConstraintLayout) rootView, expected, fCountdown, ivClose,
          lineView, llBean, llCount, llName, llOrderPrice, llPay, llPrice, rlAlipay, rlWxpay,
          textView2, tvBean, tvBeanText, tvCount, tvDownText, tvName, tvOrderPirce, tvPrice,
          tvTitle, viewLine, zfbTime);
    }
    // Reached only through a break, which leaves id set to the lookup that returned null. The
    // resource name gives a readable message in place of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
