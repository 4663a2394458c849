/*
 * Collects typed references to a FrameLayout layout with eight children: a LinearLayout container,
 * a ProgressBar, currTime and totalTime texts, fullscreen and play images, a SeekBar and a plain
 * View. Both inflate overloads lead into bind, which looks up the ids in field order and throws on
 * the first gap. Instances hold no logic, so seek, progress and time-text updates happen in
 * callers that write through these fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class DkplayerLayoutMyVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  /**
   * Declared as a plain View, so bind accepts any view class at R.id.aqw; the share dialog binding
   * casts the same id to ConstraintLayout, because each layout decides its own type for an id.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private and reached only from bind, after every argument has been checked
   * for null.
   */
  private DkplayerLayoutMyVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull SeekBar seekBar, @NonNull TextView totalTime, @NonNull View view) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutMyVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; pass a parent to the other
    // overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutMyVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.fk, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since it is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutMyVodControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id naming that lookup; only the return at
    // its end avoids the exception below.
    missingId: {
      id = R.id.du;
      LinearLayout bottomContainer = rootView.findViewById(R.id.du);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.dv;
      ProgressBar bottomProgress = rootView.findViewById(R.id.dv);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.kb;
      TextView currTime = rootView.findViewById(R.id.kb);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.o5;
      ImageView fullscreen = rootView.findViewById(R.id.o5);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.tl;
      ImageView ivPlay = rootView.findViewById(R.id.tl);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.a8p;
      // SeekBar is a subclass of ProgressBar, so a plain ProgressBar at this id would fail the
      // implicit cast with ClassCastException rather than return null.
      SeekBar seekBar = rootView.findViewById(R.id.a8p);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.ac0;
      TextView totalTime = rootView.findViewById(R.id.ac0);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.aqw;
      View view = rootView.findViewById(R.id.aqw);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the FrameLayout cast still throws if the root
      // has another type.
      return new DkplayerLayoutMyVodControlViewBinding((FrameLayout) rootView, bottomContainer,
          bottomProgress, currTime, fullscreen, ivPlay, seekBar, totalTime, view);
    }
    // For example, a tree that has every view except the SeekBar reaches this line with id holding
    // R.id.a8p, and the message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
