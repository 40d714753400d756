/*
 * Binds clicks on the tv_back and tv_save views of a CourseListSortActivity to its onViewClicked
 * method, passing the clicked view so the activity can tell the two apart. The binding keeps the
 * target and both views so that unbind can detach the listeners and drop every reference.
 */
package com.galdarix.rendanheyi.view.activity.ui.course;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class CourseListSortActivity_ViewBinding implements Unbinder {
  private CourseListSortActivity target;

  private View view7f090216;

  private View view7f0904c7;

  public CourseListSortActivity_ViewBinding(CourseListSortActivity target) {
    // Uses the window's decor view as the root to search, so both ids must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CourseListSortActivity_ViewBinding(final CourseListSortActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f090216 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
  }
}
