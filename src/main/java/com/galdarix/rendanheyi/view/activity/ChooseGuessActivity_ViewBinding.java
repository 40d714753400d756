/*
 * Ties the activity's three identity cards to its onViewClicked method once the layout exists, and
 * undoes that in unbind. Each card is looked up by id, given a debouncing click listener that
 * forwards the tapped view, and kept in a field so unbind can take the listener off later. The
 * target is held from construction until unbind, which may be called only once.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Click-only binding: the three identity cards call onViewClicked.
 */
public class ChooseGuessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind is detected.
   */
  private ChooseGuessActivity target;

  private View view2131297773;

  private View view2131297774;

  private View view2131297775;

  /** Looks the views up from the window's decor view, so the content view must be set first. */
  @UiThread
  public ChooseGuessActivity_ViewBinding(ChooseGuessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGuessActivity_ViewBinding(final ChooseGuessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the bound layout has no view with this id; the quoted text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.card_institutions, "method 'onViewClicked'");
    view2131297773 = view;
    // The debouncing listener ignores a quick repeat tap, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_lecturer, "method 'onViewClicked'");
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_student, "method 'onViewClicked'");
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGuessActivity target = this.target;
    // A repeated call stops here, before it reaches the view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their references to the target.
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131297774.setOnClickListener(null);
    view2131297774 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
  }
}
