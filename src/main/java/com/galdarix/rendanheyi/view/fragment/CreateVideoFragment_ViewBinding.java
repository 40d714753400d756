/*
 * Connects taps on six views of CreateVideoFragment's layout to the fragment's onViewClicked
 * method; no fields of the fragment are assigned. The constructor finds each view under source,
 * keeps it in a private field and attaches a listener. unbind later removes every listener and may
 * be called only once.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class CreateVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value means the bindings were
   * already released.
   */
  private CreateVideoFragment target;

  /**
   * Views are stored only so unbind can clear their listeners, since the fragment has no fields
   * for them.
   */
  private View view2131296552;

  private View view2131296439;

  private View view2131297639;

  private View view2131296791;

  private View view2131296821;

  private View view2131296506;

  public CreateVideoFragment_ViewBinding(final CreateVideoFragment target, View source) {
    this.target = target;

    View view;
    // The description mentions only the method, because this view is needed just for its click; a
    // missing view still fails the lookup.
    view = Utils.findRequiredView(source, 2131296552, "method 'onViewClicked'");
    view2131296552 = view;
    // Debouncing drops repeat taps that arrive before the main thread handles the posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so the single handler must branch on which view
        // it received.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_copy, "method 'onViewClicked'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_upload_button, "method 'onViewClicked'");
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_upload, "method 'onViewClicked'");
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_control, "method 'onViewClicked'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296506, "method 'onViewClicked'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateVideoFragment target = this.target;
    // A repeated unbind throws here rather than failing later with a NullPointerException on the
    // already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener breaks the view's hold on the fragment captured by the anonymous
    // listener.
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
  }
}
