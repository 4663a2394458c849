/*
 * Binds a layout with a ConstraintLayout root and one required RecyclerView child, exposed as a
 * final field. Inflation and direct binding both end in bind, which throws a NullPointerException
 * naming the id when the RecyclerView is missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class FragmentCheckInTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  private FragmentCheckInTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false yields a detached root that gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc, parent, false);
    // A true attachToParent with a null parent fails here, because parent is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.a6w;
      RecyclerView rvData = rootView.findViewById(R.id.a6w);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentCheckInTaskBinding((ConstraintLayout) rootView, rvData);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
