/*
 * Binds each announcement entry to a list row: time, title, a month and day split from the entry's
 * date string, and its horizontal banner loaded with Glide.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;

import java.util.List;

public class AnnunceAdapter extends BaseQuickAdapter<AnnounceResponseBean.AnnoListBean, BaseViewHolder> {
    public AnnunceAdapter(int layoutResId, List<AnnounceResponseBean.AnnoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnounceResponseBean.AnnoListBean item) {
        helper.setText(R.id.annunce_time_tv, item.getHhmm());
        helper.setText(R.id.annunce_publish_tv, item.getPreTitle());
        String mmdd = item.getMmdd();
        // The date string is split at "-" with the first part taken as month and the second as
        // day, e.g. "03-15" shows mon_tv "03" and day_tv "15"; any further parts are ignored.
        String[] split = mmdd.split("-");
        helper.setText(R.id.day_tv, split[1]);
        helper.setText(R.id.mon_tv, split[0]);
        // The same default drawable serves as both placeholder and error image.
        Glide.with(mContext).load(item.getBannerhorizontalUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_default_announce_img).error(R.drawable.ic_default_announce_img)).into((ImageView) helper.getView(R.id.annunce_img));
    }
}
