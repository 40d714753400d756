/*
 * Binds a display item into a cell with its title and picture. One shared image option object
 * gives every cell the same placeholder and error image.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.VirtualDispalyBean;

import java.util.List;

public class VirtualDiaplayAdapter extends BaseQuickAdapter<VirtualDispalyBean.PageBean.ListBean, BaseViewHolder> {
    /**
     * Built once per adapter and reused on every bind, so all cells share one fallback image.
     */
    RequestOptions mOption = new RequestOptions().error(R.drawable.ic_vertual_display)
            .placeholder(R.drawable.ic_vertual_display);

    public VirtualDiaplayAdapter(int layoutResId, List<VirtualDispalyBean.PageBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VirtualDispalyBean.PageBean.ListBean item) {
        helper.setText(R.id.dispaly_tv, item.getTitle());
        // Glide falls back to the shared image while loading or when the URL fails.
        Glide.with(mContext).load(item.getPicUrl()).apply(mOption).into((ImageView) helper.getView(R.id.dispaly_img));
    }
}
