/*
 * Butter Knife binding for OpenBoxShareActivity that looks up every annotated view by id under the
 * given root and assigns it to the matching field. The three share and save views also get
 * debounced click listeners that forward to onViewClicked. References to those three views are
 * kept here so unbind can detach their listeners after nulling the activity's fields. unbind can
 * run only once; a second call throws.
 */
package com.talrera.module.box;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class OpenBoxShareActivity_ViewBinding implements Unbinder {
  private OpenBoxShareActivity target;

  /**
   * Kept only so unbind can remove the click listener from the R.id.alu view after the activity
   * field is cleared; the next two fields serve the same purpose for R.id.aph and R.id.ami.
   */
  private View viewTvQuan;

  private View viewTvWx;

  private View viewTvSave;

  @UiThread
  public OpenBoxShareActivity_ViewBinding(OpenBoxShareActivity target) {
    // Using the decor view as the root makes every id in the activity's window reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenBoxShareActivity_ViewBinding(final OpenBoxShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view has the wrong type, and the
    // message names the field, so layout mismatches fail at startup rather than on first use.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.ao6, "field 'tvText'", TextView.class);
    target.boxShareCardBg = Utils.findRequiredViewAsType(source, R.id.dy, "field 'boxShareCardBg'", TextView.class);
    target.bigCard = Utils.findRequiredViewAsType(source, R.id.d5, "field 'bigCard'", ImageView.class);
    target.c2 = Utils.findRequiredView(source, R.id.ee, "field 'c2'");
    target.yincangBig = Utils.findRequiredViewAsType(source, R.id.as2, "field 'yincangBig'", ImageView.class);
    target.erweima = Utils.findRequiredViewAsType(source, R.id.mn, "field 'erweima'", ImageView.class);
    target.erweimaDesc = Utils.findRequiredViewAsType(source, R.id.mo, "field 'erweimaDesc'", TextView.class);
    target.appLauncher = Utils.findRequiredViewAsType(source, R.id.c7, "field 'appLauncher'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.c8, "field 'appName'", TextView.class);
    target.appDesc = Utils.findRequiredViewAsType(source, R.id.c6, "field 'appDesc'", TextView.class);
    target.shareCard = Utils.findRequiredViewAsType(source, R.id.a90, "field 'shareCard'", ConstraintLayout.class);
    // The view is found without a type first because the same view feeds both the tvQuan field and
    // the click handler; castView then checks the TextView type separately.
    view = Utils.findRequiredView(source, R.id.alu, "field 'tvQuan' and method 'onViewClicked'");
    target.tvQuan = Utils.castView(view, R.id.alu, "field 'tvQuan'", TextView.class);
    viewTvQuan = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not build or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aph, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.aph, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ami, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.ami, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.center = Utils.findRequiredViewAsType(source, R.id.fc, "field 'center'", TextView.class);
    target.consShare = Utils.findRequiredViewAsType(source, R.id.jd, "field 'consShare'", ConstraintLayout.class);
    target.viewDismiss = Utils.findRequiredView(source, R.id.ar4, "field 'viewDismiss'");
    target.icon_close = Utils.findRequiredView(source, R.id.ph, "field 'icon_close'");
    target.consBigImage = Utils.findRequiredViewAsType(source, R.id.hu, "field 'consBigImage'", ConstraintLayout.class);
    // save_card is bound as a plain View because onViewClicked only reads its position and size
    // for the crop.
    target.save_card = Utils.findRequiredView(source, R.id.a80, "field 'save_card'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenBoxShareActivity target = this.target;
    // Nulling target first makes any later unbind call fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.boxShareCardBg = null;
    target.bigCard = null;
    target.c2 = null;
    target.yincangBig = null;
    target.erweima = null;
    target.erweimaDesc = null;
    target.appLauncher = null;
    target.appName = null;
    target.appDesc = null;
    target.shareCard = null;
    target.tvQuan = null;
    target.tvWx = null;
    target.tvSave = null;
    target.center = null;
    target.consShare = null;
    target.viewDismiss = null;
    target.icon_close = null;
    target.consBigImage = null;
    target.save_card = null;

    // The anonymous listeners capture the activity, so removing them lets the activity be released
    // even if the views outlive the binding.
    viewTvQuan.setOnClickListener(null);
    viewTvQuan = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
