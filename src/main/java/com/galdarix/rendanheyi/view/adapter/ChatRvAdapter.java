/*
 * Shows chat lines given as HTML strings, with the first row styled as an official message.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;

import java.util.List;

public class ChatRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChatRvAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView chatContentTv = helper.getView(R.id.chat_content_tv);
        ImageView officalMsgImg = helper.getView(R.id.offical_msg_img);
        // Position 0 shows the official-message icon and wraps the text in a light blue #a3c8ff
        // font tag; every other row hides the icon and renders its string as HTML unchanged.
        if (helper.getAdapterPosition() == 0) {
            officalMsgImg.setVisibility(View.VISIBLE);
            chatContentTv.setText(Html.fromHtml(String.format("<font color=\"#a3c8ff\">%s</font>", item)));
        } else {
            officalMsgImg.setVisibility(View.GONE);
            chatContentTv.setText(Html.fromHtml(item));
        }
    }
}
