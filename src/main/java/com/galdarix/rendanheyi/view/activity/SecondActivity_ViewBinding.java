/*
 * Binds SecondActivity's six annotated views to its fields from a root view, which is the window's
 * decor view in the one-argument form. back_iv also gets a debounced click listener that calls the
 * activity's no-argument onViewClicked. unbind may run once: it nulls the six fields and detaches
 * back_iv's listener, which captures the activity.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class SecondActivity_ViewBinding implements Unbinder {
  private SecondActivity target;

  /**
   * Kept only so unbind can detach the listener that holds the activity.
   */
  private View backIvView;

  public SecondActivity_ViewBinding(SecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong widget class throws IllegalStateException naming the quoted field, so
   * the layout must contain all six ids with these types.
   */
  public SecondActivity_ViewBinding(final SecondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tab_list, "field 'tabList'", RadioButton.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", RadioButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after the field is cleared. A second call throws
    // because the field is already null.
    SecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tabList = null;
    target.tabMine = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.topView = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
