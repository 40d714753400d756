/*
 * Assigns ClassScheduleFragment's refresh layout and RecyclerView from the inflated layout by id,
 * and clears them on unbind.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class ClassScheduleFragment_ViewBinding implements Unbinder {
    private ClassScheduleFragment target;

    public ClassScheduleFragment_ViewBinding(ClassScheduleFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type, so a layout change shows up here.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_class_schedule_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRvClassSchdule = Utils.findRequiredViewAsType(source, R.id.rv_class_schedule, "field 'mRvClassSchdule'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassScheduleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind throw instead of clearing the fields
        // twice.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRvClassSchdule = null;
    }
}
