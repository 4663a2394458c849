/*
 * Gives typed access to the child views of layout R.layout.aa: a bottom section, a list inside a
 * refresh container with its header, a toolbar and three text views. inflate builds the tree and
 * passes it to bind. bind searches for each ID in order and either returns an instance whose
 * fields are all non-null or throws naming the first missing ID. Its lookups, field types and ID
 * order match AcGiveFriendsBinding, which differs only in the layout it inflates.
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

public final class AcCreditsExchangeBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot. It must be a ConstraintLayout, because bind casts
   * to that type.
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
   * The constructor is private, so every instance comes from bind after each view has been found.
   * It does no checking of its own.
   */
  private AcCreditsExchangeBinding(@NonNull ConstraintLayout rootView,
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
  public static AcCreditsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCreditsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCreditsExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. For
    // example, if R.id.ge, R.id.a41 and R.id.a43 are found but R.id.a_o is not, id is R.id.a_o,
    // and the toolbar and text views are never looked up.
    missingId: {
      id = R.id.ge;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. Their nesting, such as the header inside the refresh layout, is not checked.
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
      return new AcCreditsExchangeBinding((ConstraintLayout) rootView, clBottom, recyclerview,
          refreshHeader, swipe, toolbar, tvCommit, tvDesc, tvSelectAll);
    }
    // getResourceName converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
