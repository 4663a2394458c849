/*
 * Binds the views of layout R.layout.iq to typed fields: inflate builds the tree, and bind finds
 * eight views by id, including a ShapeableImageView, a RoundTextView and a TickerView, under a
 * ConstraintLayout root. Each findViewById result is assigned straight to a declared type, so a
 * view of another class at one of these ids throws ClassCastException at that assignment. Any
 * absent view ends binding with a NullPointerException naming it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;
import com.robinhood.ticker.TickerView;

public final class ItemPlayHomeBoutiqueBoxSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RoundTextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TickerView tvPeopleCount;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWinCount;

  /**
   * Private and only called by bind, so all eight arguments have passed their null checks.
   */
  private ItemPlayHomeBoutiqueBoxSubBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvDate,
      @NonNull RoundTextView tvJoin, @NonNull TextView tvName,
      @NonNull TickerView tvPeopleCount, @NonNull TextView tvText, @NonNull TextView tvTip,
      @NonNull TextView tvWinCount) {
    this.root = root;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvPeopleCount = tvPeopleCount;
    this.tvText = tvText;
    this.tvTip = tvTip;
    this.tvWinCount = tvWinCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayHomeBoutiqueBoxSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHomeBoutiqueBoxSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation. Attaching waits for
    // addView so that the layout root is returned.
    View root = inflater.inflate(R.layout.iq, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHomeBoutiqueBoxSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Views are checked in field order. For example, with R.id.sy present but R.id.ag_ missing,
    // binding stops at the second lookup and reports R.id.ag_.
    missingId: {
      id = R.id.sy;
      ShapeableImageView ivImage = rootView.findViewById(R.id.sy);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ag_;
      TextView tvDate = rootView.findViewById(R.id.ag_);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.aiq;
      RoundTextView tvJoin = rootView.findViewById(R.id.aiq);
      if (tvJoin == null) {
        break missingId;
      }

      // R.id.ajw is also the tvName id in ItemOrderDetailListBinding and ItemOrderGoodNewBinding.
      id = R.id.ajw;
      TextView tvName = rootView.findViewById(R.id.ajw);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.al7;
      TickerView tvPeopleCount = rootView.findViewById(R.id.al7);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvText = rootView.findViewById(R.id.ao6);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.aok;
      TextView tvTip = rootView.findViewById(R.id.aok);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.apg;
      TextView tvWinCount = rootView.findViewById(R.id.apg);
      if (tvWinCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemPlayHomeBoutiqueBoxSubBinding((ConstraintLayout) rootView, ivImage, tvDate,
          tvJoin, tvName, tvPeopleCount, tvText, tvTip, tvWinCount);
    }
    // getResourceName yields the full resource name for the stored id, which the exception message
    // uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
