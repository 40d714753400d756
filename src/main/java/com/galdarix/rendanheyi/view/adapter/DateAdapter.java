/*
 * Shows date chips from DateGroupBean items, splitting the month-day text into two views and
 * marking the selected item with a background drawable.
 */
package com.galdarix.rendanheyi.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<AnnounceResponseBean.DateGroupBean, BaseViewHolder> {

    public DateAdapter(int layoutResId, List<AnnounceResponseBean.DateGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnounceResponseBean.DateGroupBean item) {
        String mmdd = item.getMmdd();
        // Expects a month and day joined by '-': "03-15" shows "03" as the month and "15" as the
        // day. A value without '-' makes split[1] throw.
        String[] split = mmdd.split("-");
        helper.setText(R.id.day_tv, split[1]);
        helper.setText(R.id.mon_tv, split[0]);
        if (item.isSelected()) {
            helper.itemView.setBackgroundResource(R.drawable.date_item_bg);
        } else {
            // A fully transparent colour, so a recycled view does not keep the selected
            // background.
            helper.itemView.setBackgroundColor(0x00000000);
        }
    }
}
