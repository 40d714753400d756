/*
 * Connects four views in TimetableFragment's layout (the sort and shared text views and the
 * add-course and edit-series buttons) to the fragment's single onViewClicked method. That method
 * receives the clicked view, so it must tell the four apart by id. Each listener is a
 * DebouncingOnClickListener, so rapid repeated taps are filtered before they reach the fragment.
 * The views are kept in fields only so unbind can detach their listeners.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class TimetableFragment_ViewBinding implements Unbinder {
  private TimetableFragment target;

  private View tvCourseSortView;

  private View tvCourseSharedView;

  private View btAddCourseView;

  private View btEditSeriesView;

  public TimetableFragment_ViewBinding(final TimetableFragment target, View source) {
    this.target = target;

    // One local variable is reused for each lookup; findRequiredView fails if an id is missing
    // from the layout.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_course_sort, "method 'onViewClicked'");
    tvCourseSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_shared, "method 'onViewClicked'");
    tvCourseSharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_course, "method 'onViewClicked'");
    btAddCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_edit_series, "method 'onViewClicked'");
    btEditSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. Setting the listeners to null stops
    // the views from holding references to the fragment through the anonymous listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCourseSortView.setOnClickListener(null);
    tvCourseSortView = null;
    tvCourseSharedView.setOnClickListener(null);
    tvCourseSharedView = null;
    btAddCourseView.setOnClickListener(null);
    btAddCourseView = null;
    btEditSeriesView.setOnClickListener(null);
    btEditSeriesView = null;
  }
}
