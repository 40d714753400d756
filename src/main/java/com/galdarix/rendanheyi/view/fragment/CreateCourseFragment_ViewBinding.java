/*
 * Binds two views from the inflated layout to the fragment's click handler when constructed, and
 * unbind later detaches them. The class holds the target and both views so unbind can reach them.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Routes clicks on live_tab and video_tab to CreateCourseFragment.onViewClicked, which tells
 * them apart by view id.
 */
public final class CreateCourseFragment_ViewBinding implements Unbinder {
  private CreateCourseFragment target;

  private View view2131296908;

  private View view2131297648;

  public CreateCourseFragment_ViewBinding(final CreateCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a missing
    // tab shows up at bind time instead of on a later click.
    view = Utils.findRequiredView(source, R.id.live_tab, "method 'onViewClicked'");
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_tab, "method 'onViewClicked'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is cleared first, so a second unbind call throws here instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the fragment.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}
