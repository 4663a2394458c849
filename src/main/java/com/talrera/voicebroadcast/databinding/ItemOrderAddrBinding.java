/*
 * Binds the views of layout R.layout.ig to typed fields: inflate builds the view tree and passes
 * it to bind, which looks up nine views by id in a fixed order and throws if any is absent. The
 * fields are final and set once by the private constructor, so each returned binding holds
 * non-null references into a single tree. Callers may inflate a new tree or bind one they already
 * hold.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lykj.xichai.R;

public final class ItemOrderAddrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final ImageView ivSelectMark;

  @NonNull
  public final RelativeLayout rlReceiveAddr;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceiveAddr;

  @NonNull
  public final View vLine;

  private ItemOrderAddrBinding(@NonNull RelativeLayout root, @NonNull CheckBox cbDefault,
      @NonNull ImageView ivSelectMark, @NonNull RelativeLayout rlReceiveAddr,
      @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvRealName, @NonNull TextView tvReceiveAddr, @NonNull View vLine) {
    this.root = root;
    this.cbDefault = cbDefault;
    this.ivSelectMark = ivSelectMark;
    this.rlReceiveAddr = rlReceiveAddr;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvReceiveAddr = tvReceiveAddr;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout
    // parameters, and addView attaches afterwards, so bind always receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.ig, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, so the return inside it
    // is reached only when all nine views were found.
    missingId: {
      id = R.id.f_;
      CheckBox cbDefault = rootView.findViewById(R.id.f_);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.u7;
      ImageView ivSelectMark = rootView.findViewById(R.id.u7);
      if (ivSelectMark == null) {
        break missingId;
      }

      id = R.id.a5y;
      RelativeLayout rlReceiveAddr = rootView.findViewById(R.id.a5y);
      if (rlReceiveAddr == null) {
        break missingId;
      }

      id = R.id.agc;
      TextView tvDel = rootView.findViewById(R.id.agc);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.agx;
      TextView tvEdit = rootView.findViewById(R.id.agx);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.ala;
      TextView tvPhoneNumber = rootView.findViewById(R.id.ala);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.am1;
      TextView tvRealName = rootView.findViewById(R.id.am1);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.am4;
      TextView tvReceiveAddr = rootView.findViewById(R.id.am4);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      id = R.id.aqk;
      View vLine = rootView.findViewById(R.id.aqk);
      if (vLine == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemOrderAddrBinding((RelativeLayout) rootView, cbDefault, ivSelectMark,
          rlReceiveAddr, tvDel, tvEdit, tvPhoneNumber, tvRealName, tvReceiveAddr, vLine);
    }
    // id still holds the first id, in lookup order, that found no view. For example, if R.id.f_ is
    // found but R.id.u7 is not, the message names R.id.u7's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
