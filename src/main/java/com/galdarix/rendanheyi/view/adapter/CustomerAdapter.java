/*
 * Shows customer pictures in a grid, sizing each Glide request from the item's span size so that
 * wide and narrow cells load images at matching pixel dimensions with rounded corners.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.CustomerListBean;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerListBean.ClientsEntityListBean, BaseViewHolder> {
    /**
     * Reassigned on every bind; a span size other than 6, 3 or 2 leaves it holding the options
     * from the last assignment.
     */
    RequestOptions mOptions;

    /**
     * Converted from 8 dp to pixels once, when the adapter is created, and shared by all three
     * option sets.
     */
    RoundedCorners roundedCorners = new RoundedCorners(SizeUtils.dp2px(8));

    public CustomerAdapter(int layoutResId, List<CustomerListBean.ClientsEntityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean.ClientsEntityListBean item) {
        // Span 6 loads at 924×262 px, span 3 at 441×262 px and span 2 at 268×75 px, each with its
        // own placeholder and error drawable.
        if (item.getSpanSize() == 6) {
            mOptions = new RequestOptions().transform(roundedCorners).override(924,
                    262).placeholder(R.drawable.ic_default_max_customer).error(R.drawable.ic_default_max_customer);
        } else if (item.getSpanSize() == 3) {
            mOptions = new RequestOptions().transform(roundedCorners).override(441,
                    262).placeholder(R.drawable.ic_default_second_customer).error(R.drawable.ic_default_second_customer);
        } else if (item.getSpanSize() == 2) {
            mOptions = new RequestOptions().transform(roundedCorners).override(268,
                    75).placeholder(R.drawable.ic_default_min_customer).error(R.drawable.ic_default_min_customer);
        }
        Glide.with(mContext).load(item.getPicUrl()).apply(mOptions).into((ImageView) helper.getView(R.id.customer_img));
    }
}
