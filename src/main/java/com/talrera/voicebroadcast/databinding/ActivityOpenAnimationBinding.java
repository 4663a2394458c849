/*
 * Binds the views of one layout resource: thirty views sit under a ConstraintLayout root, among
 * them two LottieAnimationView views, a ShapeableImageView, image views, linear layouts and text
 * views. Both inflate overloads inflate R.layout.by and hand the new tree to bind. bind looks up
 * every view by id in declaration order and stops at the first one that is absent. Only bind calls
 * the private constructor, so an instance exists only when all thirty views were found, and each
 * public field then holds a non-null reference fixed for the binding's life.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

/**
 * Class Explain:开箱动画
 *
 */
public final class ActivityOpenAnimationBinding implements ViewBinding {
  /**
   * The inflated tree's top view, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and assigned once by the constructor, so callers read them
   * directly instead of calling findViewById again.
   */
  @NonNull
  public final ConstraintLayout consAnimation;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final ImageView ivBaiGuang;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDefaultBox;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivGuangHz;

  /**
   * Declared as ShapeableImageView, so the view found under its id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LottieAnimationView ivOpenAnimation;

  @NonNull
  public final ImageView ivOpenGuang;

  /**
   * There are six separate fields from six ids, ivXing1 through ivXing6. Nothing here groups them
   * into an array, so code that touches all of them must name each one.
   */
  @NonNull
  public final ImageView ivXing1;

  @NonNull
  public final ImageView ivXing2;

  @NonNull
  public final ImageView ivXing3;

  @NonNull
  public final ImageView ivXing4;

  @NonNull
  public final ImageView ivXing5;

  @NonNull
  public final ImageView ivXing6;

  @NonNull
  public final LinearLayout llAgain;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBoxName;

  /**
   * Four fields here use RoundTextView from com.talrera.view: tvContinue, tvLeft, tvOpen and
   * tvRight.
   */
  @NonNull
  public final RoundTextView tvContinue;

  @NonNull
  public final RoundTextView tvLeft;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final RoundTextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to obtain an instance. It only stores references and does no
   * checks, relying on bind having already rejected every null.
   */
  private ActivityOpenAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAnimation, @NonNull ConstraintLayout consInfo,
      @NonNull ImageView iv1, @NonNull LottieAnimationView ivAnimation,
      @NonNull ImageView ivBaiGuang, @NonNull ImageView ivClose, @NonNull ImageView ivDefaultBox,
      @NonNull ImageView ivGrade, @NonNull ImageView ivGuangHz, @NonNull ShapeableImageView ivImage,
      @NonNull ImageView ivLight, @NonNull LottieAnimationView ivOpenAnimation,
      @NonNull ImageView ivOpenGuang, @NonNull ImageView ivXing1, @NonNull ImageView ivXing2,
      @NonNull ImageView ivXing3, @NonNull ImageView ivXing4, @NonNull ImageView ivXing5,
      @NonNull ImageView ivXing6, @NonNull LinearLayout llAgain, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llTitle, @NonNull TextView tvBoxName,
      @NonNull RoundTextView tvContinue, @NonNull RoundTextView tvLeft,
      @NonNull TextView tvLeftNum, @NonNull RoundTextView tvOpen, @NonNull TextView tvPrice,
      @NonNull RoundTextView tvRight, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.consAnimation = consAnimation;
    this.consInfo = consInfo;
    this.iv1 = iv1;
    this.ivAnimation = ivAnimation;
    this.ivBaiGuang = ivBaiGuang;
    this.ivClose = ivClose;
    this.ivDefaultBox = ivDefaultBox;
    this.ivGrade = ivGrade;
    this.ivGuangHz = ivGuangHz;
    this.ivImage = ivImage;
    this.ivLight = ivLight;
    this.ivOpenAnimation = ivOpenAnimation;
    this.ivOpenGuang = ivOpenGuang;
    this.ivXing1 = ivXing1;
    this.ivXing2 = ivXing2;
    this.ivXing3 = ivXing3;
    this.ivXing4 = ivXing4;
    this.ivXing5 = ivXing5;
    this.ivXing6 = ivXing6;
    this.llAgain = llAgain;
    this.llButton = llButton;
    this.llTitle = llTitle;
    this.tvBoxName = tvBoxName;
    this.tvContinue = tvContinue;
    this.tvLeft = tvLeft;
    this.tvLeftNum = tvLeftNum;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
  }

  /**
   * Returns the root passed to bind, which is either the view inflate created or a view a caller
   * handed to bind directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater cannot build
   * layout params from the root's layout attributes, so whoever attaches the root later must
   * supply them or take the container's defaults.
   */
  @NonNull
  public static ActivityOpenAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root get layout params generated by that parent even when it is not
   * attached. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityOpenAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false, so the returned View is the layout's own root rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.by, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs, so if a view is missing, the
      // root stays attached when the exception is thrown.
      parent.addView(root);
    }
    // Lookups search only this root's subtree, so views elsewhere in the parent are never matched.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as that view is a ConstraintLayout
   * containing every required id. Otherwise it throws a NullPointerException naming the first
   * missing id.
   */
  @NonNull
  public static ActivityOpenAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the id whose lookup just failed.
    missingId: {
      // id is set before each lookup so the error path knows which one failed. Reordering these
      // pairs changes which missing view gets reported when several are absent.
      id = R.id.hp;
      // findViewById returns rootView itself or the first matching descendant, cast to the
      // variable's type. A view of another class under this id therefore throws ClassCastException
      // instead of reaching the null check.
      ConstraintLayout consAnimation = rootView.findViewById(R.id.hp);
      if (consAnimation == null) {
        break missingId;
      }

      id = R.id.iq;
      ConstraintLayout consInfo = rootView.findViewById(R.id.iq);
      if (consInfo == null) {
        break missingId;
      }

      id = R.id.qc;
      ImageView iv1 = rootView.findViewById(R.id.qc);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.qv;
      LottieAnimationView ivAnimation = rootView.findViewById(R.id.qv);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView ivBaiGuang = rootView.findViewById(R.id.r2);
      if (ivBaiGuang == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(R.id.rp);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rw;
      ImageView ivDefaultBox = rootView.findViewById(R.id.rw);
      if (ivDefaultBox == null) {
        break missingId;
      }

      id = R.id.sg;
      ImageView ivGrade = rootView.findViewById(R.id.sg);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.sh;
      ImageView ivGuangHz = rootView.findViewById(R.id.sh);
      if (ivGuangHz == null) {
        break missingId;
      }

      // R.id.sy is also bound by ActivityShareBinding as a plain ImageView; here the same id must
      // resolve to a ShapeableImageView.
      id = R.id.sy;
      ShapeableImageView ivImage = rootView.findViewById(R.id.sy);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.t5;
      ImageView ivLight = rootView.findViewById(R.id.t5);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tf;
      LottieAnimationView ivOpenAnimation = rootView.findViewById(R.id.tf);
      if (ivOpenAnimation == null) {
        break missingId;
      }

      id = R.id.th;
      ImageView ivOpenGuang = rootView.findViewById(R.id.th);
      if (ivOpenGuang == null) {
        break missingId;
      }

      id = R.id.uz;
      ImageView ivXing1 = rootView.findViewById(R.id.uz);
      if (ivXing1 == null) {
        break missingId;
      }

      id = R.id.v0;
      ImageView ivXing2 = rootView.findViewById(R.id.v0);
      if (ivXing2 == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView ivXing3 = rootView.findViewById(R.id.v1);
      if (ivXing3 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView ivXing4 = rootView.findViewById(R.id.v2);
      if (ivXing4 == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView ivXing5 = rootView.findViewById(R.id.v3);
      if (ivXing5 == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView ivXing6 = rootView.findViewById(R.id.v4);
      if (ivXing6 == null) {
        break missingId;
      }

      id = R.id.w8;
      LinearLayout llAgain = rootView.findViewById(R.id.w8);
      if (llAgain == null) {
        break missingId;
      }

      id = R.id.wg;
      LinearLayout llButton = rootView.findViewById(R.id.wg);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.y4;
      LinearLayout llTitle = rootView.findViewById(R.id.y4);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ae8;
      TextView tvBoxName = rootView.findViewById(R.id.ae8);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.afk;
      RoundTextView tvContinue = rootView.findViewById(R.id.afk);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.aiy;
      RoundTextView tvLeft = rootView.findViewById(R.id.aiy);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.aj0;
      TextView tvLeftNum = rootView.findViewById(R.id.aj0);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.akg;
      RoundTextView tvOpen = rootView.findViewById(R.id.akg);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.ali;
      TextView tvPrice = rootView.findViewById(R.id.ali);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.amc;
      RoundTextView tvRight = rootView.findViewById(R.id.amc);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.aok;
      TextView tvTip = rootView.findViewById(R.id.aok);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The argument order must match the
      // constructor's parameter order, because many adjacent parameters share a type and a swap
      // would still compile.
      return new ActivityOpenAnimationBinding((ConstraintLayout) rootView, consAnimation, consInfo,
          iv1, ivAnimation, ivBaiGuang, ivClose, ivDefaultBox, ivGrade, ivGuangHz, ivImage, ivLight,
          ivOpenAnimation, ivOpenGuang, ivXing1, ivXing2, ivXing3, ivXing4, ivXing5, ivXing6,
          llAgain, llButton, llTitle, tvBoxName, tvContinue, tvLeft, tvLeftNum, tvOpen, tvPrice,
          tvRight, tvTip);
    }
    // getResourceName returns the name in package:type/entry form. For example, if the first two
    // lookups succeed and iv1's fails, id equals R.id.qc and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and both inflate overloads let
    // it propagate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
