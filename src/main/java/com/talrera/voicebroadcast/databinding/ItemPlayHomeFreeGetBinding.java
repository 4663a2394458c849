/*
 * Binds the views of layout R.layout.ir: inflate builds the tree, and bind finds a LinearLayout, a
 * RecyclerView and a text view by id and stores them with the ConstraintLayout root. Its ids,
 * field names and field types are the same as ItemPlayHomeBoutiqueBoxBinding's.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class ItemPlayHomeFreeGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so bind calls it only after all three lookups have found a view.
   */
  private ItemPlayHomeFreeGetBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llHead,
      @NonNull RecyclerView rvData, @NonNull TextView tvGroupName) {
    this.root = root;
    this.llHead = llHead;
    this.rvData = rvData;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayHomeFreeGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayHomeFreeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ir, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayHomeFreeGetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block to the error path, with id set to
    // that lookup's id.
    missingId: {
      id = R.id.wy;
      LinearLayout llHead = rootView.findViewById(R.id.wy);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.a6w;
      RecyclerView rvData = rootView.findViewById(R.id.a6w);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.ai6;
      TextView tvGroupName = rootView.findViewById(R.id.ai6);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemPlayHomeFreeGetBinding((ConstraintLayout) rootView, llHead, rvData,
          tvGroupName);
    }
    // The stored id becomes a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
