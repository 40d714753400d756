/*
 * Shows a guest list that collapses to the first four entries and can expand to show the rest.
 * setTotalList splits the full list between the adapter data and a hidden list. expand appends the
 * hidden entries and collapse removes everything past the fourth, each with a range notification.
 * isExpand records the current state for callers.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.AnnounceDetailBean;

import java.util.ArrayList;
import java.util.List;

public class LiveGuestAdapter extends BaseQuickAdapter<AnnounceDetailBean.JbListBean, BaseViewHolder> {

    /**
     * Number of guests visible when collapsed; lists of this size or smaller are never split.
     */
    public static final int MAX_COLLAPSE = 4;
    private boolean isExpand;

    public List<AnnounceDetailBean.JbListBean> getHideList() {
        return mHideList;
    }

    public void setHideList(List<AnnounceDetailBean.JbListBean> mHideList) {
        this.mHideList = mHideList;
    }

    private List<AnnounceDetailBean.JbListBean> mHideList = new ArrayList<>();

    public LiveGuestAdapter(int layoutResId, List<AnnounceDetailBean.JbListBean> data) {
        super(layoutResId, data);


    }

    /**
     * Both lists are cleared first, so each call replaces rather than appends. With 6 guests, 4 go
     * to the visible data and 2 to the hidden list. With 4 or fewer, all are shown, the state
     * becomes expanded and footers are removed.
     */
    public void setTotalList(List<AnnounceDetailBean.JbListBean> GuestList) {
        mData.clear();
        mHideList.clear();
        if (GuestList.size() > MAX_COLLAPSE) {
            setExpand(false);
            for (int i = 0; i < MAX_COLLAPSE; i++) {
                mData.add(GuestList.get(i));
            }
            for (int i = MAX_COLLAPSE; i < GuestList.size(); i++) {
                mHideList.add(GuestList.get(i));
            }
        } else {
            mData.addAll(GuestList);
            setExpand(true);
            removeAllFooterView();
        }
        notifyDataSetChanged();
    }

    public void collaspe() {
        setExpand(false);
        // Removal runs from the end so that earlier indexes stay valid while items are removed.
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (i >= MAX_COLLAPSE) {
                mData.remove(i);
            }
        }
        notifyItemRangeRemoved(MAX_COLLAPSE, mHideList.size());
    }

    public void expand() {
        setExpand(true);
        for (AnnounceDetailBean.JbListBean bean : mHideList) {
            mData.add(bean);
        }
        // Expects the collapsed state with four visible items: with 2 hidden guests, mData grows
        // from 4 to 6 and positions 4 and 5 are reported as inserted.
        notifyItemRangeInserted(MAX_COLLAPSE, mData.size() - MAX_COLLAPSE);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnounceDetailBean.JbListBean item) {
        helper.setText(R.id.guest_name_tv, item.getJbName());
        helper.setText(R.id.guest_info_tv, item.getJbDescription());
        Glide.with(mContext).load(item.getPicUrl())
                .apply(new RequestOptions().centerCrop().error(R.drawable.ic_mine_default_head)
                        .placeholder(R.drawable.ic_mine_default_head))
                .into((ImageView) helper.getView(R.id.guest_head_iv));
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isExpand() {
        return isExpand;
    }
}
