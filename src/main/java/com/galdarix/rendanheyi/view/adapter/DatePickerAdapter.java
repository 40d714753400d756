/*
 * Binds DateGroupBean items into date-picker cells: the month-day text is split into month and day
 * views, and the selected item gets a highlighted background.
 */
package com.galdarix.rendanheyi.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;
import com.yarolegovich.discretescrollview.transform.Pivot;

import java.util.List;

public class DatePickerAdapter extends BaseQuickAdapter<AnnounceResponseBean.DateGroupBean, BaseViewHolder> {


    public DatePickerAdapter(int layoutResId, List<AnnounceResponseBean.DateGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnounceResponseBean.DateGroupBean item) {
        String mmdd = item.getMmdd();
        // Index 0 is the month and index 1 is the day, so "12-01" gives "12" and "01". Text
        // without '-' throws on split[1].
        String[] split = mmdd.split("-");
        helper.setText(R.id.date_mon_tv, split[0]);
        helper.setText(R.id.date_day_tv, split[1]);

        if (item.isSelected()) {
            helper.itemView.setBackgroundResource(R.drawable.datepicker_item_selected);
        } else {
            // Clears the highlight on unselected cells, which matters when a previously selected
            // cell's view is recycled.
            helper.itemView.setBackgroundColor(0x00000000);
        }

    }

    Pivot pivotX;
    Pivot pivotY;
}
