/*
 * Plays a video stream in a screen with a detail tab and a comment tab below the player, set up
 * from intent extras in initData. initData reads the stream id and share fields and builds the
 * share popup. If the id is empty it shows a toast and stops; otherwise it builds the tabs,
 * configures the player view and its listeners, creates an OSS upload client and creates the
 * presenter. Player events reach the activity through small listener classes that hold weak
 * references and forward to private handlers, which hide the spinner, show toasts or post network
 * events on EventBus. Orientation decides the player's size and whether the top and bottom bars
 * show, and resume, stop and destroy are passed on to the player view.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.ali.aliutil.AliyunScreenMode;
import com.galdarix.rendanheyi.ali.aliutil.NetWatchdog;
import com.galdarix.rendanheyi.ali.view.choice.AlivcShowMoreDialog;
import com.galdarix.rendanheyi.ali.view.control.ControlView;
import com.galdarix.rendanheyi.ali.view.more.AliyunShowMoreValue;
import com.galdarix.rendanheyi.ali.view.more.ShowMoreView;
import com.galdarix.rendanheyi.ali.view.more.SpeedValue;
import com.galdarix.rendanheyi.ali.view.tipsview.ErrorInfo;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.base.BaseApplication;
import com.galdarix.rendanheyi.bean.AiFaceRequestBean;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LiveDetailBean;
import com.galdarix.rendanheyi.contract.LiveContract;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.model.LiveModel;
import com.galdarix.rendanheyi.presenter.LivePresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.MyOSSAuthProvider;
import com.galdarix.rendanheyi.view.adapter.CommonViewPagerAdapter;
import com.galdarix.rendanheyi.view.fragment.CommentFragment;
import com.galdarix.rendanheyi.view.fragment.VodDetailFragment;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;
import com.galdarix.rendanheyi.view.widget.SharePopupWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VodPlayerActivity extends BaseActivity<LiveContract.Presenter> implements LiveContract.View {

    /**
     * Callers put the stream id, main type, title, image URL and media type under these keys, and
     * initData reads them back with getStringExtra.
     */
    public static final String KEY_STREAMID = "stream_id";
    public static final String KEY_MAIN_TYPE = "main_type";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_IMG_URL = "key_img_url";
    public static final String KEY_LINK_URL = "key_link_url";  //链接地址
    public static final String KEY_MEDIA_TYPE = "media_type";
    public static final String KEY_ID = "live_id";  //直播ID
    private static final String TAG = "AliPlayer";

    @BindView(R.id.player_avatar_iv)
    ImageView playerAvatarIv;  //播放界面头像
    @BindView(R.id.viewer_num_tv)
    TextView viewerNumTv; //观看人数

    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.video_player_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;

    @BindView(R.id.prepare_loading)
    ProgressBar prepareLoading;

    /**
     * Must be non-empty: when it is null or empty, initData returns before the tabs, player setup,
     * OSS client and presenter are created.
     */
    private String mStreamId;
    private String mMainType;
    /**
     * Built before the stream id check in initData, so it exists even when the rest of the setup
     * was skipped.
     */
    private SharePopupWindow mSharePop;
    private LiveDetailBean.LiveInfoBean mLiveInfoBean;
    /**
     * Serves as both the share title and the start of the share text in doShare and in the more
     * dialog's share buttons.
     */
    private String mShareTitle;
    /**
     * Only the more dialog's share path sends this URL; doShare sends a bundled drawable instead.
     */
    private String mShareImageUrl;
    /**
     * Created in initData from the user's token and used by upLoadSnapBitmap for uploads.
     */
    private OSSClient mOssClient;
    private String mMediaType; //媒体类型
    /**
     * Replaced by a new dialog each time showMore runs.
     */
    private AlivcShowMoreDialog showMoreDialog;
    private LiveDetailBean mLiveDetailBean;
    private static final String DEFAULT_URL = "rtmp://live.stream-host.example/ai-live/11";
    @Override
    public void initData(Bundle savedInstanceState) {
        // Adds the status bar height as a top margin so the top bar sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(topView);
        mStreamId = getIntent().getStringExtra(KEY_STREAMID);
        mMainType = getIntent().getStringExtra(KEY_MAIN_TYPE);
        mShareTitle = getIntent().getStringExtra(KEY_TITLE);
        mShareImageUrl = getIntent().getStringExtra(KEY_IMG_URL);
        mMediaType = getIntent().getStringExtra(KEY_MEDIA_TYPE);
        mSharePop = new SharePopupWindow(this, R.layout.layout_share_pop_white, false);
        // Null and empty ids are treated alike: a toast is shown and the rest of setup is skipped.
        if (TextUtils.isEmpty(mStreamId)) {
            ToastUtils.showShort("mStreamId 为空，服务器异常");
            return;
        }
        initTab();
        initAliyunPlayerView();
        // On 4G the preparing spinner is hidden at once; on other connections it stays until
        // onPrepared hides it.
        if (NetWatchdog.is4GConnected(this)) {
            prepareLoading.setVisibility(View.GONE);
        }
        mOssClient = initOSS(CommonUtil.getToken());
        // The presenter is created last, after the views it reports to are set up.
        mPresenter = new LivePresenter(new LiveModel(),this);

    }

    /**
     * The adapter pages through mFragmentList in list order, so a fragment's list index is its
     * page index.
     */
    private CommonViewPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    private void initTab() {
        // The tab order is relied on elsewhere. Index 0 is the detail page and index 1 is the
        // comment page, which CODE_VIEWPAGE_CHNAGE_TAB selects.
        mFragmentList.add(VodDetailFragment.getInstance());

        mFragmentList.add(CommentFragment.newInstance(mStreamId, mMediaType));
        mAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(mAdapter);
        // The screen opens on the detail page.
        viewPager.setCurrentItem(0);
    }

    /**
     * Starts as Normal, becomes UnConnectInternet when the network drops and goes back to Normal
     * on the reconnect callback.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;

    private void initAliyunPlayerView() {
        mAliyunVodPlayerView.initAliVcPlayer(this);
        mAliyunVodPlayerView.setCoverResource(R.drawable.ic_live_player_cover);
        mAliyunVodPlayerView.setKeepScreenOn(true);
        // The cache folder sits under the external storage root and is created if it is missing,
        // before its path is given to the player.
        String  saveDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/ai_live_cache/";
        FileUtils.createOrExistsDir(saveDir);
        mAliyunVodPlayerView.setPlayingCache(true, saveDir ,3600, 100*8);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setAutoPlay(true);
        // Each listener holds the activity only through a weak reference, so the player keeping
        // its listeners does not by that alone keep a finished activity reachable.
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        mAliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));
        mAliyunVodPlayerView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));
        mAliyunVodPlayerView.setOnDoubleTabToSnapKListener(new MyOnDoubleTabToSnapListener(this));
        // The control bar's share button opens the same popup as the share event handled in
        // handleEventOnMainThread.
        mAliyunVodPlayerView.setOnShareClickListener(new ControlView.OnShareClickListener() {
            @Override
            public void onClick() {
                doShare();
            }
        });
        // The buffering tip is shown straight away, before any source has been set.
        mAliyunVodPlayerView.getTipsView().showBufferLoadingTipView();
    }

    /**
     * Builds a new client on every call: 20 second connect and socket timeouts, at most 5 requests
     * at once and up to 3 retries after a failure. The token and a service address go to
     * MyOSSAuthProvider, which the client uses as its credential provider.
     */
    public OSSClient initOSS(String token) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(20 * 1000); // 连接超时
        conf.setSocketTimeout(20 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        MyOSSAuthProvider authProvider = new MyOSSAuthProvider("https://www.app-portal.example/api/getStsAssume",
                token);
        OSSClient oss = new OSSClient(BaseApplication.getContext(), MyOSSAuthProvider.endpoint("https://oss-cn-zhangjiakou.aliyuncs.com"), authProvider,
                conf);
        return oss;
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy. The null check covers the field that the
        // binding's unbind sets back to null.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back})
    public void onClickedView(View v) {
        // Only the back button is bound to this handler, so the switch has a single case, which
        // closes the screen.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void handleEventOnMainThread(EventBusEvent event) {
        super.handleEventOnMainThread(event);
        // The tab change moves the pager to index 1, the comment tab added second in initTab.
        // Every other code is handled only by the base class.
        switch (event.getCode()) {
            case EventBusEvent.CODE_VIEWPAGE_CHNAGE_TAB:
                viewPager.setCurrentItem(1);
                break;
            // Opens the same share popup as the control bar's share button.
            case EventBusEvent.CODE_SHOW_SHARE_VIEW:
                doShare();
                break;
        }
    }

    private void doShare() {
        // The popup is anchored to the view pager. If the title is null, Java string concatenation
        // puts the word null at the start of the share text.
        mSharePop.showShare(viewPager, mShareTitle,
                mShareTitle + "正在直播，由“人单合一”平台提供直播技术服务",
                R.drawable.ic_share_img_default,
                "http://www.app-portal.example:19006/");
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_vod_player;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout is worked out again on resume because the orientation may have changed while
        // the screen was not in front.
        updatePlayerViewMode();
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    private void updatePlayerViewMode() {
        // Reads the orientation from the current resources, so it works both on resume and after a
        // configuration change. Orientations other than portrait and landscape leave the layout
        // unchanged.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //转为竖屏了。
            topView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            // The cast needs the player's parent to be a FrameLayout; any other parent type throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
            // Keeps a 16:9 shape with integer math, multiplying before dividing: a 1080 px wide
            // screen gives 1080 * 9 = 9720, then 9720 / 16 = 607 px high.
            layoutParams.height = ScreenUtils.getScreenWidth() * 9/16;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //转到横屏了。
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
            // In landscape the player fills the screen and both bars are hidden; portrait shows
            // them again.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            topView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getLiveDetailSuccess(CourseDetailResult detailBean) {
    }


    /*******
     * 
     * 以下为播放器的回调接口
     * 
     */

    //播放指定地址
    private void play(String playUrl) {
        // Wraps the URL in a local source and turns on forced quality before giving the source to
        // the player.
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(playUrl);
        AliyunLocalSource localSource = alsb.build();
        mAliyunVodPlayerView.setFoceQuality(true);
        mAliyunVodPlayerView.setLocalSource(localSource);
    }
    

    private void onPrepared() {
        // The spinner may already be hidden, either by the 4G check in initData or by an earlier
        // call, so it is hidden only while still visible.
        if (prepareLoading.getVisibility() == View.VISIBLE) {
            prepareLoading.setVisibility(View.GONE);
        }
    }

    private void onStopped() {
    }

    /**
     * @brief 播放完成时触发
     */
    private void onCompletion() {
        // Shows a short toast when playback reaches the end.
        ToastUtils.showShort("播放完成");
    }

    /**
     * @brief 首帧显示时触发
     */
    private void onFirstFrameStart() {
        mAliyunVodPlayerView.getAllDebugInfo();
    }

    /**
     * 网络断开的回调
     */
    private void onNetUnConnected() {
        // This marks the screen as offline and tells subscribers.
        currentError = ErrorInfo.UnConnectInternet;
        // EventBus.getDefault delivers the event to every registered subscriber, including this
        // screen's own handleEventOnMainThread through the base class.
        EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_NET_UNCONNECTED, null));  
    }

    /**
     * 网络重新链接的回调
     */
    private void onReNetConnected(boolean isReconnect) {
        //刷新列表
        if (isReconnect){
            // Subscribers are notified only on a reconnect. The error state goes
            // back to Normal in both cases.
            EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_NET_RECONNETED, null));
        }
        currentError = ErrorInfo.Normal;
    }

    /**
     * @brief 上传截图到服务器
     * @param bitmap
     */
    private void upLoadSnapBitmap(String streamId, Bitmap bitmap) {
        // Builds the object name from the stream id, the user id and the current time in
        // milliseconds. For example, stream abc, user 42 and time 123456 give ws_abc_42_123456.
        // The time keeps repeated snapshots of the same stream by the same user under distinct
        // names.
        String objectName = String.format("ws_%s_%s_%s", streamId, CommonUtil.getUserInfo().getId()+"", System.currentTimeMillis()+"");
        // The object goes to the api-ailive bucket as a JPEG at quality 100, held fully in memory
        // as a byte array.
        PutObjectRequest put = new PutObjectRequest("api-ailive", objectName,
                ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100));
        // The upload call returns at once and the result comes back through this callback. The
        // success path logs its thread name and passes UI work through runOnUiThread, because it
        // does not assume it runs on the main thread.
        mOssClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                LogUtils.i("ai-live", "上传成功" + Thread.currentThread().getName());
                // Pairs the stream id with the uploaded object name so the file can be found by
                // name.
                AiFaceRequestBean requestBean = new AiFaceRequestBean();
                requestBean.setStreamId(streamId);
                requestBean.setFileName(objectName);
                LogUtils.i("ai-live", "开始识别");
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException,
                                  ServiceException serviceException) {
                // Logs both exceptions; one of them can be null, depending on whether the failure
                // was local or came from the server.
                LogUtils.e("ai-live", "上传失败", clientException, serviceException);
            }
        });
    }


    /**
     * Forwards both network callbacks to the activity while it is still reachable; once the
     * reference is cleared, the events are dropped.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<VodPlayerActivity> weakReference;

        public MyNetConnectedListener(VodPlayerActivity activity) {
            weakReference = new WeakReference<VodPlayerActivity>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            VodPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            VodPlayerActivity reference = weakReference.get();
            if (reference != null) {
                reference.onNetUnConnected();
            }
        }
    }

    /**
     * Each call builds a new dialog seeded with the player's current speed, volume and brightness,
     * so the controls open at the values in effect.
     */
    private void showMore(final VodPlayerActivity activity) {
        //显示更多对话框
        showMoreDialog = new AlivcShowMoreDialog(activity);
        AliyunShowMoreValue aliyunShowMoreValue = new AliyunShowMoreValue();
        aliyunShowMoreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        aliyunShowMoreValue.setVolume(mAliyunVodPlayerView.getCurrentVolume());
        aliyunShowMoreValue.setScreenBrightness(mAliyunVodPlayerView.getCurrentScreenBrigtness());
        ShowMoreView showMoreView = new ShowMoreView(activity, aliyunShowMoreValue);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();
        showMoreView.setOnShareButtonClickListener(new ShowMoreView.OnShareButtonClickListener() {
            @Override
            public void onShareWechat(int type) {
                Platform plat = null;
                Platform.ShareParams sp = null;
                // Type 0 shares to WeChat friends, 1 to WeChat Moments and 2 to Weibo. Any other
                // value leaves plat and sp null and still passes them to CommonUtil.doShare.
                switch (type) {
                    case 0:
                        plat = ShareSDK.getPlatform(Wechat.NAME);
                        sp = new Platform.ShareParams();
                        break;
                    case 1:
                        plat = ShareSDK.getPlatform(WechatMoments.NAME);
                        sp = new Platform.ShareParams();
                        break;
                    case 2:
                        plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                        sp = new Platform.ShareParams();
                        break;
                }
                CommonUtil.doShare(sp, plat, mShareTitle,
                        mShareTitle + "正在直播，由“人单合一”平台提供直播技术服务",
                        mShareImageUrl,
                        "http://www.app-portal.example:19006/");
            }
        });

        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Maps each speed radio button to a SpeedValue; any other checked id leaves the
                // speed unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);

                } else if (checkedId == R.id.rb_speed_onequartern) {

                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);

                } else if (checkedId == R.id.rb_speed_onehalf) {

                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);

                } else if (checkedId == R.id.rb_speed_twice) {

                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Brightness follows every progress change, whether or not it came from the user,
                // because fromUser is not checked.
                mAliyunVodPlayerView.setCurrentScreenBrigtness(progress);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Volume follows every progress change the same way, without looking at fromUser.
                mAliyunVodPlayerView.setCurrentVolume(progress);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * Static nested class with a weak reference, so the listener holds no strong reference to the
     * activity; once the activity is collected, the prepared event is ignored.
     */
    private static class MyPrepareListener implements IAliyunVodPlayer.OnPreparedListener {
        private WeakReference<VodPlayerActivity> activityWeakReference;

        public MyPrepareListener(VodPlayerActivity activity) {
            activityWeakReference = new WeakReference<VodPlayerActivity>(activity);
        }

        @Override
        public void onPrepared() {
            VodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    /**
     * Same weak-reference forwarding as MyPrepareListener, for the stopped event.
     */
    private static class MyStoppedListener implements IAliyunVodPlayer.OnStoppedListener {
        private WeakReference<VodPlayerActivity> activityWeakReference;

        public MyStoppedListener(VodPlayerActivity activity) {
            activityWeakReference = new WeakReference<VodPlayerActivity>(activity);
        }

        @Override
        public void onStopped() {
            VodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    /**
     * Same weak-reference forwarding, for the end of playback.
     */
    private static class MyCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<VodPlayerActivity> activityWeakReference;

        public MyCompletionListener(VodPlayerActivity activity) {
            activityWeakReference = new WeakReference<VodPlayerActivity>(activity);
        }

        @Override
        public void onCompletion() {
            VodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Same weak-reference forwarding, for the first rendered frame.
     */
    private static class MyFrameInfoListener implements IAliyunVodPlayer.OnFirstFrameStartListener {
        private WeakReference<VodPlayerActivity> activityWeakReference;

        public MyFrameInfoListener(VodPlayerActivity activity) {
            activityWeakReference = new WeakReference<VodPlayerActivity>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            VodPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }

    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {

        WeakReference<VodPlayerActivity> weakReference;

        MyShowMoreClickLisener(VodPlayerActivity activity) {
            weakReference = new WeakReference<VodPlayerActivity>(activity);
        }

        @Override
        public void showMore() {
            VodPlayerActivity activity = weakReference.get();
            // The activity passes itself in as the context for the dialog it builds.
            activity.showMore(activity);
        }
    }

    private static class MyOnDoubleTabToSnapListener implements AliyunVodPlayerView.OnDoubleTapToSnapListener {

        WeakReference<VodPlayerActivity> weakReference;

        MyOnDoubleTabToSnapListener(VodPlayerActivity activity) {
            weakReference = new WeakReference<VodPlayerActivity>(activity);
        }

        @Override
        public void getSnap(Bitmap bitmap) {
            VodPlayerActivity activity = weakReference.get();
        }
    }

}
