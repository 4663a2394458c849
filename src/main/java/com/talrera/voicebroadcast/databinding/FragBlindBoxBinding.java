/*
 * Binds the views of one inflated layout to typed, final fields so calling code can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up eight required child views by id and builds the instance. Bind can also be
 * called directly on a view inflated elsewhere. A missing child makes bind throw rather than
 * return a partly filled binding.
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

import com.talrera.view.BabushkaText;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHomeHeader;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class FragBlindBoxBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root it receives to ConstraintLayout, so getRoot
   * returns that same object.
   */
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
  public final TextView tvAll;

  @NonNull
  public final BabushkaText tvDesc;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final RoundTextView tvOpenBox;

  private FragBlindBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull GifHomeHeader refreshHeader,
      @NonNull RecyclerView rvBox, @NonNull CusRefreshLayout swipe, @NonNull TextView tvAll,
      @NonNull BabushkaText tvDesc, @NonNull TextView tvGive, @NonNull RoundTextView tvOpenBox) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.refreshHeader = refreshHeader;
    this.rvBox = rvBox;
    this.swipe = swipe;
    this.tvAll = tvAll;
    this.tvDesc = tvDesc;
    this.tvGive = tvGive;
    this.tvOpenBox = tvOpenBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the parent only supplies layout params; attaching is done by
    // hand below so that bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.g4, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBlindBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.hw;
      ConstraintLayout consBottom = rootView.findViewById(R.id.hw);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.a43;
      GifHomeHeader refreshHeader = rootView.findViewById(R.id.a43);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a6s;
      RecyclerView rvBox = rootView.findViewById(R.id.a6s);
      if (rvBox == null) {
        break missingId;
      }

      id = R.id.a_o;
      CusRefreshLayout swipe = rootView.findViewById(R.id.a_o);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.ad9;
      TextView tvAll = rootView.findViewById(R.id.ad9);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.agh;
      BabushkaText tvDesc = rootView.findViewById(R.id.agh);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.aht;
      TextView tvGive = rootView.findViewById(R.id.aht);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.aki;
      RoundTextView tvOpenBox = rootView.findViewById(R.id.aki);
      if (tvOpenBox == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even after all eight children were found.
      return new FragBlindBoxBinding((ConstraintLayout) rootView, consBottom, refreshHeader, rvBox,
          swipe, tvAll, tvDesc, tvGive, tvOpenBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
