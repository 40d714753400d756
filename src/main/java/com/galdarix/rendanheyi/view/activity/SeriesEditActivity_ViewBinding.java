/*
 * Connects four views in the activity's window (action text, thumbnail, creator icon and back
 * button) to the activity's one onViewClicked handler through ButterKnife debouncing click
 * listeners. Each view is kept in a field so unbind can detach its listener. The activity's
 * content view must already be set when this is built, because every lookup is required. unbind
 * works once: it clears target first, so a second call throws.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class SeriesEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; null means the bindings were already cleared.
   */
  private SeriesEditActivity target;

  /**
   * Kept only so unbind can remove the listener of the tv_action_text view.
   */
  private View view2131297479;

  private View view2131296820;

  private View view2131296796;

  private View view2131296790;

  public SeriesEditActivity_ViewBinding(SeriesEditActivity target) {
    // The window's decor view is the lookup root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SeriesEditActivity_ViewBinding(final SeriesEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.tv_action_text, "method 'onViewClicked'");
    view2131297479 = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to
    // onViewClicked, which tells the source apart by id.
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
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
    // This check must run before target is cleared, so that a repeated unbind fails loudly rather
    // than calling setOnClickListener on fields that are already null.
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
