/*
 * Binds progress entries into list rows, each showing a time or time range and its content, and
 * lets a caller collapse or expand a tail of extra entries. The caller first hands over the extra
 * entries with setHideList. After that, expandTotal appends them to the shown data and hide
 * removes them again. hide reports the removal as starting at position MAX_SHOW, so the hidden
 * entries must sit right after the first MAX_SHOW rows.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.AnnounceDetailBean;

import java.util.ArrayList;
import java.util.List;

public class LiveProgressAdapter extends BaseQuickAdapter<AnnounceDetailBean.LcListBean,BaseViewHolder>{

    private List<AnnounceDetailBean.LcListBean> totalList;

    /**
     * Starts empty, so expanding or hiding before setHideList leaves the data unchanged.
     */
    private List<AnnounceDetailBean.LcListBean> hideList = new ArrayList<>();

    public static final int MAX_SHOW = 4;

    public LiveProgressAdapter(int layoutResId, List<AnnounceDetailBean.LcListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AnnounceDetailBean.LcListBean item) {
        String time = "";
        // With an end time the row reads start~end, e.g. "09:00" and "10:00" give "09:00~10:00";
        // otherwise only the start time is shown.
        if(!TextUtils.isEmpty(item.getEndTime())){
            time = item.getStartTime()+"~"+item.getEndTime();
            helper.setText(R.id.progress_item_time_tv,time);
        }else{
            helper.setText(R.id.progress_item_time_tv,item.getStartTime());
        }
        helper.setText(R.id.progress_item_content_tv, item.getContent());
    }

    public void expandTotal(){
        // Appends at the end of the shown data and redraws the whole list.
        mData.addAll(hideList);
        notifyDataSetChanged();
    }

    public void setHideList(List<AnnounceDetailBean.LcListBean> hide){
        // Keeps the given list itself.
        hideList = hide;
    }

    public void hide(){
        // Removes every shown entry equal to any hidden entry.
        mData.removeAll(hideList);
        notifyItemRangeRemoved(MAX_SHOW, hideList.size());
    }

    @Override
    public void setNewData(List<AnnounceDetailBean.LcListBean> data) {
        super.setNewData(data);
    }

    public List<AnnounceDetailBean.LcListBean> getProgressHideList(){
        return hideList;
    }
}
