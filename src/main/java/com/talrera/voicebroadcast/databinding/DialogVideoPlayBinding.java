/*
 * Wraps a dialog layout that holds a container, a close image and a VideoView from the doikki
 * videoplayer library, with one typed field for each. Either inflate overload inflates the layout
 * and passes its root to bind, which checks the three ids in order and throws on the first one
 * that is absent. The class only hands out the views; playback is controlled through the player
 * field itself.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class DialogVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final VideoView player;

  private DialogVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consVideo, @NonNull ImageView ivClose, @NonNull VideoView player) {
    this.rootView = rootView;
    this.consVideo = consVideo;
    this.ivClose = ivClose;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, because the inflater has
    // no parent type to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not the parent;
    // attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.jk;
      ConstraintLayout consVideo = rootView.findViewById(R.id.jk);
      if (consVideo == null) {
        break missingId;
      }

      // R.id.rp is also the id of the close image in the share dialog binding; each lookup runs
      // only within its own tree, so reusing the id across layouts does not clash.
      id = R.id.rp;
      ImageView ivClose = rootView.findViewById(R.id.rp);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a2j;
      VideoView player = rootView.findViewById(R.id.a2j);
      if (player == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new DialogVideoPlayBinding((ConstraintLayout) rootView, consVideo, ivClose, player);
    }
    // id still holds the last id tried, so the message names the first missing view, for example
    // R.id.jk's name when even the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
