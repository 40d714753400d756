/*
 * Routes clicks on NewMainFragment's search layout to its searchClick method through a debouncing
 * listener, and detaches that listener on unbind.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class NewMainFragment_ViewBinding implements Unbinder {
  private NewMainFragment target;

  /**
   * Kept only so that unbind can remove the click listener and drop the reference.
   */
  private View searchLayoutView;

  public NewMainFragment_ViewBinding(final NewMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_search_layout, "method 'searchClick'");
    searchLayoutView = view;
    // The debouncing listener suppresses rapid repeat clicks, so searchClick runs once per burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
