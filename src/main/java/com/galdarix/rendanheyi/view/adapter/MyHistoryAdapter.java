/*
 * Binds a viewing-history entry into a row with its cover, name, time, a delete icon and a state
 * badge. The type decides both the badge text and its background.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.HistoryListBean;

import java.util.List;

public class MyHistoryAdapter extends BaseQuickAdapter<HistoryListBean.HistroyBean,BaseViewHolder>{
    public MyHistoryAdapter(int layoutResId, List<HistoryListBean.HistroyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean.HistroyBean item) {
        Glide.with(mContext).load(item.getVimage()).into((RCImageView)helper.getView(R.id.history_cover_img));
        helper.setText(R.id.history_name_tv,item.getVname());
        helper.setText(R.id.history_begin_time_tv,item.getDatetime());
        // Registers the delete icon for the adapter's child-click callback, so the screen can tell
        // a delete tap apart from a tap on the row.
        helper.addOnClickListener(R.id.delete_history_iv);
        TextView mTextView = helper.getView(R.id.history_state_tv);
        // Type 2 is shown as live with the live background. Every other type is shown as a replay
        // with the blue background.
        if(item.getType()==2){
            mTextView.setText("直播");
            mTextView.setBackgroundResource(R.drawable.push_doing_bg);
        }else{
            mTextView.setText("回放");
            mTextView.setBackgroundResource(R.drawable.blue_slide_bg);
        }

    }
}
