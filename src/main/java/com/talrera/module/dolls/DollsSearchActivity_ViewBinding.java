/*
 * Binds DollsSearchActivity's view fields to the views of its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view; the two-argument one takes
 * any root view. Each lookup is required, so a missing id or a view of the wrong type fails during
 * binding instead of later. unbind() may run only once: it drops the target reference first, then
 * nulls every bound field, and a second call throws.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lykj.xichai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DollsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null afterwards marks the bindings as
   * released.
   */
  private DollsSearchActivity target;

  @UiThread
  public DollsSearchActivity_ViewBinding(DollsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DollsSearchActivity_ViewBinding(DollsSearchActivity target, View source) {
    this.target = target;

    // The quoted field names only label the error thrown when a view is absent or of another type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.aer, "field 'tvCancel'", TextView.class);
    target.ivSearchTip = Utils.findRequiredViewAsType(source, R.id.u5, "field 'ivSearchTip'", ImageView.class);
    target.iv_clear_content = Utils.findRequiredViewAsType(source, R.id.ro, "field 'iv_clear_content'", ImageView.class);
    target.tvSearchLabel = Utils.findRequiredViewAsType(source, R.id.amm, "field 'tvSearchLabel'", TextView.class);
    target.etSerarch = Utils.findRequiredViewAsType(source, R.id.mx, "field 'etSerarch'", EditText.class);
    target.rlSearchTitle = Utils.findRequiredViewAsType(source, R.id.a64, "field 'rlSearchTitle'", RelativeLayout.class);
    target.rvSearchContent = Utils.findRequiredViewAsType(source, R.id.a7q, "field 'rvSearchContent'", RecyclerView.class);
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.a7m, "field 'rvRecommendList'", RecyclerView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.a7b, "field 'rvLabel'", RecyclerView.class);
    target.tvSearchRecordTip = Utils.findRequiredViewAsType(source, R.id.amo, "field 'tvSearchRecordTip'", TextView.class);
    target.llSearchChoice = Utils.findRequiredViewAsType(source, R.id.xr, "field 'llSearchChoice'", LinearLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.nu, "field 'flowlayout'", TagFlowLayout.class);
    target.iv_delete_all = Utils.findRequiredViewAsType(source, R.id.ry, "field 'iv_delete_all'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsSearchActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below, before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.ivSearchTip = null;
    target.iv_clear_content = null;
    target.tvSearchLabel = null;
    target.etSerarch = null;
    target.rlSearchTitle = null;
    target.rvSearchContent = null;
    target.rvRecommendList = null;
    target.rvLabel = null;
    target.tvSearchRecordTip = null;
    target.llSearchChoice = null;
    target.flowlayout = null;
    target.iv_delete_all = null;
  }
}
