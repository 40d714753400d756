package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Sends clicks on the views of CreateCourseFragment's @OnClick (live_tab, video_tab) to its onViewClicked, which tells
 * them apart by view id. Each view must be in the inflated layout, or findRequiredView throws.
 */
public final class CreateCourseFragment_ViewBinding implements Unbinder {
  private CreateCourseFragment target;

  private final View[] views;

  public CreateCourseFragment_ViewBinding(final CreateCourseFragment target, View source) {
    this.target = target;
    int[] ids = {R.id.live_tab, R.id.video_tab};
    views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Clearing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < views.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
