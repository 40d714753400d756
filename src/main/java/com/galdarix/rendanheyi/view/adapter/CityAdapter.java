/*
 * Lists city names and marks the selected one by its text colour.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LocationBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<LocationBean.PAndclistBean.CityListBean, BaseViewHolder> {

    public CityAdapter(int layoutResId, List<LocationBean.PAndclistBean.CityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean.PAndclistBean.CityListBean item) {
        helper.setText(R.id.content_tv, item.getCity());
        TextView textView = helper.getView(R.id.content_tv);
        // Both branches set a colour so a recycled row never keeps the colour of the city it
        // showed before: colorB1 when selected, color33 otherwise.
        if (item.isSelected()){
            textView.setTextColor(ColorUtils.getColor(R.color.colorB1));
        }else{
            textView.setTextColor(ColorUtils.getColor(R.color.color33));
        }

    }
}
