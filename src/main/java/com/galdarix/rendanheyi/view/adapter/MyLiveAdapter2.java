/*
 * Binds a live stream into a card with a state badge, title and a rounded cover image. The
 * constructor takes no list, so data must be supplied later through the base adapter's data
 * methods.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LiveBean;

public class MyLiveAdapter2 extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    /**
     * Starts with no items until data is set.
     */
    public MyLiveAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        helper.setText(R.id.live_state_tv, item.getLiveStateStr());
        TextView mTextView = helper.getView(R.id.live_state_tv);
        mTextView.setText(item.getLiveStateStr());
        // The bean itself supplies the badge background resource, so state-to-color mapping lives
        // outside this adapter.
        mTextView.setBackgroundResource(item.getLiveStateBg());
        helper.setText(R.id.live_title_tv, item.getLiveTitle());
        // The 14dp corner radius is converted to pixels on each bind. The same default image
        // covers loading and failure.
        Glide.with(mContext).load(item.getLiveImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(14.0f)))
                        .placeholder(R.drawable.ic_default_love_normal)
                        .error(R.drawable.ic_default_love_normal)).into((ImageView) helper.getView(R.id.live_img));
    }
}
