/*
 * Gives typed access to the views of layout R.layout.a3 so callers can reach them without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by ID and returns a filled instance, or throws naming the first ID it could not
 * find. Callers keep the binding, read its public fields, and install the tree obtained from
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.lykj.xichai.R;

public final class AcAccountSafeBinding implements ViewBinding {
  /**
   * The root of the bound tree is private and reachable only through getRoot. It is typed
   * ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bnLogout;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final ImageView tvLogoutBtn;

  private AcAccountSafeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bnLogout,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvLogout, @NonNull ImageView tvLogoutBtn) {
    this.rootView = rootView;
    this.bnLogout = bnLogout;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
    this.tvLogoutBtn = tvLogoutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. The view is added on the next line only when asked. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.a3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is stored before each lookup, so breaking out of this block leaves it naming the first
    // view that was missing. For example, if R.id.dj is found but R.id.abs is not, id holds
    // R.id.abs and the two later lookups never run.
    missingId: {
      id = R.id.dj;
      LinearLayout bnLogout = rootView.findViewById(R.id.dj);
      if (bnLogout == null) {
        break missingId;
      }

      id = R.id.abs;
      AutoToolbar toolbar = rootView.findViewById(R.id.abs);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.aje;
      TextView tvLogout = rootView.findViewById(R.id.aje);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.ajf;
      ImageView tvLogoutBtn = rootView.findViewById(R.id.ajf);
      if (tvLogoutBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new AcAccountSafeBinding((ConstraintLayout) rootView, bnLogout, toolbar, tvLogout,
          tvLogoutBtn);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
