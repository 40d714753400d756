/*
 * Runs one live broadcast from the phone, pushing camera video, audio only, or a screen capture of
 * a displayed file to a stream URL through the push SDK, with chat, viewer count and device status
 * around it. onCreate reads the LiveBean from the intent and fixes orientation; the initData hook
 * then builds the views, the pusher, the handler-driven timers and the broadcast receiver, and
 * asks the presenter for live details. getLiveDetailSuccess stores the push URL and auth info,
 * joins the chat room and refreshes the screen. Only after that is the push button enabled, and it
 * leads through startLive and checkLiveInVaild to startPushAysnc. SDK callbacks write
 * mPusherStatus or mRecorderStatus, depending on mScreenRecorderMode, and start or stop the
 * timers. Choosing a file destroys the camera pusher and asks for screen-capture permission;
 * onActivityResult then builds a screen pusher, and resetSurfaceView swaps back to a fresh camera
 * pusher. Elapsed seconds persist in SPUtils under the live id.
 */
package com.galdarix.rendanheyi.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.ChatRoomNotificationEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;
import com.alivc.live.detect.TaoFaceFilter;
import com.alivc.live.filter.TaoBeautyFilter;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.ali.aliutil.ScreenUtils;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.FileListBean;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LiveViewerNumBean;
import com.galdarix.rendanheyi.bean.LocalFileBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StreamBean;
import com.galdarix.rendanheyi.bean.StsInfoBean;
import com.galdarix.rendanheyi.bean.UserAuthEntityBean;
import com.galdarix.rendanheyi.constant.CommonConstant;
import com.galdarix.rendanheyi.contract.Live2DetailContract;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.model.Live2DetailModel;
import com.galdarix.rendanheyi.presenter.Live2DetailPresenter;
import com.galdarix.rendanheyi.util.AssetsUtil;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.TimeFormater;
import com.galdarix.rendanheyi.util.TrackWindowMgr;
import com.galdarix.rendanheyi.view.adapter.ChatRvAdapter;
import com.galdarix.rendanheyi.view.widget.DialogWithImgTitle;
import com.galdarix.rendanheyi.view.widget.LiveFilePopup;
import com.galdarix.rendanheyi.view.widget.PushLiveDialog;
import com.galdarix.rendanheyi.view.widget.SharePopupWindow;
import com.galdarix.rendanheyi.view.widget.TbsFileView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the items of the settings popup and Live2DetailContract.View
 * to receive presenter results; CancelAdapt is the autosize marker that turns off that library's
 * screen-size adaptation for this activity.
 */
public class PushLive2ActivityOld extends BaseActivity<Live2DetailPresenter> implements View.OnClickListener, Live2DetailContract.View,CancelAdapt {
    public static final String TAG = PushLive2ActivityOld.class.getSimpleName();
    private static final int TIME_LIMIT_UN_AUTH_SECONDS = 599940;
    public static final String KEY_DATA = "key_data";
    public static final String KEY_NOW = "now_start";
    /**
     * Camera preview target; initPusher and changePreviewSize hand it to the pusher, and it is
     * resized between full screen and a 100 dp thumbnail as the mode changes.
     */
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;

    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.upload_img)
    ImageView uploadImg;

    @BindView(R.id.stop_file_display_btn)
    TextView stopFileDisplayBtn;
    @BindView(R.id.back_to_screen_mode)
    TextView backToScreenMode;

    // 关闭录屏
    @BindView(R.id.close_recorder)
    ImageView closeRecorder;
    // 静音模式
    @BindView(R.id.no_disturb_mode_btn)
    TextView noDisturbModeBtn;
    // 录屏区域
    @BindView(R.id.ll_recorder)
    LinearLayout llRecorder;

    @BindView(R.id.super_file_view)
    TbsFileView superFileView;

    //开播时间
    @BindView(R.id.tv_live_push_time)
    TextView livePushTimeTv;
    //开始直播按钮 继续直播按钮
    @BindView(R.id.push_btn)
    TextView pushBtn;
    //直播头像
    @BindView(R.id.iv_lecture)
    ImageView lectureImg;
    //直播标题
    @BindView(R.id.tv_live)
    TextView lectureTv;
    //直播状态
    @BindView(2131296861)
    TextView liveCurStatusTv;
    @BindView(R.id.ll_live_info_edit)
    RelativeLayout liveInfoEdit;
    @BindView(R.id.iv_switch_camera)
    ImageView cameraSwitchImg;
    @BindView(R.id.iv_setting)
    ImageView settingBtn;
    @BindView(R.id.tv_viewer_num)
    TextView viewerNumTv;
    @BindView(R.id.tv_net_spreed)
    TextView netSpreedTv;
    @BindView(R.id.fl_recorder)
    FrameLayout flSurface;
    @BindView(R.id.iv_live_bg)
    ImageView liveBgImg;

    @BindView(R.id.iv_close_camera)
    ImageView closeCameraImg;

    @BindView(R.id.rv_chat)
    RecyclerView chatRv;

    @BindView(R.id.ll_close)
    LinearLayout closeLayout;

    @BindView(R.id.ll_control)
    LinearLayout controlLayout;

    @BindView(R.id.ll_chat)
    RelativeLayout chatLayout;

    @BindView(R.id.view_fake_status_bar)
    View fakeStatusBar;

    @BindView(R.id.top_view)
    RelativeLayout topView;

    @BindView(R.id.ll_hide)
    LinearLayout hideLayout;
    @BindView(R.id.iv_battery_state)
    ImageView batteryStateImg;
    @BindView(R.id.iv_wifi_sate)
    ImageView wifiStateImg;
    @BindView(R.id.layout_live_not_start)
    LinearLayout liveNotStart;
    @BindView(R.id.tv_live_time)
    TextView mLiveTimeTv;
    @BindView(R.id.ll_voice_pushing_animal)
    LinearLayout layoutVoicePushingAnimal;
    @BindView(2131297668)
    ImageView voicePushingAnimal1;
    @BindView(2131297669)
    ImageView voicePushingAnimal2;

    @BindView(R.id.parent)
    RelativeLayout parentLayout;
    // 推送状态
    private int mPusherStatus = 0;
    // 录屏状态
    private int mRecorderStatus = 0;

    /**
     * Recorder values are even and camera values odd, so the two families never share a number.
     */
    public static final int RECORDER_STATUS_PUSH_START = 2;
    public static final int RECORDER_STATUS_PUSH_PREVIEW = 4;
    // 推流暂停
    public static final int RECORDER_STATUS_PUSH_PAUSE = 6;
    // 录屏开始的默认状态
    public static final int RECORDER_STATUS_OPEN = 7;

    public static final int CAMERA_STATUS_PUSH_START = 1;
    public static final int CAMERA_STATUS_PUSH_PREVIEW=3;
    public static final int CAMERA_STATUS_PUSH_PAUSE = 5;
    // 摄像头前后置状态
    private int cameraStatus;
    /**
     * Id of the camera currently in use, toggled between the SDK's front and back ids by the
     * switch button.
     */
    private int mCameraId = 0;
    /**
     * Set when the thumbnail camera is closed by its close button.
     */
    private boolean isStopCapture;

    // 从我的直播进入到待开始页面，长时间不开播，提示用户重新创建直播（设定15分钟）
    public static final long LIVE_VAILD_TIME = 15 * 60 * 1000;

    //录屏权限
    public static final int CAPTURE_PERMISSION_REQUEST_CODE = 0x1123;
    //悬浮窗权限
    public static final int OVERLAY_PERMISSION_REQUEST_CODE = 0x1124;
    public static final int REQUSET_CODE_EDIT = 1;
    public static final int REQUEST_CODE_PWD = 2;
    public static final int REQUEST_CODE_FILE = 3;
    public static final int REQUEST_CODE_IMG = 4;
    public static final int REQUEST_SET_LIVE_BG=8;
    private LiveBean mCurLiveBean;
    private StreamBean mStreamBean;
    /**
     * 10 × 1000 = 10000 ms between viewer-count requests.
     */
    public static final long REFRESH_VIWER_NUM_DELAY = 10 * 1000;
    /**
     * Created in initView before initRunnable posts to it; it runs posted Runnables for the
     * timers, the viewer poll and UI work coming from SDK callbacks.
     */
    private MyHandler mHandler;
    /**
     * Counts pushed seconds up; paused and stopped through pauseTimer and stopTimer.
     */
    private MyTimerRunnable mTimerRunnable;
    /**
     * Counts the remaining pause time down and shows the finish dialog when it runs out.
     */
    private MyPauseTimerRunnable mPauseTimerRunnable;
    private MyViewerNumRunnable mViewerNumRunnable;
    private AlivcLivePushConfig mAlivcLivePushConfig;
    private Dialog mControlDialog;
    /**
     * Adapter over mMsgContentList; onEventMainThread appends to that list and then notifies this
     * adapter.
     */
    private ChatRvAdapter mCharRvAdapter;
    private PopupWindow settingPopup;
    /**
     * Chat lines: the official notice added in initChatRv first, then one HTML string per received
     * text message.
     */
    private List<String> mMsgContentList = new ArrayList<>();
    private boolean isAudioOnly = false;
    private AlivcLivePusher mAlivcLivePusher = null;
    /**
     * Horizontal drag distance since ACTION_DOWN, shared by the show and hide touch handlers.
     */
    float scrollOffset;
    float scrollStartX;
    @BindView(R.id.ll_show)
    LinearLayout scrollHideView;
    /**
     * Whether the sliding info panel is on screen; the move step of each drag handler only acts in
     * the matching state.
     */
    boolean isScrollViewShow = true;
    /**
     * File last chosen for display; the back-to-screen-mode button shows it again.
     */
    private File mCurFile;
    /**
     * True from startShowFlieMode until resetSurfaceView; it selects which status field the
     * callbacks write and how onPause and onResume treat the pusher.
     */
    private boolean mScreenRecorderMode;
    /**
     * Set when the user pauses from the control dialog so onResume does not resume the push by
     * itself; cleared on push start and resume.
     */
    private boolean mPauseByUser;
    private DialogWithImgTitle dialogWithImgTitle;
    private List<String> mHWBlackList = new ArrayList<>();

    /**
     * SDK push-state callbacks; each one forwards to a set* method that updates the status fields
     * and timers.
     */
    AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher pusher) {
            Log.i("xiaoming", "live push onPreviewStarted");
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher pusher) {
            Log.i("xiaoming", "live push onPreviewStoped");
        }

        @Override
        public void onPushStarted(AlivcLivePusher alivcLivePusher) {
            // The toast text means "live started"; setLivePushStart also sets the status fields
            // and starts the timer.
            setLivePushStart("开始直播");
        }


        // The status fields are set again here from the first pushed frame. In screen mode the
        // camera is moved into a small thumbnail; that work touches views, so it is posted to the
        // handler.
        @Override
        public void onFirstAVFramePushed(AlivcLivePusher pusher) {
            if (mScreenRecorderMode) {
                mRecorderStatus = RECORDER_STATUS_PUSH_START;
                mPusherStatus = 0;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        changePreviewSize();
                    }
                });
            } else {
                mPusherStatus = CAMERA_STATUS_PUSH_START;
                mRecorderStatus = 0;
            }

            Log.i("xiaoming", "live push onFirstAVFramePushed---mPusherStatus==" + mPusherStatus + "，mRecorderStatus==" + mRecorderStatus);
        }

        @Override
        public void onPushPauesed(AlivcLivePusher pusher) {
            Log.i("xiaoming", "live push onPushPauesed");
            // Records the pause in the matching status field and halts the seconds counter without
            // clearing it.
            setLivePushPause();
        }

        @Override
        public void onPushResumed(AlivcLivePusher alivcLivePusher) {
            Log.i("xiaoming", "live push resumed");
            // The counter restarts only when the SDK reports PUSHED; see setLivePushResume.
            setLivePushResume(alivcLivePusher);
        }

        @Override
        public void onPushStoped(AlivcLivePusher alivcLivePusher) {
            Log.i("xiaoming", "onPushStoped==" + mAlivcLivePusher.getCurrentStatus());
            // Marks the broadcast as stopped, so checkLiveInVaild refuses any later start, and
            // zeroes the counter.
            setLivePushStop();
        }

        @Override
        public void onPushRestarted(AlivcLivePusher pusher) {
            Log.i("xiaoming", "onPushRestarted");
            // Continues the seconds counter from its current value rather than from zero.
            startTimer();
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher pusher) {
            Log.i("xiaoming", "onFirstFramePreviewed---mPusherStatus==" + mPusherStatus + "，mRecorderStatus==" + mRecorderStatus);
        }

        @Override
        public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
        }


        @Override
        public void onAdjustBitRate(AlivcLivePusher pusher, int curBr, int targetBr) {
            Log.i("xiaoming", "onAdjustBitRate, " + "当前码率：" + curBr + "kps, 目标码率：" + targetBr + "kps");
            // Shows the current bitrate in the speed label.
            setLiveBitRate(curBr);
        }

        @Override
        public void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps) {
            Log.i("xiaoming", "当前帧率：" + curFps + ", 目标帧率：" + targetFps);
        }

    };

    AlivcLivePushErrorListener mPushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher livePusher, AlivcLivePushError error) {
            // 系统错误，如切换摄像头异常、编码器出错等运行时错误
            Log.i("xiaoming", "system error:" + error.toString());
            ToastUtils.showShort("SystemError");
        }

        @Override
        public void onSDKError(AlivcLivePusher livePusher, AlivcLivePushError error) {
            // A null error is ignored; otherwise the error is logged and a short toast is shown.
            if (error == null) {

            } else {
                Log.i("xiaoming", "sdk error" + error.toString());
                ToastUtils.showShort("SDKError");
            }

        }
    };

    /**
     * Network events reach the user through dialogs or toasts; only onConnectFail and
     * onPushURLAuthenticationOverdue do more.
     */
    AlivcLivePushNetworkListener mPushNetworkListener = new AlivcLivePushNetworkListener() {
        @Override
        public void onNetworkPoor(AlivcLivePusher pusher) {
            // 网络差，上行不给力, 回调给用户
            showNetWorkDialog(getString(R.string.network_poor));
        }

        @Override
        public void onNetworkRecovery(AlivcLivePusher pusher) {
            // 网络差恢复，回调给用户
            ToastUtils.showShort(getString(R.string.network_recovery));
        }

        @Override
        public void onReconnectFail(AlivcLivePusher pusher) {
            // 重连失败回调
            showDialog(getString(R.string.reconnect_fail));
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher pusher) {
            // 推流重连成功， 回调给用户
            ToastUtils.showShort(getString(R.string.reconnect_success));
        }

        @Override
        public void onConnectFail(AlivcLivePusher pusher) {
            // The counter reset is posted to the handler; stopTimer zeroes the seconds, so a later
            // start counts from 0.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("xiaoming", "onConnectFail");
                    stopTimer();
                }
            });

            showDialog(getString(R.string.connect_fail));
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher pusher) {
            showDialog(getString(R.string.senddata_timeout));
        }

        @Override
        public void onConnectionLost(AlivcLivePusher pusher) {
            ToastUtils.showShort("推流已断开");
        }

        @Override
        public void onSendMessage(AlivcLivePusher pusher) {

        }

        @Override
        public void onPacketsLost(AlivcLivePusher pusher) {
        }

        // The SDK takes the returned string as the URL to continue with; this returns the push URL
        // already held in mStreamBean and also shows a dialog.
        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
            showDialog("流即将过期，请更换url");
            return mStreamBean.getPushUrl();
        }

        @Override
        public void onReconnectStart(AlivcLivePusher pusher) {
        }
    };

    // 美颜
    TaoFaceFilter taoFaceFilter;
    /**
     * Created in customFilterCreate and set back to null in customFilterDestroy.
     */
    TaoBeautyFilter taoBeautyFilter;


    private WifiManager mWifiManager;
    private WifiInfo mWifiInfo;
    private PushLiveDialog pushLiveDialog;
    private boolean isTimeLimit;
    /**
     * Id of this live; it is used for presenter calls and as the SPUtils key that holds the pushed
     * seconds.
     */
    private int mLiveId;
    /**
     * Auth record from the live detail; checkLiveInVaild reads its status and the auth dialogs
     * pass it to LiveAuthActivity.
     */
    private UserAuthEntityBean mUserAuthBean;
    /**
     * Set by setLivePushStop and never cleared in this class, so once set every start attempt is
     * refused.
     */
    private boolean isStopPush;
    /**
     * Screen layout of the live: 1 means portrait and any other value landscape, for orientation,
     * layouts and the pause image.
     */
    private int mOrientation;
    private int mCaptureMode;
    /**
     * Creation time in ms; updateView measures how long the live has been paused against it.
     */
    long startMillionsSecond;
    private boolean nowStart;
    private TrackWindowMgr mTrackWindowMgr;
    int fps;
    int videoBitrate;
    int videoHeight;
    int videoWidth;

    private static final int BITRATE_FOR_SCREEN_VIDEO = 1500_000;
    /**
     * Starts true; startLive mutes the pusher with the inverse of this flag and toggleMic flips
     * it.
     */
    private boolean mMicEnabled = true;
    private boolean mBeautyEnabled = false;
    private boolean mVideoEnabled = true;
    private boolean mSpeakerEnabled = true;
    private boolean mIsError = false;
    private boolean mIsAdmin = false;
    /**
     * Guards the chat-room join in getLiveDetailSuccess.
     */
    private boolean mIsJoinedRoom = false;
    private NetworkStateReceiver mNetBatteryStateReceiver;
    private AlertDialog mKickOutDialog;
    SettingViewHolder mSettingViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content view is set, so these window
        // flags and the orientation request come ahead of super.onCreate and anything it does.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        noNeedScreenControl = true;
        mCurLiveBean = getIntent().getParcelableExtra(KEY_DATA);
        nowStart = getIntent().getBooleanExtra(KEY_NOW, false);
        // Audio-only lives disable the camera switch and the beauty option and use the pulsing
        // voice animation instead of video.
        isAudioOnly = this.mCurLiveBean.isAudioOnly();
        // The capture mode is 2 for audio-only and 0 otherwise.
        if (isAudioOnly) {
            mCaptureMode = 2;
        } else {
            mCaptureMode = 0;
        }
        // Orientation and id come from the intent's bean; getLiveDetailSuccess replaces the bean
        // later.
        if (null != mCurLiveBean) {
            mOrientation = mCurLiveBean.getLiveScreenStatus();
            mLiveId = mCurLiveBean.getId();
        }

        // Taken once, so the pause time in updateView is measured to when this screen opened, not
        // to when the details arrived.
        startMillionsSecond = System.currentTimeMillis();
        setOrientation(mOrientation);
        super.onCreate(savedInstanceState);
    }


    /**
     * Adjusts the top bar for the chosen orientation, with extra margins for one particular tablet
     * model and brand, whose bars the code handles by hand.
     */
    private void setViewByOrientation(int mOrientation) {
        if (Build.MODEL.toUpperCase().equals("PADT00") && Build.BRAND.toUpperCase().equals("OPPO")) {
        }

        // Landscape: the top bar becomes 270 × 27 dp with its landscape background, the battery
        // icon sits at the right after the live time with a 15 dp margin, and the wifi icon gets a
        // 20 dp left margin.
        if (mOrientation != 1) {
            //如果是横屏  头部背景的宽高适配一下
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(270);
            layoutParams.height = SizeUtils.dp2px(27);
            topView.setLayoutParams(layoutParams);
            topView.setBackgroundResource(R.drawable.top_view_bg_landcape);
            //电池状态 横屏靠右显示
            RelativeLayout.LayoutParams batteryParam = (RelativeLayout.LayoutParams) batteryStateImg.getLayoutParams();
            batteryParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            batteryParam.addRule(RelativeLayout.RIGHT_OF, R.id.tv_live_time);
            batteryParam.rightMargin = SizeUtils.dp2px(15);
            batteryStateImg.setLayoutParams(batteryParam);

            RelativeLayout.LayoutParams wifiParam = (RelativeLayout.LayoutParams) wifiStateImg.getLayoutParams();
            wifiParam.leftMargin = SizeUtils.dp2px(20);
            wifiStateImg.setLayoutParams(wifiParam);


            // On that tablet in landscape, the live info, viewer count and speed views each get a
            // left margin of the status bar height plus 5 dp.
            if (Build.MODEL.toUpperCase().equals("PADT00") && Build.BRAND.toUpperCase().equals("OPPO")) {
                //oppo平板 导航栏状态手动处理
                LinearLayout.LayoutParams liveInfoEditLayoutParams = (LinearLayout.LayoutParams) liveInfoEdit.getLayoutParams();
                liveInfoEditLayoutParams.leftMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5);
                liveInfoEdit.setLayoutParams(liveInfoEditLayoutParams);

                LinearLayout.LayoutParams viewerNumTvLayoutParams = (LinearLayout.LayoutParams) viewerNumTv.getLayoutParams();
                viewerNumTvLayoutParams.leftMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5);
                viewerNumTv.setLayoutParams(viewerNumTvLayoutParams);

                LinearLayout.LayoutParams netSpreedTvLayoutParams = (LinearLayout.LayoutParams) netSpreedTv.getLayoutParams();
                netSpreedTvLayoutParams.leftMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5);
                netSpreedTv.setLayoutParams(netSpreedTvLayoutParams);
            }
        } else {
            // On that tablet in portrait, a placeholder view the height of the status bar is shown
            // in its place.
            if (Build.MODEL.toUpperCase().equals("PADT00") && Build.BRAND.toUpperCase().equals("OPPO")) {
                fakeStatusBar.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fakeStatusBar.getLayoutParams();
                layoutParams.height = BarUtils.getStatusBarHeight();
                fakeStatusBar.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Orientation 1 leaves rotation to the system; any other value locks landscape.
     */
    private void setOrientation(int mOrientation) {
        if (mOrientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_push_live2;
    }

    /**
     * Order matters: cameraStatus must be read before initView calls initPusher, and initView
     * creates mHandler before initRunnable posts to it. The detail request at the end leads to
     * getLiveDetailSuccess, which enables the push button.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        cameraStatus = SPUtils.getInstance().getInt("CAMERA_STATUS",1);
        registerJMessageEvent();
        setViewByOrientation(mOrientation);
        initView();
        initRunnable();
        doRegisterReceiver();
        mPresenter = new Live2DetailPresenter(new Live2DetailModel(), this);
        mPresenter.getLiveDetailById(mLiveId);
    }


    /**
     * Restores the seconds saved under the live id by pauseLive or the pause button. For a stored
     * 125 the label shows formatSs(125) and the first tick shows 126. Viewer polling starts at
     * once and then repeats every 10 s.
     */
    private void initRunnable() {
        mPauseTimerRunnable = new MyPauseTimerRunnable();
        mTimerRunnable = new MyTimerRunnable();
        long currentTime = SPUtils.getInstance().getLong(String.valueOf(mLiveId), 0L);
        mTimerRunnable.setCurrentSeconds(currentTime);
        livePushTimeTv.setText(TimeFormater.formatSs(currentTime));

        mViewerNumRunnable = new MyViewerNumRunnable();
        mHandler.post(mViewerNumRunnable);
    }

    /**
     * Fills the header and the waiting area from mCurLiveBean; it runs after each successful
     * detail fetch.
     */
    private void updateView() {
        String imgUrl;
        if (mCurLiveBean != null) {
            // The live's logo is used when set; otherwise the current user's head image is loaded.
            // Both go through a circle crop with the default head as placeholder and error image.
            if (!TextUtils.isEmpty(mCurLiveBean.getLiveLogoImg())) {
                imgUrl = mCurLiveBean.getLiveLogoImg();
            } else {
                imgUrl = CommonUtil.getUserInfo().getHeadImg();
            }
        } else {
            imgUrl = CommonUtil.getUserInfo().getHeadImg();
        }
        Glide.with(PushLive2ActivityOld.this).load(imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.ic_mine_default_head).error(R.drawable.ic_mine_default_head)).into(lectureImg);
        String title;
        // Titles longer than 12 characters are cut; a 15-character title shows its first 12
        // characters followed by "...".
        if (mCurLiveBean.getLiveTitle().length() > 12) {
            title = mCurLiveBean.getLiveTitle().substring(0, 12) + "...";
        } else {
            title = mCurLiveBean.getLiveTitle();
        }

        lectureTv.setText(title);

        // A nonzero cut time means the live was paused at that time. Remaining = 900000 − (open
        // time − cut time); paused 5 minutes before this screen opened gives 900000 − 300000 =
        // 600000 ms of countdown, and 20 minutes gives a negative value and the finish dialog.
        if (mCurLiveBean.getLiveCutTime() != 0) {
            liveCurStatusTv.setText("直播已暂停");
            mLiveTimeTv.setVisibility(View.GONE);
            liveNotStart.setVisibility(View.VISIBLE);
            //calculatePauseTime
            long currentTime = startMillionsSecond;
            long livePauseTime = currentTime - mCurLiveBean.getLiveCutTime();
            long vaildLivePauseTime = LIVE_VAILD_TIME - livePauseTime;
            if (vaildLivePauseTime > 0) {
                mPauseTimerRunnable.setStartMs(vaildLivePauseTime);
                mHandler.post(mPauseTimerRunnable);
            } else {
                showLiveFinish();
            }
        } else {
            // With no cut time, saved seconds still mean the live has already run and is shown as
            // paused; with none it is shown as not started, with the begin time as yyyy-MM-dd
            // HH:mm.
            long liveTime = SPUtils.getInstance().getLong(String.valueOf(mLiveId), 0);
            if (liveTime != 0) {
                liveCurStatusTv.setText("直播已暂停");
                mLiveTimeTv.setVisibility(View.GONE);
                liveNotStart.setVisibility(View.VISIBLE);
            } else {
                liveCurStatusTv.setText("直播未开始");
                String beginTime = TimeUtils.millis2String(mCurLiveBean.getLiveBeginTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
                String liveKeepTime = StringUtils.getString(R.string.live_no_start_trip);
                mLiveTimeTv.setText(String.format(liveKeepTime, beginTime));
            }
        }

        // Camera switching is dimmed to 0.3 alpha and disabled for audio-only lives.
        if (isAudioOnly) {
            cameraSwitchImg.setAlpha(0.3f);
            cameraSwitchImg.setEnabled(false);
        }

    }


    /**
     * Sets up the chat list, wifi lookup, the handler and the camera pusher, then wires the drag
     * gestures: dragging the visible panel left hides it, dragging the hidden handle right brings
     * it back.
     */
    private void initView() {
        initChatRv();
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mWifiInfo = mWifiManager.getConnectionInfo();
        mHandler = new MyHandler(this);
        initPusher(mOrientation);
        scrollHideView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return scrollMoveToHide(event);
            }
        });


        hideLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return scrollMoveToShow(event);
            }
        });
    }


    // 自定义MyHander
    private class MyHandler extends Handler {
        WeakReference<PushLive2ActivityOld> activityWeakReference;

        public MyHandler(PushLive2ActivityOld activity) {
            activityWeakReference = new WeakReference<PushLive2ActivityOld>(activity);
        }
    }

    /**
     * Dialog for a poor network: OK just closes it, and the neutral button asks the pusher to
     * reconnect.
     */
    private void showNetWorkDialog(final String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_title));
        builder.setMessage(message);
        builder.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setNeutralButton(getString(R.string.reconnect), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // An IllegalStateException from the reconnect call is caught and dropped, so the
                // dialog closes with no message.
                try {
                    mAlivcLivePusher.reconnectPushAsync(null);
                } catch (IllegalStateException e) {
                }
            }
        });
        builder.show();
    }

    /**
     * 初始化摄像头推流
     */

    private void initPusher(int orientation) {
        mAlivcLivePusher = new AlivcLivePusher();
// 初始化推流配置
        mAlivcLivePushConfig = new AlivcLivePushConfig();
// 设置是否纯音频推流
        mAlivcLivePushConfig.setAudioOnly(isAudioOnly);
// 设置自动对焦
        mAlivcLivePushConfig.setAutoFocus(true);
// 设置画面填充模式
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);
// 按横竖屏设置预览方向和暂停推流的占位图
        if (orientation == 1) {
            // Portrait uses the portrait pause image; landscape uses home-right orientation and
            // the landscape image. Both images are read from AssetsUtil.SD_DIR.
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
            mAlivcLivePushConfig.setPausePushImage(AssetsUtil.SD_DIR + AssetsUtil.ProtraitFileName);
        } else {
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT);
            mAlivcLivePushConfig.setPausePushImage(AssetsUtil.SD_DIR + AssetsUtil.LandFileName);
        }
// 设置首次打开摄像头的位置，前置或后置
        mAlivcLivePushConfig.setCameraType(cameraStatus==1?AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT:AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK);
        // mCameraId is set to match the camera type, so the switch button toggles from the right
        // starting point.
        mCameraId = cameraStatus==1?AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId():AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();

// 注册推流事件回调
        mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);
// 注册推流错误事件回调
        mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener);
// 注册推流网络事件回调
        mAlivcLivePusher.setLivePushNetworkListener(mPushNetworkListener);
// 需要在主线程初始化推流环境
        mAlivcLivePusher.init(PushLive2ActivityOld.this,mAlivcLivePushConfig);

// 启动预览
        surfaceView.post(new Runnable() {
            @Override
            public void run() {
                mAlivcLivePusher.startPreviewAysnc(surfaceView);
            }
        });
// 设置自定义人脸检测和美颜滤镜
        mAlivcLivePusher.setCustomDetect(mAlivcLivePushCistomDetect);
        mAlivcLivePusher.setCustomFilter(mAlivcLivePushCustomFilter);
    }

    /**
     * Face-detect hook: the filter object is created when the SDK calls customDetectCreate, and
     * processing returns 0 while it does not exist.
     */
    AlivcLivePushCustomDetect mAlivcLivePushCistomDetect = new AlivcLivePushCustomDetect() {
        @Override
        public void customDetectCreate() {
            taoFaceFilter = new TaoFaceFilter(getApplicationContext());
            taoFaceFilter.customDetectCreate();
        }

        @Override
        public long customDetectProcess(long texture, int width, int height, int rotation, int format, long extra) {
            if (taoFaceFilter != null) {
                return taoFaceFilter.customDetectProcess(texture, width, height, rotation, format, extra);
            }
            return 0;
        }

        @Override
        public void customDetectDestroy() {
            if (taoFaceFilter != null) {
                taoFaceFilter.customDetectDestroy();
            }
        }
    };

    /**
     * 实现自定义的美颜滤镜
     */
    private AlivcLivePushCustomFilter mAlivcLivePushCustomFilter = new AlivcLivePushCustomFilter() {
        // Beauty hook: customFilterProcess returns the input texture unchanged while no filter
        // exists, so frames pass through untouched before create and after destroy.
        public void customFilterCreate() {
            taoBeautyFilter = new TaoBeautyFilter();
            taoBeautyFilter.customFilterCreate();
        }

        public void customFilterUpdateParam(float fSkinSmooth, float fWhiten, float fWholeFacePink, float fThinFaceHorizontal, float fCheekPink, float fShortenFaceVertical, float fBigEye) {
            if (taoBeautyFilter != null) {
                taoBeautyFilter.customFilterUpdateParam(fSkinSmooth, fWhiten, fWholeFacePink, fThinFaceHorizontal, fCheekPink, fShortenFaceVertical, fBigEye);
            }
        }

        public void customFilterSwitch(boolean enable) {
            if (taoBeautyFilter != null) {
                taoBeautyFilter.customFilterSwitch(enable);
            }
        }

        @Override
        public int customFilterProcess(int inputTexture, int textureWidth, int textureHeight, long extra) {
            if (taoBeautyFilter != null) {
                return taoBeautyFilter.customFilterProcess(inputTexture, textureWidth, textureHeight, extra);
            }
            return inputTexture;
        }

        public void customFilterDestroy() {
            if (null != taoBeautyFilter) {
                taoBeautyFilter.customFilterDestroy();
            }
            // Cleared after destroy so later frames take the pass-through path.
            taoBeautyFilter = null;
        }

    };

    /**
     * Handle drag that brings the hidden panel back from the left. During a move the panel sits at
     * offset − width: with width 300 px and a drag of 100 px it is at −200. On release a drag past
     * 40 dp snaps it open and a shorter one snaps it shut.
     */
    private Boolean scrollMoveToShow(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollStartX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getRawX() - scrollStartX;
                if (scrollOffset > 0 && !isScrollViewShow) {
                    //向右
                    scrollHideView.setX((int) scrollOffset - scrollHideView.getWidth());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a rightward drag is resolved on release; other releases fall through to
                // return false.
                if (scrollOffset > 0) {
                    if (Math.abs(scrollOffset) > SizeUtils.dp2px(40)) {
                        scrollHideView.setX(0);
                        isScrollViewShow = true;
                    } else {
                        scrollHideView.setX(-scrollHideView.getWidth());
                        isScrollViewShow = false;
                    }
                    return true;
                }
            default:
                break;
        }

        return false;
    }


    /**
     * Panel drag that hides it: the panel follows a leftward finger, and on release a drag past 80
     * dp moves it fully off screen by its width while a shorter one returns it to x 0.
     */
    private boolean scrollMoveToHide(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollStartX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getRawX() - scrollStartX;
                if (scrollOffset < 0 && isScrollViewShow) {
                    //向左
                    scrollHideView.setX((int) scrollOffset);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollOffset < 0) {
                    int diff = SizeUtils.dp2px(80);
                    if (Math.abs(scrollOffset) > diff) {
                        scrollHideView.setX(-scrollHideView.getWidth());
                        isScrollViewShow = false;
                    } else {
                        scrollHideView.setX(0);
                        isScrollViewShow = true;
                    }

                    return true;
                }
            default:
                break;
        }
        // Events not consumed here go to the activity's own onTouchEvent.
        return super.onTouchEvent(event);
    }

    /**
     * Touch positions used by moveByFinger: the down point, the current point on screen and the
     * grab point inside the view.
     */
    private float xInScreen;
    private float yInScreen;
    private float xInView;
    private float xDownInScreen;
    private float yInView;
    private float yDownInScreen;

    /**
     * Drags the camera container with the finger, but only in screen mode; every event is reported
     * as consumed.
     */
    private boolean moveByFinger(MotionEvent event) {
        Log.i(TAG, "isScrollViewShow==" + isScrollViewShow);
        if (mScreenRecorderMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xInView = event.getX();
                    yInView = event.getY();
                    xDownInScreen = event.getRawX();
                    yDownInScreen = event.getRawY();
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY();
                    updateViewPosition();
                    break;

                case MotionEvent.ACTION_UP:
                    if (xDownInScreen == xInScreen) {
                        if (yDownInScreen > yInScreen) {
                        } else {

                        }
                    }

                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Landscape adds a 20 dp bottom margin to the chat area. The list is seeded with the official
     * notice so it is never empty when messages arrive.
     */
    private void initChatRv() {
        if (mOrientation != 1) {
            LinearLayout.LayoutParams chatLayoutParams = (LinearLayout.LayoutParams) chatLayout.getLayoutParams();
            chatLayoutParams.bottomMargin = SizeUtils.dp2px(20);
            chatLayout.setLayoutParams(chatLayoutParams);
        }
        chatRv.setLayoutManager(new LinearLayoutManager(this));
        mMsgContentList.add(StringUtils.getString(R.string.offical_msg));
        mCharRvAdapter = new ChatRvAdapter(R.layout.layout_chat_item, mMsgContentList);
        chatRv.setAdapter(mCharRvAdapter);
        chatRv.getLayoutParams();
    }

    /**
     * Puts the container's corner where the finger is minus the grab point: a raw x of 500 with a
     * grab at 20 inside the view gives x = 480.
     */
    private void updateViewPosition() {
        float x = xInScreen - xInView;
        float y = yInScreen - yInView;

        flSurface.setX(((int) x));
        flSurface.setY(((int) y));
    }

    /**
     * Listens for wifi signal, connectivity and battery changes; onDestroy unregisters the
     * receiver.
     */
    private void doRegisterReceiver() {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        mNetBatteryStateReceiver = new NetworkStateReceiver();
        registerReceiver(mNetBatteryStateReceiver, mIntentFilter);
    }

    /**
     * Inner receiver that updates the wifi or 4G icon and the battery icon in the header.
     */
    public class NetworkStateReceiver extends BroadcastReceiver {
        private Context mContext;

        @Override
        public void onReceive(Context context, Intent intent) {
            mContext = context;
            String action = intent.getAction();
            if (WifiManager.RSSI_CHANGED_ACTION.equals(action)) {
                //在wifi开关打开的情况下，仅仅是获取接入点的信号值的时候
                getWifiInfo();
            } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // Charge fraction = level / scale, so 45 / 100 = 0.45 and the mid icon. With scale
                // 0 the float division does not throw: a level of 0 gives NaN, which fails every
                // test and gets the empty icon, and a positive level gives Infinity and the full
                // icon.
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 0);
                float present = (float) level / scale;
                updateBatteryState(present);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // On any connectivity change the icon becomes 4G on a 4G network and full wifi
                // otherwise; the wifi strength is refined by later signal events.
                if (NetworkUtils.is4G()) {
                    wifiStateImg.setImageResource(R.drawable.ic_4g);
                } else {
                    wifiStateImg.setImageResource(R.drawable.ic_wifi_signal_full);
                }
            }
        }

        /**
         * Thresholds: above 0.8 full, above 0.6 high, above 0.4 mid, above 0.2 low, and 0.2 or
         * below empty.
         */
        private void updateBatteryState(float present) {
            if (batteryStateImg == null) {
                return;
            }

            if (present > 0.8) {
                batteryStateImg.setImageResource(R.drawable.ic_battery_full);
            } else if (present > 0.6 && present <= 0.8) {
                batteryStateImg.setImageResource(R.drawable.ic_battery_high);
            } else if (present > 0.4 && present <= 0.6) {
                batteryStateImg.setImageResource(R.drawable.ic_battery_mid);
            } else if (present > 0.2 && present <= 0.4) {
                batteryStateImg.setImageResource(R.drawable.ic_battery_low);
            } else {
                batteryStateImg.setImageResource(R.drawable.ic_battery_null);
            }
        }


        /**
         * Only acts while connected to an access point (BSSID not null). The signal is bucketed
         * into 5 levels, 0 to 4; level 0 matches no case and leaves the icon unchanged.
         */
        private void getWifiInfo() {
            if (wifiStateImg == null) {
                return;
            }

            mWifiInfo = mWifiManager.getConnectionInfo();
            if (mWifiInfo.getBSSID() != null) {
                String ssid = mWifiInfo.getSSID();
                int level = mWifiInfo.getRssi();
                int level_num = WifiManager.calculateSignalLevel(level, 5);
                switch (level_num) {
                    case 1:
                        wifiStateImg.setImageResource(R.drawable.ic_wifi_signal_null);
                        break;
                    case 2:
                        wifiStateImg.setImageResource(R.drawable.ic_wifi_siginal_low);
                        break;
                    case 3:
                        wifiStateImg.setImageResource(R.drawable.ic_wifi_siginal_hight);
                        break;
                    case 4:
                        wifiStateImg.setImageResource(R.drawable.ic_wifi_signal_full);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Each call posts one more tick chain; pauseTimer removes the pending tick but keeps the
     * count.
     */
    private void startTimer() {
        mHandler.post(mTimerRunnable);
    }

    private void pauseTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
    }

    /**
     * Removes the pending tick, zeroes the count and resets the label through the handler; the
     * label is null-checked because this can run from onDestroy paths.
     */
    private void stopTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
        mTimerRunnable.setCurrentSeconds(0);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (livePushTimeTv != null) {
                    livePushTimeTv.setText("00:00:00");
                }
            }
        });
    }

    /**
     * Clears the user-pause flag; the counter resumes only when not time-limited and the SDK
     * reports PUSHED.
     */
    private void setLivePushResume(AlivcLivePusher alivcLivePusher) {
        Log.i(TAG, "setLivePushResume");
        mPauseByUser = false;
        if (!isTimeLimit) {
            if (alivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PUSHED) {
                startTimer();
            }
        }
    }

    /**
     * Seconds counter. It increments before drawing, so a count that starts at 0 first shows 1,
     * and it reposts itself every 1000 ms until its callback is removed.
     */
    private class MyTimerRunnable implements Runnable {
        private long currentSeconds;

        public void setCurrentSeconds(long currentSeconds) {
            this.currentSeconds = currentSeconds;
        }

        @Override
        public void run() {
            currentSeconds++;
            livePushTimeTv.setVisibility(View.VISIBLE);
            livePushTimeTv.setText(TimeFormater.formatSs(currentSeconds));
            mHandler.postDelayed(this, 1000);
        }
    }


    /**
     * Registers this activity with JMessageClient, which delivers events to its onEvent and
     * onEventMainThread methods by parameter type; onDestroy unregisters it.
     */
    private void registerJMessageEvent() {
        JMessageClient.registerEventReceiver(this);
    }


    private void unRegisterJMessageEvent() {
        JMessageClient.unRegisterEventReceiver(this);
    }

    /**
     * Chat-room notifications are only logged.
     */
    public void onEvent(final ChatRoomNotificationEvent event) {
        Log.i(TAG, "ChatRoomNotificationEvent event==" + event.toString());
    }

    /**
     * Keeps only text messages whose target id, read as a number, equals this live's chat-room id.
     * Each one becomes HTML with the sender name in one colour and the text in white, both
     * HTML-escaped, so markup in a message shows as text.
     */
    public void onEventMainThread(ChatRoomMessageEvent event) {
        List<Message> messages = event.getMessages();
        for (Message message : messages) {
            try {
                String msgContent = "";
                if (message.getContent().getContentType() == ContentType.text) {
                    JSONObject json = new JSONObject(message.toJson());
                    JSONObject contentJson = json.getJSONObject("content");
                    if (contentJson.has("text")) {
                        long streamType = Long.parseLong(message.getTargetID());
                        if (streamType == mCurLiveBean.getJmsgId()) {
                            msgContent = contentJson.getString("text");
                            String userName = message.getFromUser().getDisplayName() + ":";
                            String html = String.format("<font color=\"#eee49c\">%s</font> <font color=\"#ffffff\">%s</font>", TextUtils.htmlEncode(userName), TextUtils.htmlEncode(msgContent));
                            mMsgContentList.add(html);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Refreshes the whole list once per batch, then scrolls to the newest line.
        mCharRvAdapter.notifyDataSetChanged();
        // 滚动到最后一条消息
        chatRv.scrollToPosition(mCharRvAdapter.getItemCount() - 1);

    }

    /**
     * Joins this live's chat room. Response 851003 triggers a leave followed by a new join through
     * outChatRoom(true).
     */
    private void enterChatRoom() {
        ChatRoomManager.enterChatRoom(mCurLiveBean.getJmsgId(), new RequestCallback<Conversation>() {

            @Override
            public void gotResult(int responseCode, String responseMessage, Conversation conversation) {
                Log.i(TAG, "i==" + responseCode + "s==" + responseMessage);
                if (responseCode == 851003) {
                    outChatRoom(true);
                }
            }
        });
    }

    /**
     * Leaves the chat room; with alreadEnter true and a response of 0 it joins again, while
     * onDestroy passes false to leave for good.
     */
    private void outChatRoom(final boolean alreadEnter) {
        ChatRoomManager.leaveChatRoom(mCurLiveBean.getJmsgId(), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    if (alreadEnter) {
                        enterChatRoom();
                    }
                }
                Log.i(TAG, "pushLive out chat room i=" + responseCode + "s==" + responseMessage);
            }
        });
    }

    /**
     * Screen mode: hides the controls and shrinks the camera to a 100 × 100 dp thumbnail at the
     * top right (71 dp down, 30 dp in) with a close button. The camera is started on the surface
     * in a posted Runnable and given the current display rotation. Audio-only lives just hide the
     * surface.
     */
    private void changePreviewSize() {
        setUIVisibility(View.GONE);

        if (isAudioOnly) {
            surfaceView.setVisibility(View.GONE);
            return;
        }

        RelativeLayout.LayoutParams flSurfaceLayoutParam = (RelativeLayout.LayoutParams) flSurface.getLayoutParams();
        flSurfaceLayoutParam.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        flSurfaceLayoutParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        flSurfaceLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        flSurfaceLayoutParam.topMargin = SizeUtils.dp2px(71);
        flSurfaceLayoutParam.rightMargin = SizeUtils.dp2px(30);
        flSurface.setLayoutParams(flSurfaceLayoutParam);
        flSurface.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams surfaceViewLayoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        surfaceViewLayoutParams.topMargin = SizeUtils.dp2px(10);
        surfaceViewLayoutParams.rightMargin = SizeUtils.dp2px(10);
        surfaceViewLayoutParams.height = SizeUtils.dp2px(100);
        surfaceViewLayoutParams.width = SizeUtils.dp2px(100);
        surfaceView.setLayoutParams(surfaceViewLayoutParams);
        surfaceView.setVisibility(View.VISIBLE);
        closeCameraImg.setVisibility(View.VISIBLE);
        surfaceView.post(new Runnable() {
            @Override
            public void run() {
                mAlivcLivePusher.startCamera(surfaceView);
                int rotation = ScreenUtils.getDisplayRotation(PushLive2ActivityOld.this);
                mAlivcLivePusher.setScreenOrientation(rotation);
            }
        });


    }

    /**
     * Shows or hides the control bar, the settings button and the close area together.
     */
    private void setUIVisibility(int visible) {
        controlLayout.setVisibility(visible);
        settingBtn.setVisibility(visible);
        closeLayout.setVisibility(visible);
    }

    /**
     * Leaves screen mode: restores the full-screen container and surface, destroys the screen
     * pusher, drops the pending tick and builds a new camera pusher with initPusher.
     */
    private void resetSurfaceView() {
        llRecorder.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams flSurfaceLayoutParam = (RelativeLayout.LayoutParams) flSurface.getLayoutParams();
        flSurfaceLayoutParam.width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        flSurfaceLayoutParam.height = com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
        flSurfaceLayoutParam.topMargin = 0;
        flSurfaceLayoutParam.rightMargin = 0;
        flSurface.setLayoutParams(flSurfaceLayoutParam);
        flSurface.setVisibility(View.VISIBLE);

        closeCameraImg.setVisibility(View.INVISIBLE);

        FrameLayout.LayoutParams surfaceViewLayoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        surfaceViewLayoutParams.topMargin = 0;
        surfaceViewLayoutParams.rightMargin = 0;
        surfaceViewLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        surfaceViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        surfaceView.setLayoutParams(surfaceViewLayoutParams);
        surfaceView.setVisibility(View.VISIBLE);


        closeCameraImg.setVisibility(View.INVISIBLE);
        mAlivcLivePusher.destroy();
        mHandler.removeCallbacks(mTimerRunnable);
        initPusher(mOrientation);
        mScreenRecorderMode = false;
        // The restart is scheduled 1000 ms later, after the preview start posted by initPusher; it
        // pushes again only when either status field says started, and always unmuted.
        surfaceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecorderStatus == RECORDER_STATUS_PUSH_START || mPusherStatus == CAMERA_STATUS_PUSH_START) {
                    mAlivcLivePusher.startPushAysnc(mStreamBean.getPushUrl());
                    mAlivcLivePusher.setMute(false);
                }
            }
        }, 1000);

    }

    /**
     * Called from onPushStarted: the status goes to the field of the current mode, the toast shows
     * the given text and the counter starts.
     */
    private void setLivePushStart(String s) {
        mPauseByUser = false;
        if (mScreenRecorderMode) {
            mRecorderStatus = RECORDER_STATUS_PUSH_START;
            mPusherStatus = 0;
        } else {
            mPusherStatus = CAMERA_STATUS_PUSH_START;
            mRecorderStatus = 0;
        }

        ToastUtils.showShort(s);
        startTimer();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The voice animation shows only for audio-only pushes in camera mode, since
                // screen mode leaves mPusherStatus at 0.
                if (isAudioOnly && mPusherStatus != 0) {
                    layoutVoicePushingAnimal.setVisibility(View.VISIBLE);
                    Glide.with(PushLive2ActivityOld.this).asGif().load(R.drawable.ic_voice_pushing).into(voicePushingAnimal1);
                }
            }

        });


    }

    /**
     * Writes the paused state to the field of the current mode, hides the voice animation and
     * halts the counter with its value kept.
     */
    private void setLivePushPause() {
        if (mScreenRecorderMode) {
            mRecorderStatus = RECORDER_STATUS_PUSH_PAUSE;
            mPusherStatus = 0;
        } else {
            mPusherStatus = CAMERA_STATUS_PUSH_PAUSE;
            mRecorderStatus = 0;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isAudioOnly) {
                    layoutVoicePushingAnimal.setVisibility(View.GONE);
                }
            }
        });
        pauseTimer();
    }


    /**
     * Marks the live stopped, which blocks later starts, zeroes the counter and hides the voice
     * animation.
     */
    private void setLivePushStop() {
        Log.i(TAG, "setLivePushStop");
        isStopPush = true;
        stopTimer();

        mHandler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    if (isAudioOnly) {
                        layoutVoicePushingAnimal.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Bitrate as "<value>kbps", e.g. 800 becomes "800kbps"; the update is posted to the handler.
     */
    private void setLiveBitRate(final int bitrate) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                final String bitrateTxt = bitrate + "kbps";
                netSpreedTv.setText(bitrateTxt);
            }
        });
    }


    /**
     * Posted to the handler; any dialog already showing is cancelled and a new one is built, so
     * only the latest message is visible. Both buttons close it.
     */
    private void showDialog(final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (pushLiveDialog != null && pushLiveDialog.isShowing()) {
                    pushLiveDialog.cancle();
                }

                pushLiveDialog = new PushLiveDialog(PushLive2ActivityOld.this);
                pushLiveDialog.setTitle(getString(R.string.dialog_title));
                pushLiveDialog.setValue(message);
                pushLiveDialog.setOk("知道了");
                pushLiveDialog.setDialogClickListener(new PushLiveDialog.DialogClickListener() {
                    @Override
                    public void cancel() {
                        pushLiveDialog.cancle();
                    }

                    @Override
                    public void ok() {
                        pushLiveDialog.cancle();
                    }
                });
                pushLiveDialog.builder().show();
            }
        });


    }

    /**
     * These contract results are not used by this screen and have empty bodies.
     */
    @Override
    public void updateCourseDetail(CourseDetailResult bean) {

    }

    @Override
    public void onPlayCourseDetail(CourseDetailResult bean) {

    }

    @Override
    public void onPlayCourseFailed() {

    }

    @Override
    public void updateStsInfo(StsInfoBean data) {

    }

    @Override
    public void updateCourseDetailFailed() {

    }

    /**
     * The push button is enabled only here, so a push can't start before the stream URL and auth
     * info exist. The returned live entity replaces the bean from the intent.
     */
    @Override
    public void getLiveDetailSuccess(CourseDetailResult bean) {
        pushBtn.setEnabled(true);
        mUserAuthBean = bean.getData().getUserAuthVO();
        mStreamBean = bean.getData().getStreamUrl();
        Log.i(TAG, mStreamBean.getM3u8_lhd());
        mCurLiveBean = bean.getData().getLiveEntity();
        // Joins the chat room and opens its conversation while mIsJoinedRoom is false.
        if (!mIsJoinedRoom) {
            enterChatRoom();
            JMessageClient.getChatRoomConversation(mCurLiveBean.getJmsgId());
        }
        updateView();

    }

    @Override
    public void getLiveDetailFailed() {

    }

    @Override
    public void updateCourseStatusDetail(CourseDetailResult bean) {

    }

    @Override
    public void updateLiveInfoSuccess(ResponseBean bean) {

    }

    /**
     * Only the password-removal dialog sends this update, so the toast says the password was
     * removed.
     */
    @Override
    public void updateLivePwd(ResponseBean bean) {
        ToastUtils.showShort("密码已取消");
    }

    /**
     * Leaving the screen after the server confirms the end; onDestroy stops and releases the
     * pusher.
     */
    @Override
    public void endLiveSuccess() {
        finish();
    }

    @Override
    public void updateViewerNum(LiveViewerNumBean bean) {
        // The count is formatted by CommonUtil.viewerNumFormat before it is shown.
        int viewerNum = bean.getData();
        String format = CommonUtil.viewerNumFormat(viewerNum);
        viewerNumTv.setText(format);
    }


    /**
     * Asks for the viewer count and reposts itself every 10 s whatever the answer; onDestroy
     * removes it with the other callbacks.
     */
    private class MyViewerNumRunnable implements Runnable {
        @Override
        public void run() {
            mPresenter.getLiveViewerNum(mLiveId);
            mHandler.postDelayed(mViewerNumRunnable, REFRESH_VIWER_NUM_DELAY);
        }
    }

    /**
     * The value held here is in milliseconds: each one-second tick
     * subtracts 1000, and the text is built with formatMs. Starting from LIVE_VAILD_TIME (900000
     * ms), it takes 900 ticks to reach 0. The tick after that shows the finish dialog and posts
     * nothing further.
     */
    private class MyPauseTimerRunnable implements Runnable {
        private long startMs;

        public void setStartMs(long millis) {
            this.startMs = millis;
        }

        @Override
        public void run() {
            if (startMs <= 0) {
                showLiveFinish();
                mHandler.removeCallbacks(this);
                return;
            }
            startMs -= 1000;
            String liveKeepTime = TimeFormater.formatMs(startMs);
            mLiveTimeTv.setText(liveKeepTime + "直播将自动结束");

            mHandler.postDelayed(this, 1000);
        }
    }

    /**
     * Shown at start while auth is under review. With isStart true, OK starts the push at the
     * stored URL unmuted; with false it ends the live on the server. Without a stream URL it only
     * toasts.
     */
    private void showDoAuthDialog(final boolean isStart) {
        if (pushLiveDialog != null && pushLiveDialog.isShowing()) {
            pushLiveDialog.cancle();
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = new PushLiveDialog(this);
        }

        pushLiveDialog.setContent(getString(R.string.do_auth_trip)).setOk("确定");
        pushLiveDialog.setDialogClickListener(new PushLiveDialog.DialogClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void ok() {
                pushLiveDialog.cancle();
                if (!isStart) {
                    mPresenter.endLive(mLiveId);
                } else {
                    if (mStreamBean != null) {
                        mAlivcLivePusher.startPushAysnc(mStreamBean.getPushUrl());
                        mAlivcLivePusher.setMute(false);
                    } else {
                        ToastUtils.showShort("获取直播间信息失败，请退出重试");
                    }
                }
            }
        });
        pushLiveDialog.builder().show();
    }

    /**
     * Shown at start for an unauthenticated user; OK still starts the push at the stored URL,
     * unmuted.
     */
    private void showNoAuthDialogWhenStart() {
        if (pushLiveDialog != null && pushLiveDialog.isShowing()) {
            pushLiveDialog.cancle();
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = new PushLiveDialog(this);
        }
        pushLiveDialog.setContent(StringUtils.getString(R.string.no_auth_trip));
        pushLiveDialog.setOk("确定");
        pushLiveDialog.setDialogClickListener(new PushLiveDialog.DialogClickListener() {
            @Override
            public void cancel() {
                pushLiveDialog.cancle();
            }

            @Override
            public void ok() {
                pushLiveDialog.cancle();
                if (mStreamBean != null) {
                    mAlivcLivePusher.startPushAysnc(mStreamBean.getPushUrl());
                    mAlivcLivePusher.setMute(false);
                } else {
                    ToastUtils.showShort("获取直播间信息失败，请退出重试");
                }
            }
        });
        pushLiveDialog.builder().show();
    }

    /**
     * Cancel ends the live on the server; OK opens the auth screen with the current auth record
     * and closes this one.
     */
    private void showTimeLimitDialog() {
        if (pushLiveDialog != null && pushLiveDialog.isShowing()) {
            pushLiveDialog.cancle();
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = new PushLiveDialog(this);
        }
        pushLiveDialog.setContent(StringUtils.getString(R.string.no_auth_trip));
        pushLiveDialog.setOk("立即认证");
        pushLiveDialog.setCancle("取消");
        pushLiveDialog.setDialogClickListener(new PushLiveDialog.DialogClickListener() {
            @Override
            public void cancel() {
                mPresenter.endLive(mLiveId);
            }

            @Override
            public void ok() {
                Intent intent = new Intent(PushLive2ActivityOld.this, LiveAuthActivity.class);
                intent.putExtra("cur_auth", mUserAuthBean);
                startActivity(intent);
                finish();
            }
        });
        pushLiveDialog.builder().show();
    }


    /**
     * Click router for the buttons bound by ButterKnife on the main layout.
     */
    @OnClick({R.id.iv_control, R.id.back_to_screen_mode, R.id.iv_switch_camera, R.id.push_btn, R.id.stop_file_display_btn,
            R.id.iv_setting, R.id.ll_live_info_edit, R.id.share_img, R.id.no_disturb_mode_btn, R.id.iv_finish, R.id.iv_close_camera,
            R.id.upload_img, R.id.close_recorder, 2131297039})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_to_screen_mode:
                startShowFlieMode(mCurFile);
                break;
            // Switching is refused while paused. The new camera id is saved under CAMERA_STATUS
            // before the SDK switches.
            case R.id.iv_switch_camera:
                if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PAUSED) {
                    ToastUtils.showShort("请开启直播");
                    return;
                }

                if (mCameraId ==  AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()) {
                    mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
                } else {
                    mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
                }
                SPUtils.getInstance().put("CAMERA_STATUS", mCameraId);
                mAlivcLivePusher.switchCamera();
                break;

            // The share popup copies either the stream's m3u8 URL or the H5 page URL to the
            // clipboard. An empty description is replaced by the default text formatted with the
            // title.
            case R.id.share_img:
                //分享
                SharePopupWindow sharePopupWindow = new SharePopupWindow(this, R.layout.layout_share_pop, true);
                String shareContent = mCurLiveBean.getLiveDescription();
                sharePopupWindow.setClipboardListener(new SharePopupWindow.ClipboardListener() {
                    @Override
                    public void doCopyStreamToClipboard() {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", mStreamBean.getM3u8_lhd()));
                        ToastUtils.showShort("已复制到剪切板");
                    }

                    @Override
                    public void doCopyLinkToClipboard() {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("h5", mCurLiveBean.getH5Url()));
                        ToastUtils.showShort("已复制到剪切板");
                    }
                });
                if (TextUtils.isEmpty(shareContent)) {
                    shareContent = String.format(StringUtils.getString(R.string.share_content_default), mCurLiveBean.getLiveTitle());
                }

                sharePopupWindow.showShare(parentLayout, "【直播】" + mCurLiveBean.getLiveTitle(), shareContent, R.drawable.ic_share_img_default, mCurLiveBean.getH5Url());
                break;
            // Ends file display: offsets and views are cleared, then resetSurfaceView brings back
            // the camera pusher and pushes again if a push was running.
            case R.id.stop_file_display_btn:
                flSurface.setTranslationX(0);
                flSurface.setTranslationY(0);
                surfaceView.setVisibility(View.GONE);
                flSurface.setVisibility(View.GONE);
                superFileView.onStopDisplay();
                superFileView.setVisibility(View.GONE);
                setUIVisibility(View.VISIBLE);
                resetSurfaceView();
                break;
            case R.id.push_btn:
                startLive();
                break;
            case R.id.iv_control:
                showControlDialog();
                break;

            // Stops only the camera thumbnail; the screen push itself goes on.
            case R.id.iv_close_camera:
                mAlivcLivePusher.stopCamera();
                isStopCapture = true;
                flSurface.setVisibility(View.GONE);
                break;
            case R.id.iv_setting:
                showSettingPopup();
                break;
            //直播信息编辑
            case R.id.ll_live_info_edit:
                // Editing is blocked while pushing; a successful edit returns RESULT_OK and
                // triggers a new detail fetch in onActivityResult.
                if (mAlivcLivePusher != null && mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PUSHED) {
                    ToastUtils.showShort("正在直播中，请暂停直播后修改");
                    return;
                }
                if (mCurLiveBean != null) {
                    Intent intent = new Intent(this, EditLiveActivity.class);
                    intent.putExtra("data", mCurLiveBean);
                    startActivityForResult(intent, REQUSET_CODE_EDIT);
                } else {
                    ToastUtils.showShort("正在获取直播数据，请稍后");
                }

                break;
            case R.id.iv_finish:
                // Saves the counter and closes the screen without ending the live on the server.
                pauseLive();
                break;

            case R.id.no_disturb_mode_btn:
                // Opens the do-not-disturb settings; if that screen can't be started, the general
                // settings open instead.
                try {
                    startActivity(new Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS"));
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }

                break;
            case R.id.close_recorder:
                llRecorder.setVisibility(View.GONE);
                break;

            case R.id.upload_img:
                Log.i("xiaoming", "upload mAlivcLivePusher.getCurrentStatus()==" + mAlivcLivePusher.getCurrentStatus());
                // File upload is refused while paused; the popup learns the orientation and
                // whether a push is running.
                if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PAUSED) {
                    ToastUtils.showShort("请先开启直播");
                    return;
                }
                boolean isPusher = mAlivcLivePusher.isPushing();

                LiveFilePopup livePopup = new LiveFilePopup(this, mOrientation == 1 ? true : false, !isPusher);
                livePopup.showLocation(parentLayout);
                break;
        }
    }

    /**
     * Handles the push button: checks the 15-minute window, runs checkLiveInVaild, then acts on
     * the current SDK state.
     */
    private void startLive() {
        // 暂停过则按暂停时间计算，否则按预定开播时间计算
        long cutTime = mCurLiveBean.getLiveCutTime();
        if (cutTime == 0) {
            cutTime = mCurLiveBean.getLiveBeginTime();
        }

        // The reference time is the last cut time or, if never paused, the begin time. Begin at
        // 10:00 and a press at 10:20 while only previewing gives 10:15 < 10:20, so a dialog asks
        // for a new live and OK closes the screen. Otherwise the waiting area and its countdown
        // are cleared.
        if (cutTime + LIVE_VAILD_TIME < System.currentTimeMillis() && mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PREVIEWED) {
            if (pushLiveDialog == null) {
                pushLiveDialog = new PushLiveDialog(this);
            }
            pushLiveDialog.setContent("直播间已超过15分钟未开始\n请重新创建").setOk("确定").setDialogClickListener(new PushLiveDialog.DialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void ok() {
                    finish();
                }
            });
            pushLiveDialog.builder().show();
            return;
        } else {
            liveNotStart.setVisibility(View.GONE);
            mHandler.removeCallbacks(mPauseTimerRunnable);
        }


        //判断直播是否可以推流
        boolean invaild = checkLiveInVaild();
        // Returns when checkLiveInVaild blocks the start; in the auth cases its dialog may start
        // the push itself.
        if (invaild) {
            return;
        }

        // ERROR restarts the push; PREVIEWED or INIT start it at the stored URL muted per the mic
        // flag; PUSHED opens the end/pause dialog; PAUSED resumes; RESUMING opens the dialog for
        // audio-only. Any other state shows its name in a toast.
        if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.ERROR) {
            mAlivcLivePusher.restartPushAync();
        } else if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PREVIEWED || mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.INIT) {
            if (mStreamBean != null) {
                mAlivcLivePusher.startPushAysnc(mStreamBean.getPushUrl());
                mAlivcLivePusher.setMute(!mMicEnabled);
            } else {
                ToastUtils.showShort("获取直播间信息失败，请退出重试");
            }
        } else if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PUSHED) {
            showControlDialog();
        } else if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PAUSED) {
            mAlivcLivePusher.setMute(!mMicEnabled);
            // Audio-only uses the synchronous resume and updates the screen here at once; video
            // uses resumeAsync and waits for onPushResumed.
            if (isAudioOnly) {
                mAlivcLivePusher.resume();
                layoutVoicePushingAnimal.setVisibility(View.VISIBLE);
                setLivePushResume(mAlivcLivePusher);
            } else {
                mAlivcLivePusher.resumeAsync();
            }
        } else if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.RESUMING) {
            if (isAudioOnly) {
                showControlDialog();
            }
        } else {
            ToastUtils.showShort("state==" + mAlivcLivePusher.getCurrentStatus());
        }


    }


    /**
     * Saves the pushed seconds under the live id so initRunnable can continue from them when the
     * screen reopens.
     */
    private void pauseLive() {
        setLivePushPause();
        SPUtils.getInstance().put(String.valueOf(mLiveId), mTimerRunnable.currentSeconds);
        finish();


    }

    /**
     * True means the start is blocked: after a stop, with no auth record, or for auth status 0 or
     * 2 (not authenticated) or 1 (under review) while the pusher is still PREVIEWED or INIT. Other
     * statuses, or a push already running, pass.
     */
    private boolean checkLiveInVaild() {
        boolean result = false;
        //是否停止过推流
        if (isStopPush) {
            ToastUtils.showShort("直播已结束，请退出重新创建");
            return true;
        }
        //是否账号不合法
        if (mUserAuthBean == null) {
            ToastUtils.showShort("获取直播间信息失败，请退出重试");
            return true;
        }

        if (mUserAuthBean.getAuthStatus() == 0 || 2 == mUserAuthBean.getAuthStatus()) {
            //用户未认证，提示用户去认证，然后再进行推流
            if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PREVIEWED || mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.INIT) {
                showNoAuthDialogWhenStart();
                result = true;
            }
        } else if (1 == mUserAuthBean.getAuthStatus()) {
            //用户认证正在审核，提示用户
            if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PREVIEWED || mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.INIT) {
                showDoAuthDialog(true);
                result = true;
            }
        }
        return result;
    }


    /**
     * REQUEST_CODE_FILE and REQUEST_CODE_IMG forward the chosen path as CODE_UPLOAD_FILE_MSG and
     * CODE_LIVE_IMG_BG events.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUSET_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            mPresenter.getLiveDetailById(mCurLiveBean.getId());
        } else if (requestCode == REQUEST_CODE_PWD && resultCode == Activity.RESULT_OK) {
            mCurLiveBean = data.getParcelableExtra("data");
        } else if (requestCode == REQUEST_CODE_FILE && resultCode == Activity.RESULT_OK) {
            LocalFileBean bean = data.getParcelableExtra("bean");
            String filePath = bean.getFilePath();
            EventBusEvent busEvent = new EventBusEvent(EventBusEvent.CODE_UPLOAD_FILE_MSG, filePath);
            EventBus.getDefault().post(busEvent);
        } else if (requestCode == REQUEST_CODE_IMG && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected image is used, by its compressed path.
            LocalMedia media = selectList.get(0);
            // 图片选择结果回调
            EventBusEvent busEvent = new EventBusEvent(EventBusEvent.CODE_LIVE_IMG_BG, media.getCompressPath());
            EventBus.getDefault().post(busEvent);
        } else if (requestCode == CAPTURE_PERMISSION_REQUEST_CODE) {
            // The granted projection data must be stored in the config before
            // initScreenRecorderPusher builds the new pusher. A refusal ends file display,
            // restores the camera pusher and hides the recorder area.
            if (resultCode == Activity.RESULT_OK) {
                AlivcLivePushConfig.setMediaProjectionPermissionResultData(data);
                initScreenRecorderPusher();
            } else {
                ToastUtils.showShort("请先开启录屏权限");
                superFileView.onStopDisplay();
                resetSurfaceView();
                llRecorder.setVisibility(View.INVISIBLE);
            }
        }else if(requestCode==REQUEST_SET_LIVE_BG&&resultCode==RESULT_OK){
            mPresenter.getLiveDetailById(mCurLiveBean.getId());
        }
    }


    /**
     * 结束或暂停直播
     */
    private void showControlDialog() {
        mControlDialog = new Dialog(this, R.style.MyDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_stop_live_dialog, null, false);
        inflate.findViewById(R.id.stop_live_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ending stops the timers, ends the live on the server and removes the saved
                // seconds, so a reopened screen starts at zero; the SDK push is stopped only when
                // PUSHED.
                mControlDialog.dismiss();
                setLivePushStop();
                mPresenter.endLive(mCurLiveBean.getId());
                SPUtils.getInstance().remove(String.valueOf(mLiveId));
                if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PUSHED) {
                    mAlivcLivePusher.stopPush();
                }
            }
        });
        LinearLayout pauseLivePush = (LinearLayout) inflate.findViewById(R.id.pause_live_btn);
        // Pausing is offered only while PUSHED; otherwise the button is dimmed to 0.3 and
        // disabled.
        if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PUSHED) {
            pauseLivePush.setEnabled(true);
            pauseLivePush.setAlpha(1f);
        } else {
            pauseLivePush.setEnabled(false);
            pauseLivePush.setAlpha(0.3f);
        }
        pauseLivePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pause and mute go to the SDK at once, while the status update waits 500 ms. The
                // 15-minute countdown starts, and the seconds are saved in case the screen is
                // closed.
                mControlDialog.dismiss();
                mAlivcLivePusher.pause();
                mAlivcLivePusher.setMute(true);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLivePushPause();
                    }
                }, 500);
                mPauseByUser = true;
                liveCurStatusTv.setText("直播已暂停");
                mPauseTimerRunnable.setStartMs(LIVE_VAILD_TIME);
                mHandler.post(mPauseTimerRunnable);
                mLiveTimeTv.setVisibility(View.GONE);
                liveNotStart.setVisibility(View.VISIBLE);
                SPUtils.getInstance().put(String.valueOf(mLiveId), mTimerRunnable.currentSeconds);
                if (isAudioOnly) {
                    layoutVoicePushingAnimal.setVisibility(View.GONE);
                }
            }
        });
        mControlDialog.setContentView(inflate);
        mControlDialog.setCancelable(true);
        mControlDialog.show();
        // The 215 dp width is applied after show() on the dialog's window.
        WindowManager.LayoutParams layoutParams = mControlDialog.getWindow().getAttributes();
        layoutParams.width = SizeUtils.dp2px(215);
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mControlDialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Builds a new settings popup on each call, from the portrait or landscape layout. Audio-only
     * dims and disables beauty, portrait hides the background option, and the mic, beauty and
     * password labels reflect the current state.
     */
    private void showSettingPopup() {
        View view = null;
        if (mOrientation == 1) {
            view = LayoutInflater.from(this).inflate(R.layout.layout_live_setting_popup, null, false);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.layout_live_setting_popup_land, null, false);
        }

        mSettingViewHolder = new SettingViewHolder(view);
        if (isAudioOnly) {
            mSettingViewHolder.settingBeauty.setAlpha(0.3f);
            mSettingViewHolder.settingBeauty.setEnabled(false);
        }
        mSettingViewHolder.settingBeauty.setOnClickListener(this);
        if (mOrientation == 1) {
            mSettingViewHolder.settingBg.setVisibility(View.GONE);
        } else {
            mSettingViewHolder.settingBg.setOnClickListener(this);
        }
        mSettingViewHolder.settingMic.setOnClickListener(this);
        mSettingViewHolder.closeText.setOnClickListener(this);
        if (mMicEnabled) {
            mSettingViewHolder.settingMic.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_open_mic), null, null);
            mSettingViewHolder.settingMic.setText("关闭麦克风");
        } else {
            mSettingViewHolder.settingMic.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_close_mic), null, null);
            mSettingViewHolder.settingMic.setText("开启麦克风");
        }
        if (!mBeautyEnabled) {
            mSettingViewHolder.settingBeauty.setText("开启美颜");
        } else {
            mSettingViewHolder.settingBeauty.setText("关闭美颜");
        }
        mSettingViewHolder.settingPwd.setOnClickListener(this);
        if (mCurLiveBean != null) {
            // Live type 0 means no password, so the item offers to set one; any other type offers
            // removal.
            if (mCurLiveBean.getLiveType() == 0) {
                mSettingViewHolder.settingPwd.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_live_pwd), null, null);
                mSettingViewHolder.settingPwd.setText(R.string.live_pwd_title);
            } else {
                mSettingViewHolder.settingPwd.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_remove_pwd), null, null);
                mSettingViewHolder.settingPwd.setText("取消密码");
            }
        }

        settingPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        settingPopup.setOutsideTouchable(true);
        settingPopup.setAnimationStyle(R.style.pop_animation);
        settingPopup.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Holds the views of the popup shown last; toggleMic and toggleBeauty update its labels.
     */
    static class SettingViewHolder {
        @BindView(R.id.setting_mic)
        TextView settingMic;
        @BindView(R.id.setting_beauty)
        TextView settingBeauty;

        @BindView(R.id.setting_pwd)
        TextView settingPwd;
        @BindView(R.id.setting_bg)
        TextView settingBg;
        @BindView(R.id.close_text)
        TextView closeText;

        SettingViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Confirming sets the live type to 0 and sends the whole bean as a JSON body to the server;
     * updateLivePwd then shows the toast.
     */
    private void showRemovePwdDialog() {
        if (pushLiveDialog != null && pushLiveDialog.isShowing()) {
            pushLiveDialog.cancle();
        }

        dialogWithImgTitle = new DialogWithImgTitle(this, R.style.MyDialogStyle);
        dialogWithImgTitle.setTitleImgRes(R.drawable.ic_lock).setTitleStr("是否取消密码设置").setClickListener(new DialogWithImgTitle.DialogClickListener() {
            @Override
            public void okClick() {
                dialogWithImgTitle.cancel();
                mCurLiveBean.setLiveType(0);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.toJson(mCurLiveBean));
                mPresenter.updateLivePwd(body);
            }

            @Override
            public void cancelClick() {
                dialogWithImgTitle.cancel();
            }
        }).builder().show();
    }

    /**
     * Clicks from the settings popup items.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_text:
                settingPopup.dismiss();
                break;
            case R.id.setting_bg:
                // The background screen gets the live id and the current background and returns
                // with REQUEST_SET_LIVE_BG.
                if (mCurLiveBean != null) {
                    Intent intent=new Intent(this, SetLiveBgActivity.class);
                    intent.putExtra("id",mCurLiveBean.getId());
                    intent.putExtra("live_bg",mCurLiveBean.getLiveBackground());
                    startActivityForResult(intent,REQUEST_SET_LIVE_BG);
                } else {
                    ToastUtils.showShort("直播间信息获取失败，请退出重试");
                }
                break;
            case R.id.setting_beauty:
                boolean beauty = toggleBeauty();
                break;
            case R.id.setting_mic:
                boolean mic = toggleMic();
                break;
            case R.id.setting_pwd:
                if (mCurLiveBean != null) {
                    if (mCurLiveBean.getLiveType() == 0) {
                        Intent intent = new Intent(this, LivePwdActivity.class);
                        intent.putExtra("data", mCurLiveBean);
                        startActivityForResult(intent, REQUEST_CODE_PWD);
                    } else {
                        showRemovePwdDialog();
                    }
                    // The popup closes after a password action; without live details it stays open
                    // and a toast shows.
                    settingPopup.dismiss();
                } else {
                    ToastUtils.showShort("正在获取直播详情，请稍后");
                }

                break;
        }

    }


    /**
     * Ignored in the ERROR state. Otherwise the flag flips and the mute state and label follow it;
     * the return value is the flag after the call.
     */
    public boolean toggleMic() {
        if (mAlivcLivePusher.getCurrentStatus() != AlivcLivePushStats.ERROR) {
            mMicEnabled = !mMicEnabled;
            mAlivcLivePusher.setMute(mMicEnabled);
            if (mMicEnabled) {
                mSettingViewHolder.settingMic.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_open_mic), null, null);
                mSettingViewHolder.settingMic.setText("关闭麦克风");
                mAlivcLivePusher.setMute(false);
            } else {
                mAlivcLivePusher.setMute(true);
                mSettingViewHolder.settingMic.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(R.drawable.ic_close_mic), null, null);
                mSettingViewHolder.settingMic.setText("开启麦克风");
            }
            if (mTrackWindowMgr != null) {
                mTrackWindowMgr.onTrackInfoMuted("" + CommonUtil.getUserInfo().getId());
            }
        }

        return mMicEnabled;
    }


    /**
     * Flips the beauty flag and applies the preset set or clears it; does nothing when no pusher
     * exists.
     */
    public boolean toggleBeauty() {
        if (mAlivcLivePusher != null) {
            mBeautyEnabled = !mBeautyEnabled;
            if (!mBeautyEnabled) {
                mSettingViewHolder.settingBeauty.setText("开启美颜");
                openOrCloseBeauty(false);

            } else {
                mSettingViewHolder.settingBeauty.setText("关闭美颜");
                openOrCloseBeauty(true);
            }
        }
        return mBeautyEnabled;
    }

    /**
     * On: whitening 90, buffing 60, ruddy 60, slim face 60, shorten face 70, big eye 50. Off sets
     * all six to 0.
     */
    private void openOrCloseBeauty(boolean open) {
        mAlivcLivePusher.setBeautyWhite(open ? 90 : 0);
        mAlivcLivePusher.setBeautyBuffing(open ? 60 : 0);
        mAlivcLivePusher.setBeautyRuddy(open ? 60 : 0);
        mAlivcLivePusher.setBeautySlimFace(open ? 60 : 0);
        mAlivcLivePusher.setBeautyShortenFace(open ? 70 : 0);
        mAlivcLivePusher.setBeautyBigEye(open ? 50 : 0);
    }

    /**
     * Shown when the pause countdown runs out; OK closes the screen.
     */
    private void showLiveFinish() {
        if (pushLiveDialog != null && pushLiveDialog.isShowing()) {
            pushLiveDialog.cancle();
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = new PushLiveDialog(this);
        }
        pushLiveDialog.setContent("直播已结束").setOk("确定").setDialogClickListener(new PushLiveDialog.DialogClickListener() {
            @Override
            public void cancel() {
                pushLiveDialog.cancle();
            }

            @Override
            public void ok() {
                pushLiveDialog.cancle();
                finish();
            }
        });
        pushLiveDialog.builder().show();
    }

    /**
     * OK opens the auth screen with the current auth record and leaves this screen open.
     */
    private void showNoStreamUrl() {
        if (pushLiveDialog != null && pushLiveDialog.isShowing()) {
            pushLiveDialog.cancle();
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = new PushLiveDialog(this);
        }
        pushLiveDialog.setContent("暂未进行资质认证，无法生成拉流地址").setOk("立即认证").setCancle("暂时取消")
                .setDialogClickListener(new PushLiveDialog.DialogClickListener() {
            @Override
            public void cancel() {
                pushLiveDialog.cancle();
            }

            @Override
            public void ok() {
                pushLiveDialog.cancle();
                Intent intent = new Intent(PushLive2ActivityOld.this, LiveAuthActivity.class);
                intent.putExtra("cur_auth", mUserAuthBean);
                startActivity(intent);
            }
        });
        pushLiveDialog.builder().show();
    }

    /**
     * Informational dialog; only OK closes it.
     */
    private void showPullSreamDialogWhenDoAuth() {
        if (pushLiveDialog != null && pushLiveDialog.isShowing()) {
            pushLiveDialog.cancle();
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = new PushLiveDialog(this);
        }
        pushLiveDialog.setContent(getString(R.string.auth_trip_pull_stream_url)).setOk("确定");
        pushLiveDialog.setDialogClickListener(new PushLiveDialog.DialogClickListener() {
            @Override
            public void ok() {
                pushLiveDialog.cancle();
            }

            @Override
            public void cancel() {
            }
        });
        pushLiveDialog.builder().show();
    }

    /**
     * Screen mode paused: resumes the capture and, unless audio-only, restarts the camera
     * thumbnail once the surface is ready. Camera mode: resumes only a pause the user didn't
     * choose, so a user pause stays in place.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (mAlivcLivePusher != null) {
                if (mScreenRecorderMode && mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PAUSED) {
                    mAlivcLivePusher.resumeScreenCapture();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            flSurface.setVisibility(View.VISIBLE);
                            surfaceView.setVisibility(View.VISIBLE);
                            surfaceView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isAudioOnly) {
                                        mAlivcLivePusher.startCamera(surfaceView);
                                    }
                                }
                            });
                        }
                    });
                } else if (mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PAUSED && !mPauseByUser && !isAudioOnly) {
                    Log.i("xiaoming", "resumexxxx");
                    mAlivcLivePusher.resumeAsync();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * Going to the background while PUSHED: screen mode stops the camera and pauses the capture.
     * Camera mode pauses video pushes; an audio-only push keeps running.
     */
    @Override
    protected void onPause() {

        Log.i(TAG, "onPause");
        super.onPause();
        Log.i("xiaoming", "onPause");

        try {
            // 推流过程中切入后台，暂停推流
            if (mAlivcLivePusher != null && mAlivcLivePusher.getCurrentStatus() == AlivcLivePushStats.PUSHED) {

                if (mScreenRecorderMode) {
                    if (!isAudioOnly) {
                        mAlivcLivePusher.stopCamera();
                    }
                    mAlivcLivePusher.pauseScreenCapture();
                } else {
                    if (!isAudioOnly) {
                        mAlivcLivePusher.pause();
                    }
                }

            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Tear-down order: dialogs, all handler callbacks (counter, countdown, viewer poll), a final
     * chat-room leave with no re-join, file display, event and receiver registrations, then the
     * pusher, stopped if pushing before it is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (pushLiveDialog != null && pushLiveDialog.isShowing()) {
            pushLiveDialog.dismiss();
        }
        if (settingPopup != null && settingPopup.isShowing()) {
            settingPopup.dismiss();
        }
        mHandler.removeCallbacksAndMessages(null);
        outChatRoom(false);
        superFileView.onStopDisplay();
        unRegisterJMessageEvent();
        if (null != mNetBatteryStateReceiver) {
            unregisterReceiver(mNetBatteryStateReceiver);
        }
        if (mAlivcLivePusher != null) {
            try {
                if (mAlivcLivePusher.isPushing()) {
                    mAlivcLivePusher.stopPush();
                }
                mAlivcLivePusher.destroy();
                mAlivcLivePusher = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        if (superFileView != null) {
            superFileView.onStopDisplay();
        }

        super.onDestroy();
    }

    @Override
    public void handleEventOnMainThread(EventBusEvent busEvent) {
        super.handleEventOnMainThread(busEvent);
        switch (busEvent.getCode()) {
            // A chosen file arrives as a downloaded file entry, resolved under LIVE_FILE_PATH; a
            // chosen background image as a plain path. Both switch to file display.
            case EventBusEvent.CHOOSE_FILE_TO_SHOW:
                // Downloaded files are looked up by local name under
                // CommonConstant.LIVE_FILE_PATH; a background image arrives as a full path.
                FileListBean.DataBean data = (FileListBean.DataBean) busEvent.getData();
                String filePath = CommonConstant.LIVE_FILE_PATH + data.getLocalFileName();
                mCurFile = new File(filePath);
                startShowFlieMode(mCurFile);
                break;
            case EventBusEvent.CHOOSE_IMG_BG:
                String path = (String) busEvent.getData();
                mCurFile = new File(path);
                startShowFlieMode(mCurFile);
                break;
        }
    }

    /**
     * An existing file ends the camera pusher, is displayed and triggers the capture permission
     * request; the screen pusher is built only once permission returns. A missing file changes
     * nothing apart from a toast.
     */
    private void startShowFlieMode(File msgFile) {
        if (msgFile.exists()) {
            mAlivcLivePusher.destroy();
            showDisplayFile(msgFile);
            if (isAudioOnly) {
                layoutVoicePushingAnimal.setVisibility(View.GONE);
            }
            PushLive2ActivityOld.this.startScreenRecorder();
            mScreenRecorderMode = true;
        } else {
            ToastUtils.showShort("文件不存在");
        }
    }

    /**
     * Builds the screen pusher from the existing config with audio-only forced off. The push
     * restarts only if the camera push was running or paused; otherwise nothing starts.
     */
    private void initScreenRecorderPusher() {
        mRecorderStatus = 0;
        mAlivcLivePusher = new AlivcLivePusher();
        mAlivcLivePushConfig.setAudioOnly(false);
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);

// 需要在主线程初始化推流环境
        mAlivcLivePusher.init(this, mAlivcLivePushConfig);
        mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);
// 注册推流错误事件回调
        mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener);
// 注册推流网络事件回调
        mAlivcLivePusher.setLivePushNetworkListener(mPushNetworkListener);
        // The pending tick is removed because onPushStarted will start the counter again.
        // mRecorderStatus was just set to 0, so the second branch depends only on mPusherStatus
        // being paused.
        if (mPusherStatus == CAMERA_STATUS_PUSH_START) {
            mHandler.removeCallbacks(mTimerRunnable);
            mAlivcLivePusher.startPushAysnc(mStreamBean.getPushUrl());
            mAlivcLivePusher.setMute(false);
        } else if (mPusherStatus == CAMERA_STATUS_PUSH_PAUSE && mRecorderStatus == 0) {
            PushLive2ActivityOld.this.setUIVisibility(View.GONE);
            mHandler.removeCallbacks(mTimerRunnable);
            mAlivcLivePusher.startPushAysnc(mStreamBean.getPushUrl());
            mAlivcLivePusher.setMute(false);
        }


    }

    private void startScreenRecorder() {
        startScreenCapture();
    }

    /**
     * Needs API 21 or newer for MediaProjection; the system consent screen returns to
     * onActivityResult with CAPTURE_PERMISSION_REQUEST_CODE. If no activity handles the intent, a
     * toast says the phone cannot record the screen.
     */
    private void startScreenCapture() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);

            try {
                startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), CAPTURE_PERMISSION_REQUEST_CODE);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "手机不支持录屏功能", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        } else {
            Toast.makeText(this, "录屏需要5.0版本以上", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Hides the camera and waiting views, then shows pdf, ppt and pptx names (lowercased first, so
     * "Slides.PPTX" matches) in the document view; any other file is loaded as an image into the
     * background view. Any exception is shown as a long toast.
     */
    private void showDisplayFile(File file) {
        try {
            llRecorder.setVisibility(View.INVISIBLE);
            flSurface.setVisibility(View.INVISIBLE);
            surfaceView.setVisibility(View.INVISIBLE);
            liveNotStart.setVisibility(View.INVISIBLE);

            String lowerCase = file.getName().toLowerCase();
            if (lowerCase.endsWith("pdf") || lowerCase.endsWith("ppt")
                    || lowerCase.endsWith("pptx")
            ) {
                superFileView.setVisibility(View.VISIBLE);
                liveBgImg.setVisibility(View.GONE);
                superFileView.setContext(this);
                superFileView.displayFile(file);
            } else {
                liveBgImg.setVisibility(View.VISIBLE);
                superFileView.setVisibility(View.INVISIBLE);
                Glide.with(this).load(file).into(liveBgImg);
            }

        } catch (Exception e) {
            ToastUtils.showLong(e.toString());
        }


    }

}
