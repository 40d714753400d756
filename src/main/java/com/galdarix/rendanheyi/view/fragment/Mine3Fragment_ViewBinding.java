/*
 * Connects five views of Mine3Fragment to its onViewClicked method: the settings icon, two switch
 * entries and two user-info views. The method receives the clicked view. The constructor looks up
 * each id in the fragment's view, keeps the view and sets a debouncing listener on it. unbind
 * detaches every listener and nulls every field.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Click-only binding: settings, the two switch entries and the user info area call
 * onViewClicked.
 */
public class Mine3Fragment_ViewBinding implements Unbinder {
  /**
   * Its null value after unbind is how a repeated unbind is detected.
   */
  private Mine3Fragment target;

  /**
   * The five view fields exist only so that unbind can reach the views again.
   */
  private View view2131298249;

  private View view2131298274;

  private View view2131298275;

  private View view2131298277;

  private View view2131298257;

  @UiThread
  public Mine3Fragment_ViewBinding(final Mine3Fragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, and the message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_user_settings, "method 'onViewClicked'");
    view2131298249 = view;
    // The debouncing listener drops a second click that comes before the next frame, so a quick
    // double tap calls onViewClicked once. It captures the constructor's final target, so the
    // fragment stays reachable until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_identity, "method 'onViewClicked'");
    view2131298274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_path, "method 'onViewClicked'");
    view2131298275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_info, "method 'onViewClicked'");
    view2131298277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info, "method 'onViewClicked'");
    view2131298257 = view;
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
    Mine3Fragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their references to the target.
    view2131298249.setOnClickListener(null);
    // Each listener is removed before its field is nulled; in the other order there would be no
    // reference left to detach it through.
    view2131298249 = null;
    view2131298274.setOnClickListener(null);
    view2131298274 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
    view2131298277.setOnClickListener(null);
    view2131298277 = null;
    view2131298257.setOnClickListener(null);
    view2131298257 = null;
  }
}
