/*
 * Binds the R.layout.iv item, a ConstraintLayout root holding a CardView, a RoundTextView, an
 * RMBTextView, an AutoViewPager and an EndlessScrollView, to five final fields. inflate creates
 * the tree and delegates to bind. bind requires all five children and a ConstraintLayout root
 * before the private constructor runs. The views are returned without setup: this class gives
 * vpImage and wheelView no adapter or data.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoViewPager;
import com.talrera.view.EndlessScrollView;
import com.talrera.view.RMBTextView;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class ItemPlayHomeTurntableSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final RoundTextView tvMark;

  @NonNull
  public final RMBTextView tvPrice;

  @NonNull
  public final AutoViewPager vpImage;

  @NonNull
  public final EndlessScrollView wheelView;

  private ItemPlayHomeTurntableSubBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardImage, @NonNull RoundTextView tvMark, @NonNull RMBTextView tvPrice,
      @NonNull AutoViewPager vpImage, @NonNull EndlessScrollView wheelView) {
    this.root = root;
    this.cardImage = cardImage;
    this.tvMark = tvMark;
    this.tvPrice = tvPrice;
    this.vpImage = vpImage;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayHomeTurntableSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHomeTurntableSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not catch errors from bind. If the layout is missing any of the five ids,
    // inflate itself throws NullPointerException after the tree is built, and after the root was
    // added to parent when attachToParent is true.
    View root = inflater.inflate(R.layout.iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHomeTurntableSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Checks run in the order cardImage, tvMark, tvPrice, vpImage, wheelView, and the first null
    // decides which id reaches the message. With both vpImage and wheelView gone, the error names
    // R.id.aro.
    missingId: {
      id = R.id.f4;
      CardView cardImage = rootView.findViewById(R.id.f4);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ajj;
      RoundTextView tvMark = rootView.findViewById(R.id.ajj);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.ali;
      RMBTextView tvPrice = rootView.findViewById(R.id.ali);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.aro;
      AutoViewPager vpImage = rootView.findViewById(R.id.aro);
      if (vpImage == null) {
        break missingId;
      }

      id = R.id.aru;
      EndlessScrollView wheelView = rootView.findViewById(R.id.aru);
      if (wheelView == null) {
        break missingId;
      }

      // Each local passed here was checked non-null above, which backs the @NonNull on the fields.
      return new ItemPlayHomeTurntableSubBinding((ConstraintLayout) rootView, cardImage, tvMark,
          tvPrice, vpImage, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
