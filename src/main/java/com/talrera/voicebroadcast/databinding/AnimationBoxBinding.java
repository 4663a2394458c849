/*
 * Binds a layout whose root is a ShadowLayout holding one ImageView. inflate loads R.layout.ce and
 * calls bind. bind takes the root itself as the flShadow view and looks up only the image by id,
 * throwing a NullPointerException if it is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.lykj.xichai.R;

/**
 * Class Explain:开箱动画盒子
 *
 */
public final class AnimationBoxBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), because bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final ShadowLayout flShadow;

  @NonNull
  public final ImageView ivBox;

  private AnimationBoxBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout flShadow,
      @NonNull ImageView ivBox) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.ivBox = ivBox;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // There is no id lookup or null check here because the root is the view itself. A root that
      // is not a ShadowLayout fails with ClassCastException instead of the missing-view error.
      ShadowLayout flShadow = (ShadowLayout) rootView;

      id = R.id.rc;
      // This is the only id checked, so it is the only one the error path below can ever report.
      ImageView ivBox = rootView.findViewById(R.id.rc);
      if (ivBox == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as flShadow.
      return new AnimationBoxBinding((ShadowLayout) rootView, flShadow, ivBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
