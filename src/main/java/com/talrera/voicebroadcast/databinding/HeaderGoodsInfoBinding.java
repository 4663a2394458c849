/*
 * Binds five child views of a ConstraintLayout-rooted layout: a ViewPager, a LinearLayout, a
 * TextView, an inner ConstraintLayout and a plain View. inflate builds the tree and hands it to
 * bind. bind looks up each child by id and either builds the instance or throws an error naming
 * the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lykj.xichai.R;

public final class HeaderGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGuideGroup;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ViewPager vpIv;

  private HeaderGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consImage, @NonNull View line, @NonNull LinearLayout llGuideGroup,
      @NonNull TextView tvGoodsName, @NonNull ViewPager vpIv) {
    this.rootView = rootView;
    this.consImage = consImage;
    this.line = line;
    this.llGuideGroup = llGuideGroup;
    this.tvGoodsName = tvGoodsName;
    this.vpIv = vpIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView when requested.
    // That addView call throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.gn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoodsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.ip;
      ConstraintLayout consImage = rootView.findViewById(id);
      if (consImage == null) {
        break missingId;
      }

      id = R.id.vq;
      // Typed as View, so any widget under this id passes. Only its absence makes bind fail,
      // whereas the box details header requires a RoundTextView under the same id.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ww;
      LinearLayout llGuideGroup = rootView.findViewById(id);
      if (llGuideGroup == null) {
        break missingId;
      }

      id = R.id.ahz;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.arp;
      ViewPager vpIv = rootView.findViewById(id);
      if (vpIv == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. Only now is rootView cast to
      // ConstraintLayout, so a wrong root type surfaces after any missing child would have been
      // reported.
      return new HeaderGoodsInfoBinding((ConstraintLayout) rootView, consImage, line, llGuideGroup,
          tvGoodsName, vpIv);
    }
    // id still holds the id whose lookup returned null, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
