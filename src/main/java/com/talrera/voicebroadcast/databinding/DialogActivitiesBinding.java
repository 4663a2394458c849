/*
 * Wraps a dialog layout's root ConstraintLayout and three required children in one object. The
 * inflate methods produce the view tree and pass it to bind. bind resolves each child by ID in
 * order and returns a binding only if all are present; otherwise it throws a NullPointerException
 * carrying the resource name of the first absent child.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogActivitiesBinding implements ViewBinding {
  /**
   * Exposed through getRoot for the caller to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MagicIndicator indy;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogActivitiesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull MagicIndicator indy, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.close = close;
    this.indy = indy;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back and goes to bind.
    View root = inflater.inflate(R.layout.dq, parent, false);
    // The parent has to be non-null when this is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivitiesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id unchanged. If only the third view is missing, the message
    // names the third ID.
    missingId: {
      id = R.id.h4;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.q5;
      MagicIndicator indy = rootView.findViewById(id);
      if (indy == null) {
        break missingId;
      }

      id = R.id.ark;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the top-level element is a ConstraintLayout.
      return new DialogActivitiesBinding((ConstraintLayout) rootView, close, indy, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
