/*
 * Connects the view with id main_search_layout to target.searchClick through ButterKnife's
 * debouncing click listener, which drops clicks that follow too closely. The view is kept so
 * unbind can remove the listener.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View view7f0902b3;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_search_layout, "method 'searchClick'");
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The first removes the click listener so later taps no longer reach
    // the fragment, then drops the view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
  }
}
