/*
 * Binds one live stream into a card. The card shows the cover image, title, publish time, host
 * logo, state text and a formatted viewer count. All values come straight from the LiveBean, and
 * images load asynchronously through Glide.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.util.List;

public class LiveSquareAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {
    public LiveSquareAdapter(int layoutResId, List<LiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        // The default announce image shows while the cover loads and stays if loading fails.
        Glide.with(mContext).load(item.getLiveImg())
                .apply(new RequestOptions().error(R.drawable.ic_default_announce_img)
                        .placeholder(R.drawable.ic_default_announce_img))
                .into((ImageView) helper.getView(R.id.live_img));
        helper.setText(R.id.live_name_tv, item.getLiveTitle());
        // The begin time in milliseconds is formatted with the utility's default pattern and
        // prefixed with a "发布时间：" label.
        helper.setText(R.id.push_live_time_tv, "发布时间：" + TimeUtils.millis2String(item.getLiveBeginTime()));
        Glide.with(mContext).load(item.getLiveLogoImg()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar)).
                into((ImageView) helper.getView(R.id.live_avatar));
        TextView mTextView = helper.getView(R.id.live_state_tv);
        mTextView.setText(item.getLiveStateStr());
        // The formatted viewer number is followed by "观看", so the number and its label share one
        // text view.
        helper.setText(R.id.live_num_tv, CommonUtil.viewerNumFormat(item.getLivePlayUv()) + "观看");
    }
}
