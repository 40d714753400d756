/*
 * Fills the four view fields of the identity switching screen and routes back button clicks to
 * onViewClicked through a debouncing listener. The two switch buttons only get field bindings
 * here; their listeners are set in the activity's initData. unbind clears the fields and the back
 * listener, and throws if called a second time.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class SwitchGuessActivity_ViewBinding implements Unbinder {
  private SwitchGuessActivity target;

  private View view2131296400;

  public SwitchGuessActivity_ViewBinding(SwitchGuessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchGuessActivity_ViewBinding(final SwitchGuessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.tv_guess_cur = Utils.findRequiredViewAsType(source, R.id.tv_guess_cur, "field 'tv_guess_cur'", TextView.class);
    target.image_guess = Utils.findRequiredViewAsType(source, R.id.image_guess, "field 'image_guess'", ImageView.class);
    target.tv_guess_switch1 = Utils.findRequiredViewAsType(source, R.id.tv_guess_switch1, "field 'tv_guess_switch1'", TextView.class);
    target.tv_guess_switch2 = Utils.findRequiredViewAsType(source, R.id.tv_guess_switch2, "field 'tv_guess_switch2'", TextView.class);
    // The back view is kept only as a listener holder, so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be nulled after this.target is cleared.
    SwitchGuessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_guess_cur = null;
    target.image_guess = null;
    target.tv_guess_switch1 = null;
    target.tv_guess_switch2 = null;

    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
