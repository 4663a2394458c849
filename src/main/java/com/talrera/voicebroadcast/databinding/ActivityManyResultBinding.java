/*
 * Gives typed access to the six child views of a layout whose root is a ConstraintLayout: an
 * ImageView, a nested ConstraintLayout, a RecyclerView, two RoundTextViews and a TextView. Either
 * inflate overload produces the tree and hands it to bind. bind finds each child by id in a fixed
 * order and throws on the first one missing. Only then does the private constructor store the
 * references.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class ActivityManyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout consButton;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RoundTextView tvBackHome;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Instances exist only through bind, so each field is non-null once this constructor runs.
   */
  private ActivityManyResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout consButton, @NonNull RecyclerView rvData,
      @NonNull RoundTextView tvBackHome, @NonNull RoundTextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.consButton = consButton;
    this.rvData = rvData;
    this.tvBackHome = tvBackHome;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached in the next step, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return, so the code after the block runs only when some lookup
    // returned null.
    missingId: {
      id = R.id.h4;
      ImageView close = rootView.findViewById(R.id.h4);
      if (close == null) {
        break missingId;
      }

      id = R.id.hz;
      ConstraintLayout consButton = rootView.findViewById(R.id.hz);
      if (consButton == null) {
        break missingId;
      }

      id = R.id.a6w;
      RecyclerView rvData = rootView.findViewById(R.id.a6w);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.ado;
      RoundTextView tvBackHome = rootView.findViewById(R.id.ado);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.ant;
      RoundTextView tvSubmit = rootView.findViewById(R.id.ant);
      if (tvSubmit == null) {
        break missingId;
      }

      // Looked up last, so if tvTitle and an earlier view are both missing, the error names the
      // earlier one.
      id = R.id.aon;
      TextView tvTitle = rootView.findViewById(R.id.aon);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means a non-ConstraintLayout root throws ClassCastException here, even
      // though every child was found.
      return new ActivityManyResultBinding((ConstraintLayout) rootView, close, consButton, rvData,
          tvBackHome, tvSubmit, tvTitle);
    }
    // Example: if close is found but consButton is missing, id was last set to consButton's id, so
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
