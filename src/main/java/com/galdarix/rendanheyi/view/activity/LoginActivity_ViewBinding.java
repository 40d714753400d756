/*
 * Connects LoginActivity's close, code-login and WeChat-login views to onViewClicked, and removes
 * those listeners on unbind. Each view is found, stored in a field for unbind and given a
 * debouncing listener. unbind must therefore come after the constructor and run only once.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Click-only binding: close, code login and WeChat login call onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds close_iv so unbind can detach its listener without looking the view up again.
   */
  private View view2131297728;

  private View view2131297882;

  private View view2131297883;

  /** Looks the views up from the window's decor view, so the content view must be set first. */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing close_iv, login_code_tv or login_wechat_tv stops binding with
    // IllegalStateException before the later listeners are set.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    view2131297728 = view;
    // Debouncing drops a second click that arrives before the main thread has handled the first,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_tv, "method 'onViewClicked'");
    view2131297882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat_tv, "method 'onViewClicked'");
    view2131297883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a second unbind fails at the check above instead of touching
    // fields that are already null.
    this.target = null;

    // Detaching the listeners drops their references to the target.
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
    view2131297883.setOnClickListener(null);
    view2131297883 = null;
  }
}
