/*
 * Gives typed access to a refresh header, a RecyclerView and a refresh layout inside one inflated
 * layout whose root is a ConstraintLayout. Both inflate overloads feed the inflated root to bind,
 * which resolves the three children by id in that order, so a layout lacking several of them
 * reports only the first. All references are set once in the constructor and never reassigned.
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

import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHomeHeader;
import com.lykj.xichai.R;

public final class FragmentLikeIntelligenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifHomeHeader refreshHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CusRefreshLayout swipe;

  private FragmentLikeIntelligenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifHomeHeader refreshHeader, @NonNull RecyclerView rv,
      @NonNull CusRefreshLayout swipe) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the result is the layout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.gf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeIntelligenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor call entirely, so no binding object is created when any child
    // is absent.
    missingId: {
      id = R.id.a43;
      GifHomeHeader refreshHeader = rootView.findViewById(R.id.a43);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a6h;
      RecyclerView rv = rootView.findViewById(R.id.a6h);
      if (rv == null) {
        break missingId;
      }

      id = R.id.a_o;
      CusRefreshLayout swipe = rootView.findViewById(R.id.a_o);
      if (swipe == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the top view has
      // another type; that check comes only after all three lookups succeed.
      return new FragmentLikeIntelligenceBinding((ConstraintLayout) rootView, refreshHeader, rv,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
