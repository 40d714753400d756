package com.galdarix.rendanheyi.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.SlidingTabLayout;

/**
 * Binds the tab strip, pager, date label and top bar. Each lookup fails at bind time if the id
 * is missing from the layout or has another view type.
 */
public class LiveSquareFragment_ViewBinding implements Unbinder {
  private LiveSquareFragment target;

  @UiThread
  public LiveSquareFragment_ViewBinding(LiveSquareFragment target, View source) {
    this.target = target;

    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSquareFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTab = null;
    target.viewpager = null;
    target.dateTv = null;
    target.topView = null;
  }
}
