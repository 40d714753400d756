/*
 * Binds LiveAndPlayBackFragment's recycler view and swipe layout by id, which initData needs
 * before it can use them. A missing view fails the lookup. unbind nulls both fields, and a second
 * call throws IllegalStateException.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class LiveAndPlayBackFragment_ViewBinding implements Unbinder {
  private LiveAndPlayBackFragment target;

  public LiveAndPlayBackFragment_ViewBinding(LiveAndPlayBackFragment target, View source) {
    this.target = target;

    target.liveListRv = Utils.findRequiredViewAsType(source, R.id.live_list_rv, "field 'liveListRv'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveAndPlayBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveListRv = null;
    target.mSwipeLayout = null;
  }
}
