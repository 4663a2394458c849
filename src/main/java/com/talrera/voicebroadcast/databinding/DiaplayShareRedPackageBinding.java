/*
 * Binds a layout whose root is a RelativeLayout and whose ten children include a close image, an
 * image, a RoundTextView title, and a consTime group holding timeHour, timeMinute and timeSecond
 * texts with split1 and split2 texts. inflate builds the tree, and bind resolves the child ids one
 * at a time, stopping at the first missing id and throwing with its resource name. The finished
 * object keeps only final references, so callers make any text or image changes, such as
 * refreshing the time fields, through these fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

public final class DiaplayShareRedPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView split1;

  @NonNull
  public final TextView split2;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final TextView timeMinute;

  @NonNull
  public final TextView timeSecond;

  /**
   * RoundTextView comes from the project's own view package; the layout must place that class or a
   * subclass at this id, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Only bind calls this constructor, and it does so after every reference has passed its null
   * check, so no field is ever null.
   */
  private DiaplayShareRedPackageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout consTime, @NonNull LinearLayout frame, @NonNull ImageView ivImage,
      @NonNull TextView split1, @NonNull TextView split2, @NonNull TextView timeHour,
      @NonNull TextView timeMinute, @NonNull TextView timeSecond,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.consTime = consTime;
    this.frame = frame;
    this.ivImage = ivImage;
    this.split1 = split1;
    this.split2 = split2;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.timeSecond = timeSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaplayShareRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored; use the three-argument overload
    // when the root's size or margins from the XML must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaplayShareRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind needs for its
    // RelativeLayout cast, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fe, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation; attachToParent true with a null parent fails on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaplayShareRedPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path with id set to the lookup that failed, so
    // the message always names the first missing view in field order.
    missingId: {
      id = R.id.h4;
      ImageView close = rootView.findViewById(R.id.h4);
      if (close == null) {
        break missingId;
      }

      id = R.id.jh;
      ConstraintLayout consTime = rootView.findViewById(R.id.jh);
      if (consTime == null) {
        break missingId;
      }

      id = R.id.nz;
      LinearLayout frame = rootView.findViewById(R.id.nz);
      if (frame == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView ivImage = rootView.findViewById(R.id.sy);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.a9v;
      // Like every lookup here, the result is cast to the type of the local variable, so a view of
      // an incompatible class at this id throws instead of returning null.
      TextView split1 = rootView.findViewById(R.id.a9v);
      if (split1 == null) {
        break missingId;
      }

      id = R.id.a9w;
      TextView split2 = rootView.findViewById(R.id.a9w);
      if (split2 == null) {
        break missingId;
      }

      id = R.id.ab9;
      TextView timeHour = rootView.findViewById(R.id.ab9);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.ab_;
      TextView timeMinute = rootView.findViewById(R.id.ab_);
      if (timeMinute == null) {
        break missingId;
      }

      id = R.id.aba;
      TextView timeSecond = rootView.findViewById(R.id.aba);
      if (timeSecond == null) {
        break missingId;
      }

      id = R.id.aon;
      RoundTextView tvTitle = rootView.findViewById(R.id.aon);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all ten children are found; the RelativeLayout cast still fails if the
      // given root is another kind of view.
      return new DiaplayShareRedPackageBinding((RelativeLayout) rootView, close, consTime, frame,
          ivImage, split1, split2, timeHour, timeMinute, timeSecond, tvTitle);
    }
    // The resource name gives a readable package:type/entry form of the numeric id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
