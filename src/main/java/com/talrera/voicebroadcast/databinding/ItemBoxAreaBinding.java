/*
 * Binds the single TextView of a layout whose root is a ConstraintLayout. inflate hands the new
 * tree to bind, which returns the binding or throws if that view is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class ItemBoxAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBoxName;

  /**
   * The constructor is private, so the non-null text view comes only from the check in bind.
   */
  private ItemBoxAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBoxName) {
    this.rootView = rootView;
    this.tvBoxName = tvBoxName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView does the attaching and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.gy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxAreaBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ae8;
      TextView tvBoxName = rootView.findViewById(id);
      if (tvBoxName == null) {
        break missingId;
      }

      // The root cast happens only once the lookup succeeds, so a missing text view is reported
      // before a wrong root type.
      return new ItemBoxAreaBinding((ConstraintLayout) rootView, tvBoxName);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
