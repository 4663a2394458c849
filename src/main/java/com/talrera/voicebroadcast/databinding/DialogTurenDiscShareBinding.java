/*
 * Holds typed references to the fifteen child views of one dialog layout, so callers do not have
 * to repeat id lookups. Callers start with either inflate overload, which builds the view tree and
 * hands its root to bind; bind can also be called on a tree inflated elsewhere. bind looks up each
 * child id in a fixed order and builds the instance only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. Instances share no state, and each one keeps only
 * the references captured from its own tree.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout this is.
 */
public final class DialogTurenDiscShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ConstraintLayout consLijianjin;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvLijianjinText;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final ConstraintLayout view;

  /**
   * The constructor is private, so instances come only from bind, which passes each reference only
   * after checking it is non-null; the NonNull marks on the fields rest on that check.
   */
  private DialogTurenDiscShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull ConstraintLayout consLijianjin,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull LinearLayout llShareButton, @NonNull TextView tvBoxName,
      @NonNull TextView tvLijianjinText, @NonNull TextView tvNick, @NonNull TextView tvPrice,
      @NonNull TextView tvPyq, @NonNull TextView tvSave, @NonNull TextView tvText,
      @NonNull TextView tvWx, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.consLijianjin = consLijianjin;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llShareButton = llShareButton;
    this.tvBoxName = tvBoxName;
    this.tvLijianjinText = tvLijianjinText;
    this.tvNick = tvNick;
    this.tvPrice = tvPrice;
    this.tvPyq = tvPyq;
    this.tvSave = tvSave;
    this.tvText = tvText;
    this.tvWx = tvWx;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurenDiscShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped; use the three-argument overload when those attributes
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurenDiscShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params that match
    // the parent's type while still returning the layout's own root; with true it would return the
    // parent, and bind's cast and lookups would run on the wrong view.
    View root = inflater.inflate(R.layout.f8, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so attachToParent true needs a non-null parent,
      // which this line uses without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurenDiscShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed; only the return inside the block skips that code.
    missingId: {
      id = R.id.f4;
      // findViewById searches rootView and its descendants, so null means this id is absent from
      // the tree, for example when bind is given a view inflated from a different layout.
      CardView cardImage = rootView.findViewById(R.id.f4);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iw;
      ConstraintLayout consLijianjin = rootView.findViewById(R.id.iw);
      if (consLijianjin == null) {
        break missingId;
      }

      id = R.id.qy;
      CircleImageView ivAvatar = rootView.findViewById(R.id.qy);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(R.id.rp);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView ivImage = rootView.findViewById(R.id.sy);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.xv;
      LinearLayout llShareButton = rootView.findViewById(R.id.xv);
      if (llShareButton == null) {
        break missingId;
      }

      id = R.id.ae8;
      TextView tvBoxName = rootView.findViewById(R.id.ae8);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.aj5;
      TextView tvLijianjinText = rootView.findViewById(R.id.aj5);
      if (tvLijianjinText == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvNick = rootView.findViewById(R.id.ak2);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.ali;
      TextView tvPrice = rootView.findViewById(R.id.ali);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.als;
      TextView tvPyq = rootView.findViewById(R.id.als);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.ami;
      TextView tvSave = rootView.findViewById(R.id.ami);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvText = rootView.findViewById(R.id.ao6);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.aph;
      TextView tvWx = rootView.findViewById(R.id.aph);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.aqw;
      ConstraintLayout view = rootView.findViewById(R.id.aqw);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new DialogTurenDiscShareBinding((ConstraintLayout) rootView, cardImage, consLijianjin,
          ivAvatar, ivClose, ivImage, llShareButton, tvBoxName, tvLijianjinText, tvNick, tvPrice,
          tvPyq, tvSave, tvText, tvWx, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message;
    // because of the lookup order, a tree that has cardImage but lacks consLijianjin reports the
    // id held in R.id.iw.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout and this class that disagree fail here, at bind
    // time, rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
