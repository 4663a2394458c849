/*
 * Holds typed references to eight child views found by id beneath a ConstraintLayout root. An
 * instance comes from bind, either called directly on an existing view or reached through one of
 * the inflate methods. bind is the only caller of the private constructor. It either finds every
 * child or throws, so a built instance never holds a null view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class FragmentVipSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCurValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelName;

  /**
   * The constructor is private, so every instance is built in bind after each reference has passed
   * its null check.
   */
  private FragmentVipSubBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cons,
      @NonNull LinearLayout llLevel, @NonNull RecyclerView rvData, @NonNull RoundTextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCurValue, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.cons = cons;
    this.llLevel = llLevel;
    this.rvData = rvData;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCurValue = tvCurValue;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without attaching. addView then attaches the root only when asked, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipSubBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.hh;
      ConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.x5;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.a6w;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.ace;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.acf;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.ag8;
      TextView tvCurValue = rootView.findViewById(id);
      if (tvCurValue == null) {
        break missingId;
      }

      id = R.id.aj3;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.aj4;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      return new FragmentVipSubBinding((ConstraintLayout) rootView, cons, llLevel, rvData, tv1, tv2,
          tvCurValue, tvLevel, tvLevelName);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
