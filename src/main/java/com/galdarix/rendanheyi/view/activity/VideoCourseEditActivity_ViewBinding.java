/*
 * Connects four views of VideoCourseEditActivity to its single onViewClicked method, which
 * receives the clicked view. The constructor looks up each id in the given root, keeps the view in
 * a field and gives it a debouncing click listener. unbind later removes those listeners and
 * clears the fields. Construct the binding only after the layout is in place.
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
 * Click-only binding: back, submit and the two password toggles call onViewClicked.
 */
public class VideoCourseEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null value is how a repeated unbind is
   * detected.
   */
  private VideoCourseEditActivity target;

  /**
   * Each view field is kept only so that unbind can reach the view again and detach its listener.
   */
  private View view2131296790;

  private View view2131297807;

  private View view2131296598;

  private View view2131297804;

  /** Looks the views up from the window's decor view, so the content view must be set first. */
  @UiThread
  public VideoCourseEditActivity_ViewBinding(VideoCourseEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseEditActivity_ViewBinding(final VideoCourseEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once when the id is missing from the layout, with the message naming
    // onViewClicked, so a click is never silently left unbound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296790 = view;
    // The debouncing listener drops a click that follows another before the next frame, so a quick
    // double tap calls onViewClicked once. The listener captures the constructor's final target,
    // not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_toggle, "method 'onViewClicked'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_eye, "method 'onViewClicked'");
    view2131297804 = view;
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
    VideoCourseEditActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their references to the target.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
  }
}
