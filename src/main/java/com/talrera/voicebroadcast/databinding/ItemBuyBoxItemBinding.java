/*
 * Gives typed access to a purchase item's RoundTextView background and four text views. inflate
 * inflates R.layout.h3 and passes it to bind, which can also wrap a tree inflated elsewhere. bind
 * looks up each child by id in a set order. It returns a binding only when all five exist, and
 * otherwise throws naming the first one missing.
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

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class ItemBuyBoxItemBinding implements ViewBinding {
  /**
   * The inflated tree's root, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view at R.id.d3, which must be a RoundTextView.
   */
  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemBuyBoxItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView bg,
      @NonNull TextView tvDiscount, @NonNull TextView tvItemName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvDiscount = tvDiscount;
    this.tvItemName = tvItemName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching is deferred to the check
    // below.
    View root = inflater.inflate(R.layout.h3, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyBoxItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.d3;
      RoundTextView bg = (RoundTextView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.agn;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.ain;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.akv;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ali;
      // R.id.ali is a RMBTextView in ItemBoxListBinding but a TextView here; lookups only search
      // this tree, so reusing the id name across layouts does not clash.
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemBuyBoxItemBinding((ConstraintLayout) rootView, bg, tvDiscount, tvItemName,
          tvOriginalPrice, tvPrice);
    }
    // Only a break leads here, so id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
