/*
 * Binds the views of layout R.layout.ik to typed fields: inflate builds the tree, and bind finds
 * four views by id and wraps them with the ConstraintLayout root. A missing view stops binding
 * with a NullPointerException naming its id, so no returned binding holds a null field.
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

import com.lykj.xichai.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderGoodNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ItemOrderGoodNewBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView ivIcon,
      @NonNull TextView tv1, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderGoodNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens separately, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.ik, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.so;
      RoundedImageView ivIcon = rootView.findViewById(R.id.so);
      if (ivIcon == null) {
        break missingId;
      }

      // tv1 uses R.id.ace, the one id here that ItemOrderDetailListBinding does not also look up.
      id = R.id.ace;
      TextView tv1 = rootView.findViewById(R.id.ace);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = rootView.findViewById(R.id.ajw);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.akb;
      TextView tvNum = rootView.findViewById(R.id.akb);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemOrderGoodNewBinding((ConstraintLayout) rootView, ivIcon, tv1, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
