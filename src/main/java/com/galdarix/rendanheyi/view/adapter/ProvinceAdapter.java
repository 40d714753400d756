/*
 * Binds a province into a text row and colors it by whether it is selected. The caller keeps the
 * selection flag on the bean and must refresh the adapter after changing it.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LocationBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<LocationBean.PAndclistBean,BaseViewHolder>{

    public ProvinceAdapter(int layoutResId, List<LocationBean.PAndclistBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean.PAndclistBean item) {
        TextView mTv = helper.getView(R.id.content_tv);
        helper.setText(R.id.content_tv,item.getProvincial());
        // Both branches set a color, so a recycled row never keeps the previous row's highlight.
        if(item.isSelected()){
            mTv.setTextColor(ColorUtils.getColor(R.color.colorB1));
        }else{
            mTv.setTextColor(ColorUtils.getColor(R.color.color33));
        }
    }
}
