/*
 * Binds four views of a CreateSeriesActivity (tv_action_text, iv_thumb, iv_creator_icon and
 * iv_close) so that a click on any of them calls the activity's single onViewClicked(View), which
 * must tell them apart by the view it receives. Each listener is a DebouncingOnClickListener, and
 * each found view is kept in a field so unbind can remove its listener again. Every lookup is
 * required, so a layout that lacks any of the four ids fails while binding rather than on click.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class CreateSeriesActivity_ViewBinding implements Unbinder {
  private CreateSeriesActivity target;

  private View view2131297479;

  private View view2131296820;

  private View view2131296796;

  private View view2131296790;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be inflated.
   */
  public CreateSeriesActivity_ViewBinding(CreateSeriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateSeriesActivity_ViewBinding(final CreateSeriesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_text, "method 'onViewClicked'");
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thumb, "method 'onViewClicked'");
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creator_icon, "method 'onViewClicked'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first so the binding no longer holds the activity; the null check makes a
    // second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297479.setOnClickListener(null);
    view2131297479 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
