/*
 * Shows one announcement in detail and lets the user move between the announcements passed in with
 * the launching Intent, using an image pager, a toolbar date strip and a scrolling date wheel.
 * initData reads the data and start index, wires the views and asks the presenter for details,
 * which come back through the four update callbacks to fill the detail banner, progress list,
 * guest grid and recommendations. Page swipes are debounced through MyHandler before
 * getDataWhenPageChange re-syncs both date views and reloads. mCurAnnoIndex (announcement/page
 * position) and mDateIndex (date-group position) are the shared state that every selection path
 * updates.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.AnnounceDetailBean;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;
import com.galdarix.rendanheyi.contract.AnnounceDetailContract;
import com.galdarix.rendanheyi.model.AnnounceDetailModel;
import com.galdarix.rendanheyi.presenter.AnnounceDetailPresenter;
import com.galdarix.rendanheyi.util.AppBarStateChangeListener;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.GlideImageLoader;
import com.galdarix.rendanheyi.view.adapter.AnnounceImageAdapter;
import com.galdarix.rendanheyi.view.adapter.DatePickerAdapter;
import com.galdarix.rendanheyi.view.adapter.LiveGuestAdapter;
import com.galdarix.rendanheyi.view.adapter.ToolbarDateAdapter;
import com.galdarix.rendanheyi.view.widget.ExpandableLinearLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AnnounceDetailActivity extends BaseActivity<AnnounceDetailContract.Presenter>
        implements AnnounceDetailContract.View{

    /**
     * Message id the handler answers; paired with a 500 ms delay so only the page the user settles
     * on triggers a reload.
     */
    private static final int MSG_PAGE_CHANGE = 1;
    private static final int DELAY_PAGE_CHANGE = 500;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.live_tag_tv)
    TextView liveTagTv;
    @BindView(R.id.live_title_tv)
    TextView liveTitleTv;
    @BindView(R.id.live_pre_title_tv)
    TextView livePreTitleTv;
    @BindView(R.id.live_place_tv)
    TextView livePlaceTv;
    @BindView(R.id.live_line_tv)
    TextView liveLineTv;
    @BindView(R.id.live_provider_tv)
    TextView liveProviderTv;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_trip)
    TextView errorTrip;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R.id.collapsing_toolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.img_viewpager)
    ViewPager imgViewpager;
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.toolbar_back_iv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbar_date_picker_rv)
    RecyclerView toolBarDateRv;
    @BindView(2131296400)
    ImageView backIv;
    @BindView(R.id.date_picker)
    DiscreteScrollView datePickerRv;
    @BindView(R.id.live_detail_rd)
    RadioButton liveDetailRd;
    @BindView(R.id.live_progress_rd)
    RadioButton liveProgressRd;
    @BindView(R.id.live_guest_rd)
    RadioButton liveGuestRd;
    @BindView(R.id.tab_layout_view)
    RadioGroup tabLayoutView;
    @BindView(R.id.live_detail_content)
    LinearLayout liveDetailContent;
    @BindView(R.id.live_progress_content)
    RelativeLayout liveProgressContent;
    @BindView(R.id.live_guest_content)
    LinearLayout liveGuestContent;
    @BindView(R.id.live_deatil_banner)
    Banner liveDeatilBanner;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    @BindView(R.id.expand_tv_trip)
    TextView expandTvTrip;
    @BindView(R.id.progress_layout)
    ExpandableLinearLayout mProgressLayout;
    @BindView(R.id.live_guess_rv)
    RecyclerView liveGuestRv;
    @BindView(R.id.recommend_layout)
    LinearLayout recommendLayout;
    @BindView(2131296911)
    TextView liveTimeTv;

    /**
     * Starts empty and is given to the guest adapter at construction; real guest data arrives
     * later through setTotalList in updateAnnounceGuest.
     */
    private List<AnnounceDetailBean.JbListBean> currentJBList = new ArrayList<>();


    private AnnounceResponseBean mTotalData;
    //查看全部的Adapter
    private ToolbarDateAdapter mToolDateAdapter;
    //日期滚轮的Adapter
    private DatePickerAdapter mDatePickerAdapter;
    private InfiniteScrollAdapter mWapperAdapter;
    InfiniteScrollAdapter wapper;
    /**
     * mCurAnnoIndex indexes getAnnoList() and equals the pager page; mDateIndex indexes the
     * date-group list; the date views are kept pointing at the announcement's date.
     */
    private int mCurAnnoIndex,mDateIndex;
    private AnnounceImageAdapter mImageAdapter;
    private AnnounceResponseBean.AnnoListBean currentAnno;
    private List<AnnounceResponseBean.DateGroupBean> mDateList = new ArrayList<>();

    private TextView guestFooterTv;
    private ImageView guestFooterIcon;
    private LiveGuestAdapter mGuestAdapter;
    /**
     * Static, holding the activity only weakly, so a delayed message still queued does not keep a
     * finished activity strongly reachable.
     */
    static class MyHandler extends Handler{
        private WeakReference<AnnounceDetailActivity> mActivity;

        MyHandler(AnnounceDetailActivity activity){
            mActivity = new  WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Unwraps the weak reference and hands the boxed page position from msg.obj to
            // getDataWhenPageChange.
            if(msg.what == MSG_PAGE_CHANGE){
                mActivity.get().getDataWhenPageChange((int)msg.obj);
            }
        }
    }
    private MyHandler myHandler;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires a Parcelable "data" extra; "index" defaults to 0, so without it the first
        // announcement is shown.
        mTotalData = getIntent().getParcelableExtra("data");
        mCurAnnoIndex = getIntent().getIntExtra("index",0);
        myHandler = new MyHandler(this);
        // mDateList is assigned from getDateGroup(); the date flags set through it are what the
        // date adapters render.
        mDateList = mTotalData.getDateGroup();
        currentAnno = mTotalData.getAnnoList().get(mCurAnnoIndex);
        setCurrentAnnounceInfo(currentAnno);
        // No break, so if several groups share the date the last one wins; if none match,
        // mDateIndex keeps its default of 0.
        for(int i = 0;i<mDateList.size();i++){
            if(mDateList.get(i).getMmdd().equals(currentAnno.getMmdd())){
                mDateIndex = i;
            }
        }
        mDateList.get(mDateIndex).setSelected(true);
        // The three tab contents are mutually exclusive: each checked id makes its own panel
        // VISIBLE and the other two GONE.
        tabLayoutView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.live_detail_rd:
                        liveDetailContent.setVisibility(View.VISIBLE);
                        liveProgressContent.setVisibility(View.GONE);
                        liveGuestContent.setVisibility(View.GONE);
                        break;
                    case R.id.live_progress_rd:
                        liveDetailContent.setVisibility(View.GONE);
                        liveProgressContent.setVisibility(View.VISIBLE);
                        liveGuestContent.setVisibility(View.GONE);
                        break;
                    case R.id.live_guest_rd:
                        liveDetailContent.setVisibility(View.GONE);
                        liveProgressContent.setVisibility(View.GONE);
                        liveGuestContent.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Order matters: initListener attaches a listener to mToolDateAdapter, so initTooBar must
        // run first, and initTopViewPager sets the start page after the page listener exists.
        initLiveDetail();
        initGuestView();
        initTooBar();
        initListener();
        initTopDateRv();
        initTopViewPager(mTotalData);
        getData();
        // Until a presenter callback with usable data reveals infoLayout, the screen stays in this
        // hint state.
        errorTrip.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.INVISIBLE);
    }

    private void setCurrentAnnounceInfo(AnnounceResponseBean.AnnoListBean currentAnno) {

        // A null announcement switches to the error layout and leaves the previous texts on
        // screen.
        if(currentAnno == null){
            ToastUtils.showShort("初始化预告失败");
            infoLayout.setVisibility(View.INVISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        liveTitleTv.setText(currentAnno.getMainPretitle());
        livePreTitleTv.setText(currentAnno.getSubPretitle());
        liveTagTv.setText(currentAnno.getActTags());
        liveTimeTv.setText("课程时间："+currentAnno.getActDatetime());
        livePlaceTv.setText("活动地址："+currentAnno.getActPlace());
        liveLineTv.setText(currentAnno.getActLine());
        liveProviderTv.setText("主办方："+currentAnno.getActOwner());
    }

    private void getData() {
        // A fresh presenter and model are built on every call, including each reload after a page
        // change.
        mPresenter = new AnnounceDetailPresenter(new AnnounceDetailModel(),this);
        // The announcement id is turned into a String by concatenating it onto an empty literal
        // before the request.
        mPresenter.getAnnounceDetailById(""+mTotalData.getAnnoList().get(mCurAnnoIndex).getId());
    }

    private void initTooBar() {
        toolBarDateRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mToolDateAdapter = new ToolbarDateAdapter(R.layout.layout_toolbar_date_item,mTotalData.getDateGroup());
        toolBarDateRv.setAdapter(mToolDateAdapter);
        // Brings the initially selected date into view in the toolbar strip.
        toolBarDateRv.scrollToPosition(mDateIndex);    }

    private void initLiveDetail() {
        initDetailBanner();

    }

    /**
     * Both handled cases end the screen with finish(); any other id falls through the switch and
     * does nothing.
     */
    @OnClick({2131296400, 2131297449})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_iv:
            case R.id.back_iv://退出按钮
                finish();
                break;
        }
    }

    /**
     * Configures appearance only; images are supplied and start() is called later in
     * setDataToDetailLayout.
     */
    private void initDetailBanner() {
          //设置banner样式
        liveDeatilBanner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        liveDeatilBanner.setIndicatorGravity(7);
        //设置图片加载器
        liveDeatilBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        liveDeatilBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        liveDeatilBanner.isAutoPlay(true);
        // Auto-play advances the banner every 3000 ms.
        liveDeatilBanner.setDelayTime(3000);

    }

    private void initTopDateRv() {
        mDatePickerAdapter = new DatePickerAdapter(R.layout.layout_item_date_picker,mTotalData.getDateGroup());
        datePickerRv.setAdapter(mDatePickerAdapter);
        // Items scale between 0.70 and 1.05 around their bottom-centre, so the centred date
        // appears largest.
        datePickerRv.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.70f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.BOTTOM)
                .build());
        // A fling threshold is set, but fling-to-slide is turned off on the next line, so items
        // move by dragging.
        datePickerRv.setSlideOnFlingThreshold(1000);

        datePickerRv.setSlideOnFling(false);
    }

    private void initListener() {
        imgViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Debounce: each selection cancels the pending message and schedules a new one.
            // Swiping from page 2 to 3 to 4 within 500 ms leaves only the message for 4, so one
            // reload happens.
            @Override
            public void onPageSelected(int position) {
                myHandler.removeMessages(MSG_PAGE_CHANGE);
                Message message = new Message();
                message.what = MSG_PAGE_CHANGE;
                message.obj = position;
                myHandler.sendMessageDelayed(message,DELAY_PAGE_CHANGE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tapped date becomes the only selected group, then the wheel and pager are moved to
        // match it.
        mToolDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (AnnounceResponseBean.DateGroupBean bean : mTotalData.getDateGroup()) {
                    bean.setSelected(false);
                }
                mTotalData.getDateGroup().get(position).setSelected(true);
                mToolDateAdapter.notifyDataSetChanged();

                mDateIndex = position;
                datePickerRv.scrollToPosition(mDateIndex);
                mDatePickerAdapter.notifyDataSetChanged();
                //顺便切换底图的ViewPager
                for(int i = 0;i<mTotalData.getAnnoList().size();i++){
                    if(mDateList.get(mDateIndex).getMmdd().equals(mTotalData.getAnnoList().get(i).getMmdd())){
                        mCurAnnoIndex = i;
                        break;
                    }
                }
                // When this changes the page, onPageSelected fires and the debounced reload then
                // re-syncs the dates and loads details.
                imgViewpager.setCurrentItem(mCurAnnoIndex);

            }
        });
        datePickerRv.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                // Clears the highlight from the item being scrolled away from; onScrollEnd draws
                // it on the item that settles.
                currentItemHolder.itemView.setBackgroundColor(Color.TRANSPARENT);

            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                // adapterPosition indexes mDateList. If the shown announcement is not on that date,
                // this loop has no break, so the last announcement on that date is taken.
                String mmdd = mDateList.get(adapterPosition).getMmdd();
                if(!mTotalData.getAnnoList().get(mCurAnnoIndex).getMmdd().equals(mmdd)){
                    for(int i = 0;i<mTotalData.getAnnoList().size();i++){
                        if(mTotalData.getAnnoList().get(i).getMmdd().equals(mmdd)){
                            mCurAnnoIndex = i;
                        }
                    }
                }
                // Moving the pager here also goes through the debounced onPageSelected path when
                // the page changes.
                imgViewpager.setCurrentItem(mCurAnnoIndex);
                currentItemHolder.itemView.setBackgroundResource(R.drawable.datepicker_item_selected);

            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {

            }
        });
        // EXPANDED hides the toolbar and turns status-bar light mode off, COLLAPSED shows it and
        // turns light mode on, and IDLE only hides the toolbar, leaving the status-bar mode as it
        // was.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    toolBar.setVisibility(View.INVISIBLE);
                    BarUtils.setStatusBarLightMode(AnnounceDetailActivity.this, false);
                }else if (state == State.COLLAPSED){
                    toolBar.setVisibility(View.VISIBLE);
                    BarUtils.setStatusBarLightMode(AnnounceDetailActivity.this, true);
                }else if (state == State.IDLE){
                    toolBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * Runs 500 ms after the last page selection. It marks the announcement's date as the only
     * selected group, scrolls both date views there and reloads details, so all views agree on one
     * announcement.
     */
    private void getDataWhenPageChange(int position) {
        mCurAnnoIndex  = position;
        for(int i = 0;i<mDateList.size();i++){
            mDateList.get(i).setSelected(false);
            // As in initData there is no break, so the last matching date group wins; with no
            // match mDateIndex keeps its previous value.
            if(mDateList.get(i).getMmdd().equals(mTotalData.getAnnoList().get(position).getMmdd())){
                mDateIndex = i;
            }
        }
        mDateList.get(mDateIndex).setSelected(true);
        mToolDateAdapter.notifyDataSetChanged();
        toolBarDateRv.scrollToPosition(mDateIndex);
        // Posting defers the wheel scroll and the data request until the view's queue runs, after
        // the current layout work.
        datePickerRv.post(new Runnable() {
            @Override
            public void run() {
                datePickerRv.smoothScrollToPosition(mDateIndex);
                getData();
            }
        });
        // Header texts update at once from the local list, before the detail request returns.
        setCurrentAnnounceInfo(mTotalData.getAnnoList().get(position));
    }

    private void initTopViewPager(AnnounceResponseBean gmDate) {
        // Pages are built from the same announcement list that mCurAnnoIndex indexes, so page n is
        // announcement n.
        mImageAdapter = new AnnounceImageAdapter(this,gmDate.getAnnoList());
        imgViewpager.setAdapter(mImageAdapter);
        imgViewpager.setCurrentItem(mCurAnnoIndex);
    }

    private void initGuestView() {
        // Guests are laid out two per row.
        liveGuestRv.setLayoutManager(new GridLayoutManager(this,2));
        mGuestAdapter = new LiveGuestAdapter(R.layout.layout_live_guest_item,currentJBList);
        View view = LayoutInflater.from(this).inflate(R.layout.expand_bottom_footer,null,false);
        guestFooterTv = view.findViewById(R.id.count_tv);
        guestFooterIcon = view.findViewById(R.id.arrow_img);
        // The footer toggles the adapter between expanded and collapsed, switching its label and
        // arrow icon to the action the next tap will perform.
        view.setOnClickListener(v -> {
            if(!mGuestAdapter.isExpand()){
                mGuestAdapter.expand();
                guestFooterTv.setText("向上收起");
                guestFooterIcon.setImageResource(R.drawable.ic_collapse_small_holo_light);
            }else{
                mGuestAdapter.collaspe();
                guestFooterTv.setText("向下展开");
                guestFooterIcon.setImageResource(R.drawable.ic_expand_small_holo_light);
            }

        });
        mGuestAdapter.setFooterView(view);
        liveGuestRv.setAdapter(mGuestAdapter);
    }

    @Override
    public void updateAnnounceBaseInfo(final AnnounceDetailBean bean) {
        // With no recommendation list nothing is added and the existing recommendation views stay.
        if(bean == null || bean.getXgtjlist() == null) return;
        // More than two children counts as already populated, so later reloads after page changes
        // keep the first set of recommendations.
        if(recommendLayout.getChildCount() >2){
            LogUtils.i("ai-live","相关推荐已存在");
            return;
        }
        for(int i = 0;i<bean.getXgtjlist().size();i++){
            View view = LayoutInflater.from(this).inflate(R.layout.layout_recommend,null,false);
            // A final copy of the loop index is captured so each click listener opens its own
            // entry.
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the player with that entry's title, picture URL and stream id as
                    // extras.
                    Intent intent = new Intent(AnnounceDetailActivity.this, VodPlayerActivity.class);
                    intent.putExtra("key_title", bean.getXgtjlist().get(index).getTitle());
                    intent.putExtra("key_img_url",bean.getXgtjlist().get(index).getPicUrl());
                    intent.putExtra("stream_id",bean.getXgtjlist().get(index).getStreamId());
                    startActivity(intent);
                }
            });
            ImageView recommendImg = view.findViewById(R.id.recommend_img);
            TextView recommendName = view.findViewById(R.id.recommend_name_tv);
            TextView recommendCount = view.findViewById(R.id.recommend_count_tv);
            // The same drawable is shown while loading and when loading fails.
            Glide.with(this).load(bean.getXgtjlist().get(i).getPicUrl()).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_default_love_normal)
                    .error(R.drawable.ic_default_love_normal)).into(recommendImg);
            recommendName.setText(bean.getXgtjlist().get(i).getTitle());
            // The raw play count goes through CommonUtil.viewerNumFormat before display.
            recommendCount.setText(CommonUtil.viewerNumFormat(bean.getXgtjlist().get(i).getPlayCounts()));
            recommendLayout.addView(view);
        }
    }

    @Override
    public void updateAnnounceDetail(List<AnnounceDetailBean.XqListBean> beanList) {
        setDataToDetailLayout(beanList);
    }

    private void setDataToDetailLayout(List<AnnounceDetailBean.XqListBean> beanList) {
        // Null or empty detail data leaves the banner, layouts and tab as they were.
        if(beanList != null && beanList.size() != 0){
            // Only the first detail entry's picUrl feeds the banner; any further entries are not
            // shown here.
            liveDeatilBanner.setImages(beanList.get(0).getPicUrl());
            liveDeatilBanner.start();
            infoLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.INVISIBLE);
            // Selecting the detail tab triggers the tab listener, which shows the detail panel and
            // hides the others.
            tabLayoutView.check(R.id.live_detail_rd);
        }
    }

    @Override
    public void updateAnnounceProgress(List<AnnounceDetailBean.LcListBean> beanList) {
        setDataToProgressLayout(beanList);
    }

    private void setDataToProgressLayout(List<AnnounceDetailBean.LcListBean> beanList) {
        if(mProgressLayout == null)return;
        // Clearing before adding makes each reload replace the previous steps instead of appending
        // to them.
        mProgressLayout.removeAllViews();
        mProgressLayout.resetHasBottom();
        // On null or empty data a toast is shown and the progress layout stays empty.
        if(beanList ==null || beanList.size() <= 0){
            ToastUtils.showShort("预告流程数据错误");
        }else{
            for(int i = 0;i<beanList.size();i++){
                View view = LayoutInflater.from(this).inflate(R.layout.layout_item_live_progress,null,false);
                TextView timeTv = view.findViewById(R.id.progress_item_time_tv);
                // An empty end time shows only the start, e.g. "09:00"; otherwise both are joined,
                // e.g. "09:00~10:30".
                if(TextUtils.isEmpty(beanList.get(i).getEndTime())){
                    timeTv.setText(beanList.get(i).getStartTime());
                }else{
                    timeTv.setText(beanList.get(i).getStartTime()+"~"+beanList.get(i).getEndTime());
                }
                TextView tv = view.findViewById(R.id.progress_item_content_tv);
                tv.setText(beanList.get(i).getContent());
                mProgressLayout.addItem(view);
            }
            // A single layout request is made after all steps are added.
            mProgressLayout.requestLayout();
            infoLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateAnnounceGuest(List<AnnounceDetailBean.JbListBean> beanList) {
        // Null or empty guest data only shows a toast; the adapter keeps its previous list.
        if (beanList == null || beanList.size() <= 0) {
            ToastUtils.showShort("嘉宾数据错误");
        } else {
            // The footer is reset to the expand label and icon at the same time the adapter
            // receives the new list.
            guestFooterTv.setText("向下展开");
            guestFooterIcon.setImageResource(R.drawable.ic_expand_small_holo_light);
            mGuestAdapter.setTotalList(beanList);
            infoLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.INVISIBLE);
        }
    }



    @Override
    protected void onDestroy() {
        // Drops any pending page-change message so no delayed reload runs after the activity is
        // destroyed.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean getStatusBarLightMode() {
        // This screen asks the base class for a non-light status bar at start; the app-bar
        // listener switches the mode later as the bar collapses or expands.
        return false;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_announce_detail;
    }

}
