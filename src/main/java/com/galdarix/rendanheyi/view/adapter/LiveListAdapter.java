/*
 * Holds LiveListBean.DataBean items for a RecyclerView, inflating each row from the layout
 * resource given to the constructor; list storage and view-holder creation come from the base
 * adapter.
 */
package com.galdarix.rendanheyi.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.bean.LiveListBean;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<LiveListBean.DataBean,BaseViewHolder> {

    public LiveListAdapter(int layoutResId, List<LiveListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.DataBean item) {

    }
}
