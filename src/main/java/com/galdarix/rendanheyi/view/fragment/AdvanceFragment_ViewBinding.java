/*
 * Connects AdvanceFragment's two view fields to views in an inflated layout and later clears them
 * again.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class AdvanceFragment_ViewBinding implements Unbinder {
    private AdvanceFragment target;

    public AdvanceFragment_ViewBinding(AdvanceFragment target, View source) {
        this.target = target;

        // Each lookup is by id in source and fails if the view is missing or of another type.
        target.announceView = Utils.findRequiredViewAsType(source, R.id.announce_view, "field 'announceView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AdvanceFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.announceView = null;
        target.swipeRefreshLayout = null;
    }
}
