/*
 * Binds one of the user's own streams into a row with begin time, cover, title, view count and
 * status. The status string is shown as-is and also chooses the badge background. All fields are
 * read from the record on each bind, so a recycled row is fully overwritten.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.PushLiveListBean;

import java.util.List;

public class MyLiveAdapter extends BaseQuickAdapter<PushLiveListBean.DataBean.RecordsBean,BaseViewHolder>{

    public MyLiveAdapter(int layoutResId, List<PushLiveListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushLiveListBean.DataBean.RecordsBean item) {
        // The begin time arrives as a ready-made string and is shown unformatted.
        helper.setText(R.id.lice_begin_time_tv,item.getBeginTime());
        Glide.with(mContext).load(item.getPic()).into((ImageView)helper.getView(R.id.live_cover_img));
        helper.setText(R.id.live_name_tv,item.getTitle());
        // Concatenating with "" turns the view count into text. Without it the int overload would
        // treat the number as a string resource id.
        helper.setText(R.id.live_click_num_tv,""+item.getViews());
        helper.setText(R.id.live_state_tv,item.getStatus());
        // The status is matched against fixed labels. A status that matches none of them clears
        // the background.
        if("直播结束".equals(item.getStatus())){
            helper.getView(R.id.live_state_tv).setBackgroundResource(R.drawable.push_stop_back);
        }else if("直播中".equals(item.getStatus())){
            helper.getView(R.id.live_state_tv).setBackgroundResource(R.drawable.push_doing_bg);
        }else if("回放".equals(item.getStatus())){
            helper.getView(R.id.live_state_tv).setBackgroundResource(R.drawable.push_palyback_bg);
        }else if("预告".equals(item.getStatus())){
            helper.getView(R.id.live_state_tv).setBackgroundResource(R.drawable.push_preview_bg);
        }else{
            // Without this reset, a recycled row would keep the previous row's badge background.
            helper.getView(R.id.live_state_tv).setBackgroundResource(0);
        }
    }
}
