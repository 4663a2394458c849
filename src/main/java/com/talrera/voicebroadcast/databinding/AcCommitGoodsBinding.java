/*
 * Gives typed access to the seventeen child views of layout R.layout.a_, including three
 * ConstraintLayout sections, a list, a refresh container with its header, a toolbar and several
 * text views. inflate builds the tree and passes its root to bind. bind looks up every child by ID
 * in a fixed order, stops at the first one absent, and throws with that ID's resource name. When
 * all are found it returns an instance whose public fields are all non-null. The caller then
 * installs the tree returned by getRoot and works through the fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AcCommitGoodsBinding implements ViewBinding {
  /**
   * Root view of the tree handed to bind. It is exposed only through getRoot and must be a
   * ConstraintLayout, since bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clReceiveAddr;

  @NonNull
  public final ImageView ivAddr;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * refreshHeader and swipe are found by separate lookups anywhere under the root. bind therefore
   * requires both to exist but does not check that the header sits inside the refresh layout.
   */
  @NonNull
  public final GifHomeHeader refreshHeader;

  @NonNull
  public final CusRefreshLayout swipe;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final BabushkaText tvDesc;

  @NonNull
  public final TextView tvNoAddrTip;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceiveAddr;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * already found. The constructor itself performs no checks.
   */
  private AcCommitGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clReceiveAddr, @NonNull ImageView ivAddr,
      @NonNull ImageView ivArrow, @NonNull RecyclerView recyclerview,
      @NonNull GifHomeHeader refreshHeader, @NonNull CusRefreshLayout swipe,
      @NonNull AutoToolbar toolbar, @NonNull TextView tv2, @NonNull TextView tvCommit,
      @NonNull BabushkaText tvDesc, @NonNull TextView tvNoAddrTip, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvRealName, @NonNull TextView tvReceiveAddr,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clBottom = clBottom;
    this.clReceiveAddr = clReceiveAddr;
    this.ivAddr = ivAddr;
    this.ivArrow = ivArrow;
    this.recyclerview = recyclerview;
    this.refreshHeader = refreshHeader;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvNoAddrTip = tvNoAddrTip;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvReceiveAddr = tvReceiveAddr;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCommitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCommitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater create layout params from parent
    // without attaching the view. Attaching is left to the explicit addView call.
    View root = inflater.inflate(R.layout.a_, parent, false);
    // When attachToParent is true, parent must be non-null; the single-argument overload passes
    // null and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCommitGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records the ID before searching, so a break leaves id holding the first missing
    // view. For example, if the first nine lookups succeed and R.id.acf is absent, id is R.id.acf,
    // and the seven lookups after it are skipped.
    missingId: {
      id = R.id.gc;
      ConstraintLayout clAddress = rootView.findViewById(R.id.gc);
      if (clAddress == null) {
        break missingId;
      }

      // R.id.ge, R.id.a41, R.id.a43, R.id.a_o, R.id.abs, R.id.af8, R.id.agh and R.id.amr are also
      // the IDs that AcCreditsExchangeBinding and AcGiveFriendsBinding look up. Renaming one of
      // these IDs in a layout affects every binding that searches for it.
      id = R.id.ge;
      ConstraintLayout clBottom = rootView.findViewById(R.id.ge);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.gu;
      ConstraintLayout clReceiveAddr = rootView.findViewById(R.id.gu);
      if (clReceiveAddr == null) {
        break missingId;
      }

      id = R.id.qp;
      ImageView ivAddr = rootView.findViewById(R.id.qp);
      if (ivAddr == null) {
        break missingId;
      }

      id = R.id.qw;
      ImageView ivArrow = rootView.findViewById(R.id.qw);
      if (ivArrow == null) {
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

      id = R.id.acf;
      TextView tv2 = rootView.findViewById(R.id.acf);
      if (tv2 == null) {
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

      id = R.id.ak5;
      TextView tvNoAddrTip = rootView.findViewById(R.id.ak5);
      if (tvNoAddrTip == null) {
        break missingId;
      }

      id = R.id.ala;
      TextView tvPhoneNumber = rootView.findViewById(R.id.ala);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.am1;
      TextView tvRealName = rootView.findViewById(R.id.am1);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.am4;
      TextView tvReceiveAddr = rootView.findViewById(R.id.am4);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      id = R.id.amr;
      TextView tvSelectAll = rootView.findViewById(R.id.amr);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all seventeen children were found.
      return new AcCommitGoodsBinding((ConstraintLayout) rootView, clAddress, clBottom,
          clReceiveAddr, ivAddr, ivArrow, recyclerview, refreshHeader, swipe, toolbar, tv2, tvCommit,
          tvDesc, tvNoAddrTip, tvPhoneNumber, tvRealName, tvReceiveAddr, tvSelectAll);
    }
    // The numeric ID left in id is converted to its resource name, so the NullPointerException
    // message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
