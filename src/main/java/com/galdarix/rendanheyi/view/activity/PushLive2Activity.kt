/*
 * Runs the anchor's live-push screen around one AliLiveEngine. onCreate reads a LiveBean from the
 * intent and locks the orientation. initData builds the engine from a fixed RTMP config, starts
 * camera preview once the CAMERA permission is granted, and asks the presenter for course detail;
 * updateCourseDetail then supplies the stream URL, the auth state and the chat room id. Push
 * start, pause and stop come back through statusCallback into setLivePushStart, setLivePushPause
 * and setLivePushStop, which drive mPusherStatus, a one-second elapsed timer and a 15-minute pause
 * countdown, all posted on mHandler. Elapsed seconds persist in SPUtils under the live id, so a
 * reopened screen continues the count. Showing a file or image destroys the camera engine and
 * requests screen capture, and onDestroy cancels every pending post before releasing the chat
 * room, the receiver and the engine.
 */
package com.galdarix.rendanheyi.view.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import cn.jpush.im.android.api.ChatRoomManager
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.RequestCallback
import cn.jpush.im.android.api.enums.ContentType
import cn.jpush.im.android.api.event.ChatRoomMessageEvent
import cn.jpush.im.android.api.event.ChatRoomNotificationEvent
import cn.jpush.im.android.api.model.Conversation

import com.alivc.live.AliLiveBeautyManager
import com.alivc.live.AliLiveCallback
import com.alivc.live.AliLiveConfig
import com.alivc.live.AliLiveConstants
import com.alivc.live.AliLiveEngine
import com.alivc.live.AliLiveError
import com.alivc.live.AliLiveRTMPConfig
import com.alivc.live.AliLiveRenderView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.bean.FileListBean
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.LiveViewerNumBean
import com.galdarix.rendanheyi.bean.LocalFileBean
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StreamBean
import com.galdarix.rendanheyi.bean.StsInfoBean
import com.galdarix.rendanheyi.bean.UserAuthEntityBean
import com.galdarix.rendanheyi.constant.CommonConstant
import com.galdarix.rendanheyi.contract.Live2DetailContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.Live2DetailModel
import com.galdarix.rendanheyi.presenter.Live2DetailPresenter
import com.galdarix.rendanheyi.util.AssetsUtil
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.util.TimeFormater
import com.galdarix.rendanheyi.util.TrackWindowMgr
import com.galdarix.rendanheyi.view.adapter.ChatRvAdapter
import com.galdarix.rendanheyi.view.widget.DialogWithImgTitle
import com.galdarix.rendanheyi.view.widget.LiveFilePopup
import com.galdarix.rendanheyi.view.widget.PushLiveDialog
import com.galdarix.rendanheyi.view.widget.SharePopupWindow
import com.galdarix.rendanheyi.view.widget.VIewTipDialog
import com.luck.picture.lib.PictureSelector

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_push_live2.*

import me.jessyan.autosize.internal.CancelAdapt

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.ali.ThreadUtils

/**
 * Serves as Live2DetailContract.View for the presenter and as the View.OnClickListener for the
 * buttons in the setting popup. Much of its state is shared by button handlers, engine callbacks
 * and runnables on mHandler, so view updates are routed to the main thread with mHandler.post or
 * ThreadUtils.runOnUiThread.
 */
class PushLive2Activity : BaseActivity<Live2DetailPresenter>(), View.OnClickListener, Live2DetailContract.View,
    CancelAdapt {

    /**
     * initLiveSDK replaces this with a new engine on every call. startShowFlieMode destroys the
     * engine without clearing the field, and resetSurfaceView then builds a replacement. Only
     * onDestroy sets it back to null.
     */
    internal var mAliLiveEngine: AliLiveEngine? = null

    private var mCurrentPushUrl: String? = null
    /**
     * Created in initRunnable. pauseLive, stopTimer and the pause button in the control dialog
     * read currentSeconds, so all of them depend on initData having run first.
     */
    private lateinit var mTimerRunnable: MyTimerRunnable //直播计时器
    var mSettingViewHolder: SettingViewHolder? = null
    private var mBeautyEnabled = false

    private var mControlDialog: Dialog? = null

    private var mPauseTimerRunnable: MyPauseTimerRunnable? = null //直播暂停计时器
    private var mUserAuthBean: UserAuthEntityBean? = null
    private var mIsJoinedRoom = false

    /**
     * Assigned in initView. initRunnable posts to it, so initView has to run first; initData calls
     * them in that order.
     */
    private lateinit var mHandler: MyHandler
    /**
     * Used as the SPUtils key for the saved elapsed seconds, in its decimal-string form, and as
     * the id for the viewer-count, course-detail and end-live requests.
     */
    internal var mLiveId: Int = 0

    private var pushLiveDialog: PushLiveDialog? = null

    private var mNetBatteryStateReceiver: NetworkStateReceiver? = null

    var fps = 0
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    var videoBitrate: Int = 0
    /**
     * The sign tells the direction: scrollMoveToHide produces negative values for a leftward drag,
     * and scrollMoveToShow produces positive values for a rightward drag. The value persists
     * between gestures, and both handlers read it on ACTION_UP.
     */
    var scrollOffset: Float = 0.toFloat() //scrollview会持续与手指保持此距离
    private var xInView: Float = 0.toFloat() //手指在view中的位置
    private var yInView: Float = 0.toFloat()
    private var xDownInScreen: Float = 0.toFloat() //手指放下的位置
    private var yDownInScreen: Float = 0.toFloat()
    private var xInScreen: Float = 0.toFloat() //手指此时所在的位置
    private var yInScreen: Float = 0.toFloat()
    var scrollStartX: Float = 0.toFloat() //记录scrollview的初始位置

    private var mWifiInfo: WifiInfo? = null
    private var mWifiManager: WifiManager? = null

    private var mViewerNumRunnable: MyViewerNumRunnable? = null
    private var mIsError: Boolean = false
    private var mCurLiveBean: LiveBean? = null
    /**
     * A value of 1 means portrait. Every other value is treated as landscape by setOrientation,
     * setViewByOrientation, initChatRv, initLiveSDK and showSettingPopup.
     */
    private var mOrientation: Int = 0
    private var mIsAdmin = false
    private var isTimeLimit: Boolean = false
    private var mLecturerInfo: CourseDetailResult.DataBean.LecturerInfo? = null
    private var mCaptureMode = 0
    private var mStreamBean: StreamBean? = null

    private var settingPopup: PopupWindow? = null

    /**
     * Set only by statusCallback's onPreviewStarted and onPreviewStopped, and cleared by
     * restartPreview. startPreview returns early while it is true. startLive applies its 15-minute
     * expiry check, and checkLiveInValid shows its auth dialogs, only while it is true.
     */
    private var isPreviewing: Boolean = false

    private var isAudioOnly: Boolean = false
    private var mKickOutDialog: AlertDialog? = null

    private var mTrackWindowMgr: TrackWindowMgr? = null

    /**
     * Holds an AliLiveCameraPosition value. It is persisted under CAMERA_STATUS, so the last
     * camera choice survives a restart. initData loads it, with the front camera as default,
     * before initLiveSDK reads it.
     */
    private var cameraStatus = 0
    /**
     * requestWindowFeature has to come before any content view is set. For that reason the window
     * flags and the orientation request are all applied ahead of super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        noNeedScreenControl = true
        mCurLiveBean = intent.getParcelableExtra(KEY_DATA)
        if (mCurLiveBean != null) {
            isAudioOnly = mCurLiveBean!!.isAudioOnly
            // Capture mode 2 marks an audio-only live; every other live gets 0.
            mCaptureMode = if (isAudioOnly) 2 else 0
            mOrientation = mCurLiveBean!!.liveScreenStatus
            mLiveId = mCurLiveBean!!.id
            setOrientation(mOrientation)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Changes layout params only. Landscape shrinks top_view to 270×27 dp with the landscape
     * background and indents the wifi icon by 20 dp. Portrait changes nothing, except on the
     * single model and brand pair tested below.
     */
    private fun setViewByOrientation(mOrientation: Int) {
        if (mOrientation != 1) {
            val layoutParams1 = top_view.layoutParams as LinearLayout.LayoutParams
            layoutParams1.width = SizeUtils.dp2px(270f)
            layoutParams1.height = SizeUtils.dp2px(27f)
            top_view.layoutParams = layoutParams1
            top_view.setBackgroundResource(R.drawable.top_view_bg_landcape)
            val layoutParams = wifi_state_img.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = SizeUtils.dp2px(20f)
            wifi_state_img.layoutParams = layoutParams
            //OPPO 横屏状态栏处理
            if (Build.MODEL.equals("PADT00", true) && Build.BRAND.equals("OPPO", true)) {
                // On that device each of the three header views gets a left margin equal to the
                // status-bar height plus 5 dp.
                var layoutParams2 = live_info_edit.layoutParams as LinearLayout.LayoutParams
                layoutParams2.leftMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5f)
                live_info_edit.layoutParams = layoutParams2

                layoutParams2 = viewer_num_tv.layoutParams as LinearLayout.LayoutParams
                layoutParams2.leftMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5f)
                viewer_num_tv.layoutParams = layoutParams2

                layoutParams2 = net_spreed_tv.layoutParams as LinearLayout.LayoutParams
                layoutParams2.leftMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5f)
                net_spreed_tv.layoutParams = layoutParams2

            }

        } else {
            // In portrait the same device shows fake_status_bar, sized to the real status-bar
            // height, as a spacer above the fullscreen content.
            if (Build.MODEL.equals("PADT00", true) && Build.BRAND.equals("OPPO", true)) {
                fake_status_bar.visibility = View.VISIBLE
                val layoutParamsOPPO =
                    fake_status_bar.layoutParams as LinearLayout.LayoutParams
                layoutParamsOPPO.height = BarUtils.getStatusBarHeight()
                fake_status_bar.layoutParams = layoutParamsOPPO
            }
        }
    }

    /**
     * A value of 1 locks portrait. Any other value, including 0 or an unknown code, locks
     * landscape.
     */
    private fun setOrientation(orientation: Int) {
        requestedOrientation =
                if (orientation == 1) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }


    /**
     * The order of these calls matters. cameraStatus is read before initLiveSDK uses it, initView
     * creates mHandler before initRunnable posts to it, and the engine exists before the
     * permission callback calls startPreview.
     */
    override fun initData(savedInstanceState: Bundle?) {
        cameraStatus = SPUtils.getInstance().getInt(
            "CAMERA_STATUS",
            AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront.value
        )
        registerJMessageEvent()
        setViewByOrientation(mOrientation)
        initView()
        initRunnable()
        initLiveSDK()
        // A denial is ignored: no preview starts and no message is shown.
        PermissionUtils.permission("CAMERA").callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                startPreview()
            }

            override fun onDenied() {

            }
        }).request()
        doRegisterReceiver()
        // initRunnable has already posted MyViewerNumRunnable, but that post only runs after
        // initData returns on the main thread. By then mPresenter is set, so the first poll
        // reaches the presenter.
        mPresenter = Live2DetailPresenter(Live2DetailModel(), this)
        // The result arrives in updateCourseDetail. That fills mStreamBean and mUserAuthBean,
        // which startLive and checkLiveInValid need before a push can begin.
        mPresenter?.getCourseDetail(mLiveId)
    }

    companion object {
        const val KEY_NOW = "now_start"
        const val KEY_DATA = "key_data"
        val TAG = PushLive2Activity::class.java.simpleName
        const val REQUEST_CODE_EDIT = 1 //直播编辑页request code
        const val REQUEST_CODE_PWD = 2 //直播间设置动态密码request code
        const val REQUEST_CODE_FILE = 3 //直播间设置课件选择request code
        const val REQUEST_CODE_IMG = 4 //直播间设置图片选择courserequest code
        const val REQUEST_SET_LIVE_BG = 8 //设置直播间背景图片
        /**
         * 15 × 60 × 1000 = 900000 ms. It is the window for starting after the begin or cut time,
         * and also the length of the pause countdown.
         */
        const val LIVE_VALID_TIME = 15 * 60 * 1000L

        /**
         * The request code for the screen-capture consent intent; onActivityResult matches it.
         */
        const val CAPTURE_PERMISSION_REQUEST_CODE = 4387
        private const val BITRATE_FOR_SCREEN_VIDEO = 1_500_000

        /**
         * Ten seconds between the viewer-count and course-detail polls made by
         * MyViewerNumRunnable.
         */
        const val REFRESH_VIEWER_NUM_DELAY = 10 * 1000L

        private const val TIME_LIMIT_UN_AUTH_SECONDS = 599940

        /**
         * Values for mPusherStatus. This class assigns only CAMERA_STATUS_PUSH_START and
         * CAMERA_STATUS_PUSH_PAUSE, and uses 0 while in screen-recorder mode.
         */
        const val CAMERA_STATUS_PUSH_START = 1
        const val RECORDER_STATUS_PUSH_START = 2

        const val CAMERA_STATUS_PUSH_PAUSE = 5

        const val RECORDER_STATUS_PUSH_PAUSE = 6
    }

    /**
     * isPreviewing is set by the onPreviewStarted callback, not here, so a second call made before
     * that callback fires is not blocked. A render view is created only when the field is null,
     * which restartPreview forces after the engine is rebuilt.
     */
    private fun startPreview() {
        if (isPreviewing) {
            return
        }

        if (mAliLiveEngine == null) {
            initLiveSDK()
        }

        if (mAliLiveRenderView == null) {
            mAliLiveRenderView = mAliLiveEngine?.createRenderView(false)
            addSubView(mAliLiveRenderView)
            //设置预览模式
            mAliLiveEngine?.setPreviewMode(
                AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto,
                AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront
            )
        }
        mAliLiveEngine?.startPreview(mAliLiveRenderView)
        // Beauty is switched off on every preview start. mBeautyEnabled (false by default) is left
        // alone, so the first toggleBeauty call turns Basic beauty on.
        onBeautyOpen(false)
    }

    private var mAliLiveRenderView: AliLiveRenderView? = null

    private var isBeautyOpen = true
    /**
     * Has no effect on the engine until initLiveSDK has stored a beauty manager. Basic and Off are
     * the only two levels used in this class.
     */
    private fun onBeautyOpen(isOpen: Boolean) {
        isBeautyOpen = isOpen
        mAliLiveBeautyManager?.enable(
            if (isOpen) AliLiveBeautyManager.EnableType.Basic else AliLiveBeautyManager.EnableType.Off
        )
    }


    private fun addSubView(view: View?) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        fl_surface.addView(view, params)
    }

    private var mAliLiveConfig: AliLiveConfig? = null
    private var mAliLiveBeautyManager: AliLiveBeautyManager? = null

    /**
     * The config is built only once. Later calls, from startPreview or resetSurfaceView, create a
     * fresh engine from that same object, so audio-only, the pause image and the camera position
     * keep the values from the first call. The engine uses 540P at 20 fps, with init, target and
     * minimum bitrates of 1000, 1500 and 600.
     */
    private fun initLiveSDK() {
        if (mAliLiveConfig == null) {
            val config = AliLiveRTMPConfig()
            config.videoInitBitrate = 1000
            config.videoTargetBitrate = 1500
            config.videoMinBitrate = 600
            mAliLiveConfig = AliLiveConfig(config)
            mAliLiveConfig!!.videoFPS = 20
            mAliLiveConfig!!.videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_540P
            mAliLiveConfig!!.enableHighDefPreview = false
            mAliLiveConfig!!.audioOnly = isAudioOnly
            mAliLiveConfig!!.autoFocus = true
            // The pause image is decoded from a file under AssetsUtil.SD_DIR, picked by
            // orientation. BitmapFactory.decodeFile returns null when that file cannot be read.
            mAliLiveConfig!!.pauseImage =
                BitmapFactory.decodeFile(if (mOrientation == 1) AssetsUtil.SD_DIR + AssetsUtil.ProtraitFileName else AssetsUtil.SD_DIR + AssetsUtil.LandFileName)
            mAliLiveConfig!!.cameraPosition =
                    if (cameraStatus == AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionBack.value)
                        AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionBack
                    else
                        AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront
        }

        Log.d("PushActivity", "sdk version ${AliLiveEngine.getSdkVersion()}")
        mAliLiveEngine = AliLiveEngine.create(this, mAliLiveConfig)

        mAliLiveBeautyManager = mAliLiveEngine!!.beautyManager

        // The device orientation is fixed from mOrientation: portrait for 1, landscape-left for
        // anything else.
        mAliLiveEngine!!.setDeviceOrientationMode(
                if (mOrientation == 1)
                    AliLiveConstants.AliLiveOrientationMode.AliLiveOrientationModePortrait
                else
                    AliLiveConstants.AliLiveOrientationMode.AliLiveOrientationModeLandscapeLeft
        )

        // 设置状态回调
        mAliLiveEngine!!.setStatusCallback(statusCallback)

        // Both callbacks are fields of the activity. Every engine instance created here therefore
        // reports into the same isPreviewing, mPusherStatus and timer state.
        mAliLiveEngine!!.setNetworkCallback(networkCallback)

        mAliLiveEngine!!.setVidePreProcessDelegate(VideoPreProcessCallback())
    }

    /**
     * Restores the elapsed time saved under the live id and shows it, but does not start the
     * timer; startTimer does that on push. For example, after pauseLive saved 120 seconds, the
     * next tick shows 121. Viewer polling begins right away.
     */
    private fun initRunnable() {
        mPauseTimerRunnable = MyPauseTimerRunnable()
        mTimerRunnable = MyTimerRunnable()
        val savedSeconds = SPUtils.getInstance().getLong(mLiveId.toString(), 0)
        mTimerRunnable.currentSeconds = savedSeconds
        live_push_time_tv.text = TimeFormater.formatSs(savedSeconds)

        mViewerNumRunnable = MyViewerNumRunnable()
        mHandler.post(mViewerNumRunnable)
    }

    private fun updateView() {
        val lecturerHeadImg: String? = mCurLiveBean?.liveLogoImg
        // When the live has no logo image, the signed-in user's head image is shown instead.
        val liveLogoImgUrl = lecturerHeadImg ?: CommonUtil.getUserInfo().headImg
        Glide.with(this)
            .load(liveLogoImgUrl)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
                    .placeholder(R.drawable.ic_mine_default_head)
                    .error(R.drawable.ic_mine_default_head)
            )
            .into(live_lecture_img)
        val liveTitle: String? = mCurLiveBean?.liveTitle
        if (liveTitle != null) {
            // Titles longer than 12 characters are cut. A 15-character title shows its first 12
            // characters followed by "...".
            live_lecture_tv.text = if (liveTitle.length > 12) liveTitle.substring(0, 12) + "..." else liveTitle
        }
        //直播暂停字段。
        val liveCutTime: Long? = mCurLiveBean?.liveCutTime
        // A cut time of 0 means the live has never been cut. In that case, the saved seconds
        // separate "not started" (0, which shows the scheduled begin time) from a live the user
        // paused earlier.
        if (liveCutTime == 0L) {
            //直播开始
            val seconds = SPUtils.getInstance().getLong(mLiveId.toString(), 0)
            if (seconds == 0L) {
                live_cur_status_tv.text = "直播未开始"
                val timeStr = TimeUtils.millis2String(
                    mCurLiveBean!!.getLiveBeginTime(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                )
                val tripStr = StringUtils.getString(R.string.live_no_start_trip)
                live_time_tv.text = String.format(tripStr, timeStr)
            } else {
                //直播已暂停
                live_cur_status_tv.text = "直播已暂停"
                live_time_tv.visibility = View.GONE
                live_not_start.visibility = View.VISIBLE
            }
        } else {
            //直播已暂停
            live_cur_status_tv.text = "直播已暂停"
            live_time_tv.visibility = View.GONE
            live_not_start.visibility = View.VISIBLE
            val curTime = System.currentTimeMillis()
            // Remaining time in the 15-minute window. A cut made 5 minutes ago gives 900000 −
            // 300000 = 600000 ms, so the countdown starts at 10 minutes. A cut made 20 minutes ago
            // gives −300000, and the live is shown as finished.
            val distance = LIVE_VALID_TIME - (curTime - mCurLiveBean!!.getLiveCutTime())
            //X分钟内提醒重新开始
            if (distance > 0) {
                mPauseTimerRunnable!!.setStartMs(distance)
                mHandler.post(mPauseTimerRunnable)
            } else {
                //直播结束
                showLiveFinish()
            }
        }
        // Audio-only lives have no camera to switch, so the button is dimmed and disabled.
        if (isAudioOnly) {
            camera_switch_img.alpha = 0.3f
            camera_switch_img.isEnabled = false
        }
    }

    private fun initView() {
        initChatRv()
        // The WifiInfo is first read here; the RSSI receiver reads it again on each change.
        mWifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        mWifiInfo = mWifiManager!!.getConnectionInfo()
        mHandler = MyHandler(this)
        // Swiping left on scroll_hide_view hides it. Once hidden, swiping right on hide_layout
        // brings it back. Both gestures share scrollStartX, scrollOffset and isScrollViewShow.
        scroll_hide_view.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            scrollMoveToHide(motionEvent)
        })
        hide_layout.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            scrollMoveToShow(motionEvent)
        })
    }

    /**
     * OK only closes the dialog. The reconnect button calls resumePush and swallows the
     * IllegalStateException the engine can throw.
     */
    private fun showNetWorkDialog(errorMsg: String) {
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.dialog_title))
        dialog.setMessage(errorMsg)
        dialog.setNegativeButton(getString(R.string.ok)) { dialogInterface, i -> }
        dialog.setNeutralButton(getString(R.string.reconnect)) { dialogInterface, i ->
            try {
                mAliLiveEngine?.resumePush()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        dialog.show()
    }

    /**
     * True while scroll_hide_view sits at x = 0; false once it has been moved to −width.
     */
    var isScrollViewShow = true //scrollview是否正在展示

    /**
     * While hidden, the panel follows a rightward drag with its right edge at the finger's offset.
     * For a 300 px wide panel dragged 100 px, x = 100 − 300 = −200. On release, a drag longer than
     * 40 dp snaps it fully in; a shorter one slides it back out.
     */
    private fun scrollMoveToShow(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                scrollStartX = motionEvent.rawX
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                scrollOffset = motionEvent.rawX - scrollStartX
                if (scrollOffset > 0 && !isScrollViewShow) {
                    scroll_hide_view.x =
                            (scrollOffset.toInt() - scroll_hide_view.width).toFloat()
                    return true
                }
                return false
            }
            MotionEvent.ACTION_UP -> {
                if (scrollOffset > 0) {
                    val maxRelativeOffset = SizeUtils.dp2px(40f)
                    if (Math.abs(scrollOffset) > maxRelativeOffset) {
                        scroll_hide_view.x = 0f
                        isScrollViewShow = true
                    } else {
                        scroll_hide_view.x = -scroll_hide_view.width.toFloat()
                        isScrollViewShow = false
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * The mirror of scrollMoveToShow, with an 80 dp threshold. For example, on a density-2 screen
     * the threshold is 160 px, so releasing after a −100 px drag snaps the panel back to 0. Events
     * this handler does not take go to the activity's onTouchEvent.
     */
    private fun scrollMoveToHide(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                scrollStartX = motionEvent.rawX
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                scrollOffset = motionEvent.rawX - scrollStartX
                if (scrollOffset < 0 && isScrollViewShow) {
                    scroll_hide_view.x = scrollOffset
                    return true
                }
                return super.onTouchEvent(motionEvent)
            }
            MotionEvent.ACTION_UP -> {
                if (scrollOffset < 0) {
                    if (Math.abs(scrollOffset) > SizeUtils.dp2px(80f)) {
                        scroll_hide_view.x = -scroll_hide_view.width.toFloat()
                        isScrollViewShow = false
                    } else {
                        scroll_hide_view.x = 0f
                        isScrollViewShow = true
                    }
                    return true
                }
                return super.onTouchEvent(motionEvent)
            }
        }
        return super.onTouchEvent(motionEvent)
    }


    /**
     * Only acts in screen-recorder mode. ACTION_DOWN records where the finger touched the view and
     * the screen, and ACTION_MOVE drags fl_surface through updateViewPosition.
     */
    private fun moveByFinger(motionEvent: MotionEvent): Boolean {
        Log.i(TAG, "isScrollViewShow==" + isScrollViewShow)
        if (mScreenRecorderMode) {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    xInView = motionEvent.x
                    yInView = motionEvent.y
                    xDownInScreen = motionEvent.rawX
                    yDownInScreen = motionEvent.rawY
                    xInScreen = motionEvent.rawX
                    yInScreen = motionEvent.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    xInScreen = motionEvent.rawX
                    yInScreen = motionEvent.rawY
                    updateViewPosition()
                }

                MotionEvent.ACTION_UP -> {
                    if (xDownInScreen == xInScreen) {
                        when {
                            yDownInScreen > yInScreen -> {

                            }

                            yDownInScreen < yInScreen -> {

                            }

                            yDownInScreen == yInScreen -> {

                            }
                        }
                    } else {

                    }
                }
            }
        }
        return true
    }

    /**
     * The backing list shared with ChatRvAdapter. The first entry is the official notice string,
     * and onEventMainThread appends HTML-formatted chat lines to it.
     */
    private val mMsgContentList = mutableListOf<String>()
    private var mCharRvAdapter: ChatRvAdapter? = null
    private fun initChatRv() {
        // In landscape the chat list gets a 20 dp bottom margin.
        if (mOrientation != 1) {
            val params = chat_layout.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = SizeUtils.dp2px(20f)
            chat_layout.layoutParams = params
        }
        chat_rv.layoutManager = LinearLayoutManager(this)
        val offical = StringUtils.getString(R.string.offical_msg)
        mMsgContentList.add(offical)
        mCharRvAdapter = ChatRvAdapter(R.layout.layout_chat_item, mMsgContentList)
        chat_rv.adapter = mCharRvAdapter
        val layoutParams = chat_rv.layoutParams
    }

    /**
     * Subtracts the touch point inside the view so the same spot stays under the finger. For
     * example, a finger at raw (500, 300) that first touched (40, 20) inside the view puts
     * fl_surface at (460, 280).
     */
    private fun updateViewPosition() {
        val x = (xInScreen - xInView).toInt()
        val y = (yInScreen - yInView).toInt()
        fl_surface.x = x.toFloat()
        fl_surface.y = y.toFloat()
    }

    /**
     * One receiver handles RSSI, connectivity and battery broadcasts. ACTION_BATTERY_CHANGED is a
     * sticky broadcast, so the battery icon is updated as soon as the receiver is registered.
     * onDestroy unregisters it.
     */
    private fun doRegisterReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION)
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        mNetBatteryStateReceiver = NetworkStateReceiver()
        registerReceiver(mNetBatteryStateReceiver, intentFilter)
    }

    private fun startTimer() {
        // Each post starts its own one-second chain of MyTimerRunnable. pauseTimer and stopTimer
        // remove every pending tick at once.
        mHandler.post(mTimerRunnable)
    }

    /**
     * Set by the pause button in the control dialog. While true, push_btn skips checkLiveInValid,
     * setLivePushStop keeps the count, and the pause button is disabled. setLivePushStart and
     * setLivePushResume clear it.
     */
    private var mPauseByUser = false

    private fun pauseTimer() {
        mHandler.removeCallbacks(mTimerRunnable)
    }

    private fun stopTimer() {
        mHandler.removeCallbacks(mTimerRunnable)
        mTimerRunnable.currentSeconds = 0L
        // The text reset is posted to mHandler, so it runs on the main thread whichever thread
        // invoked setLivePushStop.
        mHandler.post {
            live_push_time_tv.text = "00:00:00"
        }
    }

    /**
     * Called when audio focus returns. The timer restarts only when isTimeLimit is false and the
     * engine still reports that it is publishing.
     */
    private fun setLivePushResume() {
        Log.i(TAG, "setLivePushResume")
        mPauseByUser = false
        if (!isTimeLimit) {
            if (mAliLiveEngine!!.isPublishing) {
                startTimer()
            }
        }
    }

    /**
     * 注册JMessage事件接收
     */
    private fun registerJMessageEvent() {
        // JMessageClient delivers chat events to the receiver's onEvent and onEventMainThread
        // methods, matched by parameter type. unRegisterJMessageEvent is called from onDestroy.
        JMessageClient.registerEventReceiver(this)
    }

    private fun unRegisterJMessageEvent() {
        JMessageClient.unRegisterEventReceiver(this)
    }

    fun onEvent(event: ChatRoomNotificationEvent) {
        Log.i(TAG, "ChatRoomNotificationEvent event==" + event)
    }

    /**
     * Keeps only text messages whose target id equals the live's jmsgId and whose JSON content has
     * a text field. The nickname and body are HTML-escaped before being wrapped in font tags. A
     * JSONException skips only that message. The adapter is refreshed and scrolled to the last
     * item once per event, even when nothing matched.
     */
    fun onEventMainThread(event: ChatRoomMessageEvent) {
        for (message in event.messages) {
            try {
                if (message.content.contentType == ContentType.text) {
                    val mesObj = JSONObject(message.toJson())
                    val mesContentObj = mesObj.getJSONObject("content")
                    if (mesContentObj.has("text")) {
                        if (message.targetID.toLong() == mCurLiveBean!!.jmsgId) {
                            val realBody = TextUtils.htmlEncode(mesContentObj.getString("text"))
                            val finalNickName = TextUtils.htmlEncode(message.fromUser.displayName + ":")
                            val chatContent =
                                String.format("<font color=\"#eee49c\">%s</font> <font color=\"#ffffff\">%s</font>", finalNickName, realBody)
                            mMsgContentList.add(chatContent)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        mCharRvAdapter?.notifyDataSetChanged()
        chat_rv.scrollToPosition(mCharRvAdapter!!.itemCount - 1)
    }

    private fun enterChatRoom() {
        // Only response code 851003 is handled: the activity then leaves the room through
        // outChatRoom(true). Every other code is only logged.
        ChatRoomManager.enterChatRoom(
            mCurLiveBean!!.jmsgId,
            object : RequestCallback<Conversation>() {
                override fun gotResult(responseCode: Int, responseMessage: String, conversation: Conversation?) {
                    Log.i(TAG, "i==" + responseCode + "s==" + responseMessage)
                    when (responseCode) {
                        851003 -> {
                            //返回851003时先退出聊天室
                            outChatRoom(true)
                        }
                    }
                }
            }
        )
    }

    //退出聊天室
    private fun outChatRoom(alreadEnter: Boolean) {
        // alreadEnter is true after a failed enter and false when called from onDestroy.
        // OutChatRoomCallback receives that flag together with this activity.
        ChatRoomManager.leaveChatRoom(mCurLiveBean!!.jmsgId, OutChatRoomCallback(alreadEnter, this))

    }

    /**
     * Called from onFirstVideoFramePreviewed in screen-recorder mode. It hides the push controls
     * and shrinks the preview to a wrap-content box pinned top-right, 71 dp down and 30 dp in. For
     * audio-only lives it only hides the controls.
     */
    private fun changePreviewSize() {
        setUIVisibility(View.GONE)
        if (isAudioOnly) {
            return
        }
        val params = fl_surface.layoutParams as RelativeLayout.LayoutParams
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.topMargin = SizeUtils.dp2px(71f)
        params.rightMargin = SizeUtils.dp2px(30f)

        fl_surface.layoutParams = params

        fl_surface.visibility = View.VISIBLE
        close_camera_img.visibility = View.VISIBLE
    }

    /**
     * The parameter is a View visibility constant (VISIBLE, GONE or INVISIBLE), applied to the
     * three control groups.
     */
    private fun setUIVisibility(isVisible: Int) {
        control_layout.visibility = isVisible
        setting_btn.visibility = isVisible
        close_layout.visibility = isVisible
    }

    private fun resetSurfaceView() {
        ll_recorder.visibility = View.VISIBLE
        val params = fl_surface.layoutParams as RelativeLayout.LayoutParams
        // Back to full screen; the engine, already destroyed when file mode began, is rebuilt from
        // the saved config with the mic setting kept, the timer's pending tick is removed and the
        // preview restarts. The anchor starts the push again with push_btn.
        params.width = ScreenUtils.getScreenWidth()
        params.height = ScreenUtils.getScreenHeight()
        params.topMargin = 0
        params.rightMargin = 0
        fl_surface.layoutParams = params
        fl_surface.visibility = View.VISIBLE
        close_camera_img.visibility = View.INVISIBLE
        close_camera_img.visibility = View.INVISIBLE
        if (!mScreenRecorderMode) {
            mAliLiveEngine!!.destroy()
        }
        mHandler.removeCallbacks(mTimerRunnable)
        initLiveSDK()
        mAliLiveEngine!!.setMute(!mMicEnabled)
        mScreenRecorderMode = false
        restartPreview()
    }

    /**
     * Clearing isPreviewing is what lets startPreview continue. Nulling the render view makes
     * startPreview create a new one from the new engine.
     */
    private fun restartPreview() {
        // The destroyed engine reported no onPreviewStopped, so the flag and the old render view
        // are cleared before the new engine previews.
        isPreviewing = false
        fl_surface.removeView(mAliLiveRenderView)
        mAliLiveRenderView = null
        startPreview()
    }

    /**
     * Holds CAMERA_STATUS_PUSH_START or CAMERA_STATUS_PUSH_PAUSE for camera pushes, and 0 in
     * screen-recorder mode.
     */
    private var mPusherStatus: Int = 0

    /**
     * Set by startShowFlieMode and cleared by resetSurfaceView. While it is true, status changes
     * store 0 in mPusherStatus and the first previewed frame shrinks the preview.
     */
    private var mScreenRecorderMode: Boolean = false

    /**
     * Runs from onLivePushStarted. The voice animation appears only for audio-only camera pushes;
     * in recorder mode mPusherStatus is 0, so it stays hidden. The same GIF is loaded into both
     * image views.
     */
    private fun setLivePushStart(tip: String) {
        mPauseByUser = false
        if (mScreenRecorderMode) {
            mPusherStatus = 0
        } else {
            mPusherStatus = CAMERA_STATUS_PUSH_START
        }
        ToastUtils.showShort(tip)
        mHandler.post {
            if (isAudioOnly && mPusherStatus != 0) {
                layout_voice_pushing_animal.visibility = View.VISIBLE
                Glide.with(this).asGif().load(R.drawable.ic_voice_pushing).into(voice_pushing_animal_1)
                Glide.with(this).asGif().load(R.drawable.ic_voice_pushing).into(voice_pushing_animal_2)
            }
        }
    }

    /**
     * Stops the timer ticks without resetting the count, so a later startTimer continues from the
     * same second. It also hides the voice animation for audio-only lives.
     */
    private fun setLivePushPause() {
        mPusherStatus =
                if (mScreenRecorderMode) {
                    0
                } else {
                    CAMERA_STATUS_PUSH_PAUSE
                }
        mHandler.post {
            if (isAudioOnly) {
                layout_voice_pushing_animal.visibility = View.GONE
            }
        }
        pauseTimer()
    }

    private var isStopPush: Boolean = false //是否推流结束
    private var isStopCapture: Boolean = false //是否暂停推流

    /**
     * Runs from onLivePushStopped. isStopPush makes checkLiveInValid refuse any later push that
     * goes through it. Because the pause button sets mPauseByUser before calling stopPush, a user
     * pause keeps its seconds, while any other stop zeroes them.
     */
    private fun setLivePushStop() {
        Log.i(TAG, "setLivePushStop")
        isStopPush = true
        if (!mPauseByUser) {
            stopTimer()
        }
        mHandler.post {
            try {
                if (isAudioOnly) {
                    layout_voice_pushing_animal.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setLiveBitRate(curBr: Int) {
        // Posted to mHandler, so the label updates on the main thread.
        mHandler.post { net_spreed_tv.text = curBr.toString() + "kbps" }
    }

    /**
     * Closes any PushLiveDialog that is showing and replaces it with a fresh one-button dialog
     * whose buttons only close it. It is posted to mHandler so it runs on the main thread.
     */
    private fun showDialog(errorMsg: String) {
        mHandler.post {
            if (pushLiveDialog != null && pushLiveDialog!!.isShowing()) {
                pushLiveDialog!!.cancle()
            }
            val dialog = PushLiveDialog(this)
            dialog.setTitle(getString(R.string.dialog_title))
            dialog.setValue(errorMsg)
            dialog.setOk("知道了")
            dialog.setDialogClickListener(object : PushLiveDialog.DialogClickListener {
                override fun cancel() {
                    dialog.cancle()
                }

                override fun ok() {
                    dialog.cancle()
                }
            })
            pushLiveDialog = dialog
            dialog.builder().show()
        }
    }

    /**
     * Confirming the dialog finishes the activity. It is shown by onPlayCourseDetail when the
     * polled lecturer id changes.
     */
    private fun showLecturerChangedView() {
        val dialog = VIewTipDialog(
            this,
            "讲师已更换",
            "店铺已更换讲师，您拍摄的内容将不再推送至观看端，您可以结束直播啦。"
        )
        dialog.setConfirmListener(object : VIewTipDialog.IOnOkClickListener {
            override fun onConfirm() {
                this@PushLive2Activity.finish()
            }
        })
        dialog.show()

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_push_live2
    }

    override fun getStatusBarLightMode(): Boolean {
        return false
    }

    override fun getLiveDetailSuccess(bean: CourseDetailResult) {
    }

    override fun getLiveDetailFailed() {
    }

    /**
     * The success path for updateLivePwd; in this class only showRemovePwdDialog makes that
     * request.
     */
    override fun updateLivePwd(bean: ResponseBean) {
        ToastUtils.showShort("密码已取消")
    }

    /**
     * Reached after the stop button's endLive request succeeds.
     */
    override fun endLiveSuccess() {
        finish()
    }

    override fun updateStsInfo(data: StsInfoBean) {
    }

    override fun updateLiveInfoSuccess(bean: ResponseBean) {
    }

    override fun updateViewerNum(bean: LiveViewerNumBean) {
        viewer_num_tv.text = CommonUtil.viewerNumFormat(bean.data)
    }

    override fun updateCourseDetailFailed() {
    }

    /**
     * mCurLiveBean is replaced by the server's liveEntity, so the title and cut time from the
     * intent are overwritten before updateView reads them. mStreamBean and mUserAuthBean become
     * available here for the first time.
     */
    override fun updateCourseDetail(bean: CourseDetailResult) {
        mUserAuthBean = bean.data.userAuthVO
        mStreamBean = bean.data.streamUrl
        mLecturerInfo = bean.data.lecturerInfo
        mCurLiveBean = bean.data.liveEntity

        if (!mIsJoinedRoom) {
            enterChatRoom()
            mCurLiveBean?.let { JMessageClient.getChatRoomConversation(it.jmsgId) }
        }

        updateView()
    }

    override fun updateCourseStatusDetail(bean: CourseDetailResult) {

    }

    override fun onPlayCourseDetail(bean: CourseDetailResult) {
        // The first lecturer seen is the reference, replaced once a change has been shown;
        // playCourseDetail results arrive every 10 s
        // from MyViewerNumRunnable and are compared against it.
        if (mLecturerInfo == null) {
            mLecturerInfo = bean.data.lecturerInfo
        } else {
            if (mLecturerInfo!!.lecturerId != bean.data.lecturerInfo.lecturerId) {
                mLecturerInfo = bean.data.lecturerInfo
                showLecturerChangedView()
            }
        }
    }

    override fun onPlayCourseFailed() {
    }

    /**
     * Shown for authStatus 1 while preview is running. countDown is passed to DoAuthClickListener
     * together with the shared dialog and this activity.
     */
    private fun showDoAuthDialog(countDown: Boolean) {
        if (pushLiveDialog != null && pushLiveDialog!!.isShowing()) {
            pushLiveDialog!!.cancle()
        }
        // The shared dialog is created if needed, then its content and listener are set each time.
        if (pushLiveDialog == null) {
            pushLiveDialog = PushLiveDialog(this)
        }
        pushLiveDialog!!
            .setContent(getString(R.string.do_auth_trip))
            .setOk("确定")
            .setDialogClickListener(DoAuthClickListener(pushLiveDialog!!, countDown, this))
        pushLiveDialog!!.builder().show()
    }

    private var dialogWithImgTitle: DialogWithImgTitle? = null

    /**
     * Shown for authStatus 0 or 2 while preview is running; NoAuthClickListener receives the
     * shared dialog and this activity.
     */
    private fun showNoAuthDialogWhenStart() {
        if (pushLiveDialog != null && pushLiveDialog!!.isShowing()) {
            pushLiveDialog!!.cancle()
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = PushLiveDialog(this)
        }
        pushLiveDialog!!
            .setContent(StringUtils.getString(R.string.no_auth_trip))
            .setOk("确定")
            .setDialogClickListener(NoAuthClickListener(pushLiveDialog!!, this))
        pushLiveDialog!!.builder().show()
    }

    /**
     * ButterKnife routes every listed id to onViewClicked. Two entries are raw integers rather
     * than R.id references, and the when branches below match them by the same integers.
     */
    @OnClick(
        2131296790,
        R.id.no_disturb_mode_btn,
        R.id.camera_switch_img,
        R.id.iv_finish,
        R.id.push_btn,
        R.id.upload_img,
        R.id.share_img,
        R.id.setting_btn,
        2131296875,
        R.id.stop_file_display_btn,
        R.id.back_to_screen_mode,
        R.id.close_recorder,
        R.id.close_camera_img
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            // Pauses the push and hides the small preview box. isStopCapture records that capture
            // was closed.
            R.id.close_camera_img -> {
                mAliLiveEngine!!.pausePush()
                isStopCapture = true
                fl_surface.visibility = View.GONE
            }
            R.id.push_btn -> {
                // The gate is for the first push; a user-paused live resumes without it.
                if (!mPauseByUser && checkLiveInValid()) return
                startLive()
            }

            R.id.setting_btn -> {
                showSettingPopup()
            }

            // This raw id opens the stop/pause control dialog.
            2131296790 -> {
                showControlDialog()
            }

            // Flips between the front and back values and persists the result before switching, so
            // the next launch of this screen opens the same camera.
            R.id.camera_switch_img -> {
                cameraStatus =
                        if (cameraStatus == AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront.value)
                            AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionBack.value
                        else
                            AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront.value
                SPUtils.getInstance().put("CAMERA_STATUS", cameraStatus)
                mAliLiveEngine?.switchCamera()
            }

            // Resets the translation left behind by moveByFinger drags, stops the file view,
            // brings the controls back and rebuilds the camera engine through resetSurfaceView.
            R.id.stop_file_display_btn -> {
                fl_surface.translationX = 0f
                fl_surface.translationY = 0f
                fl_surface.visibility = View.GONE
                super_file_view.onStopDisplay()
                super_file_view.visibility = View.GONE
                setUIVisibility(View.VISIBLE)
                resetSurfaceView()

            }

            R.id.close_recorder -> {
                ll_recorder.visibility = View.GONE
            }

            R.id.iv_finish -> pauseLive()

            // Opens the do-not-disturb priority settings. If no activity handles that action, the
            // general settings screen opens instead.
            R.id.no_disturb_mode_btn -> {
                try {
                    startActivity(Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    startActivity(Intent("android.settings.SETTINGS"))
                }
            }

            R.id.upload_img -> {

                Log.e("GH", "是否在推流" + mAliLiveEngine!!.isPublishing)
                // File display can only begin while the engine is publishing; otherwise a toast
                // asks the user to start the live first.
                if (!mAliLiveEngine!!.isPublishing) {
                    ToastUtils.showShort("请先开启直播")
                    return
                }
                val pop = LiveFilePopup(
                    this,
                    mOrientation == 1,
                    !mAliLiveEngine!!.isPublishing
                )
                pop.showLocation(layout_parent)
            }

            R.id.share_img -> {
                val window = SharePopupWindow(this, R.layout.layout_share_pop, true)
                val data = mCurLiveBean!!
                var shareBody = data.liveDescription

                // The two copy actions put the stream URL (m3u8_lhd) or the h5 link on the
                // clipboard.
                window.setClipboardListener(object : SharePopupWindow.ClipboardListener {
                    override fun doCopyStreamToClipboard() {
                        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", mStreamBean!!.m3u8_lhd))
                        ToastUtils.showShort("已复制到剪切板")
                    }

                    override fun doCopyLinkToClipboard() {
                        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("h5", mCurLiveBean!!.h5Url))
                        ToastUtils.showShort("已复制到剪切板")
                    }
                })

                // An empty description falls back to the default share text, formatted with the
                // live title.
                if (TextUtils.isEmpty(shareBody)) {
                    shareBody = StringUtils.getString(R.string.share_content_default)
                    shareBody = String.format(shareBody, data.liveTitle)
                }
                window.showShare(
                    layout_parent, "【直播】" + data.liveTitle, shareBody, R.drawable.ic_share_img_default, data.h5Url
                )
            }

            R.id.back_to_screen_mode -> {
                // Requires mCurFile, which CHOOSE_FILE_TO_SHOW and CHOOSE_IMG_BG events set.
                startShowFlieMode(mCurFile!!)
            }
        }
    }

    /**
     * The reference time is liveBeginTime for a live that was never cut, and the cut time
     * otherwise. For example, pressing 1,200,000 ms after that time gives reference + 900,000 <
     * now, so the push is refused while previewing, and OK finishes the screen.
     */
    private fun startLive() {
        val createTime = if (mCurLiveBean!!.getLiveCutTime() == 0L) mCurLiveBean!!.getLiveBeginTime()
        else mCurLiveBean!!.getLiveCutTime()

        if (createTime + LIVE_VALID_TIME < System.currentTimeMillis() && isPreviewing) {
            if (pushLiveDialog == null) {
                pushLiveDialog = PushLiveDialog(this)
            }
            pushLiveDialog!!
                .setContent("直播间已超过15分钟未开始\n请重新创建")
                .setOk("确定")
                .setDialogClickListener(object : PushLiveDialog.DialogClickListener {
                    override fun ok() {
                        finish()
                    }

                    override fun cancel() {
                    }
                })
            pushLiveDialog!!.builder().show()
            return
        }
        // The elapsed timer, the not-started overlay and the pause countdown are all switched
        // before the push is requested. A null mStreamBean (course detail not loaded) only
        // produces a toast.
        startTimer()
        live_not_start.visibility = View.GONE
        mHandler.removeCallbacks(mPauseTimerRunnable)

        if (mStreamBean != null) {
            mAliLiveEngine!!.startPush(mStreamBean!!.pushUrl)
        } else {
            ToastUtils.showShort("获取直播间信息失败，请退出重试")
        }
    }

    /**
     * Saves the elapsed seconds under the live id before finishing, so the next initRunnable
     * continues the count. Any running push is stopped in onDestroy.
     */
    private fun pauseLive() {
        setLivePushPause()
        SPUtils.getInstance().put(mLiveId.toString(), mTimerRunnable.currentSeconds)
        this@PushLive2Activity.finish()
    }

    /**
     * Returns true to block push_btn. The checks run in order: an ended live, missing auth data
     * (course detail not loaded or failed), authStatus 0 or 2, then authStatus 1. The two auth
     * cases block only while previewing, and any other status passes.
     */
    private fun checkLiveInValid(): Boolean {
        if (isStopPush) {
            ToastUtils.showShort("直播已结束，请退出重新创建")
            return true
        } else if (mUserAuthBean == null) {
            ToastUtils.showShort("获取直播间信息失败，请退出重试")
            return true
        } else if (mUserAuthBean!!.authStatus == 0 || mUserAuthBean!!.authStatus == 2) {
            if (isPreviewing) {
                showNoAuthDialogWhenStart()
                return true
            }
        } else if (1 == mUserAuthBean!!.authStatus) {
            if (isPreviewing) {
                showDoAuthDialog(true)
                return true
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                // Both the edit and the password results replace mCurLiveBean with the bean
                // returned under "data".
                mCurLiveBean = data!!.getParcelableExtra("data")
                if (mCurLiveBean != null) {
                    var liveTitle = mCurLiveBean!!.liveTitle
                    if (liveTitle != null) {
                        live_lecture_tv.text = if (liveTitle!!.length > 12) liveTitle!!.substring(0, 12) + "..." else liveTitle
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_PWD) {
            if (resultCode == Activity.RESULT_OK) {
                mCurLiveBean = data!!.getParcelableExtra("data")
            }
        } else if (requestCode == REQUEST_CODE_FILE && resultCode == Activity.RESULT_OK) {
            val fileBean = data!!.getParcelableExtra<LocalFileBean>("bean")
            // The file path here and the image path below go to EventBus subscribers.
            val event = EventBusEvent<String>(
                EventBusEvent.CODE_UPLOAD_FILE_MSG,
                fileBean.filePath
            )
            EventBus.getDefault().post(event)
        } else if (requestCode == REQUEST_CODE_IMG && resultCode == Activity.RESULT_OK) {
            // Only the first selected image's compressed path is posted.
            val selectList = PictureSelector.obtainMultipleResult(data)
            val image =
                EventBusEvent<String>(
                    EventBusEvent.CODE_LIVE_IMG_BG,
                    selectList[0].compressPath
                )
            EventBus.getDefault().post(image)
        } else if (requestCode == CAPTURE_PERMISSION_REQUEST_CODE) {
            // If capture consent is refused, the file display is stopped, the camera engine is
            // rebuilt and the recorder bar is hidden.
            if (resultCode == Activity.RESULT_OK) {
                initScreenRecorderPusher()
            } else {
                ToastUtils.showShort("请先开启录屏权限")
                super_file_view.onStopDisplay()
                resetSurfaceView()
                ll_recorder.visibility = View.INVISIBLE
            }
        } else if (requestCode == REQUEST_SET_LIVE_BG && resultCode == Activity.RESULT_OK) {
            // Reloads the live by id once SetLiveBgActivity reports success.
            val id = mCurLiveBean?.id
            if(null != id){
                mPresenter?.getLiveDetailById(id)
            }

        }
    }

    private fun initScreenRecorderPusher() {

    }

    /**
     * Builds a new dialog on each open. The stop button ends the live on the server, deletes the
     * saved seconds and stops the push if it is publishing.
     */
    private fun showControlDialog() {
        mControlDialog = Dialog(this, R.style.MyDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_stop_live_dialog, null, false)
        view.findViewById<View>(R.id.stop_live_btn).setOnClickListener {
            mControlDialog!!.dismiss()
            setLivePushStop()
            mPresenter!!.endLive(mCurLiveBean!!.id)
            SPUtils.getInstance().remove(mLiveId.toString())
            if (mAliLiveEngine!!.isPublishing) {
                mAliLiveEngine!!.stopPush()
            }
        }

        val pauseLiveBtn: LinearLayout = view.findViewById<View>(R.id.pause_live_btn) as LinearLayout
        // The pause button is dimmed and disabled while the live is already paused by the user.
        if (!mPauseByUser) {
            pauseLiveBtn.isEnabled = true
            pauseLiveBtn.alpha = 1.0f
        } else {
            pauseLiveBtn.isEnabled = false
            pauseLiveBtn.alpha = 0.3f
        }

        // Pausing stops the push, applies the paused state 500 ms later, starts a fresh 15-minute
        // countdown and saves the elapsed seconds, so finishing afterwards keeps the count.
        pauseLiveBtn.setOnClickListener {
            mControlDialog?.dismiss()
            mPauseByUser = true

            mAliLiveEngine?.stopPush()
            mHandler.postDelayed(Runnable { setLivePushPause() }, 500)

            mPauseByUser = true
            live_cur_status_tv.text = "直播已暂停"
            mPauseTimerRunnable?.setStartMs(LIVE_VALID_TIME)
            mHandler.post(mPauseTimerRunnable)
            live_time_tv.visibility = View.GONE
            live_not_start.visibility = View.VISIBLE
            SPUtils.getInstance().put(mLiveId.toString(), mTimerRunnable.currentSeconds)
            if (isAudioOnly) {
                layout_voice_pushing_animal.visibility = View.GONE
            }
        }
        mControlDialog!!.setContentView(view)
        mControlDialog!!.setCancelable(true)
        mControlDialog!!.show()
        // The window size is applied after show(): 215 dp wide, with the height wrapping its
        // content.
        val params = mControlDialog?.getWindow()?.getAttributes()

        params?.width = SizeUtils.dp2px(215f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mControlDialog?.getWindow()?.setAttributes(params)
    }

    /**
     * Inflated fresh for each open, using the layout for the current orientation. The background
     * option exists only in landscape, and beauty is disabled for audio-only lives. The holder is
     * stored in mSettingViewHolder so toggleMic and toggleBeauty can relabel the buttons while the
     * popup is open.
     */
    private fun showSettingPopup() {
        val contentView = if (mOrientation == 1) {
            LayoutInflater.from(this).inflate(R.layout.layout_live_setting_popup, null, false)
        } else {
            LayoutInflater.from(this).inflate(R.layout.layout_live_setting_popup_land, null, false)
        }
        val viewHolder = SettingViewHolder(contentView)
        if (isAudioOnly) {
            viewHolder.settingBeauty!!.alpha = 0.3f
            viewHolder.settingBeauty!!.isEnabled = false
        }
        viewHolder.settingBeauty!!.setOnClickListener(this)
        if (mOrientation == 1) {
            viewHolder.settingBg!!.visibility = View.GONE
        } else {
            viewHolder.settingBg!!.setOnClickListener(this)
        }

        viewHolder.settingMic!!.setOnClickListener(this)
        viewHolder.closeText!!.setOnClickListener(this)
        if (mMicEnabled) {
            viewHolder.settingMic!!.setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_open_mic
                ), null, null
            )
            viewHolder.settingMic!!.setText("关闭麦克风")
        } else {
            viewHolder.settingMic!!.setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_close_mic
                ), null, null
            )
            viewHolder.settingMic!!.setText("开启麦克风")
        }
        if (!mBeautyEnabled) {
            viewHolder.settingBeauty!!.setText("开启美颜")
        } else {
            viewHolder.settingBeauty!!.setText("关闭美颜")
        }
        viewHolder.settingPwd!!.setOnClickListener(this)
        if (mCurLiveBean != null) {
            // liveType 0 means no password, so the button offers to set one; any other value
            // offers to remove it.
            if (mCurLiveBean!!.liveType == 0) {
                viewHolder.settingPwd!!.setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(this, R.drawable.ic_live_pwd), null, null
                )
                viewHolder.settingPwd!!.setText(R.string.live_pwd_title)
            } else {
                viewHolder.settingPwd!!.setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(this, R.drawable.ic_remove_pwd), null, null
                )
                viewHolder.settingPwd!!.setText("取消密码")
            }
        }
        mSettingViewHolder = viewHolder
        settingPopup = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        settingPopup!!.isOutsideTouchable = true
        settingPopup!!.animationStyle = R.style.pop_animation
        settingPopup!!.showAtLocation(layout_parent, Gravity.BOTTOM, 0, 0)
    }

    /**
     * OK sets liveType to 0 on the local bean before the server answers, then sends the whole bean
     * as a JSON body through updateLivePwd.
     */
    private fun showRemovePwdDialog() {
        if (pushLiveDialog != null && pushLiveDialog!!.isShowing()) {
            pushLiveDialog!!.cancle()
        }
        dialogWithImgTitle =
                DialogWithImgTitle(
                    this,
                    R.style.MyDialogStyle
                )
        dialogWithImgTitle!!
            .setTitleImgRes(R.drawable.ic_lock)
            .setTitleStr("是否取消密码设置")
            .setClickListener(object : DialogWithImgTitle.DialogClickListener {
                override fun okClick() {
                    dialogWithImgTitle!!.cancel()
                    //取消密码
                    mCurLiveBean!!.liveType = 0
                    val requestBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.toJson(mCurLiveBean)
                    )
                    mPresenter!!.updateLivePwd(requestBody)
                }

                override fun cancelClick() {
                    dialogWithImgTitle!!.cancel()
                }
            }).builder().show()
    }

    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>) {
        super.handleEventOnMainThread(busEvent)
        when (busEvent.code) {
            // A chosen file arrives as a file-list entry resolved under LIVE_FILE_PATH; a chosen
            // background image as a path string.
            EventBusEvent.CHOOSE_FILE_TO_SHOW -> {
                val file = busEvent.data as FileListBean.DataBean
                val filePath = CommonConstant.LIVE_FILE_PATH + file.localFileName
                val selFile = File(filePath)
                // mCurFile is kept so back_to_screen_mode can restart the same display later.
                mCurFile = selFile
                startShowFlieMode(selFile)
            }
            EventBusEvent.CHOOSE_IMG_BG -> {
                val imagePath = busEvent.data as String
                val file = File(imagePath)
                mCurFile = file
                startShowFlieMode(file)
            }
        }
    }

    private var mCurFile: File? = null

    /**
     * A missing file only produces a toast. Otherwise the camera engine is destroyed, the file is
     * shown and capture consent is requested. The consent result arrives later through
     * onActivityResult, so mScreenRecorderMode is already true by then.
     */
    private fun startShowFlieMode(file: File) {
        if (file.exists()) {
            mAliLiveEngine!!.destroy()
            showDisplayFile(file)
            if (isAudioOnly) {
                layout_voice_pushing_animal.visibility = View.GONE
            }
            startScreenRecorder()
            mScreenRecorderMode = true
        } else {
            ToastUtils.showShort("文件不存在")
        }
    }

    private fun startScreenRecorder() {
        startScreenCapture()
    }

    /**
     * Asks the user for consent with MediaProjectionManager's capture intent; the result returns
     * under CAPTURE_PERMISSION_REQUEST_CODE. Below API 21, only a toast is shown.
     */
    private fun startScreenCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val mMediaProjectionManager =
                application.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            try {
                startActivityForResult(
                    mMediaProjectionManager.createScreenCaptureIntent(),
                    CAPTURE_PERMISSION_REQUEST_CODE
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                mHandler.post(object : Runnable {
                    override fun run() {
                        Toast.makeText(applicationContext, "手机不支持录屏功能", Toast.LENGTH_SHORT)
                            .show()
                    }
                })
            }
        } else {
            Toast.makeText(this, "录屏需要5.0版本以上", Toast.LENGTH_LONG).show()
        }
    }

    private fun showDisplayFile(file: File) {
        var fileName = ""
        try {
            // The lower-cased name decides the viewer. "Slides.PPTX" becomes "slides.pptx" and
            // goes to super_file_view, while any other extension is loaded as an image into
            // live_bg_img. Any exception is shown as a long toast.
            fileName = file.name.toLowerCase(Locale.getDefault())
            if (fileName.endsWith("pdf") || fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
                super_file_view.visibility = View.VISIBLE
                live_bg_img.visibility = View.GONE
                super_file_view.setContext(this)
                super_file_view.displayFile(file)
            } else {
                live_bg_img.visibility = View.VISIBLE
                super_file_view.visibility = View.INVISIBLE

                Glide.with(this)
                    .load(file)
                    .into(live_bg_img)
            }
        } catch (e: Exception) {
            ToastUtils.showLong(e.toString())
        }
    }

    /**
     * With no engine, nothing changes and the current state is returned. Otherwise it flips
     * mBeautyEnabled, relabels the popup button and applies Basic or Off.
     */
    private fun toggleBeauty(): Boolean {
        if (mAliLiveEngine != null) {
            mBeautyEnabled = !mBeautyEnabled
            if (!mBeautyEnabled) {
                mSettingViewHolder?.settingBeauty?.setText("开启美颜")
                openOrCloseBeauty(false)
            } else {
                mSettingViewHolder?.settingBeauty?.setText("关闭美颜")
                openOrCloseBeauty(true)
            }
        }
        return mBeautyEnabled
    }

    private fun openOrCloseBeauty(b: Boolean) {
        val beautyManager = mAliLiveBeautyManager ?: return
        if (b) {
            beautyManager.enable(AliLiveBeautyManager.EnableType.Basic)
        } else {
            beautyManager.enable(AliLiveBeautyManager.EnableType.Off)
        }
    }

    /**
     * True means the microphone is on. onResume, resetSurfaceView and audio-focus gain each
     * reapply it as setMute(!mMicEnabled).
     */
    private var mMicEnabled = true
    private val mVideoEnabled = true
    private val mSpeakerEnabled = true

    fun toggleMic(): Boolean {
        // Mutes using the value from before the flip. Mic on (true) gives setMute(true), and then
        // the flag becomes false. mTrackWindowMgr, if set, is told that the current user's track
        // was muted.
        mAliLiveEngine!!.setMute(mMicEnabled)
        mMicEnabled = !mMicEnabled
        if (mMicEnabled) {
            mSettingViewHolder?.settingMic
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_open_mic
                    ), null, null
                )
            mSettingViewHolder?.settingMic?.setText("关闭麦克风")
        } else {
            mSettingViewHolder?.settingMic
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_close_mic
                    ), null, null
                )
            mSettingViewHolder?.settingMic?.setText("开启麦克风")
        }
        mTrackWindowMgr?.onTrackInfoMuted("" + CommonUtil.getUserInfo().id)
        return mMicEnabled
    }

    /**
     * Handles the buttons in the setting popup. Only close_text and setting_pwd dismiss the popup;
     * the mic and beauty toggles leave it open so their labels change in place.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_text -> {
                settingPopup!!.dismiss()
            }
            R.id.setting_mic -> toggleMic()
            R.id.setting_beauty -> toggleBeauty()
            R.id.setting_bg -> {
                if (mCurLiveBean != null) {
                    // Passes the live id and the current background to SetLiveBgActivity;
                    // REQUEST_SET_LIVE_BG brings the result back.
                    val intent = Intent(this, SetLiveBgActivity::class.java)
                    intent.putExtra("id", mCurLiveBean!!.id)
                    intent.putExtra("live_bg", mCurLiveBean!!.liveBackground)
                    startActivityForResult(intent, REQUEST_SET_LIVE_BG)
                } else {
                    ToastUtils.showShort("直播间信息获取失败，请退出重试")
                }
            }
            R.id.setting_pwd -> {
                if (mCurLiveBean != null) {
                    if (mCurLiveBean!!.liveType == 0) {
                        val intent = Intent(this, LivePwdActivity::class.java)
                        intent.putExtra("data", mCurLiveBean)
                        startActivityForResult(intent, REQUEST_CODE_PWD)
                    } else {
                        showRemovePwdDialog()
                    }
                    settingPopup?.dismiss()

                } else {
                    ToastUtils.showShort("正在获取直播详情，请稍后")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Reached when the pause countdown hits zero or the cut time is more than 15 minutes old.
     * LiveFinishClickListener receives the shared dialog and this activity.
     */
    private fun showLiveFinish() {
        if (pushLiveDialog != null && pushLiveDialog!!.isShowing()) {
            pushLiveDialog!!.cancle()
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = PushLiveDialog(this)
        }
        pushLiveDialog
            ?.setContent("直播已结束")
            ?.setOk("确定")
            ?.setDialogClickListener(LiveFinishClickListener(pushLiveDialog!!, this))
        pushLiveDialog?.builder()?.show()
    }

    private fun showNoStreamUrl() {
        if (pushLiveDialog != null && pushLiveDialog!!.isShowing()) {
            pushLiveDialog!!.cancle()
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = PushLiveDialog(this)
        }
        pushLiveDialog!!
            .setContent("暂未进行资质认证，无法生成拉流地址")
            .setOk("立即认证")
            .setCancle("暂时取消")
            .setDialogClickListener(object : PushLiveDialog.DialogClickListener {
                override fun cancel() {
                    pushLiveDialog!!.cancle()
                }

                // Opens LiveAuthActivity with the current auth bean under "cur_auth".
                override fun ok() {
                    pushLiveDialog!!.cancle()
                    val intent = Intent(this@PushLive2Activity, LiveAuthActivity::class.java)
                    intent.putExtra("cur_auth", mUserAuthBean)
                    startActivity(intent)
                }
            })
        pushLiveDialog!!.builder().show()
    }


    private fun showPullStreamDialogWhenDoAuth() {
        if (pushLiveDialog != null && pushLiveDialog!!.isShowing()) {
            pushLiveDialog!!.cancle()
        }
        if (pushLiveDialog == null) {
            pushLiveDialog = PushLiveDialog(this)
        }
        pushLiveDialog!!.setContent(getString(R.string.auth_trip_pull_stream_url)).setOk("确定")
        pushLiveDialog!!.setDialogClickListener(object : PushLiveDialog.DialogClickListener {
            override fun cancel() {

            }

            override fun ok() {
                pushLiveDialog!!.cancle()
            }
        })
        pushLiveDialog!!.builder().show()
    }

    override fun onResume() {
        super.onResume()
        // Resumes and restores the mic setting on every return; exceptions thrown by the engine
        // here are logged and ignored.
        if (mAliLiveEngine != null) {
            try {
                Log.i("Yuanchao22", "resumes")
                mAliLiveEngine!!.resumePush()
                mAliLiveEngine!!.setMute(!mMicEnabled)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Acts only while publishing. The push is paused, and audio-only lives are also muted.
     * onResume resumes the push and restores mute from mMicEnabled.
     */
    override fun onPause() {
        super.onPause()
        Log.i("Yuanchao", "onPause")
        try {
            if (mAliLiveEngine != null && mAliLiveEngine!!.isPublishing) {
                if (!isAudioOnly) {
                    mAliLiveEngine?.pausePush()
                } else {
                    mAliLiveEngine?.pausePush()
                    mAliLiveEngine?.setMute(true)
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    /**
     * Teardown runs in this order: dialogs first, then every pending mHandler post (elapsed timer,
     * pause countdown, viewer polling), then the chat room, JMessage and the receiver, and finally
     * stopping and destroying the engine with IllegalStateException ignored.
     */
    override fun onDestroy() {
        if (pushLiveDialog != null && pushLiveDialog!!.isShowing()) {
            pushLiveDialog!!.dismiss()
        }
        if (settingPopup != null && settingPopup!!.isShowing) {
            settingPopup!!.dismiss()
        }
        mHandler.removeCallbacksAndMessages(null)
        outChatRoom(false)
        super_file_view.onStopDisplay()
        unRegisterJMessageEvent()
        if (mNetBatteryStateReceiver != null) {
            unregisterReceiver(mNetBatteryStateReceiver)
        }

        if (mAliLiveEngine != null) {
            try {
                if (mAliLiveEngine!!.isPublishing) {
                    mAliLiveEngine!!.stopPush()
                }
                mAliLiveEngine!!.destroy()
                mAliLiveEngine = null
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        super_file_view.onStopDisplay()
        super.onDestroy()
    }

    /**
     * An inner class, so its handlers update the activity's status icons and mWifiInfo directly.
     */
    inner class NetworkStateReceiver : BroadcastReceiver() {
        private var mContext: Context? = null
        override fun onReceive(context: Context, intent: Intent) {
            this.mContext = context
            val action = intent.action
            when (action) {
                WifiManager.RSSI_CHANGED_ACTION -> {
                    //信号强度变化时候回调，判断网络变化！
                    getWifiInfo()
                }
                Intent.ACTION_BATTERY_CHANGED -> {
                    //电量变化时的广播
                    val present = intent.getIntExtra("level", 0).toFloat() / intent.getIntExtra("scale", 0).toFloat()
                    updateBatteryState(present)
                }
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    // Shows the 4G icon on 4G and the full wifi icon otherwise; a later RSSI
                    // broadcast refines the wifi level.
                    if (NetworkUtils.is4G()) {
                        wifi_state_img.setImageResource(R.drawable.ic_4g)
                    } else {
                        wifi_state_img.setImageResource(R.drawable.ic_wifi_signal_full)
                    }
                }
            }
        }

        //更新电量条
        private fun updateBatteryState(present: Float) {
            // The bands are above 0.8, above 0.6, above 0.4 and above 0.2, with everything at or
            // below 0.2 shown as empty.
            if (present > 0.8) {
                battery_state_img.setImageResource(R.drawable.ic_battery_full)
            } else if (present > 0.6 && present <= 0.8) {
                battery_state_img.setImageResource(R.drawable.ic_battery_high)
            } else if (present > 0.4 && present <= 0.6) {
                battery_state_img.setImageResource(R.drawable.ic_battery_mid)
            } else if (present > 0.2 && present <= 0.4) {
                battery_state_img.setImageResource(R.drawable.ic_battery_low)
            } else {
                battery_state_img.setImageResource(R.drawable.ic_battery_null)
            }
        }

        //获取wifi信息
        private fun getWifiInfo() {
            // A null BSSID is treated as no wifi connection, and the icon is left unchanged. The
            // RSSI is mapped onto 5 levels, 0 to 4. Levels 1 to 4 select the four icons, and level
            // 0 changes nothing.
            mWifiInfo = mWifiManager?.getConnectionInfo()
            if (mWifiInfo?.getBSSID() != null) {
                val mWifiName = mWifiInfo?.getSSID()
                val numberOfLevels = 5
                val level = if (mWifiInfo != null)
                    WifiManager.calculateSignalLevel(
                        mWifiInfo?.getRssi()!!,
                        numberOfLevels
                    ) else null
                when (level) {
                    0 -> {

                    }

                    1 -> {
                        wifi_state_img.setImageResource(R.drawable.ic_wifi_signal_null)
                    }
                    2 -> {
                        wifi_state_img.setImageResource(R.drawable.ic_wifi_siginal_low)
                    }
                    3 -> {
                        wifi_state_img.setImageResource(R.drawable.ic_wifi_siginal_hight)
                    }
                    4 -> {
                        wifi_state_img.setImageResource(R.drawable.ic_wifi_signal_full)
                    }
                    else -> {

                    }

                }
            }
        }
    }

    /**
     * Each run adds one second, shows the total and schedules itself again 1 s later. From 59, for
     * example, the next run shows 60. Only removeCallbacks stops the chain.
     */
    private inner class MyTimerRunnable : Runnable {
        var currentSeconds: Long = 0

        override fun run() {
            currentSeconds += 1
            live_push_time_tv.visibility = View.VISIBLE
            live_push_time_tv.text = TimeFormater.formatSs(currentSeconds)
            mHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Counts down 1000 ms per tick from the value given to setStartMs; the first tick runs as soon
     * as it is posted. Starting at 3000 shows 2000, 1000 and 0 on three ticks, and the fourth tick
     * ends the live.
     */
    private inner class MyPauseTimerRunnable : Runnable {

        private var startMs: Long = 0L
        fun setStartMs(millis: Long) {
            startMs = millis
        }

        override fun run() {
            if (startMs <= 0) {
                showLiveFinish()
                mHandler.removeCallbacks(this)
                return
            }
            startMs -= 1000
            live_time_tv.text = TimeFormater.formatMs(startMs) + "直播将自动结束"
            mHandler.postDelayed(this, 1000)
        }
    }

    /**
     * 观众人数刷新task
     */
    private inner class MyViewerNumRunnable : Runnable {

        /**
         * playCourseDetail feeds the lecturer-change check in onPlayCourseDetail. The next run is
         * scheduled through the field, so removing mViewerNumRunnable cancels the loop.
         */
        override fun run() {
            mPresenter?.getLiveViewerNum(mLiveId)
            mPresenter?.playCourseDetail(mLiveId)
            mHandler.postDelayed(mViewerNumRunnable, REFRESH_VIEWER_NUM_DELAY)
        }
    }

    /**
     * Built with the no-argument Handler constructor on the main thread in initView, so every post
     * runs on the main looper. Routing all timers through this one handler lets
     * removeCallbacksAndMessages(null) in onDestroy cancel them together.
     */
    private inner class MyHandler(activity: PushLive2Activity) : Handler() {
        var activityWeakReference: WeakReference<PushLive2Activity> = WeakReference(activity)
    }

    class SettingViewHolder(view: View) {
        @JvmField
        @BindView(R.id.setting_mic)
        var settingMic: TextView? = null

        @JvmField
        @BindView(R.id.setting_beauty)
        var settingBeauty: TextView? = null

        @JvmField
        @BindView(R.id.setting_bg)
        var settingBg: TextView? = null

        @JvmField
        @BindView(R.id.setting_pwd)
        var settingPwd: TextView? = null

        @JvmField
        @BindView(R.id.close_text)
        var closeText: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }

    private val statusCallback = object : AliLiveCallback.StatusCallback {
        override fun onLiveSdkWarning(
            aliLiveEngine: AliLiveEngine,
            warningCode: Int
        ) {
        }

        override fun onLiveSdkError(
            aliLiveEngine: AliLiveEngine,
            aliLiveError: AliLiveError
        ) {
            // Only push errors are reported, as a toast on the UI thread; other SDK errors and
            // every warning are ignored.
            if (aliLiveError.errorCode == AliLiveError.AliLiveSdkErrorCodePushError) {
                // 推流错误
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort("推流失败：" + aliLiveError.errorDescription)
                }
            }
        }

        override fun onPreviewStarted(aliLiveEngine: AliLiveEngine) {
            isPreviewing = true
        }

        override fun onPreviewStopped(aliLiveEngine: AliLiveEngine) {
            isPreviewing = false
        }

        // In recorder mode the first frame shrinks the preview through changePreviewSize, posted
        // to mHandler; otherwise the status is set to camera-push-started.
        override fun onFirstVideoFramePreviewed(aliLiveEngine: AliLiveEngine) {
            if (mScreenRecorderMode) {
                mPusherStatus = 0
                mHandler.post { changePreviewSize() }
            } else {
                mPusherStatus = CAMERA_STATUS_PUSH_START
            }
        }

        override fun onLivePushStarted(aliLiveEngine: AliLiveEngine) {
            ToastUtils.showShort("推流开始：")
            setLivePushStart("开始直播")
        }

        override fun onLivePushStopped(aliLiveEngine: AliLiveEngine) {
            setLivePushStop()
        }

        // Negative focus codes mean focus was lost: while publishing, the timer pauses and the
        // microphone is muted. Positive codes mean focus returned: the timer resumes and mute is
        // restored from mMicEnabled. Zero is ignored.
        override fun onAudioFocusChanged(focusChange: Int) {
            if (focusChange < 0) {
                if (mAliLiveEngine != null && mAliLiveEngine!!.isPublishing) {
                    setLivePushPause()
                    mAliLiveEngine!!.setMute(true) // 音频焦点丧失
                }
            } else if (focusChange > 0) {
                if (mAliLiveEngine != null && mAliLiveEngine!!.isPublishing) {
                    setLivePushResume()
                    mAliLiveEngine!!.setMute(!mMicEnabled) // 音频焦点获得
                }
            }
        }

        override fun onBGMStateChanged(
            aliLiveEngine: AliLiveEngine,
            state: AliLiveConstants.AliLiveAudioPlayingStateCode,
            errorCode: AliLiveConstants.AliLiveAudioPlayingErrorCode
        ) {
            ThreadUtils.runOnUiThread {
            }
        }
    }

    private val networkCallback = object : AliLiveCallback.NetworkCallback {
        override fun onNetworkStatusChange(liveNetWorkStatus: AliLiveConstants.AliLiveNetworkStatus) {
        }

        // A poor network opens a dialog whose reconnect button calls resumePush.
        override fun onNetworkPoor() {
            ThreadUtils.runOnUiThread {
                val errorMsg = getString(R.string.network_poor)
                showNetWorkDialog(errorMsg)
            }
        }

        override fun onConnectionLost() {
            ThreadUtils.runOnUiThread { ToastUtils.showShort("网络断开") }
        }

        override fun onReconnectStart() {

        }

        // A successful reconnect shows a toast; a failed one replaces the shared PushLiveDialog
        // through showDialog.
        override fun onReconnectStatus(success: Boolean) {
            ThreadUtils.runOnUiThread {
                if (success) {
                    ToastUtils.showShort(getString(R.string.reconnect_success))
                } else {
                    val errorMsg = getString(R.string.reconnect_fail)
                    showDialog(errorMsg)
                }
            }
        }

        override fun onConnectRecovery() {
            ThreadUtils.runOnUiThread { ToastUtils.showShort(getString(R.string.network_recovery)) }
        }
    }

    private val mHWBlackList = ArrayList<String>()
}
