/*
 * Binds the logistics layout's toolbar and three text views into final fields. inflate creates the
 * tree and passes it to bind. bind checks the ids in the order toolbar, courier, copy, waybill,
 * and stops at the first one that is absent. A binding object therefore exists only when all four
 * views were found.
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

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

/**
 * View binding for layout R.layout.activity_logistics (LogisticsActivity): the courier, the waybill number,
 * its copy button and the toolbar.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSendId;

  /**
   * Private: bind is the only caller, after every lookup has succeeded.
   */
  private ActivityLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull AutoToolbar toolbar, @NonNull TextView tvCompany, @NonNull TextView tvCopy, @NonNull TextView tvSendId) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvSendId = tvSendId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for its layout params but not attached, whatever
    // attachToParent says; the flag is handled below.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break from this labelled block leaves the
    // failing id for the error message below.
    missingId: {
      // The toolbar's id is abs, the same one the other bindings use for their toolbars.
      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_send_id;
      TextView tvSendId = rootView.findViewById(id);
      if (tvSendId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityLogisticsBinding((ConstraintLayout) rootView, toolbar, tvCompany, tvCopy, tvSendId);
    }
    // The failing id is reported by resource name, which names the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
