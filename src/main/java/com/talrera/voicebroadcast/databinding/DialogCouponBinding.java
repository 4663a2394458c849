/*
 * Binds the layout R.layout.e6 to its root ConstraintLayout and thirteen typed child views. Some
 * of these use special widget types, such as an AutofitTextView, an RMBTextView and a ShapeText.
 * Inflation ends in bind, which resolves each child by id before calling the private constructor,
 * so every public field is non-null. Two of the ids are taken from library R classes instead of
 * the app's own. A view missing from the layout makes bind throw a NullPointerException with that
 * view's resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.RMBTextView;
import com.talrera.view.ShapeText;
import com.lykj.xichai.R;

import me.grantland.widget.AutofitTextView;

public final class DialogCouponBinding implements ViewBinding {
  /**
   * Same object bind received; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as ImageButton, while dy binds the same id R.id.h4 as ImageView; in e6 the view under
   * that id must be an ImageButton or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final AutofitTextView message;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RMBTextView tvLessAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeText tvTypeTexst;

  /**
   * Only bind calls this, and it does so after all thirteen lookups have returned views.
   */
  private DialogCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull ConstraintLayout contentFrame, @NonNull ImageView ivBg, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull View line, @NonNull AutofitTextView message,
      @NonNull TextView positive, @NonNull TextView title, @NonNull TextView tvCount,
      @NonNull RMBTextView tvLessAmount, @NonNull TextView tvTime, @NonNull ShapeText tvTypeTexst) {
    this.root = rootView;
    this.close = close;
    this.contentFrame = contentFrame;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.line = line;
    this.message = message;
    this.positive = positive;
    this.title = title;
    this.tvCount = tvCount;
    this.tvLessAmount = tvLessAmount;
    this.tvTime = tvTime;
    this.tvTypeTexst = tvTypeTexst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root. attachToParent true requires that
   * parent, because addView is called on it unconditionally.
   */
  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order; the first id that cannot be found is the one reported.
   */
  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, which is what the error path reads after
      // a break.
      id = R.id.h4;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ju;
      ConstraintLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.r4;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.t3;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ty;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.vq;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The id comes from the org.litepal R class, so the AutofitTextView is found only if the
      // layout uses that same id value for the view.
      id = org.litepal.R.id.message;
      AutofitTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.a2n;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      // Also taken from a library R class, butterknife's, so the layout's title view must carry
      // that id value.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.afo;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.aj2;
      RMBTextView tvLessAmount = rootView.findViewById(id);
      if (tvLessAmount == null) {
        break missingId;
      }

      id = R.id.aog;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.aos;
      ShapeText tvTypeTexst = rootView.findViewById(id);
      if (tvTypeTexst == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout as the layout's top-level view; any other
      // type throws ClassCastException here.
      return new DialogCouponBinding((ConstraintLayout) rootView, close, contentFrame, ivBg, ivLeft,
          ivRight, line, message, positive, title, tvCount, tvLessAmount, tvTime, tvTypeTexst);
    }
    // Only a break reaches this line; getResourceName turns the integer into a package:type/entry
    // name, for example the entry for R.id.aj2 if the amount view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
