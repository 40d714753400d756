/*
 * Binds a stream in a personal list. The row shows the cover, a circular host logo, a state badge,
 * the begin date, viewer count, title and lecturer name. A delete area is registered for child
 * clicks so the screen can remove the entry. All views are rewritten on each bind, including the
 * badge background, so recycled rows show no stale state.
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

import java.text.SimpleDateFormat;
import java.util.List;

public class PersionalLiveAdapter extends BaseQuickAdapter<LiveBean,BaseViewHolder> {
    public PersionalLiveAdapter(int layoutResId, List<LiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        // Routes taps on the delete area to the adapter's child-click listener instead of the row
        // click.
        helper.addOnClickListener(R.id.delete_layout);
        Glide.with(mContext).load(item.getLiveImg()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_default_love_normal).error(R.drawable.ic_default_love_normal))
                .into((ImageView) helper.getView(R.id.live_cover_img));

        // The logo is circle-cropped, with the default avatar shown while loading and on failure.
        Glide.with(mContext).load(item.getLiveLogoImg()).apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar))
                .into((ImageView) helper.getView(R.id.logo_img));
        TextView mTextView = helper.getView(R.id.live_state_tv);
        // The badge background and its text both come from the bean.
        mTextView.setBackgroundResource(item.getLiveStateBg());
        mTextView.setText(item.getLiveStateStr());
        // The pattern has two spaces between date and time, e.g. "2020-01-05  14:30".
        helper.setText(R.id.live_date_tv, TimeUtils.millis2String(item.getLiveBeginTime(),
                new SimpleDateFormat("yyyy-MM-dd  HH:mm")));

        // The raw unique-viewer count goes through the shared formatter.
        helper.setText(R.id.live_click_num_tv, CommonUtil.viewerNumFormat(item.getLivePlayUv()));
        helper.setText(R.id.live_name_tv, item.getLiveTitle());
        // The lecturer name fills the host name field.
        helper.setText(R.id.push_live_name_tv,item.getLiveLecturer());
    }


}
