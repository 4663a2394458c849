/*
 * Holds the views of the box screen layout R.layout.bq. Both inflate overloads inflate that layout
 * and delegate to bind. bind finds each of seven required child views by id and keeps them as
 * final public fields, with the ConstraintLayout root returned by getRoot. The constructor is
 * private, so inflate or bind is the only way to get an instance.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHomeHeader;
import com.talrera.view.NewTitleBar;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class ActivityMyBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final GifHomeHeader refreshHeader;

  @NonNull
  public final RecyclerView rvBox;

  @NonNull
  public final CusRefreshLayout swipe;

  @NonNull
  public final NewTitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final RoundTextView tvOpenBox;

  private ActivityMyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull GifHomeHeader refreshHeader,
      @NonNull RecyclerView rvBox, @NonNull CusRefreshLayout swipe, @NonNull NewTitleBar titleBar,
      @NonNull TextView tvAll, @NonNull RoundTextView tvOpenBox) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.refreshHeader = refreshHeader;
    this.rvBox = rvBox;
    this.swipe = swipe;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvOpenBox = tvOpenBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent layout params are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the layout's own view for
    // bind. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // Example: if R.id.a4z is absent, consBottom and refreshHeader are found, id becomes a4z,
    // findViewById returns null, and the exception below names that resource.
    missingId: {
      id = R.id.hl;
      ConstraintLayout consBottom = rootView.findViewById(R.id.hl);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.a2c;
      GifHomeHeader refreshHeader = rootView.findViewById(R.id.a2c);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a4z;
      RecyclerView rvBox = rootView.findViewById(R.id.a4z);
      if (rvBox == null) {
        break missingId;
      }

      id = R.id.a8o;
      CusRefreshLayout swipe = rootView.findViewById(R.id.a8o);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.a_e;
      NewTitleBar titleBar = rootView.findViewById(R.id.a_e);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ab4;
      TextView tvAll = rootView.findViewById(R.id.ab4);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.ai6;
      RoundTextView tvOpenBox = rootView.findViewById(R.id.ai6);
      if (tvOpenBox == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyBoxBinding((ConstraintLayout) rootView, consBottom, refreshHeader,
          rvBox, swipe, titleBar, tvAll, tvOpenBox);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
