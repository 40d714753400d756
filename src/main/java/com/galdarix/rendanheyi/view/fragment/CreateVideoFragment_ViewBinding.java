package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Sends clicks on the views of CreateVideoFragment's @OnClick (bt_copy, create_course_btn, v_upload_button, iv_upload_control, iv_cancel_upload, class_set_spinner) to its onViewClicked, which tells
 * them apart by view id. Each view must be in the inflated layout, or findRequiredView throws.
 */
public final class CreateVideoFragment_ViewBinding implements Unbinder {
  private CreateVideoFragment target;

  private final View[] views;

  public CreateVideoFragment_ViewBinding(final CreateVideoFragment target, View source) {
    this.target = target;
    int[] ids = {R.id.bt_copy, R.id.create_course_btn, R.id.v_upload_button, R.id.iv_upload_control, R.id.iv_cancel_upload, R.id.class_set_spinner};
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
