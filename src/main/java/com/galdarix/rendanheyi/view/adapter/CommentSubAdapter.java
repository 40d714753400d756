/*
 * Binds each reply of a comment to a row: time, name, emoticon-filtered text, like count and a
 * circular avatar.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.CommentListBean;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.util.List;

public class CommentSubAdapter extends BaseQuickAdapter<CommentListBean.DataBean.RecordsBean.SubListBean, BaseViewHolder> {
    public CommentSubAdapter(int layoutResId, List<CommentListBean.DataBean.RecordsBean.SubListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.DataBean.RecordsBean.SubListBean item) {
        // Registering the like count as a child-click view lets CommentAdapter's
        // OnItemChildClickListener see the tap along with this reply's position.
        helper.addOnClickListener(R.id.sub_like_num_tv);
        helper.setText(R.id.sub_time_tv, CommonUtil.setCommentTime(item.getCreateTime()));
        helper.setText(R.id.sub_name_tv, item.getUsername());
        TextView subContentTv = helper.getView(R.id.sub_content_tv);
        CommonUtil.spannableEmoticonFilter(subContentTv, item.getComment());
        helper.setText(R.id.sub_like_num_tv, item.getLikeCount() + "");
        // circleCrop rounds the avatar, and the default head drawable shows until it loads.
        Glide.with(mContext).load(item.getImg()).apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_mine_default_head)).into((ImageView) helper.getView(R.id.sub_avatar_img));
    }
}
