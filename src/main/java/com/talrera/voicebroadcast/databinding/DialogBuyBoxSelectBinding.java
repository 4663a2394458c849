/*
 * Binds the layout R.layout.dz to its root ConstraintLayout and twenty-one typed child views,
 * among them a RecyclerView and a NumberPickerView. inflate produces a root view and passes it to
 * bind; bind resolves every child by id and then hands them all to the private constructor.
 * Construction succeeds only when every lookup finds its view, so no public field is ever null. A
 * missing view makes bind throw a NullPointerException carrying that view's resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.module.NumberPickerView;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class DialogBuyBoxSelectBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consOneButton;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ShapeableImageView ivBoxImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * Only the reference found under R.id.a34 is stored; nothing in this class sets the picker's
   * value or limits.
   */
  @NonNull
  public final NumberPickerView purchase;

  /**
   * Stored without an adapter or layout manager; the code that shows the dialog must attach both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rvLotteryItem;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvButtonBuy;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as ImageView here, while dy binds the same id R.id.ar7 as a plain View. findViewById
   * casts to the declared type, so in dz the view under that id must be an ImageView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView viewLine;

  /**
   * Reachable only from bind, after each of the twenty-two arguments has been checked against
   * null.
   */
  private DialogBuyBoxSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView bg,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consOneButton,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivAgree,
      @NonNull ShapeableImageView ivBoxImage, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull LinearLayout llAgree, @NonNull NumberPickerView purchase,
      @NonNull RecyclerView rvLotteryItem, @NonNull Space space, @NonNull TextView tvAgree,
      @NonNull TextView tvBoxName, @NonNull TextView tvButtonBuy, @NonNull TextView tvDiscount,
      @NonNull TextView tvItemName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull ImageView viewLine) {
    this.root = rootView;
    this.bg = bg;
    this.consBottom = consBottom;
    this.consOneButton = consOneButton;
    this.consTop = consTop;
    this.ivAgree = ivAgree;
    this.ivBoxImage = ivBoxImage;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llAgree = llAgree;
    this.purchase = purchase;
    this.rvLotteryItem = rvLotteryItem;
    this.space = space;
    this.tvAgree = tvAgree;
    this.tvBoxName = tvBoxName;
    this.tvButtonBuy = tvButtonBuy;
    this.tvDiscount = tvDiscount;
    this.tvItemName = tvItemName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the root's layout_ attributes are
   * not applied.
   */
  @NonNull
  public static DialogBuyBoxSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBoxSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.dz, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that ask for attaching
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Visits all twenty-one ids in field order, and the first absent one stops the search.
   */
  @NonNull
  public static DialogBuyBoxSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Setting id before each findViewById keeps it in step with the lookup, so the failure
      // message reports the right view.
      id = R.id.d3;
      RoundTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.hw;
      ConstraintLayout consBottom = rootView.findViewById(id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.j3;
      ConstraintLayout consOneButton = rootView.findViewById(id);
      if (consOneButton == null) {
        break missingId;
      }

      id = R.id.ji;
      ConstraintLayout consTop = rootView.findViewById(id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.qs;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so reusing R.id.re, also used for
      // the box image in dy, does not mix the two layouts.
      id = R.id.re;
      ShapeableImageView ivBoxImage = rootView.findViewById(id);
      if (ivBoxImage == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ul;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.w_;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.a34;
      NumberPickerView purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.a7d;
      RecyclerView rvLotteryItem = rootView.findViewById(id);
      if (rvLotteryItem == null) {
        break missingId;
      }

      id = R.id.a9o;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.ad7;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.ae8;
      TextView tvBoxName = rootView.findViewById(id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.aem;
      TextView tvButtonBuy = rootView.findViewById(id);
      if (tvButtonBuy == null) {
        break missingId;
      }

      id = R.id.agn;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.ain;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.akv;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ali;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.aok;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.ar7;
      ImageView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different top-level type fails at this cast,
      // after all children were found.
      return new DialogBuyBoxSelectBinding((ConstraintLayout) rootView, bg, consBottom,
          consOneButton, consTop, ivAgree, ivBoxImage, ivClose, ivTop, llAgree, purchase,
          rvLotteryItem, space, tvAgree, tvBoxName, tvButtonBuy, tvDiscount, tvItemName,
          tvOriginalPrice, tvPrice, tvTip, viewLine);
    }
    // Converts the id left from the failed lookup into its resource name; if R.id.a7d were absent,
    // the message would end with the entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
