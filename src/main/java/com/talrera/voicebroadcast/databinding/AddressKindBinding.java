/*
 * Binds a layout whose FrameLayout root holds one TextView. inflate loads
 * com.lykj.xichai.R.layout.cd, and bind finds the text view or throws a NullPointerException
 * naming its id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import butterknife.R;

/**
 * Class Explain:类型
 *
 */
public final class AddressKindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id constant, R.id.text, is read from the imported butterknife.R, not from the app R class
   * used for the layout.
   */
  @NonNull
  public final TextView text;

  private AddressKindBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R class, because the short name R here
    // refers to the imported butterknife.R.
    View root = inflater.inflate(com.lykj.xichai.R.layout.cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressKindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AddressKindBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
