/*
 * Connects MyDollActivity's @BindView fields to views looked up by id, and routes clicks on the
 * submit view to onViewClicked. The constructor fills every field the activity annotates and keeps
 * the clickable view so unbind can remove its listener. unbind nulls all of those fields and may
 * run only once per binding.
 */
package com.talrera.module.dolls;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.view.BabushkaText;
import com.talrera.view.MarqueeText;
import com.talrera.view.NewTitleBar;
import com.lykj.xichai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDollActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyDollActivity target;

  /**
   * Kept separately because target.bn_commit is nulled in unbind before the listener is removed.
   */
  private View viewCommit;

  @UiThread
  public MyDollActivity_ViewBinding(MyDollActivity target) {
    // Looks views up from the window's decor view, so the content layout must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDollActivity_ViewBinding(final MyDollActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.abk, "field 'title_bar'", NewTitleBar.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.nz, "field 'frame'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.q3, "field 'indicator'", MagicIndicator.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.de, "field 'bn_commit' and method 'onViewClicked'");
    target.bn_commit = view;
    viewCommit = view;
    // Butter Knife's debouncing listener drops a repeated click that arrives before the previous
    // one has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.afo, "field 'tvCount'", BabushkaText.class);
    target.rlInfoTitle = Utils.findRequiredViewAsType(source, R.id.a5h, "field 'rlInfoTitle'", ConstraintLayout.class);
    target.v_announce = Utils.findRequiredView(source, R.id.aq9, "field 'v_announce'");
    target.tv_announce = Utils.findRequiredViewAsType(source, R.id.adc, "field 'tv_announce'", MarqueeText.class);
    target.iv_2 = Utils.findRequiredView(source, R.id.qd, "field 'iv_2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDollActivity target = this.target;
    // Throws on a second call rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.frame = null;
    target.indicator = null;
    target.bn_commit = null;
    target.tvCount = null;
    target.rlInfoTitle = null;
    target.v_announce = null;
    target.tv_announce = null;
    target.iv_2 = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
