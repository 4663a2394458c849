/*
 * Binds the layout R.layout.ex to typed fields for an ImageButton, an inner ConstraintLayout and
 * two TextViews. inflate builds the tree and calls bind. bind resolves the children by id in field
 * order and returns the instance, or throws NullPointerException naming the first missing id.
 * getRoot returns the root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class DialogProbabilityTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding reads R.id.h4 as an ImageButton, while other bindings read the same id as an
   * ImageView. The view with this id in R.layout.ex must therefore be an ImageButton or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogProbabilityTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull ConstraintLayout cons, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.cons = cons;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProbabilityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProbabilityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProbabilityTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.h4;
      ImageButton close = rootView.findViewById(R.id.h4);
      if (close == null) {
        break missingId;
      }

      id = R.id.hh;
      ConstraintLayout cons = rootView.findViewById(R.id.hh);
      if (cons == null) {
        break missingId;
      }

      // message and title are found by ids from the org.litepal and butterknife R classes, not the
      // app's R, so the views must carry exactly those ids.
      id = org.litepal.R.id.message;
      TextView message = rootView.findViewById(org.litepal.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogProbabilityTipBinding((ConstraintLayout) rootView, close, cons, message,
          title);
    }
    // id holds whichever of the four ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
