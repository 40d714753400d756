/*
 * Fills PersionalLiveListFragment's persionalLiveRv and refreshLayout from the inflated layout by
 * id, requiring each view to exist with the expected type, and sets both to null on unbind. unbind
 * can run once; a second call throws IllegalStateException because target is already null.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class PersionalLiveListFragment_ViewBinding implements Unbinder {
  private PersionalLiveListFragment target;

  public PersionalLiveListFragment_ViewBinding(PersionalLiveListFragment target, View source) {
    this.target = target;

    target.persionalLiveRv = Utils.findRequiredViewAsType(source, R.id.persional_live_rv, "field 'persionalLiveRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersionalLiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.persionalLiveRv = null;
    target.refreshLayout = null;
  }
}
