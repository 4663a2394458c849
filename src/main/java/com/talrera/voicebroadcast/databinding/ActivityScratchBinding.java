/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView, a NewTitleBar and two
 * RoundTextView views. inflate loads R.layout.c3 and passes the tree to bind. bind fetches the
 * four views in field order and throws at the first missing one, so a constructed binding always
 * holds four non-null views.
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

import com.talrera.view.NewTitleBar;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

/**
 * Class Explain:刮一刮
 *
 */
public final class ActivityScratchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final NewTitleBar titleBar;

  @NonNull
  public final RoundTextView tvCountDown;

  @NonNull
  public final RoundTextView tvOpenAll;

  private ActivityScratchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvData,
      @NonNull NewTitleBar titleBar, @NonNull RoundTextView tvCountDown,
      @NonNull RoundTextView tvOpenAll) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvCountDown = tvCountDown;
    this.tvOpenAll = tvOpenAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed at false so the layout's own root is returned even when attaching; here
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.c3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order decides the error. If rvData is found but the title bar is not, id is
      // R.id.abk when the block is left, and the message names that resource.
      id = R.id.a6w;
      RecyclerView rvData = rootView.findViewById(R.id.a6w);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.abk;
      NewTitleBar titleBar = rootView.findViewById(R.id.abk);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.afp;
      RoundTextView tvCountDown = rootView.findViewById(R.id.afp);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.akh;
      RoundTextView tvOpenAll = rootView.findViewById(R.id.akh);
      if (tvOpenAll == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException, even after all four lookups succeed.
      return new ActivityScratchBinding((ConstraintLayout) rootView, rvData, titleBar, tvCountDown,
          tvOpenAll);
    }
    // Reached only through a break. getResourceName turns id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
