/*
 * Pages through announcement banners in a ViewPager, one page per AnnoListBean. The constructor
 * inflates every page view up front; instantiateItem takes the view for a position, loads that
 * entry's vertical banner into it with Glide and adds it to the container, and destroyItem removes
 * the same view again, so each page keeps one view for its whole lifetime.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;

import java.util.ArrayList;
import java.util.List;

public class AnnounceImageAdapter extends PagerAdapter {

    private List<View> mViews = new ArrayList<>();
    private List<AnnounceResponseBean.AnnoListBean> mAnnounceData;
    private Context mContext;

    public AnnounceImageAdapter(Context context, List<AnnounceResponseBean.AnnoListBean> data) {
        mAnnounceData = data;
        mContext = context;
        // mViews is filled once here, one view per entry, so instantiateItem's get(position)
        // relies on the data list keeping this size.
        for (int i = 0; i < mAnnounceData.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_pager_item, null, false);
            mViews.add(view);
        }
    }

    //获得view的个数
    @Override
    public int getCount() {
        return mAnnounceData.size();
    }

    //判断view和Object的对应关系
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }

    //加载当前页的图片并添加到容器
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        ImageView imageView = view.findViewById(R.id.top_iv_bg);
        // The default announcement drawable shows while loading and also stands in when the load
        // fails.
        Glide.with(mContext).load(mAnnounceData.get(position).getBannerverticalUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_default_announce_img).error(R.drawable.ic_default_announce_img)).into(imageView);
        container.addView(view);
        return view;
    }

    //当划到下一条时，销毁上一条的内容
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }

}
