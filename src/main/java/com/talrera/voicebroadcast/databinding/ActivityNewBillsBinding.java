/*
 * Gives typed access to the five child views of a layout with a ConstraintLayout root: a
 * GifHomeHeader, a RecyclerView, a CusRefreshLayout, a NewTitleBar and a TextView. inflate builds
 * the tree and calls bind. bind resolves the children in field order and throws on the first
 * missing one. Only after every lookup succeeds does the private constructor store them in final
 * fields.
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
import com.lykj.xichai.R;

public final class ActivityNewBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifHomeHeader refreshHeader;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final CusRefreshLayout swipe;

  @NonNull
  public final NewTitleBar titleBar;

  @NonNull
  public final TextView tv1;

  private ActivityNewBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifHomeHeader refreshHeader, @NonNull RecyclerView rvRecord,
      @NonNull CusRefreshLayout swipe, @NonNull NewTitleBar titleBar, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.rvRecord = rvRecord;
    this.swipe = swipe;
    this.titleBar = titleBar;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is left to the next step, which throws
    // if it is requested with a null parent.
    View root = inflater.inflate(R.layout.bx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBillsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.a43;
      // Looked up first, so when several views are missing, this one is reported whenever it is
      // among them.
      GifHomeHeader refreshHeader = rootView.findViewById(R.id.a43);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a7n;
      RecyclerView rvRecord = rootView.findViewById(R.id.a7n);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.a_o;
      // The assignment to CusRefreshLayout raises ClassCastException if the view found under this
      // id has another class.
      CusRefreshLayout swipe = rootView.findViewById(R.id.a_o);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.abg;
      NewTitleBar titleBar = rootView.findViewById(R.id.abg);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.acc;
      TextView tv1 = rootView.findViewById(R.id.acc);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must itself be a ConstraintLayout even when all
      // five children are present.
      return new ActivityNewBillsBinding((ConstraintLayout) rootView, refreshHeader, rvRecord,
          swipe, titleBar, tv1);
    }
    // Example: if refreshHeader and rvRecord are found but swipe is not, id holds swipe's id and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
