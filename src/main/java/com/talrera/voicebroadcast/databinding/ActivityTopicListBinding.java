/*
 * Binds a ConstraintLayout-rooted layout containing a RecyclerView and a NewTitleBar. inflate
 * loads R.layout.c9 and passes the new tree to bind. bind finds both views by id and either
 * returns a binding holding them or throws a NullPointerException naming the missing id.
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
import com.lykj.xichai.R;

/**
 * Class Explain:话题列表
 *
 */
public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from R.id.a6w, the same id ActivityScratchBinding uses for its RecyclerView, and
   * R.id.abk is likewise shared for the title bar. Each binding searches only its own tree.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final NewTitleBar titleBar;

  private ActivityTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull NewTitleBar titleBar) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // Reached only when both lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityTopicListBinding((ConstraintLayout) rootView, rvData, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
