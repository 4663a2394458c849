/*
 * Binds the R.layout.jp layout, whose root is a LinearLayout rather than a ConstraintLayout, to
 * its single TextView tvArea. inflate delegates to bind, which looks the TextView up and wraps the
 * root and tvArea in a new instance.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class ListAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvArea;

  private ListAreaBinding(@NonNull LinearLayout root, @NonNull TextView tvArea) {
    this.root = root;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added through
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.jp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // With only one lookup, a break here always reports R.id.adh.
    missingId: {
      id = R.id.adh;
      TextView tvArea = rootView.findViewById(R.id.adh);
      if (tvArea == null) {
        break missingId;
      }

      // The root cast is to LinearLayout, so a root of another type throws ClassCastException
      // after tvArea was found.
      return new ListAreaBinding((LinearLayout) rootView, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
