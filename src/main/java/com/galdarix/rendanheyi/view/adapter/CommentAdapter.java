/*
 * Binds top-level comments to rows, each with its own nested RecyclerView of replies driven by
 * CommentSubAdapter. Taps on a parent's like count, name and content reach the adapter's usual
 * child-click listener, while a like tap inside the replies goes to SubItemLikeCiclkListener with
 * a parent and a reply position. The parent position is taken at bind time and lowered by one
 * before it is reported.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.CommentListBean;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean.DataBean.RecordsBean, BaseViewHolder> {
    public CommentAdapter(int layoutResId, List<CommentListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    private SubItemLikeCiclkListener subItemLikeCiclkListener;

    public void setSubItemLikeCiclkListener(SubItemLikeCiclkListener subItemLikeCiclkListener) {
        this.subItemLikeCiclkListener = subItemLikeCiclkListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.DataBean.RecordsBean item) {
        // Captured when the row is bound and read later inside the reply click handler; it is the
        // adapter position, which counts any rows placed ahead of the data.
        final int parentPos = helper.getAdapterPosition();
        TextView parentContentTv = helper.getView(R.id.parent_content_tv);
        // The comment text goes through CommonUtil's emoticon filter into the view rather than
        // being set as plain text.
        CommonUtil.spannableEmoticonFilter(parentContentTv, item.getComment());

        helper.setText(R.id.parent_like_num_tv, item.getLikeCount() + "");
        helper.setText(R.id.parent_time_tv, CommonUtil.setCommentTime(item.getCreateTime()));
        helper.setText(R.id.parent_name_tv, item.getUsername());
        helper.addOnClickListener(R.id.parent_like_num_tv);
        helper.addOnClickListener(R.id.parent_name_tv);
        helper.addOnClickListener(R.id.parent_content_tv);

        Glide.with(mContext).load(item.getImg()).apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_mine_default_head)).into((RCImageView) helper.getView(R.id.parent_avatar_img));

        RecyclerView subRv = helper.getView(R.id.sub_rv);
        // Each bind builds a fresh layout manager and CommentSubAdapter for this row's replies, so
        // a recycled row never keeps the previous comment's replies.
        subRv.setLayoutManager(new LinearLayoutManager(mContext));
        CommentSubAdapter commentSubAdapter = new CommentSubAdapter(R.layout.layout_comment_sub_item, item.getSubList());
        commentSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports parentPos - 1 and skips the call when that is below 0, e.g. a parent at
                // adapter position 3 with a like on its second reply reports (2, 1), while
                // position 0 reports nothing.
                if (view.getId() == R.id.sub_like_num_tv) {
                    if (subItemLikeCiclkListener != null)
                        if ((parentPos - 1) >= 0)
                            subItemLikeCiclkListener.onSubItemLikeClick(parentPos - 1, position);
                }
            }
        });
        subRv.setAdapter(commentSubAdapter);
    }


    /**
     * Receives the lowered parent position and the reply's position within that parent's reply
     * list.
     */
    public interface SubItemLikeCiclkListener {
        public void onSubItemLikeClick(int parentpos, int subpos);
    }
}
