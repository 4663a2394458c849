/*
 * Gives typed access to layout R.layout.ae, which has an EditText, a toolbar and a text view under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds the three
 * views in order and returns an instance holding them, or throws naming the first missing ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

public final class AcExchangeCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etCode is the only input view here. Callers read text from it through this field, which bind
   * guarantees is non-null.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  private AcExchangeCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params without attaching
    // it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExchangeCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. If R.id.mq
    // is found but R.id.abs is not, id is R.id.abs and R.id.af8 is never searched.
    missingId: {
      id = R.id.mq;
      EditText etCode = rootView.findViewById(R.id.mq);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(R.id.abs);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.af8;
      TextView tvCommit = rootView.findViewById(R.id.af8);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AcExchangeCodeBinding((ConstraintLayout) rootView, etCode, toolbar, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
