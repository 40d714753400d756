/*
 * Binds chat messages into a RecyclerView, picking one layout per MessageBean item type: 0 is a
 * sent text, 1, 2 and 3 are received texts, 4 is a received image and 4102 is a sent image. Each
 * bind loads the sender avatar through Glide with one of two prebuilt RequestOptions and sets the
 * name and content. Sent items also show an error icon when sending failed. Taps on the text
 * bubble of sent texts, and on the picture of both image types, are registered as child clicks, so
 * the hosting screen handles them through the adapter's item-child click listener.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.MessageBean;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.io.File;
import java.util.List;

public class ConversationAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * Avatar options for ordinary users: centre-cropped, with the default head drawable as both
     * placeholder and error image.
     */
    private RequestOptions mOptions;
    /**
     * Avatar options for publisher and system senders in received texts, with the official default
     * head as the fallback.
     */
    private RequestOptions mOfficalOption;

    public ConversationAdapter(List<MessageBean> data) {
        super(data);
        addItemType(1, R.layout.layout_receive_txt);
        addItemType(0, R.layout.layout_send_txt);
        addItemType(3, R.layout.layout_receive_txt);
        addItemType(2, R.layout.layout_receive_txt);
        addItemType(4, R.layout.layout_item_img_receive);
        addItemType(4102, R.layout.layout_item_image_send);
        // Both option sets are built once here and shared by every bind instead of being rebuilt
        // for each row.
        mOptions = new RequestOptions().centerCrop().error(R.drawable.ic_mine_default_head).placeholder(R.drawable.ic_mine_default_head);
        mOfficalOption = new RequestOptions().centerCrop().error(R.drawable.default_offical_head).placeholder(R.drawable.default_offical_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        // Item types without a case here bind nothing.
        switch (item.getItemType()) {
            case 2:
            case 1:
            case 3:
                TextView userType = helper.getView(R.id.user_type);
                // Publisher is checked before system, so a message flagged as both gets the '官方'
                // label. Every branch sets the label's visibility, so a recycled row never keeps a
                // label from an earlier message.
                if (item.isPublisher()) {
                    userType.setVisibility(View.VISIBLE);
                    userType.setBackgroundResource(R.drawable.user_type_system_bg);
                    userType.setText("官方");
                    Glide.with(mContext).load(item.getIcon()).apply(mOfficalOption).into((ImageView) helper.getView(R.id.user_avatar_iv));
                } else if (item.isSystem()) {
                    userType.setVisibility(View.VISIBLE);
                    userType.setBackgroundResource(R.drawable.user_type_offical_bg);
                    userType.setText("系统");
                    Glide.with(mContext).load(item.getIcon()).apply(mOfficalOption).into((ImageView) helper.getView(R.id.user_avatar_iv));
                } else {
                    userType.setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getIcon()).apply(mOptions).into((ImageView) helper.getView(R.id.user_avatar_iv));
                }
                helper.setText(R.id.user_name_tv, item.getNickName());
                helper.setText(R.id.message_content_tv, item.getMessage());
                // The plain setText above runs first, and the emoticon filter then receives the
                // same view and message.
                CommonUtil.spannableEmoticonFilter((TextView) helper.getView(R.id.message_content_tv), item.getMessage());
                break;
            case 0:
                helper.addOnClickListener(R.id.message_content_tv);
                // Visibility is set both ways because rows are recycled: GONE on success and
                // VISIBLE otherwise.
                helper.getView(R.id.send_error_img).setVisibility(item.isSendSuccess() ? View.GONE
                        : View.VISIBLE);
                helper.setText(R.id.user_name_tv, item.getNickName());
                helper.setText(R.id.message_content_tv, item.getMessage());
                Glide.with(mContext).load(item.getIcon()).apply(mOptions).into((ImageView) helper.getView(R.id.user_avatar_iv));
                CommonUtil.spannableEmoticonFilter((TextView) helper.getView(R.id.message_content_tv), item.getMessage());
                break;
            case 4:
                helper.setText(R.id.user_name_tv, item.getNickName());
                Glide.with(mContext).load(item.getIcon()).apply(mOptions).into((ImageView) helper.getView(R.id.user_avatar_iv));
                // For received images, the message field holds the image source as a string and is
                // passed on unchanged.
                CommonUtil.showImageWidthRatio(mContext, item.getMessage(), (ImageView) helper.getView(R.id.msg_img));
                helper.addOnClickListener(R.id.msg_img);
                break;
            case 4102:
                helper.addOnClickListener(R.id.msg_img);
                helper.getView(R.id.send_error_img).setVisibility(item.isSendSuccess() ? View.GONE
                        : View.VISIBLE);
                helper.setText(R.id.user_name_tv, item.getNickName());
                Glide.with(mContext).load(item.getIcon()).apply(mOptions).into((ImageView) helper.getView(R.id.user_avatar_iv));
                // For sent images, the message field is treated as a local file path and wrapped
                // in a File.
                CommonUtil.showImageWidthRatio(mContext, new File(item.getMessage()), (ImageView) helper.getView(R.id.msg_img));
                break;
        }
    }
}
