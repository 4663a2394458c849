/*
 * Gives typed, non-null access to the eleven child views of a layout with a ConstraintLayout root:
 * two ImageViews, two LinearLayouts, a NewTitleBar, two TextViews, a BabushkaText, two ShapeTexts
 * and a ShapeView. inflate creates the tree and calls bind. bind resolves each id in field order
 * and throws on the first one that is missing. The private constructor then stores the results in
 * final fields, which callers read directly.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.BabushkaText;
import com.talrera.view.NewTitleBar;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.lykj.xichai.R;

public final class ActivityLogoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NewTitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final BabushkaText tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ShapeText tvLogout;

  @NonNull
  public final ShapeText tvNo;

  @NonNull
  public final ShapeView vTop;

  /**
   * Reached only from bind, after every argument has been checked for null, so the constructor
   * copies the references without checks.
   */
  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgree,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAgree, @NonNull LinearLayout llBottom,
      @NonNull NewTitleBar titleBar, @NonNull TextView tv1, @NonNull BabushkaText tv2,
      @NonNull TextView tv3, @NonNull ShapeText tvLogout, @NonNull ShapeText tvNo,
      @NonNull ShapeView vTop) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.ivIcon = ivIcon;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLogout = tvLogout;
    this.tvNo = tvNo;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is left to the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.br, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set, so the throw below reports exactly one
    // view, the earliest in lookup order.
    missingId: {
      id = R.id.qs;
      ImageView ivAgree = rootView.findViewById(R.id.qs);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.so;
      ImageView ivIcon = rootView.findViewById(R.id.so);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.w_;
      LinearLayout llAgree = rootView.findViewById(R.id.w_);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.we;
      LinearLayout llBottom = rootView.findViewById(R.id.we);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.abk;
      NewTitleBar titleBar = rootView.findViewById(R.id.abk);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ace;
      TextView tv1 = rootView.findViewById(R.id.ace);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.acf;
      // findViewById's result is assigned to a BabushkaText, so a view found under this id but of
      // another class raises ClassCastException, not the missing-view error.
      BabushkaText tv2 = rootView.findViewById(R.id.acf);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.acg;
      TextView tv3 = rootView.findViewById(R.id.acg);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.aje;
      ShapeText tvLogout = rootView.findViewById(R.id.aje);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.ak4;
      ShapeText tvNo = rootView.findViewById(R.id.ak4);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.aqp;
      ShapeView vTop = rootView.findViewById(R.id.aqp);
      if (vTop == null) {
        break missingId;
      }

      // The root itself is not searched for by id but cast, and it must be a ConstraintLayout or
      // this line throws.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, ivAgree, ivIcon, llAgree,
          llBottom, titleBar, tv1, tv2, tv3, tvLogout, tvNo, vTop);
    }
    // Example: if ivAgree and ivIcon are found but llAgree is absent, id holds llAgree's id and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
