/*
 * Binds each series entry in a popup list to a single text row holding its live title.
 */
package com.galdarix.rendanheyi.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.QuerySeriesResult;

import java.util.List;

public class PopUpSeriesAdapter extends BaseQuickAdapter<QuerySeriesResult.DataBean,BaseViewHolder>{
    public PopUpSeriesAdapter(int layoutResId, List<QuerySeriesResult.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuerySeriesResult.DataBean item) {
        helper.setText(R.id.tv_item,item.getLiveTitle());
    }
}
