/*
 * Butter Knife binding that finds the view with id R.id.sj under the given root and stores it in
 * GuideActivity.ivGuide as an ImageView. unbind() clears that field and the stored target, and can
 * run only once.
 */
package com.talrera.module.box;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView; the message names the field.
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.sj, "field 'ivGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuide = null;
  }
}
