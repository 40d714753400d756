/*
 * Shows a course's chapter or lesson list inside LiveActivity or LiveActivity2 and turns taps into
 * playback, purchase or lesson-switch calls on that host. Course data arrives through an EventBus
 * update or the public setter. Either path stores it in timetablesData, picks courseStatus and
 * fills TimetablesAdapter. Every later click, reset and progress update reads the list that
 * courseStatus selects and casts its items to match. The host reports playback through
 * updatePlayProgress, which writes a percentage into the row at the adapter's currentPosition, set
 * by the last click. With the bottom bar shown, rows also get swipe actions to edit a lesson or
 * delete it on the server.
 */
package com.galdarix.rendanheyi.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.ali.aliutil.ScreenUtils
import com.galdarix.rendanheyi.api.ApiService
import com.galdarix.rendanheyi.base.BaseFragment
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.retrofit.RetrofitManager
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber
import com.galdarix.rendanheyi.view.activity.CourseSortActivity
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.LiveActivity2
import com.galdarix.rendanheyi.view.activity.SeriesEditActivity
import com.galdarix.rendanheyi.view.activity.VideoCourseEditActivity
import com.galdarix.rendanheyi.view.adapter.TimetablesAdapter
import com.galdarix.rendanheyi.view.widget.SharePopupWindow
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_timetables.*
import org.greenrobot.eventbus.EventBus

/**
 * Shows a course's chapter or live list. Data arrives by CODE_UPDATE_COURSE_DETAIL or the public
 * setTimetablesData. courseStatus decides how adapter items are cast: 6 means third-party
 * chapters, 7 means course chapters, and any other value means the live list.
 */
class TimetableFragment : BaseFragment<IPresenter>() {
    /**
     * Last course payload received; null until the first update, and every reader except the
     * clipboard copy, playData and the private setter checks for that.
     */
    private var timetablesData: CourseDetailResult.DataBean? = null
    /**
     * Created in initData, so any setter or progress call arriving before initData would hit an
     * uninitialised property.
     */
    private lateinit var adapter: TimetablesAdapter

    private var mSharePop: SharePopupWindow? = null
    private var mShareTitle: String? = null
    private var mShareContent: String? = null

    /**
     * Starts at -1, which the when-branches treat like any non-6/7 value: the live list of
     * LiveListBean items.
     */
    private var courseStatus = -1


    /**
     * Sets bottom-bar visibility, builds the swipe menu, adapter, empty view and share popup, then
     * picks share texts from whatever data is already stored.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val isShowBottomBar = arguments?.getBoolean(EXTRA_IS_SHOW_BOTTOM_BAR)
        val fromCreate = arguments?.getBoolean(FROM_CREATE)


        // Hidden only when the bottom-bar flag is false and fromCreate is false; a true flag, or
        // no arguments at all (null), leaves the bar visible. When the flag is false the arguments
        // exist, so getBoolean gives fromCreate a non-null value.
        if (isShowBottomBar == false) {
            if (fromCreate!!) {
                bottom_bar.visibility = View.VISIBLE
            } else {
                bottom_bar.visibility = View.GONE
            }
        } else {
            bottom_bar.visibility = View.VISIBLE
        }


        val layoutManager = LinearLayoutManager(activity)
        // Caches the synthetic view lookup in a local so later lines and the listener closure
        // reuse one reference.
        val rv_course_list = rv_course_list
        rv_course_list.layoutManager = layoutManager

        // Swipe actions exist only when the bottom-bar flag is exactly true; a false or missing
        // flag leaves rows without a menu.
        if (isShowBottomBar == true) {
            // 创建菜单：
            val mSwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
                val deleteItem = SwipeMenuItem(activity) // 各种文字和图标属性设置。
                    .setBackground(R.drawable.timetables_swipe_delete_bg)
                    .setTextColor(Color.WHITE).setTextSize(14)
                    .setWidth(SizeUtils.dp2px(50f))
                    .setHeight((ScreenUtils.getHeight(mContext) * 0.091f).toInt())
                    .setText("删除")
                // Both buttons are 50dp wide and 9.1% of the screen height tall, for example 2000
                // px gives 182 px.
                val editItem = SwipeMenuItem(activity) // 各种文字和图标属性设置。
                    .setBackground(R.drawable.timetables_swip_edit_bg)
                    .setTextColor(Color.WHITE).setTextSize(14)
                    .setWidth(SizeUtils.dp2px(50f))
                    .setHeight((ScreenUtils.getHeight(mContext) * 0.091f).toInt())
                    .setText("编辑")
                // Edit is added before delete, which is what makes menu position 0 mean edit in
                // the click listener below.
                swipeRightMenu.addMenuItem(editItem) // 在Item右侧添加一个菜单。
                swipeRightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
            }


            val rvCourseList = rv_course_list
            rvCourseList.setSwipeMenuCreator(mSwipeMenuCreator)

            // 菜单位置 0 为编辑，其余为删除
            val mMenuItemClickListener =
                SwipeMenuItemClickListener { menuBridge: SwipeMenuBridge ->
                    menuBridge.closeMenu()
                    if (menuBridge.position == 0) {
                        // Always casts to LiveListBean, so this menu assumes the live-list mode
                        // and not the chapter modes 6 or 7.
                        val bean =
                            adapter.data[menuBridge.adapterPosition] as CourseDetailResult.DataBean.LiveListBean
                        startActivity(
                            VideoCourseEditActivity.getCallingIntent(
                                rvCourseList!!.context,
                                bean
                            )
                        )
                    } else {
                        val liveId =
                            (adapter.data[menuBridge.adapterPosition] as CourseDetailResult.DataBean.LiveListBean).id
                        // Passes the adapter position so the row can be removed locally once the
                        // server confirms the delete.
                        deleteLiveCourse(liveId, menuBridge.adapterPosition)
                    }
                }
            rvCourseList.setSwipeMenuItemClickListener(mMenuItemClickListener)
        } // 一些配置属性。


        rv_course_list.setHasFixedSize(true)
        adapter = TimetablesAdapter()
        // The click listener is the val declared further down; it already exists when initData
        // runs because property initialisers run at construction.
        adapter!!.onItemClickListener = listener
        val emptyView =
            LayoutInflater.from(activity).inflate(R.layout.layout_timetables_empty, null, false)
        // Shown by the adapter whenever its data list is empty.
        adapter!!.emptyView = emptyView
        rv_course_list.adapter = adapter


        mSharePop = SharePopupWindow(requireContext(), R.layout.layout_share_pop_white, false)

        mSharePop!!.setClipboardListener(object : SharePopupWindow.ClipboardListener {
            // Copies liveEntity.h5Url as plain text under the label "h5"; without stored data it
            // only shows a toast.
            override fun doCopyLinkToClipboard() {
                if (timetablesData == null) {
                    ToastUtils.showShort("直播数据获取失败，请稍后再试")
                    return
                }
                val cmb =
                    activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                cmb!!.primaryClip =
                    ClipData.newPlainText("h5", timetablesData!!.liveEntity.h5Url)
                ToastUtils.showShort("已复制到剪切板")
            }

            // Stream copying is a no-op in this fragment.
            override fun doCopyStreamToClipboard() {}
        })

        // With no stored data the status defaults to 0 and the title is null, so the else branch
        // produces the series-course texts.
        val liveStatus = timetablesData?.liveEntity?.liveStatus ?: 0
        val liveTitle = timetablesData?.liveEntity?.liveTitle
        // Status 1 uses the live template, while 3, 4 and all others use the VOD template; only
        // the title prefix differs among them.
        when (liveStatus) {
            1 -> {
                mShareTitle = "【直播】$liveTitle"
                mShareContent =
                    String.format(StringUtils.getString(R.string.share_content_default), liveTitle)
            }
            3 -> {
                mShareTitle = "【回放】$liveTitle"
                mShareContent = String.format(
                    StringUtils.getString(R.string.share_content_default_vod),
                    liveTitle
                )
            }
            4 -> {
                mShareTitle = "【录播】$liveTitle"
                mShareContent = String.format(
                    StringUtils.getString(R.string.share_content_default_vod),
                    liveTitle
                )
            }
            else -> {
                mShareTitle = "【系列课】$liveTitle"
                mShareContent = String.format(
                    StringUtils.getString(R.string.share_content_default_vod),
                    liveTitle
                )
            }
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_timetables, container, false)


    /**
     * Forwards course-detail updates from the bus into the private setter, which infers
     * courseStatus from the payload.
     */
    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>?) {
        super.handleEventOnMainThread(busEvent)
        // The event is expected to carry a CourseDetailResult.DataBean; any other payload fails
        // the cast.
        if (busEvent?.code == EventBusEvent.CODE_UPDATE_COURSE_DETAIL) {
            val data: CourseDetailResult.DataBean = busEvent.data as CourseDetailResult.DataBean
            setTimetablesData(data)
        }
    }


    /**
     * Infers the mode from which sections are present. The checks run in order and the last
     * non-null one wins, so liveList overrides courseInfo, which overrides thirdPartResourceInfo.
     * If all three are null, courseStatus and the adapter keep their previous state.
     */
    private fun setTimetablesData(data: CourseDetailResult.DataBean) {
        timetablesData = data
        // Free only when discountPrice is exactly 0f; any other price, even a tiny one, counts as
        // paid.
        adapter.isCourseFree = timetablesData!!.liveEntity.discountPrice == 0f
        adapter!!.isBrought = timetablesData!!.liveEntity.isBrought

        var bean = data.thirdPartResourceInfo
        if (bean != null) {
            courseStatus = 6
            adapter!!.setDataNotify(bean.chaptersList)
        }

        val courseInfo = data.courseInfo
        if (courseInfo != null) {
            courseStatus = 7
            adapter!!.setDataNotify(courseInfo.chaptersList)
        }
        val liveList = data.liveList
        if (liveList != null) {
            courseStatus = -1
            adapter.setDataNotify(liveList)
        }
    }

    /**
     * Public path where the caller chooses the mode. Status 6 requires a non-null
     * thirdPartResourceInfo and 7 a non-null courseInfo, because their chapter lists are read
     * without null checks.
     */
    fun setTimetablesData(
        data: CourseDetailResult.DataBean,
        status: Int
    ) {
        this.timetablesData = data
        courseStatus = status
        adapter.isCourseFree = data.liveEntity.discountPrice == 0f
        adapter!!.isBrought = data.liveEntity.isBrought

        when (status) {
            6 -> {
                adapter.setDataNotify(data.thirdPartResourceInfo.chaptersList)
            }
            7 -> {
                adapter.setDataNotify(data.courseInfo.chaptersList)
            }
            else -> {
                adapter.setDataNotify(data.liveList)
            }
        }
    }

    /**
     * Butter Knife routes these four view ids to onViewClicked.
     */
    @OnClick(
        R.id.tv_course_shared,
        R.id.tv_course_sort,
        R.id.bt_edit_series,
        R.id.bt_add_course
    )
    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.tv_course_shared -> {
                // Any host that is not LiveActivity is cast to LiveActivity2, so another host
                // class would fail the cast.
                if (activity is LiveActivity) {
                    (activity as LiveActivity?)!!.goShowShare()
                } else {
                    (activity as LiveActivity2?)!!.goShowShare()
                }
            }
            R.id.tv_course_sort -> {
                if (timetablesData == null) {
                    ToastUtils.showShort("没有可编辑的课程")
                    return
                }
                // Copies the live list into a fresh ArrayList for the sort screen; a null list
                // sends an empty one.
                val params: ArrayList<CourseDetailResult.DataBean.LiveListBean> = ArrayList()
                timetablesData!!.liveList?.let { params.addAll(it) }
                startActivity(
                    CourseSortActivity.getCallingIntent(
                        requireContext(),params
                    )
                )
            }
            R.id.bt_edit_series -> {
                // Both branches below stop silently when the fragment is detached and has no
                // activity.
                val context = activity ?: return
                // Passes liveEntity, which may be null if no course data has arrived yet.
                startActivity(
                    SeriesEditActivity.getCallingIntent(
                        context,
                        timetablesData?.liveEntity
                    )
                )
            }

            R.id.bt_add_course -> {
                val context = activity ?: return
                // Closes the hosting activity first, then posts CODE_SWITCH_CREATE for other
                // subscribers.
                context.finish()
                EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_SWITCH_CREATE, ""))
            }
        }
    }

    /**
     * Handles row taps and the programmatic re-selection after a delete. It clears all progress,
     * records the index and dispatches by courseStatus. The modulo wraps a position past the end
     * back to 0: with 3 rows, deleting row 2 leaves 2 rows, so position 2 maps to index 0. With an
     * empty list it asks the host to move to position + 1 of its current lesson.
     */
    var listener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        clearPlayState()
        this.adapter.currentPosition = position
        if (this.adapter.data.size > 0) {
            val index = position % this.adapter.data.size
            this.adapter.currentPosition = index
            // Third-party chapters carry no free-trial flag or duration here, so they are passed
            // as not free with duration 0.
            if (courseStatus == 6) {
                val bean =
                    this.adapter.data[position % this.adapter.data.size] as CourseDetailResult.DataBean.ThirdPartResourceInfoBean.ChaptersListBean
                val playUrl = bean.liveUrl
                playData(playUrl, false, 0)
            } else if (courseStatus == 7) {
                val bean =
                    this.adapter.data[position % this.adapter.data.size] as CourseDetailResult.DataBean.CourseInfoBean.ChaptersListBean
                val playUrl = bean.streamUrlX.playUrl
                playData(playUrl, bean.isFree, bean.duration)
            } else {
                val bean =
                    this.adapter.data[position % this.adapter.data.size] as CourseDetailResult.DataBean.LiveListBean
                val id = bean.id
                // Live-list items are not played locally; the host receives the item's status, id
                // and index and decides what to do.
                if (activity is LiveActivity) {
                    (activity as LiveActivity).onClickTimetablesVod(
                        bean.liveStatus,
                        id,
                        index
                    )
                } else if (activity is LiveActivity2) {
                    (activity as LiveActivity2).onClickTimetablesVod(
                        bean.liveStatus,
                        id,
                        index
                    )
                }
            }
        } else if (activity is LiveActivity) {
            val id = (activity as LiveActivity).mLiveId
            val status = (activity as LiveActivity).mLiveStatus
            (activity as LiveActivity).onClickTimetablesVod(status, id, position + 1)
        } else if (activity is LiveActivity2) {
            val id = (activity as LiveActivity2).mLiveId
            val status = (activity as LiveActivity2).mLiveStatus
            (activity as LiveActivity2).onClickTimetablesVod(status, id, position + 1)
        }
    }

    /**
     * Decides access before handing a URL to the host. A bought course or one with discountPrice
     * 0f plays in full (trial flag false, duration 0). A paid, unbought course plays only
     * free-trial chapters, with the trial flag and duration. Anything else calls the host's unpaid
     * handler. LiveActivity2 only takes the URL.
     */
    private fun playData(playUrl: String, isFree: Boolean, duration: Int) {
        val liveEntity = timetablesData!!.liveEntity
        if (!liveEntity.isBrought) {
            // 不是免费课程
            if (liveEntity.discountPrice != 0f) {
                if (isFree) {
                    if (activity is LiveActivity) {
                        (activity as LiveActivity).onClickTimetablesThirdAndOff(true, playUrl, duration)
                    } else if (activity is LiveActivity2) {
                        (activity as LiveActivity2).onClickTimetablesThirdAndOff(playUrl)
                    }
                    return
                }
                // 不是试听
                if (activity is LiveActivity) {
                    (activity as LiveActivity).onClickTimetablesUnPay()
                } else if (activity is LiveActivity2) {
                    (activity as LiveActivity2).onClickTimetablesUnPay()
                }
                return
            }
        }

        if (activity is LiveActivity) {
            (activity as LiveActivity).onClickTimetablesThirdAndOff(false, playUrl, 0)
        } else if (activity is LiveActivity2) {
            (activity as LiveActivity2).onClickTimetablesThirdAndOff(playUrl)
        }
    }

    /**
     * Resets playProgress to 0 on every item of the current mode's list and refreshes the whole
     * adapter, so only the newly tapped row shows progress afterwards.
     */
    private fun clearPlayState() {
        val bean = timetablesData
        val beanList = when (courseStatus) {
            6 -> {
                bean?.thirdPartResourceInfo?.chaptersList
            }
            7 -> {
                bean?.courseInfo?.chaptersList
            }
            else -> {
                bean?.liveList
            }
        }


        beanList?.apply {
            val size: Int = beanList.size
            if (size > 0) {
                for (i in 0 until size) {
                    when (courseStatus) {
                        6 -> {
                            (beanList[i] as CourseDetailResult.DataBean.ThirdPartResourceInfoBean.ChaptersListBean).playProgress = 0
                        }
                        7 -> {
                            (beanList[i] as CourseDetailResult.DataBean.CourseInfoBean.ChaptersListBean).playProgress = 0
                        }
                        else -> {
                            (beanList[i] as CourseDetailResult.DataBean.LiveListBean).playProgress = 0
                        }
                    }

                }
            }
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the same list clearPlayState resets, chosen by courseStatus; null when there is no
     * data or that section is missing.
     */
    private fun getDataByStatus(): List<out MultiItemEntity?>? {
        val bean = timetablesData

        return when (courseStatus) {
            6 -> {
                bean?.thirdPartResourceInfo?.chaptersList
            }
            7 -> {
                bean?.courseInfo?.chaptersList
            }
            else -> {
                bean?.liveList
            }
        }
    }

    /**
     * Host entry point; targets the row the last click stored in currentPosition.
     */
    fun updatePlayProgress(curBean: LiveBean?, curPosition: Int, duration: Int) {
        updatePlayProgress(curBean, adapter!!.currentPosition, curPosition, duration)
    }

    private fun updatePlayProgress(
        curBean: LiveBean?,
        index: Int,
        curPosition: Int,
        duration: Int
    ) {
        // Returns without change when the list is null, empty, or the index falls outside
        // 0..size-1.
        val chaptersList: List<out MultiItemEntity?>? = getDataByStatus()
        if (chaptersList != null && chaptersList.isNotEmpty()) {
            if (index < 0 || index > chaptersList.size - 1) return
            when (courseStatus) {
                6 -> {
                    val item =
                        chaptersList[index] as CourseDetailResult.DataBean.ThirdPartResourceInfoBean.ChaptersListBean
                    // Fills a missing length (0) from duration / 1000, for example 120000 gives
                    // 120; an existing non-zero length is kept.
                    item.timelength = if (item.timelength == 0) duration / 1000 else item.timelength
                    // Percentage played plus 5: curPosition 30000 of duration 120000 gives 25 + 5
                    // = 30.
                    item.playProgress = (curPosition.toFloat() / duration * 100).toInt() + 5
                    // The payload 0 asks the adapter for a partial rebind of this row instead of a
                    // full bind.
                    adapter.notifyItemChanged(index, 0)
                }
                7 -> {
                    val item =
                        chaptersList[index] as CourseDetailResult.DataBean.CourseInfoBean.ChaptersListBean
                    item.timeSec = if (item.timeSec == 0) duration / 1000 else item.timeSec
                    item.playProgress = (curPosition.toFloat() / duration * 100).toInt() + 5
                    adapter.notifyItemChanged(index, 0)
                }
                else -> {
                    val item =
                        chaptersList[index] as CourseDetailResult.DataBean.LiveListBean
                    item?.apply {
                        playProgress = (curPosition.toFloat() / duration * 100).toInt() + 5
                        adapter.notifyItemChanged(index, 0)
                    }
                }
            }
        }
    }

    /**
     * Deletes on the io scheduler and handles the result on the main thread. On success the row is
     * removed and the listener is fired at the same position, which selects the row that slid into
     * it, or wraps to 0. Failures and exceptions leave the list unchanged.
     */
    private fun deleteLiveCourse(id: Int, position: Int) {
        deleteLiveCourse(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {

                override fun onSuccess(t: ResponseBean) {
                    adapter.remove(position)
                    // Passes a null view; the listener never reads its view argument.
                    listener.onItemClick(adapter, null, position)
                }

                override fun onException(t: Throwable) {}
                override fun onFailure(t: ResponseBean) {}
            })
    }

    /**
     * Builds the Retrofit delete request; nothing is sent until the caller subscribes.
     */
    private fun deleteLiveCourse(id: Int): Flowable<ResponseBean> {
        return RetrofitManager.getInstance().getRetrofitService(ApiService::class.java)
            .deleteLiveById(id)
    }

    companion object {
        private const val EXTRA_IS_SHOW_BOTTOM_BAR = "isShowBottomBar"
        private const val FROM_CREATE = "formCreate"

        @JvmStatic
        fun newInstance(showBottomBar: Boolean, fromCreate: Boolean): TimetableFragment {
            val fragment = TimetableFragment()
            val args = Bundle()
            args.putBoolean(EXTRA_IS_SHOW_BOTTOM_BAR, showBottomBar)
            args.putBoolean(FROM_CREATE, fromCreate)
            fragment.arguments = args
            return fragment
        }
    }
}
