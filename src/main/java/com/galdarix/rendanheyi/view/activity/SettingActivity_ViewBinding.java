/*
 * Looks up the settings screen's views in the window, fills the logoutTv and titleTv fields, and
 * routes clicks on logout, back and about to onViewClicked through debouncing listeners. The
 * logout view serves both as a field and as a click source, so it is found once and used for both.
 * unbind clears the activity's fields and then detaches each listener; it may run only once.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296790;

  private View view2131296284;

  private View view2131296940;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onViewClicked'");
    // castView throws if the logout_tv view is not a TextView, so a changed layout fails at bind
    // time and not on first use.
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field binding here: the title view gets no listener and so has no stored reference.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'onViewClicked'");
    view2131296284 = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutTv = null;
    target.titleTv = null;

    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296284.setOnClickListener(null);
    view2131296284 = null;
  }
}
