/*
 * Shows comments and their replies as one flat list of MultiItemEntity rows: view type 0 uses the
 * parent comment layout and type 1 the reply layout. Each branch checks the item's class before
 * casting, so an entity of the wrong class for its view type leaves that row unbound. After
 * binding a parent it posts a task that calls the base adapter's expand on that parent's position
 * when it is not yet expanded.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.CommentListBean;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.util.List;

public class CommentAdapterOld extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CommentAdapterOld(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.layout_comment_item_old);
        addItemType(1, R.layout.layout_comment_sub_item);
    }

    private SubClickerListener mSubClickListener;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Switches on the view type, which the base adapter takes from the item type registered in
        // the constructor.
        switch (helper.getItemViewType()) {
            case 0:
                if (item instanceof CommentListBean.DataBean.RecordsBean) {
                    final CommentListBean.DataBean.RecordsBean pb = (CommentListBean.DataBean.RecordsBean) item;
                    helper.setText(R.id.parent_content_tv, pb.getComment());
                    helper.setText(R.id.parent_like_num_tv, pb.getLikeCount() + "");
                    helper.setText(R.id.parent_time_tv, CommonUtil.setCommentTime(pb.getCreateTime()));
                    helper.setText(R.id.parent_name_tv, pb.getUsername());
                    Glide.with(mContext).load(pb.getImg()).apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_mine_default_head)).into((RCImageView) helper.getView(R.id.parent_avatar_img));
                    //默认是展开的
                    helper.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only a parent that is not yet expanded is expanded, so rebinding an
                            // expanded one does not expand it again.
                            if (!((CommentListBean.DataBean.RecordsBean) item).isExpanded()) {
                                expand(helper.getAdapterPosition());
                            }
                        }
                    });
                }
                break;
            case 1:
                if (item instanceof CommentListBean.DataBean.RecordsBean.SubListBean) {
                    CommentListBean.DataBean.RecordsBean.SubListBean sub = (CommentListBean.DataBean.RecordsBean.SubListBean) item;
                    helper.setText(R.id.sub_time_tv, CommonUtil.setCommentTime(sub.getCreateTime()));
                    helper.setText(R.id.sub_name_tv, sub.getUsername());
                    helper.setText(R.id.sub_content_tv, sub.getComment());
                    helper.setText(R.id.sub_like_num_tv, sub.getLikeCount() + "");
                    // Reply avatars are cast to a plain ImageView, while parent avatars use the
                    // RCImageView from their layout.
                    Glide.with(mContext).load(sub.getImg()).apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_mine_default_head)).into((ImageView) helper.getView(R.id.sub_avatar_img));
                }
                break;
        }
    }

    public void setSubClickListener(SubClickerListener listener) {
        mSubClickListener = listener;
    }


    class ViewHolder {

    }

    interface SubClickerListener {
        void clickLike(int parentPos, int subPos);

        void clickReply(int parentPos, int subPos);

    }
}
