/*
 * Shows one course or live session: it reads ids and a launch status from the Intent, builds the
 * tab pager and the player view, then asks the presenter for course detail and reacts to the
 * answer. updateCourseDetail is the central step: it stores the detail, fills the share fields,
 * shows the pay button or the password frame, and picks a stream URL by the returned liveStatus.
 * setAutoPlay then plays at once, plays as a trial, or shows the pay view, depending on purchase,
 * price and free-trial state. For launch statuses 0 and 1 a SchedulerRunnable polls course status
 * every TIME_DOWN_TIME, and updateCourseStatusDetail decides whether to reset the player and rerun
 * updateCourseDetail. Player callbacks reach the activity through a WeakReference, and onDestroy
 * releases the player and removes pending callbacks from the handlers.
 */
package com.galdarix.rendanheyi.view.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import butterknife.OnClick

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.aliyun.vodplayer.media.AliyunLocalSource
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.ali.aliutil.NetWatchdog
import com.galdarix.rendanheyi.ali.view.choice.AlivcShowMoreDialog
import com.galdarix.rendanheyi.ali.view.more.AliyunShowMoreValue
import com.galdarix.rendanheyi.ali.view.more.ShowMoreView
import com.galdarix.rendanheyi.ali.view.more.SpeedValue
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.LiveViewerNumBean
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StsInfoBean
import com.galdarix.rendanheyi.contract.Live2DetailContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.Live2DetailModel
import com.galdarix.rendanheyi.presenter.Live2DetailPresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.ui.live.ChooseLecturerFragment
import com.galdarix.rendanheyi.view.adapter.CommonViewPagerAdapter
import com.galdarix.rendanheyi.view.fragment.LiveChatHorizontalFragment
import com.galdarix.rendanheyi.view.fragment.TimetableFragment
import com.galdarix.rendanheyi.view.fragment.VodDetailFragment
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView
import com.galdarix.rendanheyi.view.widget.LiveNoStartView
import com.galdarix.rendanheyi.view.widget.SharePopupWindow

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_live.*

import sj.keyboard.utils.EmoticonsKeyboardUtils

import org.greenrobot.eventbus.EventBus

/**
 * 直播详情界面
 */
class LiveActivity : BaseActivity<Live2DetailPresenter>(),
    Live2DetailContract.View
    , LiveNoStartView.OnTimeDownListener, IAliyunVodPlayer.OnLoadingListener {
    // Loading has started, so the "coming" cover is laid over the video while buffering; onLoadEnd
    // below removes it again.
    override fun onLoadStart() {
        video_view.setCoverResource(R.drawable.ic_live_coming)
    }

    override fun onLoadEnd() {
        video_view.hideCoverView()
    }

    // Only for launch status 1 (live): each progress tick cancels the pending PauseRunnable and
    // posts it again 5000 ms later. The cover therefore appears only after five seconds pass with
    // no loading progress. mPauseHandler is null until initData has run, so earlier ticks do
    // nothing.
    override fun onLoadProgress(progress: Int) {
        if (mLiveStatus == 1) {
            if (mPauseHandler != null) {
                mPauseHandler!!.removeCallbacks(pauseRunnable)
                mPauseHandler!!.postDelayed(pauseRunnable, 5000)
            }
        }
    }

    // Posted by onLoadProgress when live loading stalls. It shows the finished cover if the
    // current bean reports liveStatus 2, and the default player cover otherwise, including when no
    // detail has loaded yet.
    inner class PauseRunnable : Runnable {
        override fun run() {
            var coverId = R.drawable.ic_live_player_cover
            if (mCurrentLiveBean != null) {
                if (mCurrentLiveBean!!.liveStatus == 2) {
                    coverId = R.drawable.ic_live_finish
                }
            }
            video_view.setCoverResource(coverId)
        }

    }

    // Called by the player view's countdown, registered in initAlunPlayerView, to fetch the detail
    // again by mLiveId once the start time is reached.
    override fun timeDown() {
        mPresenter?.getCourseDetail(mLiveId)
    }

    // mPauseHandler and pauseRunnable are created together in initData and used only for the
    // stalled-live cover in onLoadProgress.
    private var mPauseHandler: Handler? = null
    private var pauseRunnable: Runnable? = null

    // Radio button id of the last playback speed chosen in showMore. It is 0 until the dialog
    // first opens, and then defaults to the normal-speed button.
    private var checkedId: Int = 0
    var mLiveId: Int = 0  //直播id
    private var mCourseId: Int = 0 //系列课 直播课时ID
    var mLiveStatus: Int = 0   //直播状态  0 未来直播 1 正在直播 2 直播结束 3 视频点播 4 转码中 5系列课 6三方渠道课 7离线课
    // Replaced by each detail or lesson response (updateCourseDetail, onPlayCourseDetail) and kept
    // equal to mCurrentLiveDetail.data.liveEntity. Many callers dereference it with !!, so they
    // must run after a response has arrived.
    private var mCurrentLiveBean: LiveBean? = null
    private var mCurrentLiveDetail: CourseDetailResult? = null
    private var mCurrentLiveDetailBean: CourseDetailResult? = null

    // Viewer-count poll: updateViewerNum posts it on mHandler again every 10 s while the response
    // code is not 601.
    private var mViewerRunnable: ViewerNumRunnable? = null
    // Created lazily by the first updateCourseDetail call for launch statuses 0 and 1. Its
    // non-null state is what keeps a second poll loop from starting.
    private var mSchHandler: Handler? = null
    private var mScheerRunnable: SchedulerRunnable? = null

    companion object {
        const val KEY_LIVE_ID = "key_live_id"
        const val KEY_COURSE_ID = "key_course_id"
        const val KEY_STREAM_ID = "key_stream_id"   //直播视频地址
        const val KEY_LIVE_STATUS = "key_live_status" //直播状态
        const val KEY_LIVE_EDIT = "key_live_edit"   //是否有编辑入口 false 用户  true 主播
        const val KEY_LIVE_PWD = "key_live_pwd"
        const val KEY_LIVE_NAME = "key_live_name"
        const val KEY_LIVE_DATA = "key_live_data"
        const val KEY_SHARE_TITLE = "key_share_title"
        const val KEY_SHARE_LINK = "key_share_link"
        const val KEY_SHARE_CONTENT = "key_share_content"
        const val KEY_SHARE_ICON = "key_share_img"
        const val KEY_NEW_ID: String = "key_new_id"
        //分享不同课程的h5链接
        const val KEY_SHARE_URL: String = "key_share_url"  //1 店铺h5页面链接 其他 课程h5页面链接
        /**
         * Request codes for onActivityResult. TIME_DOWN_TIME (20 000 ms) is both the retry delay
         * after a failed detail load and the period of the status poll.
         */
        const val CODE_EDIT_LIVE = 0x01
        const val CODE_PAY = 0x02
        const val TIME_DOWN_TIME = 20 * 1000L
        const val KEY_BACKGROUND = "key_background"
        const val KEY_CREATE_FROM = "create_from"
    }

    private var mCommonViewPagerAdapter: CommonViewPagerAdapter? = null
    private var mTimetableFragment: TimetableFragment? = null
    private var mChatFragment: LiveChatHorizontalFragment? = null

    private var mSharePop: SharePopupWindow? = null
    private var mHandler: Handler? = null

    // Pages of the view pager, in the same order as the tab titles built in initView; the two must
    // stay the same length.
    private val mFragmentList = mutableListOf<Fragment>()

    private var mShareTitle: String? = null
    private var mShareLink: String? = null
    private var mShareContent: String? = null

    // Index of the lesson being played. updateCourseDetail resets it to 0 or to the match for
    // liveNewId, and onClickTimetablesVod sets it from a timetable tap.
    private var currentPosition = 0 /*当前选择的课时位置*/
    private var mShareImageUrl: String? = null
    private var liveNewId: Int = 0

    // isPlayed chooses between the "coming" cover and the default cover in later refreshes, and it
    // gates the reset logic in updateCourseStatusDetail.
    private var isPlayed: Boolean = false //播放中，默认是播放封面
    private var isList: Boolean = false  // 系列课中点击播放

    // inputPwd becomes true after a correct password, so later refreshes play directly instead of
    // showing the frame again.
    private var inputPwd: Boolean = false   //输入动画密码
    private var createFrom: Boolean = false  //1 自己创建直播进入的
    // isPasswordPlaying and isPassword let updateCourseStatusDetail notice a live session
    // switching between password and open mode, so it resets the player only once per switch.
    private var isPasswordPlaying: Boolean = false //密码播放中
    private var isPassword: Boolean = false //密码直播
    private var hasPlay: Boolean = false  //播放器触发播放状态
    private var mPwdWatcher: TextWatcher? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_live
    }

    override fun getStatusBarLightMode(): Boolean = true
    // Order matters here. Handlers and runnables exist before anything can post to them. Status
    // and ids are read before initView and initAlunPlayerView branch on mLiveStatus. The presenter
    // is assigned just before initCourseInfo issues the first request.
    override fun initData(savedInstanceState: Bundle?) {
        mHandler = Handler()
        mPauseHandler = Handler()
        mViewerRunnable = ViewerNumRunnable()
        pauseRunnable = PauseRunnable()
        mLiveStatus = intent.getIntExtra(KEY_LIVE_STATUS, 0)
        mLiveId = intent.getIntExtra(KEY_LIVE_ID, 0)
        mCourseId = intent.getIntExtra(KEY_COURSE_ID, 0)
        liveNewId = intent.getIntExtra(KEY_NEW_ID, 0)   //课程新id
        // The edit entry is shown only when the Intent marks the user as host; initView hides it
        // again for series statuses (5 and above).
        edit_course_img.visibility =
            if (intent.getBooleanExtra(KEY_LIVE_EDIT, false)) View.VISIBLE else View.GONE
        initView()
        initAlunPlayerView()

        //当前网络连接状态判断
        if (NetWatchdog.is4GConnected(this)) {
            // When NetWatchdog reports a 4G connection, the loading spinner starts hidden.
            prepare_loading.visibility = View.GONE
        }
        mPresenter = Live2DetailPresenter(Live2DetailModel(), this)
        initCourseInfo()
    }

    // Chooses the detail request by launch status. Statuses 6 and 7 pass both the live id and the
    // lesson id to their own presenter calls; every other status fetches by mLiveId alone. It runs
    // again after a successful payment so that the purchase state is refreshed.
    private fun initCourseInfo() {
        when (mLiveStatus) {
            6 -> {
                if (mPresenter is Live2DetailPresenter) {
                    (mPresenter as Live2DetailPresenter).getLiveRRDDetail(mLiveId, mCourseId)
                }
            }
            7 -> {
                if (mPresenter is Live2DetailPresenter) {
                    (mPresenter as Live2DetailPresenter).getLiveCourseDetail(mLiveId, mCourseId)
                }
            }
            else -> {
                if (mPresenter is Live2DetailPresenter) {
                    //去掉系列课和三方渠道课时 单独id 获取直播动态详情
                    (mPresenter as Live2DetailPresenter).getCourseDetail(mLiveId)
                }
            }

        }

    }

    // Builds tab titles and pages side by side, with the detail page first. Statuses 5 and above
    // add the timetable page. Statuses 0 and 1 add the lecturer settings page, but only when the
    // Intent marks the user as host. Example: mLiveStatus 5 gives the tabs "了解我" and "系列课", and
    // the activity opens on the second.
    private fun initView() {
        createFrom = intent.getIntExtra(KEY_CREATE_FROM, 0) == 1
        var tab: Array<String> = arrayOf("了解我")
        mFragmentList.add(VodDetailFragment.getInstance())
        if (mLiveStatus >= 5) {
            tab = arrayOf("了解我", "系列课")
            edit_course_img.visibility = View.GONE
            mTimetableFragment = TimetableFragment.newInstance(
                intent.getBooleanExtra(KEY_LIVE_EDIT, false),
                createFrom
            )
            mFragmentList.add(mTimetableFragment!!)
        } else {
            if (mLiveStatus <= 1) {
                if (intent.getBooleanExtra(KEY_LIVE_EDIT, false)) {
                    tab = arrayOf("了解我", "直播设置")
                    mFragmentList.add(
                        ChooseLecturerFragment.newInstance(
                            mLiveId, intent.getParcelableExtra<LiveBean>(
                                KEY_LIVE_DATA
                            )
                        )
                    )
                }
            }
        }
        mCommonViewPagerAdapter = CommonViewPagerAdapter(supportFragmentManager, mFragmentList)
        view_pager.adapter = mCommonViewPagerAdapter
        // With at most two pages, a limit of 2 keeps every page built here attached while the user
        // switches tabs.
        view_pager.offscreenPageLimit = 2
        tab_layout.setViewPager(view_pager, tab)

        if (mLiveStatus == 5) {
            tab_layout.currentTab = 1
        }
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })

        if (mLiveStatus == 1002) {
            tab_layout.currentTab = 1
        }
        //初始化分享pop
        mSharePop = SharePopupWindow(this, R.layout.layout_share_pop_white, false)
        // The copy-link action needs loaded detail. Before the first response it shows a failure
        // toast; afterwards it puts the bean's h5Url on the clipboard.
        mSharePop!!.setClipboardListener(object : SharePopupWindow.ClipboardListener {
            override fun doCopyLinkToClipboard() {
                if (mCurrentLiveBean == null) {
                    ToastUtils.showShort("数据获取失败，请稍后再试")
                } else {
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setPrimaryClip(
                            ClipData.newPlainText("h5", mCurrentLiveBean!!.h5Url))
                    ToastUtils.showShort("已复制到剪切板")
                }
            }

            override fun doCopyStreamToClipboard() {
            }
        })
    }

    // Both the countdown event and an order update fetch the detail again by mLiveId, so a
    // purchase made elsewhere refreshes the pay state shown here.
    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>) {
        super.handleEventOnMainThread(busEvent)
        if (busEvent.code == EventBusEvent.TIME_DOWN_LIVE) {
            mPresenter!!.getCourseDetail(mLiveId)
        } else if (busEvent.code == EventBusEvent.CODE_UPDATE_ORDER) {
            if (mPresenter is Live2DetailPresenter) {
                (mPresenter as Live2DetailPresenter).getCourseDetail(mLiveId)
            }
        }
    }

    // Ignores isLightMode: the status bar is made transparent with light mode off, and
    // updatePlayerViewMode pads the video by the status bar height in portrait.
    override fun setStatusBar(isLightMode: Boolean) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, false)
    }

    // Configures the player before any source is set. For not-started (0) the progress and control
    // bar are hidden; for live (1) the progress is hidden. Status 2 gets the finished cover. The
    // method also sets an external-storage cache, autoplay and the listeners. Most listeners
    // forward through activityRef and do nothing once the activity has been collected.
    private fun initAlunPlayerView() {
        video_view.initAliVcPlayer(this)
        video_view.setKeepScreenOn(true)
        if (mLiveStatus == 1) {
            video_view.hideControlProgress()
        }
        if (mLiveStatus == 0) {
            video_view.hideControlProgress()
        }
        if (mLiveStatus == 0) {
            video_view.setControlBarCanShow(false)
        }
        if (mLiveStatus == 2) {
            video_view.setCoverResource(R.drawable.ic_live_finish)
        } else {
            video_view.setCoverResource(R.drawable.ic_live_player_cover)
        }
        //设置缓存路径
        val sdRoot = Environment.getExternalStorageDirectory().absolutePath
        val vodPath = "ai_live_cache/"
        val downloadDir = "$sdRoot/$vodPath"

        FileUtils.createOrExistsDir(downloadDir)
        // Cached video is kept for 3600 seconds, with at most 800 MB.
        video_view.setPlayingCache(true, downloadDir, 60 * 60 /*缓存保存的时间，单位：秒*/, 800 /*缓存多少MB视频*/)
        // 设置主题

        video_view.setTheme(AliyunVodPlayerView.Theme.Blue)
        video_view.setAutoPlay(true)
        // 准备完成事件监听
        val activityRef = WeakReference(this@LiveActivity)
        // With autoplay on, onPrepared starts playback as soon as a source set by play() is ready.
        video_view.setOnPreparedListener {
            if (activityRef.get() != null) {
                activityRef.get()!!.onPrepared()
            }
        }
        // 网络连接状态监听
        video_view.setNetConnectedListener(object : AliyunVodPlayerView.NetConnectedListener {
            override fun onReNetConnected(isReconnect: Boolean) {
                if (activityRef.get() != null) {
                    activityRef.get()!!.onReNetConnected(isReconnect)
                }
            }

            override fun onNetUnConnected() {
                if (activityRef.get() != null) {
                    activityRef.get()!!.onNetUnConnected()
                }
            }
        })
        // 播放完成事件监听
        video_view.setOnCompletionListener {
            if (activityRef.get() != null) {
                activityRef.get()!!.onCompletion()
            }
        }
        // 首帧显示事件监听
        video_view.setOnFirstFrameStartListener {

            if (activityRef.get() != null) {
                activityRef.get()!!.onFirstFrameStart()
            }
        }
        // 停止事件监听
        video_view.setOnStoppedListener {
        }
        //仿优酷显示对话框的监听
        video_view.setOnShowMoreClickListener(object : AliyunVodPlayerView.OnShowMoreClickListener {
            override fun showMore() {
                if (activityRef.get() != null) {
                    activityRef.get()!!.showMore(activityRef.get()!!)
                }

            }
        })
        //双击监听
        video_view.setOnDoubleTabToSnapKListener(object : AliyunVodPlayerView.OnDoubleTabToSnapKListener {
            override fun onDoubleTabToSnapK(bitmap: Bitmap?) {

            }
        })
        video_view.setOnQualityUrlChangeListener(MyQualityUrlChangeListener(this))
        video_view.setProgressUpdateListener { current, duration ->
            if (activityRef.get() != null) {
                activityRef.get()!!.updateProgress(current, duration)
            }
        }

        // The pay button inside the player dereferences mCurrentLiveBean, so it relies on a detail
        // response having arrived first.
        video_view.setOnPayClickListener {
            CommonUtil.goToPay(
                this,
                mCourseId,
                mShareTitle,
                CommonUtil.getUserInfo().token,
                mCurrentLiveBean!!.courseType
            )
        }

        video_view.setOnPlayStateBtnClickListener(
            object :
                AliyunVodPlayerView.OnPlayStateBtnClickListener {
                override fun onPlayBtnClick(playerState: IAliyunVodPlayer.PlayerState) {
                    if (activityRef.get() != null) {
                        activityRef.get()!!.onPlayStateSwitch(playerState)
                    }
                }
            }

        )

        // This activity receives both the player's countdown (timeDown) and its loading callbacks
        // (onLoad*).
        video_view.setOnTimeDownListener(this)
        video_view.setOnLoadingListener(this)
    }

    // Closes the soft keyboard opened for the password field before a recorded video starts.
    fun hideInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et_pwd.windowToken, 0)
        imm.hideSoftInputFromWindow(et_pwd.windowToken, 0)
    }

    // Stops playback and shows the password entry; it returns quietly if no detail has loaded yet.
    // For a live session (status 1) the cover is set without triggering play. The old watcher is
    // removed before a new one is attached, so repeated calls do not stack watchers on et_pwd.
    private fun showPasswordFrame() {
        if (mCurrentLiveDetail == null) {
            return
        }
        video_view.pause()
        video_view.onStop()
        if (mCurrentLiveDetail!!.data.liveEntity.liveStatus == 1) {
            video_view.setCoverResourceWithoutPlay(R.drawable.ic_live_player_cover)
        }
        password_frame.visibility = View.VISIBLE
        et_pwd.removeTextChangedListener(mPwdWatcher)
        mPwdWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Acts only once four characters are present. A match plays playUrl for statuses 3 and
            // 4, or the HD m3u8 stream for live (1), then sets inputPwd and hides the frame. A
            // mismatch shows a toast. In both cases the field is cleared.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val mLiveBean = mCurrentLiveDetail!!.data.liveEntity
                if (et_pwd.text.length == 4) {
                    if (et_pwd.text.toString() == mCurrentLiveDetail!!.data.liveEntity.livePassword) {
                        if (mLiveBean.liveStatus == 3) {
                            val streamPath = mCurrentLiveDetail!!.data.streamUrl.playUrl
                            if (!TextUtils.isEmpty(streamPath)) {
                                play(streamPath)
                            } else {
                                ToastUtils.showShort("正在转码中，请稍后重试")
                            }
                        } else if (mLiveBean.liveStatus == 4) { //播放视频
                            hideInput()
                            val streamPath = mCurrentLiveDetail!!.data.streamUrl.playUrl
                            if (!TextUtils.isEmpty(streamPath)) {
                                play(streamPath)
                            } else {
                                ToastUtils.showShort("正在转码中，请稍后重试")
                            }
                        } else if (mLiveBean.liveStatus == 1) { //播放直播
                            isPlayed = true
                            isPasswordPlaying = true
                            play(mCurrentLiveDetail!!.data.streamUrl.m3u8_lhd)
                        }

                        inputPwd = true
                        password_frame.visibility = View.GONE
                        EmoticonsKeyboardUtils.closeSoftKeyboard(et_pwd)
                    } else {
                        ToastUtils.showShort("密码错误")
                    }
                    // Clearing the field fires onTextChanged again with length 0, which the length
                    // check ignores, so there is no recursion.
                    et_pwd.setText("")

                }

            }

        }
        et_pwd.addTextChangedListener(mPwdWatcher)
    }


    override fun updateStsInfo(stsInfoBean: StsInfoBean) {

    }

    override fun updateLiveInfoSuccess(bean: ResponseBean) {

    }

    override fun updateLivePwd(bean: ResponseBean) {

    }

    // After editing, the detail is fetched again by the edited bean's id. After paying, the full
    // initCourseInfo branch runs again so the status-specific request is reused.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CODE_EDIT_LIVE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (mCurrentLiveBean != null) {
                        if (mPresenter is Live2DetailPresenter) {
                            (mPresenter as Live2DetailPresenter).getCourseDetail(mCurrentLiveBean!!.id)
                        }
                    }
                }
            }
            CODE_PAY -> {
                //重新刷新详情接口
                if (resultCode == Activity.RESULT_OK) {
                    initCourseInfo()
                }
            }
        }
    }

    @OnClick(R.id.iv_back, R.id.iv_shared_btn, 2131297216, R.id.edit_course_img)
    fun onClickView(v: View) {
        // Editing needs loaded detail; the edit screen returns through CODE_EDIT_LIVE, which
        // triggers the refresh above.
        when (v.id) {
            R.id.iv_back -> { //返回
                onBackPressed()
            }
            R.id.iv_shared_btn -> { //分享
                goShowShare()
            }
            R.id.edit_course_img -> { //编辑直播
                if (mCurrentLiveBean == null) {
                    ToastUtils.showShort("获取视频信息失败")
                } else {
                    startActivityForResult(
                        LiveCourseEditActivity.getCallingIntent(
                            this, mCurrentLiveBean!!
                        ), CODE_EDIT_LIVE
                    )
                }
            }

        }
    }

    // Uses the title, content and link filled by initShareInfo, so before the first detail
    // response these are still null.
    fun goShowShare() {
        mSharePop!!.showShare(
            view_pager,
            mShareTitle,
            mShareContent,
            R.drawable.ic_share_img_default, mShareLink
        )
    }

    // Null or blank URLs are ignored, and hasPlay stays unchanged. Otherwise the URL is wrapped as
    // a local source and handed to the player, whose autoplay and prepared listener start it.
    // setFoceQuality receives true unless the launch status is live (1), matching the inline rule
    // that a live session may not switch quality.
    private fun play(url: String?) {
        if (url == null || url.isBlank()) {
            return
        }
        hasPlay = true
        val builder = AliyunLocalSource.AliyunLocalSourceBuilder()
        builder.setSource(url)
        val source: AliyunLocalSource = builder.build()
        video_view.setFoceQuality(mLiveStatus != 1) //直播过程中禁止切换清晰度
        video_view.setLocalSource(source)
    }

    override fun onResume() {
        super.onResume()
        // The orientation may have changed while the activity was away, so the layout is applied
        // again before the player resumes.
        updatePlayerViewMode()
        video_view.onResume()
    }

    // 停止播放器
    override fun onStop() {
        super.onStop()
        video_view.onStop()
    }

    // The player is released first. For mSchHandler only the scheduler runnable is removed, while
    // mHandler and mPauseHandler drop all pending messages.
    override fun onDestroy() {
        // 页面销毁时释放player
        video_view.onDestroy()
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }

        if (mSchHandler != null) {
            mSchHandler!!.removeCallbacks(mScheerRunnable)
        }

        if (mPauseHandler != null) {
            mPauseHandler!!.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }




    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 更新播放器显示模式
        updatePlayerViewMode()
    }

    /**
     * 根据屏幕方向更新播放器显示模式
     */
    private fun updatePlayerViewMode() {
        // Landscape makes the video fill the parent with no padding and hides the tabs, pager, pay
        // button, back and share controls. Portrait restores them and sizes the video at 4:3 from
        // the screen width. Example: a 1080 px wide screen gives a height of 3 * 1080 / 4 = 810
        // px. The top padding is the status bar height and the bottom padding is dp_40.
        val mConfiguration = this.resources.configuration
        val orientation = mConfiguration.orientation
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {

                val p = video_view.layoutParams as ConstraintLayout.LayoutParams
                p.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                p.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                video_view.layoutParams = p
                video_view.setPadding(0, 0, 0, 0)

                tab_layout.visibility = View.GONE
                view_pager.visibility = View.GONE
                btn_go_pay.visibility = View.GONE
                iv_back.visibility = View.GONE

                iv_shared_btn.visibility = View.GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                tab_layout.visibility = View.VISIBLE
                view_pager.visibility = View.VISIBLE
                iv_back.visibility = View.VISIBLE
                if (mCurrentLiveBean != null) {
                    // The pay button returns in portrait only when the course is not bought and
                    // its discount price is not 0.
                    if (!mCurrentLiveBean!!.isBrought && mCurrentLiveBean!!.discountPrice != 0F) {
                        btn_go_pay.visibility = View.VISIBLE
                    }
                }
                iv_shared_btn.visibility = View.VISIBLE
                val p = video_view.layoutParams as ConstraintLayout.LayoutParams
                p.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                val point = Point()
                windowManager.defaultDisplay.getSize(point)
                val mScreenWidth = point.x
                val statusBarHeight = BarUtils.getStatusBarHeight()
                p.height = 3 * mScreenWidth / 4
                video_view.layoutParams = p
                video_view.setPadding(0, statusBarHeight, 0, resources.getDimension(R.dimen.dp_40).toInt())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        video_view.pause()
    }

    // A failed detail load is retried once by mLiveId after 20 000 ms; the presenter's next
    // failure schedules the next retry.
    override fun updateCourseDetailFailed() {
        if (mHandler != null) {
            mHandler!!.postDelayed({
                if (mPresenter is Live2DetailPresenter) {
                    (mPresenter as Live2DetailPresenter).getCourseDetail(mLiveId)
                }
            }, TIME_DOWN_TIME)
        }

    }

    // Handles every full detail response, including those rerun from updateCourseStatusDetail. A
    // response with code 601 stops the status poll and returns before any state changes. Statuses
    // 6 and above have no liveEntity from the server, so one is built from the data. The detail is
    // then stored, posted on EventBus for the price display, given to the player, and used for the
    // share fields. After that the password gate or the pay and stream logic runs.
    override fun updateCourseDetail(bean: CourseDetailResult) {
        // The status poll starts only once: on the first response, and only for launch statuses 0
        // and 1.
        if (mSchHandler == null && mLiveStatus <= 1) {
            mSchHandler = Handler()
            mScheerRunnable = SchedulerRunnable()
            mSchHandler!!.postDelayed(mScheerRunnable, TIME_DOWN_TIME)
        }
        if (bean.code == 601) {
            if (mSchHandler != null) {
                mSchHandler!!.removeCallbacksAndMessages(null)
            }
            return
        }
        if (mLiveStatus >= 6) {
            bean.data.liveEntity = bean.data.createLiveBean()
        }
        mCurrentLiveDetail = bean
        mCurrentLiveBean = bean.data.liveEntity
        //课程价格发送到课程详情显示
        EventBus.getDefault().post(EventBusEvent<CourseDetailResult>(EventBusEvent.CODE_UPDATE_LIVE_DETAIL, bean))

        video_view.setViewLiveBean(bean)
        initShareInfo(bean)

        //密码观看
        if (mLiveStatus != 0 && bean.data.liveEntity.liveType == 1
            && bean.data.liveEntity.userId != CommonUtil.getUserInfo().id
        ) {
            // Password gate: the launch status is not 0, liveType is 1, and the viewer is not the
            // owner. Before a password is entered the frame is shown. After a correct password,
            // the LD m3u8 stream is played directly, skipping the purchase check in setAutoPlay.
            prepare_loading.visibility = View.GONE
            if (!inputPwd) {
                showPasswordFrame()
            } else {
                play(bean.data.streamUrl.m3u8_lld)
            }
            return
        }
        password_frame.visibility = View.GONE
        //直播前显示文字  只有有购买权限才显示
        var isBrought = bean.data.liveEntity.isBrought
        // Pay button rule: shown with the formatted discount price when the course is not bought
        // and the price is not 0.0; the click uses the lesson id as the course id.
        if (!isBrought && bean.data.liveEntity.discountPrice != 0.0f) {
            btn_go_pay.visibility = View.VISIBLE
            btn_go_pay.text = String.format(getString(R.string.text_to_pay), bean.data.liveEntity.discountPrice)
            btn_go_pay.setOnClickListener {
                CommonUtil.goToPay(
                    this,
                    mCourseId,
                    mShareTitle, CommonUtil.getUserInfo().token, mCurrentLiveBean?.courseType
                )
            }
        } else {
            btn_go_pay.visibility = View.GONE
        }
        // This cover choice uses the launch status. The branch below uses the server's current
        // liveStatus, so the two can disagree after a status change.
        if (mLiveStatus == 2) {
            //视频直播结束
            video_view.setCoverResource(R.drawable.ic_live_finish)
        } else {
            if (isPlayed) {
                video_view.setCoverResource(R.drawable.ic_live_coming)
            } else {
                video_view.setCoverResource(R.drawable.ic_live_player_cover)
            }
        }
        when (mCurrentLiveBean?.liveStatus) {
            0 -> { // 未开始直播
                video_view.setControlBarCanShow(false)
                video_view.hideControlProgress()  //隐藏播放图标
                prepare_loading.visibility = View.GONE
                video_view.hideCoverView()  //隐藏封面，显示时间
            }
            // Live: the spinner stays visible until onFirstFrameStart hides it, and the HD m3u8
            // stream goes through setAutoPlay with no free trial.
            1 -> {
                prepare_loading.visibility = View.VISIBLE
                //直播中
                video_view.setControlBarCanShow(true)
                video_view.hideControlProgress() //隐藏播放图标
                isPlayed = true
                setAutoPlay(false, bean.data.streamUrl.m3u8_lhd)
            }
            2 -> {
                ToastUtils.showShort("正在生成回放")
            }
            3 -> {
                //小视频回放
                setAutoPlay(false, bean.data.streamUrl.playUrl)
            }
            // A recorded video is playable only once playUrl is non-empty; an empty value means
            // transcoding is still running, and a toast is shown.
            4 -> {
                //播放视频状态
                val streamPath = bean.data.streamUrl.playUrl
                if (!TextUtils.isEmpty(streamPath)) {
                    setAutoPlay(false, streamPath)
                } else {
                    ToastUtils.showShort("正在转码中，请稍后重试")
                }
            }
            // Series course: the timetable page receives the data, and the first lesson plays by
            // default. If liveNewId is set, the index with the same id is used instead. Example:
            // lesson ids [11, 12, 13] with liveNewId 12 give currentPosition 1; with no match it
            // stays 0. The lesson's own detail arrives in onPlayCourseDetail.
            5 -> {
                //系列课
                isList = true
                mTimetableFragment?.setTimetablesData(bean.data, mLiveStatus)
                //嵌套的fragment 中点击控制播放
                if (!bean.data.liveList.isNullOrEmpty()) {
                    currentPosition = 0 //默认显示第一节课
                    if (liveNewId > 0) {
                        for (index in bean.data.liveList.indices) {
                            if (bean.data.liveList[index].id == liveNewId) {
                                currentPosition = index
                            }
                        }
                    }
                    mPresenter?.playCourseDetail(bean.data.liveList[currentPosition].id)
                }
            }
            // Third-party live course: the first chapter's liveUrl plays through the purchase
            // check, with no free trial.
            6 -> {
                //三方直播课
                isList = true
                mTimetableFragment?.setTimetablesData(bean.data, mLiveStatus)
                //嵌套的fragment 中点击控制播放
                currentPosition = 0
                val timetablesList = bean.data.thirdPartResourceInfo.chaptersList
                if (!timetablesList.isNullOrEmpty()) {
                    setAutoPlay(false, timetablesList[currentPosition].liveUrl)
                }
            }
            // Offline course: the first chapter's duration limits playback, and its isFree flag
            // decides whether an unbought course may still play as a trial.
            7 -> {
                //三方课
                isList = true
                mTimetableFragment?.setTimetablesData(bean.data, mLiveStatus)
                //嵌套的fragment 中点击控制播放
                currentPosition = 0
                val timetablesList = bean.data.courseInfo.chaptersList
                if (!timetablesList.isNullOrEmpty()) {
                    video_view.setPlayDuration(timetablesList[currentPosition].duration)
                    //是否有试看权限和播放地址
                    setAutoPlay(
                        timetablesList[currentPosition].isFree,
                        timetablesList[currentPosition].streamUrlX.playUrl
                    )
                }

            }
        }
    }

    // Plays at once when the course is bought or its discount price is 0. Otherwise it plays in
    // audition mode if the lesson is free, or shows the pay view and hides the spinner.
    // mCurrentLiveBean must already be set, as it is on the paths through updateCourseDetail and
    // onPlayCourseDetail.
    private fun setAutoPlay(isFree: Boolean, url: String) {
        if (mCurrentLiveBean!!.isBrought || mCurrentLiveBean!!.discountPrice == 0f) {
            play(url)
        } else {
            if (isFree) {
                video_view.setAudition(true)
                play(url)
            } else {
                video_view.showPayView()
                prepare_loading.visibility = View.GONE
            }
        }
    }

    // The title prefix follows the launch status: 5 and above is a series, 4 is a recording, lower
    // values are live. The share link is the shop page when the Intent carries KEY_SHARE_URL 1,
    // and the course page otherwise. If shop info exists, "&shopId=" and the shop id are appended
    // to it.
    private fun initShareInfo(bean: CourseDetailResult) {
        //记录分享标题和内容
        val shareContext: String
        if (mLiveStatus >= 5) {
            mShareTitle = "【系列课】" + bean.data.liveEntity.liveTitle
            shareContext = StringUtils.getString(R.string.share_content_default_vod)
        } else if (mLiveStatus >= 4) {
            mShareTitle = "【录播】" + bean.data.liveEntity.liveTitle
            shareContext = StringUtils.getString(R.string.share_content_default_vod)
        } else {
            mShareTitle = "【直播】" + bean.data.liveEntity.liveTitle
            shareContext = StringUtils.getString(R.string.share_content_default)
        }
        mShareImageUrl = bean.data.liveEntity.liveImg

        if (intent.getIntExtra(KEY_SHARE_URL, 0) == 1) {
            mShareLink = bean.data.liveEntity.shopH5Url
        } else {
            mShareLink = bean.data.liveEntity.h5Url
        }
        if (bean.data.shopInfo != null) {
            mShareLink += "&shopId=" + bean.data.shopInfo.shopId
        }

        // The chosen default string is used as a format, with the live title filling its
        // placeholder.
        mShareContent = String.format(shareContext, bean.data.liveEntity.liveTitle)
    }

    // Handles each status poll result. If nothing has played yet, the result goes straight to
    // updateCourseDetail. If playback has started, a finished session stops and resets the player
    // under the finished cover. For a live session that is no longer playing, the player is reset
    // and the detail is rebuilt. Otherwise liveType changes are tracked: a switch to password mode
    // resets the player once, and a switch back to open mode resets it only if the password had
    // not been used to play.
    override fun updateCourseStatusDetail(bean: CourseDetailResult) {
        if (mLiveStatus >= 6) {
            bean.data.liveEntity = bean.data.createLiveBean()
        }
        val liveBean = bean.data.liveEntity
        if (isPlayed) {
            if (liveBean.liveStatus == 2) {
                video_view.pause()
                video_view.onStop()
                video_view.reset()
                video_view.setCoverResourceWithoutPlay(R.drawable.ic_live_finish)
            } else if (liveBean.liveStatus == 1) {
                if (!video_view.isPlaying) {   //不是正在播放，删掉播放界面
                    video_view.pause()
                    video_view.onStop()
                    video_view.reset()
                    updateCourseDetail(bean)
                    return
                }
                if (liveBean.liveType == 1) {  //密码
                    if (!isPassword) {
                        video_view.reset()
                        video_view.setCoverResource(R.drawable.ic_live_player_cover)
                        updateCourseDetail(bean)
                        isPassword = true
                    }

                } else if (liveBean.liveType == 0) {
                    if (isPassword && !isPasswordPlaying) {   //密码直播刷新数据 数据更新输入密码 重新打开
                        video_view.reset()
                        updateCourseDetail(bean)
                    }
                    isPassword = false

                }
            }
        } else {
            updateCourseDetail(bean)
        }
    }

    // Reschedules ViewerNumRunnable 10 000 ms later unless the response code is 601, which ends
    // the loop.
    override fun updateViewerNum(bean: LiveViewerNumBean) {
        if (bean.code != 601) {
            mHandler?.postDelayed(mViewerRunnable, 1000 * 10)
        }
    }

    override fun endLiveSuccess() {

    }

    /*系列课点击 开始播放*/
    fun onClickTimetablesVod(liveStatus: Int, liveId: Int, position: Int) {
        // The current stream is stopped first. For lesson statuses up to 4 the lesson's detail is
        // requested, and the presenter answers in onPlayCourseDetail. currentPosition follows the
        // tap in every case.
        video_view.onStop()
        if (liveStatus <= 4) {
            if (mPresenter is Live2DetailPresenter) {
                (mPresenter as Live2DetailPresenter).playCourseDetail(liveId)
            }
        }
        currentPosition = position
    }

    // Handles a single lesson chosen from the series. It replaces the current detail and bean and
    // reapplies the pay button and covers, then picks a stream by the lesson's status. Unlike
    // updateCourseDetail it does not start polling, rebuild share info or check for a password.
    override fun onPlayCourseDetail(bean: CourseDetailResult) {
        mCurrentLiveDetail = bean
        mCurrentLiveBean = bean.data.liveEntity
        video_view.setViewLiveBean(bean)
        password_frame.visibility = View.GONE
        //直播前显示文字  只有有购买权限才显示
        val isBrought = bean.data.liveEntity.isBrought
        if (!isBrought && bean.data.liveEntity.discountPrice != 0.0f) {
            btn_go_pay.visibility = View.VISIBLE
            btn_go_pay.text = String.format(getString(R.string.text_to_pay), bean.data.liveEntity.discountPrice)
            btn_go_pay.setOnClickListener {
                CommonUtil.goToPay(
                    this,
                    mCourseId,
                    mShareTitle, CommonUtil.getUserInfo().token, mCurrentLiveBean?.courseType
                )
            }
        } else {
            btn_go_pay.visibility = View.GONE
        }

        // For statuses 0 and 1 the control bar may show while the progress stays hidden; the when
        // below then hides the bar again for status 0.
        var liveStatus = mCurrentLiveBean?.liveStatus
        if (liveStatus == 1) {
            video_view.setControlBarCanShow(true)
            video_view.hideControlProgress() //隐藏播放图标
        } else if (liveStatus == 0) {
            video_view.setControlBarCanShow(true)
            video_view.hideControlProgress() //隐藏播放图标
        }
        if (liveStatus == 2) {
            //视频直播结束
            video_view.setCoverResource(R.drawable.ic_live_finish)
        } else {
            if (isPlayed) {
                video_view.setCoverResource(R.drawable.ic_live_coming)
            } else {
                video_view.setCoverResource(R.drawable.ic_live_player_cover)
            }
        }
        when (mCurrentLiveBean?.liveStatus) {
            0 -> { // 未开始直播
                video_view.setControlBarCanShow(false)
            }
            1 -> {
                prepare_loading.visibility = View.VISIBLE
                //直播中
                isPlayed = true
                setAutoPlay(false, bean.data.streamUrl.m3u8_lhd)
            }
            2 -> {
                ToastUtils.showShort("正在生成回放")
            }
            3 -> { //小视频回放
                setAutoPlay(false, bean.data.streamUrl.playUrl)
            }
            4 -> {  //播放视频状态
                val streamPath = bean.data.streamUrl.playUrl
                if (!TextUtils.isEmpty(streamPath)) {
                    setAutoPlay(false, streamPath)
                } else {
                    ToastUtils.showShort("正在转码中，请稍后重试")
                }
            }

        }

    }

    // Called by the timetable for third-party and offline chapters. Any pay view is hidden first.
    // A bought course gets a duration limit of 0, and otherwise the chapter's duration applies,
    // together with the caller's audition flag.
    fun onClickTimetablesThirdAndOff(isAudition: Boolean, streamPath: String, duration: Int) {
        video_view.hidePayVIew()  //隐藏支付界面
        video_view.setPlayDuration(if (mCurrentLiveBean!!.isBrought) 0 else duration)
        video_view.setAudition(isAudition)
        play(streamPath)
    }

    // Timetable tap on a paid chapter the user cannot play: only the pay view is shown and
    // playback is left as it is.
    fun onClickTimetablesUnPay() {
        video_view.showPayView()
    }

    private fun onPrepared() { //准备完成触发
        // Prepared listener target: starts playback of the source just set by play().
        video_view.start()
    }

    /**
     * 播放结束
     */
    private fun onCompletion() {
        ToastUtils.showShort("播放完成")
    }

    /**
     * 播放第一帧
     */
    private fun onFirstFrameStart() {
        // The first frame is on screen, so the loading spinner set in updateCourseDetail or by a
        // quality change is hidden.
        prepare_loading.visibility = View.GONE
    }

    /**
     * 失去网络
     */
    private fun onNetUnConnected() {
        // Broadcasts the loss of network on EventBus with a null payload for other screens to
        // react.
        EventBus.getDefault().post(EventBusEvent<Any>(EventBusEvent.CODE_NET_UNCONNECTED, null))
    }

    /**
     * 播放过程中，当前播放时长
     * @param progress
     * @param duration
     */
    private fun updateProgress(progress: Int, duration: Int) {
        // Forwards playback progress, with the current bean, to the timetable page so it can mark
        // the lesson's progress; nothing happens when there is no timetable page.
        mTimetableFragment?.updatePlayProgress(mCurrentLiveBean, progress, duration)

    }

    /**
     * 恢复网络
     * @param isReconnect
     */
    private fun onReNetConnected(isReconnect: Boolean) {
        // Only a reconnect (isReconnect true) is broadcast; a first connection posts nothing.
        if (isReconnect) {
            EventBus.getDefault().post(EventBusEvent<Any>(EventBusEvent.CODE_NET_RECONNETED, null))
        }
    }

    /**
     * 显示更多。显示二级界面的时候触发。
     */
    private fun showMore(mediaPlayer: LiveActivity) {
        //冒泡的更多界面
        val mAlivcShowMoreDialog = AlivcShowMoreDialog(mediaPlayer)
        // Seeds the more-options dialog with the player's current speed, volume and brightness.
        // The speed choices are hidden while the lesson is live. The last chosen speed button is
        // highlighted in blue; before any choice this is the normal-speed button.
        val mAliyunShowMoreValue = AliyunShowMoreValue()
        mAliyunShowMoreValue.setSpeed(video_view.currentSpeed)
        mAliyunShowMoreValue.setVolume(video_view.currentVolume)
        mAliyunShowMoreValue.setScreenBrightness(video_view.currentScreenBrigtness)
        val mShowMoreView = ShowMoreView(mediaPlayer, mAliyunShowMoreValue)

        if (mCurrentLiveBean!!.liveStatus == 1) {
            mShowMoreView.hideSpreedView()
        }

        if (checkedId == 0) {
            checkedId = R.id.rb_speed_normal
        }
        val checkedButton: RadioButton = mShowMoreView.findViewById<View>(checkedId) as RadioButton
        checkedButton.setTextColor(ContextCompat.getColor(this, R.color.blue))
        mAlivcShowMoreDialog.setContentView(mShowMoreView)
        mAlivcShowMoreDialog.show()
        //监听分享点击事件
        mShowMoreView.setOnShareButtonClickListener { shareMedia ->
            var share: Platform? = null;
            // Maps the share index to a platform: 0 and 1 are the two Wechat targets and 2 is
            // SinaWeibo. Other values leave both share and sp null when they reach doShare.
            var sp: Platform.ShareParams? = null
            when (shareMedia) {
                0 -> {
                    share = ShareSDK.getPlatform(Wechat.NAME)
                    sp = Platform.ShareParams()
                }
                1 -> {
                    share = ShareSDK.getPlatform(WechatMoments.NAME)
                    sp = Platform.ShareParams()
                }
                2 -> {
                    share = ShareSDK.getPlatform(SinaWeibo.NAME)
                    sp = Platform.ShareParams()
                }
            }
            // Shares with the title, content and link from initShareInfo and the default share
            // image turned into a bitmap, not the course's own image.
            CommonUtil.doShare(
                sp, share, mShareTitle, mShareContent
                , ImageUtils.drawable2Bitmap(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_share_img_default
                    )
                )
                , mShareLink
            )
        }
        // Stores the chosen id so that the next showMore highlights it, then maps the four speed
        // buttons to SpeedValue steps; other ids change nothing.
        mShowMoreView.setOnSpeedCheckedChangedListener { group, checkedId ->
            this.checkedId = checkedId
            when (this.checkedId) {
                R.id.rb_speed_normal -> {
                    video_view.changeSpeed(SpeedValue.One)
                }
                R.id.rb_speed_onequartern -> {

                    video_view.changeSpeed(SpeedValue.OneQuartern)
                }
                R.id.rb_speed_onehalf -> {

                    video_view.changeSpeed(SpeedValue.OneHalf)
                }
                R.id.rb_speed_twice -> {

                    video_view.changeSpeed(SpeedValue.Twice)
                }
            }
        }

        //监听亮度调节seek事件
        mShowMoreView.setOnLightSeekChangeListener(object : ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {
            }

            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Brightness and volume follow the seek bar directly on each progress event; start
                // and stop events are ignored.
                video_view.currentScreenBrigtness = progress
            }

            override fun onStop(seekBar: SeekBar) {
            }
        })
        //监听音量调节seek事件
        mShowMoreView.setOnVoiceSeekChangeListener(object : ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {
            }

            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                video_view.currentVolume = progress
            }

            override fun onStop(seekBar: SeekBar) {
            }

        })

    }

    /**
     * 播放点击事件
     * @param playerState
     */
    private fun onPlayStateSwitch(playerState: IAliyunVodPlayer.PlayerState) {
        // Tapping play while the player is idle on a password session that has not been unlocked
        // reopens the password frame instead of playing.
        if (playerState == IAliyunVodPlayer.PlayerState.Idle) {
            if (mCurrentLiveDetail != null) {
                if (mCurrentLiveDetail!!.data.liveEntity.liveType == 1 && !inputPwd) {
                    showPasswordFrame()
                }
            }
        }
    }

    override fun getLiveDetailSuccess(detailBean: CourseDetailResult) {

    }

    override fun getLiveDetailFailed() {

    }

    override fun onPlayCourseFailed() {
    }

    /**
     * 直播质量集数
     */
    private class MyQualityUrlChangeListener
    /**
     * MyQualityUrlChangeListener构造函数
     *
     */
        (handleViewerHandler: LiveActivity) : AliyunVodPlayerView.OnQualityUrlChangeListener {

        // Holds the activity weakly so that the player view, which keeps this listener, does not
        // keep a finished activity alive.
        var weakReference: WeakReference<LiveActivity>

        init {
            weakReference = WeakReference(handleViewerHandler)
        }

        // Shows the spinner unless NetWatchdog reports 4G. LD, SD and HD map to the low, standard
        // and high m3u8 stream URLs of the current detail, and other labels play nothing. In each
        // case the label is then passed to the player view so its displayed quality matches.
        override fun qualityUrlChange(quality: String) {
            //如果不是4G网络的话，则播放地址发生改变时，切换成正在加载菊花显示。
            if (!NetWatchdog.is4GConnected(weakReference.get()!!.applicationContext)) {
                val loadingView = weakReference.get()?.findViewById<ProgressBar>(R.id.prepare_loading)
                loadingView?.visibility = View.VISIBLE
            }
            if ("LD" == quality) {
                weakReference.get()!!.play(weakReference.get()!!.mCurrentLiveDetail!!.data.streamUrl.m3u8_lld)
            } else if ("SD" == quality) {
                weakReference.get()!!.play(weakReference.get()!!.mCurrentLiveDetail!!.data.streamUrl.m3u8_lsd)
            } else if ("HD" == quality) {
                weakReference.get()!!.play(weakReference.get()!!.mCurrentLiveDetail!!.data.streamUrl.m3u8_lhd)
            }
            if (weakReference.get() != null) {
                //优酷模式，需要使用AliyunVodPlayerView的该方法来更新播放器显示的清晰度。
                val videoView = weakReference.get()!!.findViewById<AliyunVodPlayerView>(R.id.video_view)
                videoView?.setCustomQuality(quality)
            }
        }
    }

    // Asks the presenter for the viewer count of mLiveId; updateViewerNum posts this runnable
    // again.
    inner class ViewerNumRunnable : Runnable {
        override fun run() {
            if (mPresenter is Live2DetailPresenter) {
                (mPresenter as Live2DetailPresenter).getLiveViewerNum(mLiveId)
            }
        }
    }

    // Requests the course status, whose answer arrives in updateCourseStatusDetail, then posts
    // itself again after TIME_DOWN_TIME. The loop ends when its callbacks are removed, either by a
    // code 601 response or in onDestroy.
    inner class SchedulerRunnable : Runnable {
        override fun run() {
            if (mPresenter is Live2DetailPresenter) {
                (mPresenter as Live2DetailPresenter).getCourseStatusDetail(mLiveId)
            }

            if (mSchHandler != null) {
                mSchHandler!!.postDelayed(this, TIME_DOWN_TIME)
            }
        }

    }
}
