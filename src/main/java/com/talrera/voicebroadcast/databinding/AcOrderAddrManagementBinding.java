/*
 * Gives typed access to layout R.layout.al, whose root is a RelativeLayout. The layout holds a
 * list, an add action text view, and an empty-state section made of a ConstraintLayout, an image
 * and a text view. inflate builds the tree and passes it to bind. bind finds the five children in
 * order, returning an instance with all fields set or throwing with the name of the first missing
 * ID. The list and empty-state views are bound side by side, and nothing here decides which one is
 * visible.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class AcOrderAddrManagementBinding implements ViewBinding {
  /**
   * This binding's root is a RelativeLayout, unlike the ConstraintLayout roots of the other
   * bindings, and getRoot returns that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyAll;

  @NonNull
  public final ImageView emptyPhoto;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final RecyclerView rvAddr;

  @NonNull
  public final TextView tvAddAddr;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already found.
   */
  private AcOrderAddrManagementBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyAll,
      @NonNull ImageView emptyPhoto, @NonNull ConstraintLayout llEmpty,
      @NonNull RecyclerView rvAddr, @NonNull TextView tvAddAddr) {
    this.rootView = rootView;
    this.emptyAll = emptyAll;
    this.emptyPhoto = emptyPhoto;
    this.llEmpty = llEmpty;
    this.rvAddr = rvAddr;
    this.tvAddAddr = tvAddAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderAddrManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderAddrManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false yields layout params from parent without
    // attaching. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.al, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderAddrManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is recorded before each search, so a break leaves it naming the first absent view. For
    // example, if R.id.ma and R.id.md are found but R.id.wr is not, id is R.id.wr and the list and
    // add views are never searched.
    missingId: {
      id = R.id.ma;
      TextView emptyAll = rootView.findViewById(R.id.ma);
      if (emptyAll == null) {
        break missingId;
      }

      id = R.id.md;
      ImageView emptyPhoto = rootView.findViewById(R.id.md);
      if (emptyPhoto == null) {
        break missingId;
      }

      id = R.id.wr;
      ConstraintLayout llEmpty = rootView.findViewById(R.id.wr);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.a6o;
      RecyclerView rvAddr = rootView.findViewById(R.id.a6o);
      if (rvAddr == null) {
        break missingId;
      }

      id = R.id.ad0;
      TextView tvAddAddr = rootView.findViewById(R.id.ad0);
      if (tvAddAddr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // five children were found.
      return new AcOrderAddrManagementBinding((RelativeLayout) rootView, emptyAll, emptyPhoto,
          llEmpty, rvAddr, tvAddAddr);
    }
    // getResourceName turns the ID left in id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
