/*
 * Shows the details of one recorded session: a banner with its image, plus title, time, host,
 * store name and description. The fragment starts with no data, so the updateView call from
 * initData changes nothing until mLiveBean is set. Data arrives as a CODE_UPDATE_LIVE_DETAIL event
 * whose CourseDetailResult supplies the live entity and the shop info, after which updateView runs
 * again.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.StoreInfoBean;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.util.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VodDetailFragment extends BaseFragment {


    @BindView(R.id.live_deatil_banner)
    Banner liveDeatilBanner;
    @BindView(R.id.live_title_tv)
    TextView liveTitleTv;
    @BindView(R.id.live_time_tv)
    TextView liveTimeTv;
    @BindView(R.id.live_store_tv)
    TextView liveStoreTv;
    @BindView(R.id.live_provider_tv)
    TextView liveProviderTv;
    @BindView(R.id.live_detail_content)
    LinearLayout liveDetailContent;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_trip)
    TextView errorTrip;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.vod_info_layout)
    LinearLayout infoLayout;
    @BindView(R.id.expandable_text)
    TextView expandTextView;

    /**
     * Both stay null until the first update event, then are set together from the same result.
     */
    private LiveBean mLiveBean;
    private StoreInfoBean.DataBean mStoreBean;

    /**
     * Sets no arguments; all content comes through the update event.
     */
    public static VodDetailFragment getInstance() {
        VodDetailFragment detailFragment = new VodDetailFragment();
        return detailFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vod_detail,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDetailBanner();
        updateView();
    }


    @Override
    public void handleEventOnMainThread(EventBusEvent busEvent) {
        super.handleEventOnMainThread(busEvent);
        // Its data must be a CourseDetailResult, otherwise the cast throws.
        if (busEvent.getCode() == EventBusEvent.CODE_UPDATE_LIVE_DETAIL) {
            CourseDetailResult result = (CourseDetailResult) busEvent.getData();
            mLiveBean = result.getData().getLiveEntity();
            mStoreBean = result.getData().getShopInfo();
            updateView();
        }
    }

    /**
     * errorLayout and infoLayout are switched only when mLiveBean is set; without a bean their
     * visibility stays as the layout declares. A named mStoreBean takes precedence: if the bean's
     * shop is "A" and the store's name is "B", the text ends as the fixed prefix followed by "B".
     */
    private void updateView() {
        if(mLiveBean != null) {
            errorLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            setCurrentLiveInfo(mLiveBean);
            setBannerLayout(mLiveBean);
            if(TextUtils.isEmpty(mLiveBean.getShopName())) {
                liveStoreTv.setVisibility(View.GONE);
            }else {
                liveStoreTv.setVisibility(View.VISIBLE);
                liveStoreTv.setText(mLiveBean.getShopName());
            }
        }

        if(mStoreBean != null && !TextUtils.isEmpty(mStoreBean.getName())) {
            liveStoreTv.setVisibility(View.VISIBLE);
            liveStoreTv.setText("店铺：" + mStoreBean.getName());
        }
    }

    /**
     * Sets up the banner once; setBannerLayout supplies the images and calls start each time the
     * view updates.
     */
    private void initDetailBanner() {
        liveDeatilBanner.setBannerStyle(1);
        liveDeatilBanner.setIndicatorGravity(7);
        liveDeatilBanner.setImageLoader(new GlideImageLoader());
        liveDeatilBanner.setBannerAnimation(Transformer.Default);
        liveDeatilBanner.isAutoPlay(true);
        liveDeatilBanner.setDelayTime(3000);
    }


    private void setCurrentLiveInfo(LiveBean liveBean) {
        if (liveBean == null) {
            ToastUtils.showShort("获取数据失败");
            return;
        }

        liveTitleTv.setText(liveBean.getLiveTitle());
        // When the begin time is 0, the creation time is shown instead. Both are epoch
        // milliseconds, formatted as year-month-day hour:minute.
        String time = TimeUtils.millis2String(liveBean.getLiveBeginTime() == 0 ? liveBean.getCreateTime() : liveBean.getLiveBeginTime(),new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA));
        liveTimeTv.setText("课程时间：" + time);
        liveProviderTv.setText("主办方：" + liveBean.getLiveLecturer());
    }

    private void setBannerLayout(LiveBean liveBean) {
        if (liveBean != null) {
            // The banner always holds a single image, the live image.
            List<Object> bannerList = new ArrayList<>();
            bannerList.add(liveBean.getLiveImg());
            liveDeatilBanner.setImages(bannerList);
            liveDeatilBanner.start();

            String description = liveBean.getLiveDescription();
            // An empty or null description falls back to the live_des_default format string, with
            // the title filled in.
            if (TextUtils.isEmpty(description))
                description = String.format(StringUtils.getString(R.string.live_des_default), liveBean.getLiveTitle());
            expandTextView.setText(description);
        }
    }

}
