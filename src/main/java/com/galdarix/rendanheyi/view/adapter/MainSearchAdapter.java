/*
 * Binds a live stream into a search result row with its title, viewer count, begin date and cover
 * image.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class MainSearchAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {
    public MainSearchAdapter(int layoutResId, List<LiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean data) {
        helper.setText(R.id.live_name_tv, data.getLiveTitle());
        // The raw unique-viewer count passes through the shared formatter before display.
        helper.setText(R.id.live_name_clik_num_tv, CommonUtil.viewerNumFormat(data.getLivePlayUv()));
        // The milliseconds are shown as, for example, "2020-01-05 14:30". A new formatter is built
        // for each bind and uses the device's default locale.
        helper.setText(R.id.live_date_tv, TimeUtils.millis2String(data.getLiveBeginTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // The same default image covers both loading and failure.
        Glide.with(mContext).load(data.getLiveImg()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_default_love_normal)
                .error(R.drawable.ic_default_love_normal)).into((ImageView) helper.getView(R.id.live_img));
    }
}
