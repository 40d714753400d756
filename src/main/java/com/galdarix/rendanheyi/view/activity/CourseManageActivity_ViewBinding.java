/*
 * Ties four views of the course management screen to the activity's single onViewClicked method,
 * and undoes that in unbind. Each view is looked up by id, given a debouncing listener that passes
 * the tapped view on, and kept in a field so its listener can be removed later. Because the four
 * share one handler, onViewClicked must tell them apart by the view it receives. Adding a
 * clickable view means adding its field, its lookup here and its clearing in unbind.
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
 * Click-only binding: the back button, the floating add button and the two tab click frames
 * all call onViewClicked, which branches on the view id.
 */
public class CourseManageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; while it is set, the listeners can still reach the activity.
   */
  private CourseManageActivity target;

  private View view2131297818;

  private View view2131297809;

  private View view2131297816;

  private View view2131297814;

  /** Looks the views up from the window's decor view, so the content view must be set first. */
  @UiThread
  public CourseManageActivity_ViewBinding(CourseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseManageActivity_ViewBinding(final CourseManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, so every one of these four views must exist
    // in the activity's layout.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_floating_add_new_course, "method 'onViewClicked'");
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tabs are bound through their click frames rather than the tab views themselves, so a tap
    // anywhere on a frame switches the tab.
    view = Utils.findRequiredView(source, R.id.v_tab_live_course_click_frame, "method 'onViewClicked'");
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_tab_course_set_click_frame, "method 'onViewClicked'");
    view2131297814 = view;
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
    CourseManageActivity target = this.target;
    // Fails on a second call, before the nulled view fields below would be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their references to the target.
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    // Every field must be cleared in the same way as the others; a field left out keeps its view
    // alive after unbind.
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
  }
}
