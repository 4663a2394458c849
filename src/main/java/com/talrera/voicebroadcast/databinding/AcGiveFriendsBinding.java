/*
 * Gives typed access to the child views of layout R.layout.af: a bottom section, a list inside a
 * refresh container with its header, a toolbar and three text views. inflate builds the tree and
 * hands it to bind. bind searches for each required ID in a fixed order and returns a fully filled
 * instance, or throws naming the first ID it could not find. Apart from the layout resource, its
 * fields, lookups and ID order match AcCreditsExchangeBinding, so both layouts must declare the
 * same eight IDs.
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

import com.talrera.view.AutoToolbar;
import com.talrera.view.BabushkaText;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHomeHeader;
import com.lykj.xichai.R;

public final class AcGiveFriendsBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot and typed ConstraintLayout because bind casts to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final GifHomeHeader refreshHeader;

  @NonNull
  public final CusRefreshLayout swipe;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final BabushkaText tvDesc;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * The constructor is private, so instances exist only after bind has found every view; the
   * constructor itself only stores them.
   */
  private AcGiveFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RecyclerView recyclerview,
      @NonNull GifHomeHeader refreshHeader, @NonNull CusRefreshLayout swipe,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvCommit, @NonNull BabushkaText tvDesc,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.recyclerview = recyclerview;
    this.refreshHeader = refreshHeader;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGiveFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGiveFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to create layout params. Attaching
    // happens below when requested, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.af, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGiveFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is written before each search, a break leaves it naming the first missing view.
    // For example, if every lookup through R.id.af8 succeeds but R.id.agh is absent, id is
    // R.id.agh and R.id.amr is skipped.
    missingId: {
      id = R.id.ge;
      // findViewById searches the whole subtree under the root. Each view is required to exist but
      // may sit at any depth, and its placement is not checked.
      ConstraintLayout clBottom = rootView.findViewById(R.id.ge);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.a41;
      RecyclerView recyclerview = rootView.findViewById(R.id.a41);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.a43;
      GifHomeHeader refreshHeader = rootView.findViewById(R.id.a43);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a_o;
      CusRefreshLayout swipe = rootView.findViewById(R.id.a_o);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(R.id.abs);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.af8;
      TextView tvCommit = rootView.findViewById(R.id.af8);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.agh;
      BabushkaText tvDesc = rootView.findViewById(R.id.agh);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.amr;
      TextView tvSelectAll = rootView.findViewById(R.id.amr);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AcGiveFriendsBinding((ConstraintLayout) rootView, clBottom, recyclerview,
          refreshHeader, swipe, toolbar, tvCommit, tvDesc, tvSelectAll);
    }
    // The leftover id becomes a resource name here, so the exception message names the missing
    // view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
