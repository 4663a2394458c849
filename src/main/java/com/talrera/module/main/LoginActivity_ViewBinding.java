/*
 * Binds the login screen's views to fields of LoginActivity and wires two listeners to it,
 * following the ButterKnife Unbinder contract. The constructor looks up each required view in the
 * source hierarchy and assigns it to the matching target field. It then attaches a debounced click
 * listener that calls target.onViewClicked, and a TextWatcher that forwards text changes to
 * target.afterTextChanged. unbind releases all of this in one call; calling it again throws.
 */
package com.talrera.module.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lykj.xichai.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;
  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View clickableView;
  private View textChangedView;
  /**
   * The exact watcher instance is stored because removeTextChangedListener only removes the
   * instance that was added.
   */
  private TextWatcher textWatcher;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the activity's decor view, so any view in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string only labels the field in that error.
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.x6, "field 'llLogin'", LinearLayout.class);
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.apm, "field 'tv_xieyi'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.rm, "field 'iv_check'", ImageView.class);
    target.mTvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.ajc, "field 'tv_login_phone'", TextView.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.api, "field 'tv_wx_login'", ImageView.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.a3t, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.a3u, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.a4e, "field 'rg'", RadioGroup.class);
    target.mIdLogin = Utils.findRequiredViewAsType(source, R.id.wz, "field 'llIdLogin'", LinearLayout.class);
    target.mEdPhoneNo = Utils.findRequiredViewAsType(source, R.id.mw, "field 'et_phone'", EditText.class);
    target.mEdChecking = Utils.findRequiredViewAsType(source, R.id.mq, "field 'et_code'", EditText.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.af7, "field 'tv_code'", TextView.class);
    target.mViewCheck = Utils.findRequiredView(source, R.id.ar3, "field 'view_check'");
    view = Utils.findRequiredView(source, R.id.amw, "method 'onViewClicked'");
    clickableView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ms, "method 'afterTextChanged'");
    textChangedView = view;
    // Forwarding happens from onTextChanged, so the target runs on every edit. castParam converts
    // the CharSequence to the Editable type that the target method declares.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran; the second call fails loudly rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.ll_login = null;
    target.xieyi = null;
    target.ivCheck = null;
    target.mTvPhoneLogin = null;
    target.iv_wechat = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.mIdLogin = null;
    target.mEdPhoneNo = null;
    target.mEdChecking = null;
    target.mTvSend = null;
    target.mViewCheck = null;

    // Detaching both listeners removes the views' references back to target, which the anonymous
    // listener classes hold.
    clickableView.setOnClickListener(null);
    clickableView = null;
    ((TextView) textChangedView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    textChangedView = null;
  }
}
