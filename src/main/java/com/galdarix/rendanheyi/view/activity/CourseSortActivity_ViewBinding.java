/*
 * Wires the back view and the tv_finish view of a CourseSortActivity to its onViewClicked(View)
 * through debouncing click listeners, and undoes that wiring in unbind. Each found view is kept in
 * a field so unbind can detach its listener. A second unbind call throws because target is already
 * null.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class CourseSortActivity_ViewBinding implements Unbinder {
  private CourseSortActivity target;

  private View view2131296790;

  private View view2131297479;

  /**
   * Searches from the decor view of the activity's window, so the layout has to be set before this
   * binding is built.
   */
  public CourseSortActivity_ViewBinding(CourseSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseSortActivity_ViewBinding(final CourseSortActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the string only names the
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
  }
}
