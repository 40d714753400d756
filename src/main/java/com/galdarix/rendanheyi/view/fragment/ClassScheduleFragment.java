/*
 * Inflates the class schedule layout. Its refresh layout and RecyclerView are assigned to the
 * fields below by ClassScheduleFragment_ViewBinding.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;

public class ClassScheduleFragment extends BaseFragment {
    @BindView(R.id.sw_class_schedule_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_class_schedule)
    RecyclerView mRvClassSchdule;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_class_schedule, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initCourseList() {

    }
}
