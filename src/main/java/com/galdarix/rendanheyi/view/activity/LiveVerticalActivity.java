/*
 * Plays a live stream, or a recording of one, in a vertical layout inside the Aliyun player view.
 * initData reads the live status, name and id from the intent, sets up the player and asks the
 * presenter for the course detail. The presenter's answers come back through updateCourseDetail,
 * updateCourseStatusDetail and getLiveDetailSuccess, which pick a stream URL from the live status
 * and pass it to play. Two handlers repeat requests every 20 seconds to keep the status current.
 * Password-protected lives wait behind LivePwdDialog, whose success sets the shared inputPwd flag,
 * and onDestroy clears every handler.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.ali.aliutil.NetWatchdog;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LiveViewerNumBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StsInfoBean;
import com.galdarix.rendanheyi.contract.Live2DetailContract;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.model.Live2DetailModel;
import com.galdarix.rendanheyi.presenter.Live2DetailPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;
import com.galdarix.rendanheyi.view.widget.LiveNoStartView;
import com.galdarix.rendanheyi.view.widget.LivePwdDialog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Besides the presenter's view contract, the activity takes the countdown end (timeDown) and the
 * player's loading events (onLoadStart, onLoadEnd, onLoadProgress).
 */
public class LiveVerticalActivity extends BaseActivity<Live2DetailPresenter> implements Live2DetailContract.View, LiveNoStartView.OnTimeDownListener, IAliyunVodPlayer.OnLoadingListener {

    @BindView(R.id.player_view)
    AliyunVodPlayerView mAliyunVodPlayerView;//阿里云播放器
    /**
     * Stays null until updateCourseDetail runs, so the edit button and the edit result both depend
     * on that first answer.
     */
    private LiveBean mCurrentLiveBean;
    private String mLiveTitle;
    /**
     * Set only by updateCourseDetail. The password dialog and onPlayStateSwitch read it, so both
     * do nothing before that first answer.
     */
    private CourseDetailResult mCurrentLiveDetail;
    /**
     * Set only by getLiveDetailSuccess and read only within that method.
     */
    private CourseDetailResult mCurrentLiveDetailBean;
    private int mLiveId;
    private Handler mHandler;
    /**
     * Taken from the intent once and never changed afterwards, so player setup, onLoadProgress and
     * play always use the status the page was opened with.
     */
    private int mLiveStatus;
    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(2131297115)
    ProgressBar prepareLoading;

    public static final String FROM = "FROM";
    @BindView(R.id.edit_live)
    ImageView editCourseImg;
    /**
     * Request code for LiveCourseEditActivity; a RESULT_OK answer with this code reloads the
     * detail in onActivityResult.
     */
    public static final int CODE_EDIT_LIVE = 1;

    /**
     * Set when updateCourseStatusDetail has to stop a running stream because the live became
     * password-protected, and cleared once it sees type 0 again.
     */
    private boolean isPassword;
    /**
     * True after the dialog accepts the password; it decides whether later refreshes play directly
     * or show the dialog again.
     */
    private boolean inputPwd;
    /**
     * Marks that playback began through the password dialog while the live was on air, so a later
     * switch to type 0 does not restart it.
     */
    private boolean isPasswordPlaying;
    /**
     * Once true, updateCourseStatusDetail handles poll results itself instead of passing them all
     * to updateCourseDetail.
     */
    private boolean isPlayed;

    /**
     * Carries SchedulerRunnable, the repeating 20-second status poll.
     */
    private Handler mScheerHandler;
    private Runnable mScheRunnable;
    /**
     * Carries PauseRunable, which onLoadProgress keeps pushing back.
     */
    private Handler mPauseHandler;
    private Runnable pauseRunnable;
    private boolean hasPlay;
    private LivePwdDialog dialog;
    private String mLiveType;
    private boolean isDelPlayed;
    private Boolean isPutPsw;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Moves the close icon down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(icClose);

        // Missing extras give 0 for the status and the id, so a page opened without a status is
        // set up as status 0.
        mLiveStatus = getIntent().getIntExtra("key_live_status", 0);
        mLiveTitle = getIntent().getStringExtra("key_live_name");
        mLiveId = getIntent().getIntExtra("key_live_id", 0);

        String from = getIntent().getStringExtra(FROM);
        // The edit button shows only when the caller passed "mine" under FROM; any other value or
        // no value leaves it as the layout defines it.
        if (from != null && from.equals("mine")) {
            editCourseImg.setVisibility(View.VISIBLE);
        }
        // The runnables must exist before the presenter's first answer, because the callbacks post
        // them straight away.
        mScheerHandler = new Handler();
        mScheRunnable = new SchedulerRunnable();
        mPauseHandler = new Handler();
        pauseRunnable = new PauseRunable();

        initAliyunPlayerView();
        mAliyunVodPlayerView.setChatViewUserInfo(mLiveTitle);

        // On a 4G connection the loading indicator starts hidden.
        if (NetWatchdog.is4GConnected(this)) {
            prepareLoading.setVisibility(View.GONE);
        }
        mHandler = new Handler();
        // The presenter is created here, just before the first detail request, so no callback can
        // arrive before it exists.
        mPresenter = new Live2DetailPresenter(new Live2DetailModel(), this);
        mPresenter.getCourseDetail(mLiveId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
    }

    @Override
    public void onLoadStart() {
        //加载开始
        mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_coming_port);
    }

    @Override
    public void onLoadEnd() {
        //加载结束
        mAliyunVodPlayerView.hideCoverView();
    }

    @Override
    public void onLoadProgress(int i) {
        //加载进度
        if (mLiveStatus == 1) {
            mPauseHandler.removeCallbacks(pauseRunnable);
            mPauseHandler.postDelayed(pauseRunnable, 5000);
        }
    }


    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.initAliVcPlayer(this);
        // Statuses 0 and 1 hide the progress control, status 0 also blocks the control bar, and
        // status 2 shows the finished cover.
        if (mLiveStatus == 1) {
            mAliyunVodPlayerView.hideControlProgress();
        }
        if (mLiveStatus == 1 || mLiveStatus == 0) {
            mAliyunVodPlayerView.hideControlProgress();
        }
        if (mLiveStatus == 0) {
            mAliyunVodPlayerView.setControlBarCanShow(false);
        }
        if (mLiveStatus == 2) {
            mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_finish_vertial);
        } else {
            if (isPlayed) {
                mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_coming_port);
            } else {
                mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_cover_vertial);
            }
        }

        // 播放器带缓动策略
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        sdDir = sdDir + "/ai_live_cache/";
        FileUtils.createOrExistsDir(sdDir);
        mAliyunVodPlayerView.setPlayingCache(true, sdDir, 60 * 60, 800);

        // 设置蓝色主题
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);

        // 设置自动播放
        mAliyunVodPlayerView.setAutoPlay(true);


        // Each listener reaches the activity only through a WeakReference, so the player keeps no
        // strong reference to it.
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        mAliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        mAliyunVodPlayerView.setOnTimeDownListener(this);
        mAliyunVodPlayerView.setOnLoadingListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_EDIT_LIVE && resultCode == RESULT_OK) {
            // mCurrentLiveBean is non-null here, because onViewClicked starts the edit screen only
            // when it is set.
            mPresenter.getCourseDetail(mCurrentLiveBean.getId());
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_live_vertical;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return false;
    }

    @OnClick({R.id.ic_close, R.id.edit_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_close:
                finish();
                break;
            case R.id.edit_live:
                // The edit screen needs the LiveBean that updateCourseDetail stores; without it
                // only a toast is shown.
                if (mCurrentLiveBean == null) {
                    ToastUtils.showShort("获取视频信息失败");
                    return;
                }
                startActivityForResult(LiveCourseEditActivity.getCallingIntent(this, mCurrentLiveBean), CODE_EDIT_LIVE);
                break;
        }
    }

    @Override
    public void getLiveDetailSuccess(CourseDetailResult bean) {
        // Status 3 plays playUrl at once. Status 4 plays it only when it is non-empty, otherwise
        // it shows a transcoding toast. Status 2 only shows a toast. Other statuses hide the
        // loading indicator.
        mCurrentLiveDetailBean = bean;
        mAliyunVodPlayerView.setViewLiveBean(bean);
        EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_UPDATE_LIVE_DETAIL, bean));
        if (bean.getData().getLiveEntity().getLiveStatus() == 3) {
            String playUrl = mCurrentLiveDetailBean.getData().getStreamUrl().getPlayUrl();
            play(playUrl);
        } else if (bean.getData().getLiveEntity().getLiveStatus() == 4) {
            String playUrl = mCurrentLiveDetailBean.getData().getStreamUrl().getPlayUrl();
            if (!TextUtils.isEmpty(playUrl)) {
                play(playUrl);
            } else {
                ToastUtils.showShort("正在转码中，请稍后重试");
            }
        } else if (bean.getData().getLiveEntity().getLiveStatus() == 2) {
            ToastUtils.showShort("正在生成回放");
        } else if (bean.getData().getLiveEntity().getLiveStatus() == 1) {
            // A type-1 live opens the password dialog and returns, which also skips the 20-second
            // re-request at the end of this method.
            if (bean.getData().getLiveEntity().getLiveType() == 1) {
                showPwdDialog();
                return;
            }
            if (dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
            // A non-password status-1 live starts the status poll and plays the high-definition
            // m3u8.
            mScheerHandler.postDelayed(mScheRunnable, 20 * 1000);
            play(bean.getData().getStreamUrl().getM3u8_lhd());//高清
        } else {
            prepareLoading.setVisibility(View.GONE);
        }

        // Every path that reaches this line requests getLiveDetailById again 20 seconds later, so
        // this request repeats until a password live stops it.
        mHandler.postDelayed(() -> mPresenter.getLiveDetailById(mLiveId), 20000);
    }

    @Override
    public void getLiveDetailFailed() {
        // After a failure the same request is tried again 20 seconds later.
        mHandler.postDelayed(() -> mPresenter.getLiveDetailById(mLiveId), 20000);
    }

    @Override
    public void updateLiveInfoSuccess(ResponseBean bean) {

    }

    @Override
    public void updateCourseDetail(CourseDetailResult bean) {
        if (bean == null){
            return;
        }

        // Both fields are stored before the code check, so the edit button works even when the 601
        // branch returns.
        mCurrentLiveDetail = bean;
        mCurrentLiveBean = bean.getData().getLiveEntity();

        // A 601 code stops every pending status poll and returns without touching the player.
        if (bean.getCode() == 601) {
            mScheerHandler.removeCallbacksAndMessages(null);
            return;
        }

        mAliyunVodPlayerView.setViewLiveBean(bean);
        EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_UPDATE_LIVE_DETAIL, bean));

        // Password gate: the live is not at status 0, it is type 1, and the viewer's user id
        // differs from the owner's. Without the password the dialog opens; with it the
        // low-definition m3u8 plays. Both branches return before the cover and status handling
        // below.
        if (bean.getData().getLiveEntity().getLiveStatus() != 0) {
            if (bean.getData().getLiveEntity().getLiveType() == 1
                    && bean.getData().getLiveEntity().getUserId() != CommonUtil.getUserInfo().getId()) {
                if (!inputPwd) {
                    showPwdDialog();
                }else {
                    play(bean.getData().getStreamUrl().getM3u8_lld());//流畅
                }
                return;
            }
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (mCurrentLiveBean.getLiveStatus() == 2) {
            mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_finish_vertial);
        }else {
            Log.e("GH","cover");
            mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_cover_vertial);
        }
        LiveBean liveEntity = bean.getData().getLiveEntity();
        // Status 0 starts the poll and then ends in the final else branch, which hides the loading
        // indicator and the cover.
        if (liveEntity.getLiveStatus() == 0) {
            mScheerHandler.postDelayed(mScheRunnable, 20 * 1000);
        }
        if (liveEntity.getLiveStatus() == 3) {
            play(bean.getData().getStreamUrl().getPlayUrl());
            EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_UPDATE_LIVE_DETAIL, bean));
        } else if (liveEntity.getLiveStatus() == 4) {
            String playUrl = bean.getData().getStreamUrl().getPlayUrl();
            if (!TextUtils.isEmpty(playUrl)) {//判断是否为空
                play(playUrl);
            } else {
                ToastUtils.showShort("正在转码中，请稍后重试");
            }
        } else if (liveEntity.getLiveStatus() == 2) {
            ToastUtils.showShort("正在生成回放");
            EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_UPDATE_LIVE_DETAIL, bean));
        } else if (liveEntity.getLiveStatus() == 1) {
            prepareLoading.setVisibility(View.VISIBLE);
            mScheerHandler.postDelayed(mScheRunnable, 20 * 1000);
            isPlayed = true;
            play(bean.getData().getStreamUrl().getM3u8_lhd());//高清
            EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_UPDATE_LIVE_DETAIL, bean));
        } else {
            prepareLoading.setVisibility(View.GONE);
            mAliyunVodPlayerView.hideCoverView();
        }
    }

    @Override
    public void updateCourseStatusDetail(CourseDetailResult bean) {
        // Results of SchedulerRunnable's status request arrive here. Until isPlayed is set, every
        // result goes to updateCourseDetail.
        LiveBean liveEntity = bean.getData().getLiveEntity();
        mAliyunVodPlayerView.setViewLiveBean(bean);
        if (isPlayed) {
            // Status 2 while playing stops the player and shows the finished cover. Statuses other
            // than 1 and 2 change only the view's live bean.
            if (liveEntity.getLiveStatus() == 2) {
                mAliyunVodPlayerView.reset();
                mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_finish_vertial);
            } else if (liveEntity.getLiveStatus() == 1) {
                // A status-1 live that is not playing goes through the full refresh, which may
                // start playback again.
                if (!mAliyunVodPlayerView.isPlaying()) {
                    updateCourseDetail(bean);
                    return;
                }
                // A live that turned type 1 while the user has no password stops playing. The
                // refresh then reaches the password gate and opens the dialog.
                if (liveEntity.getLiveType() == 1) {
                    if (!inputPwd) {
                        mAliyunVodPlayerView.reset();
                        mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_cover_vertial);
                        updateCourseDetail(bean);
                        isPassword = true;
                    }

                } else if (liveEntity.getLiveType() == 0) {
                    // Switching back to type 0 restarts playback only when it had been stopped for
                    // a password and was not started through the dialog.
                    if (isPassword && !isPasswordPlaying) {
                        mAliyunVodPlayerView.reset();
                        updateCourseDetail(bean);
                    }
                    isPassword = false;
                }
            }
        }else {
            updateCourseDetail(bean);
        }

    }

    @Override
    public void updateCourseDetailFailed() {
        mHandler.postDelayed(() -> mPresenter.getCourseDetail(mLiveId), 20000);
    }

    @Override
    public void timeDown() {
        // When the not-started countdown finishes, the detail is requested again and the status is
        // read afresh.
        mPresenter.getCourseDetail(mLiveId);
    }

    @Override
    public void updateViewerNum(LiveViewerNumBean bean) {

    }

    @Override
    public void updateLivePwd(ResponseBean bean) {

    }

    @Override
    public void updateStsInfo(StsInfoBean data) {

    }

    private void onPrepared() {
        // Playback starts once the player reports it is prepared with the source that play handed
        // it.
        mAliyunVodPlayerView.start();
    }

    private void onCompletion() {
    }

    private void onNetUnConnected() {
        EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_NET_UNCONNECTED, null));
    }

    private void onReNetConnected(boolean isReconnect) {
        // The reconnect event is sent only when the player reports a real reconnect.
        if (isReconnect) {
            EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_NET_RECONNETED, null));
        }
    }

    private void onPlayStateSwitch(IAliyunVodPlayer.PlayerState playerState) {
        // A tap on the play button while the player is Idle on a password live without a password
        // opens the dialog instead.
        if (playerState == IAliyunVodPlayer.PlayerState.Idle) {
            if (mCurrentLiveDetail != null && mCurrentLiveDetail.getData().getLiveEntity().getLiveType() == 1) {
                if (!inputPwd) {
                    showPwdDialog();
                }
            }
        }
    }

    private void showPwdDialog() {
        // Without a detail stored by updateCourseDetail this returns with no dialog.
        // getLiveDetailSuccess does not set that detail.
        if (mCurrentLiveDetail == null) {
            return;
        }
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }

        if (mCurrentLiveDetail.getData().getLiveEntity().getLiveStatus() == 1) {
            mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_cover_vertial);
        }

        // The status poll is kept going while the dialog is open, so status changes still arrive.
        mScheerHandler.postDelayed(mScheRunnable, 20 * 1000);

        // Any dialog already showing is closed first, so only one is on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The dialog gets the expected password from the detail. On success a status-1 live plays
        // the high-definition m3u8 with the password flags set; any other status plays playUrl.
        dialog = new LivePwdDialog(LiveVerticalActivity.this, mCurrentLiveDetail.getData().getLiveEntity().getLivePassword(), R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPwdSuccessListener(() -> {
            inputPwd = true;
            if (mCurrentLiveDetail.getData().getLiveEntity().getLiveStatus() == 1) {
                isPlayed = true;
                isPasswordPlaying = true;
                play(mCurrentLiveDetail.getData().getStreamUrl().getM3u8_lhd());//高清
            } else {
                isPutPsw = true;
                play(mCurrentLiveDetail.getData().getStreamUrl().getPlayUrl());
            }
        });
        // The cover is shown behind the dialog, so no paused frame is visible.
        mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_cover_vertial);
        dialog.show();
    }

    /**
     * Passes the prepared event on only while the activity has not been collected.
     */
    private static class MyPrepareListener implements IAliyunVodPlayer.OnPreparedListener {
        private WeakReference<LiveVerticalActivity> activityWeakReference;

        public MyPrepareListener(LiveVerticalActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            LiveVerticalActivity activity = activityWeakReference.get();
            if (activity != null) {
                Log.i("devuser", "onPrepared");
                activity.onPrepared();
            }
        }
    }

    /**
     * Hides the loading indicator once the first frame is drawn.
     */
    private static class MyFrameInfoListener implements IAliyunVodPlayer.OnFirstFrameStartListener {
        private WeakReference<LiveVerticalActivity> activityWeakReference;

        public MyFrameInfoListener(LiveVerticalActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            LiveVerticalActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.prepareLoading.setVisibility(View.GONE);
                Log.i("devuser", "onFirstFrameStart");
            }
        }
    }

    /**
     * Passes the completion event on to onCompletion.
     */
    private static class MyCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<LiveVerticalActivity> activityWeakReference;

        public MyCompletionListener(LiveVerticalActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            LiveVerticalActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    private static class MyStoppedListener implements IAliyunVodPlayer.OnStoppedListener {
        private WeakReference<LiveVerticalActivity> activityWeakReference;

        public MyStoppedListener(LiveVerticalActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onStopped() {
            LiveVerticalActivity activity = activityWeakReference.get();
        }
    }

    private static class MyQualityUrlChangeListener implements AliyunVodPlayerView.OnQualityUrlChangeListener {
        WeakReference<LiveVerticalActivity> weakReference;

        MyQualityUrlChangeListener(LiveVerticalActivity liveActivity) {
            weakReference = new WeakReference<>(liveActivity);
        }

        @Override
        public void qualityUrlChange(String quality) {
            if (!NetWatchdog.is4GConnected(weakReference.get().getApplicationContext())) {
                weakReference.get().prepareLoading.setVisibility(View.VISIBLE);
            }
            if ("LD".equals(quality)) {
                weakReference.get().play(weakReference.get().mCurrentLiveDetail.getData().getStreamUrl().getM3u8_lld());//流畅
            } else if ("SD".equals(quality)) {
                weakReference.get().play(weakReference.get().mCurrentLiveDetail.getData().getStreamUrl().getM3u8_lsd());//标清
            } else if ("HD".equals(quality)) {
                weakReference.get().play(weakReference.get().mCurrentLiveDetail.getData().getStreamUrl().getM3u8_lhd());//高清
            }
            weakReference.get().mAliyunVodPlayerView.setCustomQuality(quality);
        }
    }

    /**
     * Passes the player state at the time of the play-button tap to onPlayStateSwitch, which may
     * open the password dialog.
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<LiveVerticalActivity> weakReference;

        MyPlayStateBtnClickListener(LiveVerticalActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(IAliyunVodPlayer.PlayerState playerState) {
            LiveVerticalActivity activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    /**
     * Passes both network events on to the activity, which posts them on EventBus.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<LiveVerticalActivity> weakReference;

        public MyNetConnectedListener(LiveVerticalActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            LiveVerticalActivity activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            LiveVerticalActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    private void play(String url) {
        // Builds a local source from the URL. Quality is forced unless the page was opened with
        // status 1, and because auto play is on, MyPrepareListener then starts playback.
        hasPlay = true;
        // url:要播放的地址
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(url);
        AliyunLocalSource localSource = alsb.build();
        mAliyunVodPlayerView.setFoceQuality(mLiveStatus != 1);
        mAliyunVodPlayerView.setLocalSource(localSource);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player view receives the activity's resume and stop events through the methods
        // below.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }


    @Override
    protected void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            // The player is released before the dialog is dismissed and the keyboard listeners are
            // dropped.
            mAliyunVodPlayerView.onDestroy();
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        KeyboardUtils.fixSoftInputLeaks(this);

        //回收handler
        mHandler.removeCallbacksAndMessages(null);
        // All three handlers are cleared; otherwise the self-reposting poll and the delayed
        // presenter requests would keep running against a destroyed activity.
        mScheerHandler.removeCallbacksAndMessages(null);
        mPauseHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }


    /**
     * Each run asks for the status and reposts itself 20 seconds later. removeCallbacks(this)
     * first drops other pending copies: copies posted at 0 s and 5 s fire at 20 s, the 25 s copy
     * is removed, and the next run is at 40 s.
     */
    class SchedulerRunnable implements Runnable {
        @Override
        public void run() {
            mPresenter.getCourseStatusDetail(mLiveId);
            mScheerHandler.removeCallbacks(this);
            mScheerHandler.postDelayed(this, 20 * 1000);
        }
    }

    @Override
    public void endLiveSuccess() {

    }

    @Override
    public void onPlayCourseDetail(CourseDetailResult bean) {

    }

    @Override
    public void onPlayCourseFailed() {

    }

    /**
     * Runs when no load progress has come for 5 seconds and puts the cover back over the stalled
     * stream.
     */
    class PauseRunable implements Runnable {

        @Override
        public void run() {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_cover_vertial);
            }
        }
    }
}
