/*
 * Binds a date group into a toolbar chip showing its month-day text. A selected chip gets a
 * highlighted background; the caller sets the flag on the bean and refreshes.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;

import java.util.List;

public class ToolbarDateAdapter extends BaseQuickAdapter<AnnounceResponseBean.DateGroupBean,BaseViewHolder>{
    public ToolbarDateAdapter(int layoutResId, List<AnnounceResponseBean.DateGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnounceResponseBean.DateGroupBean item) {
        helper.setText(R.id.date_tv, item.getMmdd());
        // The unselected branch sets a transparent background so a recycled chip loses an earlier
        // highlight.
        if(item.isSelected()){
            helper.itemView.setBackgroundResource(R.drawable.toolbar_date_item_bg);
        }else{
            helper.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
