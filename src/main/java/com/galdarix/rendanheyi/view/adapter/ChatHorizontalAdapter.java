/*
 * Renders chat messages in three row types keyed by MsgBean's item type: type 0 uses the receive
 * layout with name and content in separate views, while types 1 and 2 share the send layout and
 * put name and content together in one text view as coloured HTML.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.MsgBean;

import java.util.List;

public class ChatHorizontalAdapter extends BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder> {

    public ChatHorizontalAdapter(List<MsgBean> data) {
        super(data);
        addItemType(0, R.layout.layout_chat_horizontal_receive_msg);
        addItemType(1, R.layout.layout_chat_horizontal_send_msg);
        // Sharing a layout, types 1 and 2 differ only in the colours convert applies.
        addItemType(2, R.layout.layout_chat_horizontal_send_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        if (item.getItemType() == 0) {//接收
            helper.setText(R.id.msg_item_username_tv, item.getUserName());
            helper.setText(R.id.msg_item_content_tv, item.getContent());
        } else if (item.getItemType() == 1) {//发的
            // For user "Guest" and content "hi" this shows "Guest: hi", both parts in the same
            // orange #ffa506.
            helper.setText(R.id.msg_item_username_tv, Html.fromHtml(String.format("<font color=\"#ffa506\">%s</font> <font color=\"#ffa506\">%s</font>", item.getUserName() + ":", item.getContent())));
        } else if (item.getItemType() == 2) {//接的
            // Here the name with its colon is grey #999999 and the content a darker #333333.
            helper.setText(R.id.msg_item_username_tv, Html.fromHtml(String.format("<font color=\"#999999\">%s</font> <font color=\"#333333\">%s</font>", item.getUserName() + ":", item.getContent())));
        }
    }
}
