/*
 * A screen that plays a course or live stream in an embedded Aliyun player and shows tabbed detail
 * fragments below it. initData reads a status and two ids from the intent, builds the tabs and
 * player for that status, then asks the presenter for the course detail. The presenter answers
 * through callbacks such as updateCourseDetail, getLiveDetailSuccess and onPlayCourseDetail, which
 * pick a stream URL by status and hand it to play(). Those callbacks and the user actions share
 * the loaded beans, the hasPlay flag and the share fields that initShareInfo fills. Failed loads
 * are retried after 20 seconds through mHandler, whose pending callbacks are cleared in onDestroy.
 */
package com.galdarix.rendanheyi.view.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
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
import com.galdarix.rendanheyi.view.fragment.TimetableFragment
import com.galdarix.rendanheyi.view.fragment.VodDetailFragment
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView
import com.galdarix.rendanheyi.view.widget.LivePwdDialog
import com.galdarix.rendanheyi.view.widget.SharePopupWindow

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_course_play.*

import org.greenrobot.eventbus.EventBus

import sj.keyboard.utils.EmoticonsKeyboardUtils

/**
 * Implements the presenter's view contract, but several callbacks have empty bodies, so whatever
 * the presenter delivers through them is dropped.
 */
class LiveActivity2 : BaseActivity<Live2DetailPresenter>(), Live2DetailContract.View {

    override fun endLiveSuccess() {}
    override fun updateStsInfo(data: StsInfoBean) {}
    override fun updateLivePwd(bean: ResponseBean) {}
    override fun updateLiveInfoSuccess(bean: ResponseBean) {}
    override fun updateViewerNum(bean: LiveViewerNumBean) {}
    override fun onPlayCourseFailed() {}

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_course_play
    }

    override fun getStatusBarLightMode(): Boolean {
        return true
    }

    /**
     * The status and ids are read before initView and initAlunPlayerView because both branch on
     * mLiveStatus; a missing extra becomes 0. The presenter is created last, so no reply can
     * arrive before the views exist.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mHandler = Handler()
        mLiveStatus = intent.getIntExtra(KEY_LIVE_STATUS, 0)
        mLiveId = intent.getIntExtra(KEY_LIVE_ID, 0)
        liveNewId = intent.getIntExtra(KEY_NEW_ID, 0)
        initView()
        initAlunPlayerView()
        // On 4G the loading overlay is hidden at once; otherwise it stays until onFirstFrameStart
        // or getLiveDetailSuccess hides it.
        if (NetWatchdog.is4GConnected(this)) {
            prepare_loading.visibility = View.GONE
        }
        mPresenter = Live2DetailPresenter(Live2DetailModel(), this)
        mPresenter?.getCourseDetail(mLiveId)
    }

    /**
     * Builds one tab title per fragment. Status 5 and above gets the detail and timetable
     * fragments and hides the edit button. Statuses 2 to 4 get only the detail fragment. Any other
     * value, 0 and 1 included, gets the detail fragment plus a ChooseLecturerFragment built from
     * the parcelable live data extra.
     */
    private fun initView() {
        var TITLES = arrayOf("了解我", "直播设置")
        if (mLiveStatus >= 5) {
            TITLES = arrayOf("了解我", "系列课")
            edit_course_img.visibility = View.GONE
            this.mFragmentList.add(VodDetailFragment.getInstance())
            // Kept in a field because updateCourseDetail and updateProgress push data into it. For
            // statuses below 5 it stays null, so those calls do nothing.
            mTimetableFragment =
                TimetableFragment.newInstance(true, false)
            this.mFragmentList.add(mTimetableFragment!!)
        } else if (mLiveStatus in 2..4) {
            TITLES = arrayOf("了解我")
            this.mFragmentList.add(VodDetailFragment.getInstance())
        } else {
            this.mFragmentList.add(VodDetailFragment.getInstance())
            this.mFragmentList.add(
                ChooseLecturerFragment.newInstance(mLiveId,
                    intent.getParcelableExtra(KEY_LIVE_DATA))
            )
        }
        mCommonViewPagerAdapter = CommonViewPagerAdapter(supportFragmentManager, mFragmentList)
        view_pager.adapter = mCommonViewPagerAdapter
        tab_layout.setViewPager(view_pager, TITLES)
        // Only status 5 opens on the second tab. A higher status still has the timetable but
        // starts on the first tab.
        if (mLiveStatus == 5) {
            tab_layout.currentTab = 1
        }
        mSharePop = SharePopupWindow(this, R.layout.layout_share_pop_white, false)
        // Copying the link needs mCurrentLiveBean, which only updateCourseDetail or
        // onPlayCourseDetail sets. Until one of them runs, the user gets a toast. Copying the
        // stream does nothing.
        mSharePop!!.setClipboardListener(object : SharePopupWindow.ClipboardListener {
            override fun doCopyStreamToClipboard() {}

            override fun doCopyLinkToClipboard() {
                if (mCurrentLiveBean == null) {
                    ToastUtils.showShort("数据获取失败，请稍后再试")
                    return
                }
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("h5", mCurrentLiveBean?.h5Url)
                // 将ClipData内容放到系统剪贴板里。
                cmb.primaryClip = mClipData
                ToastUtils.showShort("已复制到剪切板")
            }
        })
    }

    /**
     * Statuses 0 and 1 hide the progress bar, and status 0 also keeps the control bar hidden.
     * Status 2 gets its own cover image. The cache directory is created before it is handed to the
     * player.
     */
    private fun initAlunPlayerView() {
        video_view.initAliVcPlayer(this)
        if (mLiveStatus == 1 || mLiveStatus == 0) {
            // 隐藏底部播放进度条
            video_view.hideControlProgress()
        }
        if (mLiveStatus == 0) {
            video_view.setControlBarCanShow(false)
        }
        video_view.keepScreenOn = true
        //设置封面图
        if (mLiveStatus == 2) {
            video_view.setCoverResource(R.drawable.ic_live_finish)
        } else {
            video_view.setCoverResource(R.drawable.ic_live_player_cover)
        }
        val cachePath = Environment.getExternalStorageDirectory().absolutePath + "/ai_live_cache/"
        FileUtils.createOrExistsDir(cachePath)
        video_view.setPlayingCache(true, cachePath, 60 * 60, 800)
        video_view.setTheme(AliyunVodPlayerView.Theme.Blue)
        video_view.setAutoPlay(true)
        // Autoplay is on and onPrepared also calls start(), so any source passed in by play()
        // begins as soon as it is prepared.
        video_view.setOnPreparedListener { onPrepared() }
        // The network, first-frame and quality listeners are nested classes that hold the activity
        // through a WeakReference. The lambdas in this method call members, so they capture the
        // activity directly.
        video_view.setNetConnectedListener(MyNetConnectedListener(this))
        video_view.setOnCompletionListener { onCompletion() }
        video_view.setOnFirstFrameStartListener(MyFrameInfoListener(this))
        video_view.setOnStoppedListener {}
        video_view.setOnShowMoreClickListener { showMore(this) }
        video_view.setOnDoubleTabToSnapKListener {}
        video_view.setOnQualityUrlChangeListener(MyQualityUrlChangeListener(this))
        video_view.setProgressUpdateListener { cur, duration ->
            updateProgress(cur, duration)
        }
        video_view.setOnPlayStateBtnClickListener { playerState ->
            onPlayStateSwitch(playerState)
        }
    }

    /**
     * Forwards the first rendered frame so the loading overlay is hidden. If the activity has
     * already been collected, the call is dropped.
     */
    private class MyFrameInfoListener(activity: LiveActivity2) :
        IAliyunVodPlayer.OnFirstFrameStartListener {
        private val activityWeakReference = WeakReference(activity)
        override fun onFirstFrameStart() {
            activityWeakReference.get()?.onFirstFrameStart()
        }
    }

    /**
     * Ignores isLightMode, even though getStatusBarLightMode returns true. The bar is always made
     * transparent and light mode is always switched off.
     */
    override fun setStatusBar(isLightMode: Boolean) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this, false)
    }

    /**
     * Relays connectivity changes to the activity, which turns them into EventBus events. Nothing
     * happens once the activity is gone.
     */
    private class MyNetConnectedListener(activity: LiveActivity2) :
        AliyunVodPlayerView.NetConnectedListener {
        var weakReference: WeakReference<LiveActivity2> = WeakReference(activity)
        override fun onReNetConnected(isReconnect: Boolean) {
            weakReference.get()?.onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            weakReference.get()?.onNetUnConnected()
        }
    }

    /**
     * Returns early while the activity is gone or getLiveDetailSuccess has not stored a detail
     * yet. LD plays m3u8_lld, SD plays m3u8_lsd and HD plays m3u8_lhd. Any other string plays
     * nothing but is still passed to setCustomQuality.
     */
    private class MyQualityUrlChangeListener(liveActivity: LiveActivity2) :
        AliyunVodPlayerView.OnQualityUrlChangeListener {
        var weakReference: WeakReference<LiveActivity2> =
            WeakReference(liveActivity)

        override fun qualityUrlChange(quality: String) {
            val detailBean = weakReference.get()?.mCurrentLiveDetailBean ?: return
            // Shows the loading overlay again for the new stream unless on 4G, matching the rule
            // in initData.
            if (!NetWatchdog.is4GConnected(weakReference.get()!!.applicationContext)) {
                weakReference.get()!!.prepare_loading.visibility = View.VISIBLE
            }
            if (quality == "LD") {
                weakReference.get()!!
                    .play(detailBean.data.streamUrl.m3u8_lld)
            } else if (quality == "SD") {
                weakReference.get()!!
                    .play(detailBean.data.streamUrl.m3u8_lsd)
            } else if (quality == "HD") {
                weakReference.get()!!
                    .play(detailBean.data.streamUrl.m3u8_lhd)
            }
            weakReference.get()!!.video_view.setCustomQuality(quality)
        }
    }

    /**
     * Does nothing until a detail is loaded. It stops playback, resets the cover for status 1 and
     * shows the password frame. The previous watcher is removed before a new one is added, so
     * repeated calls from getLiveDetailSuccess and onPlayStateSwitch never stack listeners.
     */
    private fun showPasswordFrame() {
        if (mCurrentLiveDetailBean == null) {
            return
        }
        video_view.pause()
        video_view.onStop()
        if (mCurrentLiveDetailBean!!.data.liveEntity.liveStatus == 1) {
            video_view.setCoverResourceWithoutPlay(
                R.drawable.ic_live_player_cover
            )
        }
        password_frame.visibility = View.VISIBLE
        et_pwd.removeTextChangedListener(mPwdWatcher)
        mPwdWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Acts only when the field holds exactly 4 characters. For example, typing a fourth
            // digit that matches livePassword plays playUrl for status 3 or 4, or m3u8_lhd for
            // status 1. The field is cleared after every 4-character try, and that clearing fires
            // this method again with length 0, which is ignored.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val liveEntity = mCurrentLiveDetailBean!!.data.liveEntity
                if (et_pwd.text.length == 4) {
                    if (et_pwd.text.toString() == mCurrentLiveDetailBean!!.data.liveEntity.livePassword) {
                        if (liveEntity.liveStatus == 3) {
                            val playUrl = mCurrentLiveDetailBean!!.data.streamUrl.playUrl
                            if (!TextUtils.isEmpty(playUrl)) {
                                play(playUrl)
                            } else {
                                ToastUtils.showShort("正在转码中，请稍后重试")
                            }
                        } else if (liveEntity.liveStatus == 4) {
                            hideInput()
                            val playUrl = mCurrentLiveDetailBean!!.data.streamUrl.playUrl
                            if (!TextUtils.isEmpty(playUrl)) {
                                play(playUrl)
                            } else {
                                ToastUtils.showShort("正在转码中，请稍后重试")
                            }
                        } else if (liveEntity.liveStatus == 1) {
                            play(mCurrentLiveDetailBean!!.data.streamUrl.m3u8_lhd)
                        }
                        // Reached on every correct password, even when status is another value or
                        // playUrl is empty and only a toast was shown.
                        password_frame!!.visibility = View.GONE
                        EmoticonsKeyboardUtils.closeSoftKeyboard(et_pwd)
                    } else {
                        ToastUtils.showShort("密码错误")
                    }
                    et_pwd.setText("")
                }
            }
        }
        et_pwd.addTextChangedListener(mPwdWatcher)
    }

    /**
     * Hides the soft keyboard that belongs to et_pwd's window.
     */
    fun hideInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et_pwd.windowToken, 0)
        imm.hideSoftInputFromWindow(et_pwd.windowToken, 0)
    }

    /**
     * mHandler runs the delayed retries. mCurrentLiveDetailBean is set only by
     * getLiveDetailSuccess. hasPlay is set by play() and is not reset anywhere in this class, so
     * getLiveDetailSuccess auto-plays at most once.
     */
    private var mHandler: Handler? = null
    private var mCurrentLiveDetailBean: CourseDetailResult? = null
    private var mPwdWatcher: TextWatcher? = null
    private var hasPlay = false

    /**
     * 显示密码输入框
     */
    private fun showPwdDialog() {
        // Does nothing until a detail is loaded. After the correct password, status 3 plays
        // playUrl and every other status plays m3u8_lhd, with no empty-URL check.
        mCurrentLiveDetailBean?.let {
            val dialog = LivePwdDialog(this, it.data.liveEntity.livePassword,
                R.style.MyDialog)
            dialog.setPwdSuccessListener {
                if (it.data.liveEntity.liveStatus == 3) {
                    play(it.data.streamUrl.playUrl)
                } else {
                    play(it.data.streamUrl.m3u8_lhd)
                }
            }
            dialog.show()
        }
    }

    /**
     * mLiveStatus comes from the intent and drives the layout, sharing and updateCourseDetail. It
     * is separate from the liveStatus carried inside loaded beans.
     */
    var mLiveStatus = 0
    var mLiveId: Int = 0
    /**
     * When it is not 0, status 5 plays this course instead of the first entry of the series list.
     */
    private var liveNewId: Int = 0
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private var mTimetableFragment: TimetableFragment? = null
    private var mCommonViewPagerAdapter: CommonViewPagerAdapter? = null
    /**
     * Set by updateCourseDetail and onPlayCourseDetail. Editing, link copying, the edit result,
     * progress reports and the speed menu all read it.
     */
    private var mCurrentLiveBean: LiveBean? = null
    private var mSharePop: SharePopupWindow? = null

    /**
     * Editing requires a loaded bean. The edit screen's result returns with CODE_EDIT_LIVE.
     */
    @OnClick(R.id.iv_back, R.id.iv_shared_btn, R.id.edit_course_img)
    fun onClickView(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_shared_btn -> {
                goShowShare()
            }
            R.id.edit_course_img -> {
                if (mCurrentLiveBean == null) {
                    ToastUtils.showShort("获取视频信息失败")
                    return
                }
                startActivityForResult(LiveCourseEditActivity.getCallingIntent(this,
                    mCurrentLiveBean!!), CODE_EDIT_LIVE)
            }
        }
    }

    /**
     * Uses the share fields from initShareInfo. Before any detail arrives they are still null and
     * are passed on as they are.
     */
    fun goShowShare() {
        mSharePop?.showShare(view_pager, mShareTitle, mShareContent,
            R.drawable.ic_share_img_default, mShareLink)
    }

    /**
     * Reloads the edited course by its own id. mCurrentLiveBean is non-null here because
     * onClickView launches the edit screen only after checking it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_EDIT_LIVE && resultCode == Activity.RESULT_OK) {
            mPresenter?.getCourseDetail(mCurrentLiveBean!!.id)
        }
    }

    /**
     * Sets hasPlay so later detail reloads in getLiveDetailSuccess do not restart playback. Forced
     * quality is on for every status except 1.
     */
    private fun play(url: String) {
        hasPlay = true
        val localSource = AliyunLocalSource.AliyunLocalSourceBuilder()
        localSource.setSource(url)
        val aliyunLocalSource = localSource.build()
        video_view.setFoceQuality(mLiveStatus != 1)
        video_view.setLocalSource(aliyunLocalSource)
    }

    /**
     * A series subscription or order update reloads the detail, which in turn can restart playback
     * through updateCourseDetail.
     */
    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>) {
        super.handleEventOnMainThread(busEvent)
        if (busEvent.code == EventBusEvent.CODE_SERIES_SUBS) {
            mPresenter?.getCourseDetail(mLiveId)
        } else if (busEvent.code == EventBusEvent.CODE_UPDATE_ORDER) {
            mPresenter?.getCourseDetail(mLiveId)
        }
    }

    /**
     * Reapplies the layout on resume because the orientation may have changed while the activity
     * was stopped.
     */
    override fun onResume() {
        super.onResume()
        updatePlayerViewMode()
        video_view.onResume()
    }

    override fun onStop() {
        super.onStop()
        video_view.onStop()
    }

    /**
     * The player is released and queued retries are removed before super.onDestroy, so no delayed
     * reload runs against a destroyed activity.
     */
    override fun onDestroy() {
        video_view.onDestroy()
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * Portrait shows the tabs and back button. The share button appears only for status 4 or 5.
     * The video height is three quarters of the screen width, so a 1080 px wide screen gives 810
     * px. Top padding equals the status bar height, because the bar is transparent. Landscape
     * fills the screen and hides everything else. Other orientation values change nothing.
     */
    private fun updatePlayerViewMode() {
        when(resources.configuration.orientation)   {
            Configuration.ORIENTATION_PORTRAIT -> {
                iv_back.visibility = View.VISIBLE
                iv_shared_btn.visibility = if(mLiveStatus == 5 || mLiveStatus == 4) View.VISIBLE else View.GONE
                tab_layout.visibility = View.VISIBLE
                view_pager.visibility = View.VISIBLE
                val lp = video_view?.layoutParams as ConstraintLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                val point = Point()
                window.windowManager.defaultDisplay.getSize(point)
                val statusBarHeight = BarUtils.getStatusBarHeight()
                lp.height = point.x * 3 / 4
                video_view.layoutParams = lp
                video_view.setPadding(0,statusBarHeight,0,resources.getDimension(R.dimen.dp_40).toInt())
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                val lp = video_view?.layoutParams as ConstraintLayout.LayoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                video_view.layoutParams = lp
                video_view.setPadding(0,0,0,0)
                tab_layout.visibility = View.GONE
                view_pager.visibility = View.GONE
                iv_back.visibility = View.GONE
                iv_shared_btn.visibility = View.GONE
            }
        }
    }

    /**
     * A reply with code 601 is ignored entirely. Otherwise the detail and share info are always
     * refreshed, but playback starts only if nothing has played yet. liveType 1 sends the user to
     * the password frame first. Branching uses the bean's own liveStatus, not mLiveStatus.
     */
    override fun getLiveDetailSuccess(detailBean: CourseDetailResult) {
        if (detailBean.code == 601) {
            return
        }
        mCurrentLiveDetailBean = detailBean
        video_view.setViewLiveBean(detailBean)
        initShareInfo(detailBean)
        if (hasPlay) {
            return
        }
        if (detailBean.data.liveEntity.liveType == 1) {
            showPasswordFrame()
            return
        }
        if (detailBean.data.liveEntity.liveStatus == 3) {
            play(mCurrentLiveDetailBean!!.data.streamUrl.playUrl)
        } else if (detailBean.data.liveEntity.liveStatus == 4) {
            val playUrl = mCurrentLiveDetailBean!!.data.streamUrl.playUrl
            if (!TextUtils.isEmpty(playUrl)) {
                play(playUrl)
            } else {
                ToastUtils.showShort("正在转码中，请稍后重试")
            }
        } else if (detailBean.data.liveEntity.liveStatus == 2) {
            ToastUtils.showShort("正在生成回放")
        } else if (detailBean.data.liveEntity.liveStatus == 1) {
            play(detailBean.data.streamUrl.m3u8_lhd)
        } else {
            prepare_loading!!.visibility = View.GONE
            video_view!!.hideCoverView()
        }
    }

    /**
     * Schedules one new request 20 * 1000 = 20000 ms later. Each failure schedules one more
     * attempt.
     */
    override fun getLiveDetailFailed() {
        mHandler?.postDelayed({
            mPresenter?.getLiveDetailById(mLiveId)
        }, 20 * 1000.toLong())
    }

    private var mShareTitle: String? = null
    private var mShareContent: String? = null
    private var mShareImageUrl: String? = null
    private var mShareLink: String? = null

    /**
     * The title prefix depends on mLiveStatus: 5 and above, then 4, then everything else. For
     * example, status 4 with title T gives "【录播】T", and the content is the resource string
     * formatted with T. When shopInfo exists, the link is h5Url followed by "&shopId=" and the
     * shop id, so X with shop 3 becomes "X&shopId=3".
     */
    private fun initShareInfo(bean: CourseDetailResult) {
        val str: String
        when {
            mLiveStatus >= 5 -> {
                mShareTitle = "【系列课】${bean.data.liveEntity.liveTitle}"
                str = StringUtils.getString(R.string.share_content_default_vod)
            }
            mLiveStatus >= 4 -> {
                mShareTitle = "【录播】${bean.data.liveEntity.liveTitle}"
                str = StringUtils.getString(R.string.share_content_default_vod)
            }
            else -> {
                mShareTitle = "【直播】${bean.data.liveEntity.liveTitle}"
                str = StringUtils.getString(R.string.share_content_default)
            }
        }
        mShareContent = String.format(str, bean.data.liveEntity.liveTitle)
        mShareImageUrl = bean.data.liveEntity.liveImg
        mShareLink = if (bean.data.shopInfo != null) {
            "${bean.data.liveEntity.h5Url}&shopId=${bean.data.shopInfo.shopId}"
        } else {
            bean.data.liveEntity.h5Url
        }
    }

    /**
     * A reply with code 601 is ignored. Otherwise other screens are notified through EventBus, and
     * playback is chosen by the intent's mLiveStatus. Unlike getLiveDetailSuccess, this does not
     * check hasPlay, so every reload from events, edits or retries replays statuses 1, 3 and 4.
     * Status 2 only shows a toast, and status 0 or above 5 plays nothing.
     */
    override fun updateCourseDetail(bean: CourseDetailResult) {
        if (bean.code == 601) {
            return
        }
        this.mCurrentLiveBean = bean.data.liveEntity
        video_view.setViewLiveBean(bean)
        EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_UPDATE_LIVE_DETAIL, bean))
        initShareInfo(bean)

        if (mLiveStatus == 3) {
            play(bean.data.streamUrl.playUrl)
        } else if (mLiveStatus == 4) {
            val playUrl = bean.data.streamUrl.playUrl
            if (!TextUtils.isEmpty(playUrl)) {
                play(playUrl)
            } else {
                ToastUtils.showShort("正在转码中，请稍后重试")
            }
        } else if (mLiveStatus == 2) {
            ToastUtils.showShort("正在生成回放")
        } else if (mLiveStatus == 1) {
            play(bean.data.streamUrl.m3u8_lhd)
        } else {
            // Only status 5 fills the timetable and asks the presenter to load a course for
            // playback, either liveNewId or the first list entry.
            if (mLiveStatus == 5) {
                mTimetableFragment?.setTimetablesData(bean.data, mCurrentLiveBean?.liveStatus!!)
                if (liveNewId != 0) {
                    mPresenter?.playCourseDetail(liveNewId)
                } else {
                    // currentPosition is 0 until the user picks another timetable entry, so a
                    // later reload does not jump back to the first course.
                    if (bean.data.liveList != null && bean.data.liveList.isNotEmpty() && currentPosition == 0) {
                        mPresenter?.playCourseDetail(bean.data.liveList[0].id)
                    }
                }
            }
        }
    }

    /**
     * Branches on the selected course's own liveStatus and makes it the current bean, so progress
     * reports and the speed menu refer to it. Status 0 or 5 and above plays nothing.
     */
    override fun onPlayCourseDetail(bean: CourseDetailResult) {
        this.mCurrentLiveBean = bean.data.liveEntity
        video_view.setViewLiveBean(bean)
        if (mCurrentLiveBean?.liveStatus == 3) {
            play(bean.data.streamUrl.playUrl)
        } else if (mCurrentLiveBean?.liveStatus == 4) {
            val playUrl = bean.data.streamUrl.playUrl
            if (!TextUtils.isEmpty(playUrl)) {
                play(playUrl)
            } else {
                ToastUtils.showShort("正在转码中，请稍后重试")
            }
        } else if (mCurrentLiveBean?.liveStatus == 2) {
            ToastUtils.showShort("正在生成回放")
        } else if (mCurrentLiveBean?.liveStatus == 1) {
            play(bean.data.streamUrl.m3u8_lhd)
        }
    }

    override fun updateCourseStatusDetail(bean: CourseDetailResult) {

    }

    /**
     * Same 20-second retry as getLiveDetailFailed, but this one reloads the course detail for
     * mLiveId.
     */
    override fun updateCourseDetailFailed() {
        mHandler?.postDelayed({
            mPresenter?.getCourseDetail(mLiveId)
        }, 20 * 1000.toLong())
    }

    private var currentPosition = 0

    /**
     * Stops current playback before loading a new course. Only entries with status 4 or lower are
     * requested, but the position is recorded in every case.
     */
    fun onClickTimetablesVod(status: Int, vodId: Int, position: Int) {
        video_view.onStop()
        if (status <= 4) {
            mPresenter?.playCourseDetail(vodId)
        }
        currentPosition = position
    }

    /**
     * Asks the player view to show its pay view.
     */
    fun onClickTimetablesUnPay() {
        video_view!!.showPayView()
    }

    /**
     * Plays the given URL directly, which also sets hasPlay.
     */
    fun onClickTimetablesThirdAndOff(liveUrl: String) {
        play(liveUrl)
    }

    private var showMoreDialog: AlivcShowMoreDialog? = null

    /**
     * Intent keys for starting this screen. CODE_EDIT_LIVE is the request code matched in
     * onActivityResult.
     */
    companion object {
        const val KEY_LIVE_DATA = "key_live_data"
        const val KEY_LIVE_ID = "key_live_id"
        const val KEY_LIVE_STATUS = "key_live_status"
        const val KEY_LIVE_NAME = "key_live_name"
        const val KEY_LIVE_TYPE = "key_live_type"
        const val KEY_NEW_ID = "key_new_id"
        const val CODE_EDIT_LIVE = 1
    }

    private fun onPrepared() {
        video_view!!.start()
    }

    private fun onCompletion() {
        ToastUtils.showShort("播放完成")
    }

    private fun onFirstFrameStart() {
        prepare_loading!!.visibility = View.GONE
    }

    /**
     * Connectivity changes are broadcast on EventBus so other subscribers can react. A reconnect
     * is posted only when isReconnect is true.
     */
    private fun onNetUnConnected() {
        // 网络断开事件
        EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_NET_UNCONNECTED, null))
    }

    private fun onReNetConnected(isReconnect: Boolean) {
        if (isReconnect) {
            // 网络重连事件
            EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_NET_RECONNETED, null))
        }
    }

    /**
     * Passes playback progress to the timetable together with the current bean. Nothing happens
     * when the status is below 5, because the fragment is then null.
     */
    private fun updateProgress(cur: Int, duration: Int) {
        mTimetableFragment?.updatePlayProgress(mCurrentLiveBean, cur, duration)
    }

    /**
     * 当前选中的倍速按钮 id
     */
    private var mCheckedId = 0

    /**
     * Builds a new dialog each time, seeded with the player's current speed, volume and
     * brightness. The speed selector is hidden when the current bean has status 1. The remembered
     * speed button is shown in blue, falling back to normal speed when mCheckedId is still 0.
     */
    private fun showMore(activity: LiveActivity2) {
        showMoreDialog = AlivcShowMoreDialog(activity)
        val view = ShowMoreView(activity, AliyunShowMoreValue().apply {
            setSpeed(video_view!!.currentSpeed)
            setVolume(video_view!!.currentVolume)
            setScreenBrightness(video_view!!.currentScreenBrigtness)
        })
        if (mCurrentLiveBean?.liveStatus == 1) {
            view.hideSpreedView()
        }
        if (mCheckedId == 0) {
            mCheckedId = R.id.rb_speed_normal
        }
        // The cast holds because mCheckedId only ever holds rb_speed_normal or an id from the
        // speed listener below.
        val radioButton = view.findViewById<View>(mCheckedId) as RadioButton
        radioButton.setTextColor(ContextCompat.getColor(this, R.color.blue))
        showMoreDialog!!.setContentView(view)
        showMoreDialog!!.show()
        // Positions 0, 1 and 2 share to Wechat, Wechat Moments and Sina Weibo. Any other position
        // passes a null platform and null params to doShare.
        view.setOnShareButtonClickListener { position ->
            var platform: Platform? = null
            var shareParams: Platform.ShareParams? = null
            when (position) {
                0 -> {
                    platform = ShareSDK.getPlatform(Wechat.NAME)
                    shareParams = Platform.ShareParams()
                }
                1 -> {
                    platform = ShareSDK.getPlatform(WechatMoments.NAME)
                    shareParams = Platform.ShareParams()
                }
                2 -> {
                    platform = ShareSDK.getPlatform(SinaWeibo.NAME)
                    shareParams = Platform.ShareParams()
                }
            }
            CommonUtil.doShare(shareParams,
                platform,
                mShareTitle,
                mShareContent,
                ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(this,
                    R.drawable.ic_share_img_default)),
                mShareLink)
        }
        // The checked id is stored so the next opening of the menu highlights the same speed. An
        // id not listed here changes nothing on the player.
        view.setOnSpeedCheckedChangedListener { _, checkedId ->
            mCheckedId = checkedId
            when (checkedId) {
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
        // Seek bar progress is written straight to the player's brightness, and below to its
        // volume, with no scaling.
        view.setOnLightSeekChangeListener(object : ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                video_view.currentScreenBrigtness = progress
            }

            override fun onStop(seekBar: SeekBar) {}
        })
        view.setOnVoiceSeekChangeListener(object : ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                video_view.currentVolume = progress
            }

            override fun onStop(seekBar: SeekBar) {}
        })
    }

    /**
     * Pressing play while the player is Idle re-shows the password frame, but only for a loaded
     * detail with liveType 1. Every other state is ignored.
     */
    private fun onPlayStateSwitch(playerState: IAliyunVodPlayer.PlayerState) {
        if (playerState == IAliyunVodPlayer.PlayerState.Idle) {
            if (mCurrentLiveDetailBean != null) {
                if (mCurrentLiveDetailBean!!.data.liveEntity.liveType == 1) {
                    showPasswordFrame()
                }
            }
        }
    }
}
