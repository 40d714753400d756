/*
 * Binds three views from the inflated layout to one click handler on CreateLiveFragment2 when
 * constructed, keeping each view in a field so unbind can detach it. Construction must come before
 * unbind, and unbind may run only once.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Sends clicks on btn_select_pic, create_live_btn and live_time_spinner to
 * CreateLiveFragment2.onViewClicked. DebouncingOnClickListener ignores repeat clicks that arrive
 * too quickly.
 */
public final class CreateLiveFragment2_ViewBinding implements Unbinder {
  private CreateLiveFragment2 target;

  private View view2131296822;

  private View view2131296553;

  private View view2131296910;

  public CreateLiveFragment2_ViewBinding(final CreateLiveFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a broken layout
    // shows up at bind time.
    view = Utils.findRequiredView(source, R.id.btn_select_pic, "method 'onViewClicked'");
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_live_btn, "method 'onViewClicked'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_time_spinner, "method 'onViewClicked'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is cleared first, so a second unbind call throws here instead of touching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes holding target, so the views stop
    // referencing the fragment.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
  }
}
