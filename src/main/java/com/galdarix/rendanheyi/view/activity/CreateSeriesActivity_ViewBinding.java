package com.galdarix.rendanheyi.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Sends clicks on the views of CreateSeriesActivity's @OnClick (tv_action_text, iv_thumb, iv_creator_icon, iv_close) to its onViewClicked, which tells
 * them apart by view id. Each view must be in the inflated layout, or findRequiredView throws.
 */
public final class CreateSeriesActivity_ViewBinding implements Unbinder {
  private CreateSeriesActivity target;

  private final View[] views;

  public CreateSeriesActivity_ViewBinding(final CreateSeriesActivity target, View source) {
    this.target = target;
    int[] ids = {R.id.tv_action_text, R.id.iv_thumb, R.id.iv_creator_icon, R.id.iv_close};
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
