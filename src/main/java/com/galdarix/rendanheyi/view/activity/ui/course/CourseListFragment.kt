/*
 * Shows a store's courses in a paged list that the user can filter by shelf status, refresh,
 * extend, put on or off the shelf, delete, share and reorder. initData reads the course type,
 * builds the presenter, wires the list and starts the first load. The presenter answers through
 * the View callbacks, which replace, append, update or remove adapter rows. The fields type and
 * shelfStatus go with every list request, so refresh, load-more and the sort popup all query with
 * the current filter. Search taps and the empty view's create button are passed on over EventBus.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyFragment
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.LiveVerticalActivity
import com.galdarix.rendanheyi.view.widget.SharePopupWindow
import com.galdarix.rendanheyi.view.widget.VIewTipDialog

import kotlinx.android.synthetic.main.fragment_store_course_list.*
import kotlinx.android.synthetic.main.layout_item_delete.view.*
import kotlinx.android.synthetic.main.layout_select_course_sort.view.*

import org.greenrobot.eventbus.EventBus

class CourseListFragment : LazyFragment<CourseListPresenter>(), IOnSortSuccess, SwipeRefreshLayout.OnRefreshListener, CourseListContract.View {

    /**
     * Course type read from the arguments under EXTRA_TYPE, or 0 when none was given. It is sent
     * with every list request.
     */
    private var type = 0
    /**
     * Shelf filter sent with each request: 0 is all, 1 is on shelf, 2 is off shelf, matching the
     * sort popup labels. Only the popup changes it.
     */
    private var shelfStatus = 0

    private var liveAdapter: StoreCourseLiveAdapter? = null
    /**
     * Replaced by a new popup each time a row's more icon is tapped.
     */
    private var deleteWindow: PopupWindow? = null
    /**
     * Built on the first sort tap and reused after that, so later taps only show or hide it.
     */
    private var popupWindow: PopupWindow? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_store_course_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.apply {
            type = getInt(EXTRA_TYPE)
        }

        // The presenter must exist before onRefresh below, because the mPresenter?. calls do
        // nothing while it is null.
        mPresenter = CourseListPresenter(StoreCourseModel(), this)

        tv_search.setOnClickListener {
            startSearchFragment()
        }
        image_search.setOnClickListener {
            startSearchFragment()
        }

        layout_sort.setOnClickListener {
            showChooseSortPop()
        }

        // The adapter is set up before the first load so the list callbacks have rows to fill.
        initCourseList()
        onRefresh()
    }

    private fun startSearchFragment() {
        EventBus.getDefault().post(EventBusEvent<String>(EventBusEvent.CODE_START_SEARCH_FRAGMENT, null))
    }

    companion object {
        private const val EXTRA_TYPE = "courseType"

        @JvmStatic
        fun newInstance(type: Int) = CourseListFragment().apply {
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            arguments = bundle
        }
    }

    override fun onRefresh() {
        // Loads with the current shelfStatus and type; the result arrives in onGetCourseList or
        // onGetCourseListFailed.
        mPresenter?.getStoreCourseList(shelfStatus, type, null)
    }

    private fun initCourseList() {
        refresh_layout.setOnRefreshListener(this)
        rv_course_list.layoutManager = LinearLayoutManager(requireContext())
        liveAdapter = StoreCourseLiveAdapter()
        liveAdapter?.apply {
            setEnableLoadMore(true)
            // Shown while the list has no rows. Its create button closes the host activity and
            // posts CODE_SWITCH_CREATE.
            setEmptyView(R.layout.layout_store_course_list_empty, rv_course_list)
            emptyView.findViewById<Button>(R.id.btn_create).setOnClickListener {
                (activity)?.finish()
                EventBus.getDefault().post(EventBusEvent<String>(EventBusEvent.CODE_SWITCH_CREATE, ""))
            }
        }

        // 长按排序
        liveAdapter?.setOnItemLongClickListener { _, _, _ ->
            startActivityForResult(CourseListSortActivity.getCallingIntent(
                requireContext(),
                liveAdapter?.data as ArrayList<StoreCourseResultBean.StoreCourse>
            ), 233)
            // Returning true consumes the long press, so the sort screen opens without an item
            // click firing as well.
            true
        }

        // 更多点击
        liveAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Opens the delete popup anchored under the tapped more icon.
                R.id.image_course_more -> {
                    initDeletePopup(view, position)
                }
                R.id.image_course_share -> {
                    showCourseShareView(liveAdapter?.getItem(position))
                }
                // 上架
                R.id.tv_course_up -> {
                    // Status 1 puts the course on the shelf. If the row or its courseId is null,
                    // the lambda returns without a request. The position is passed so the success
                    // callback can update that row.
                    mPresenter?.putStoreCourseUPDOWN(
                        liveAdapter?.getItem(position)?.courseId ?: return@setOnItemChildClickListener,
                        1, // 上架
                        position
                    )
                }
                // 下架
                R.id.tv_course_down -> {
                    mPresenter?.putStoreCourseUPDOWN(
                        liveAdapter?.getItem(position)?.courseId ?: return@setOnItemChildClickListener,
                        2, // 下架
                        position
                    )
                }
            }
        }

        // 列表item点击
        liveAdapter?.setOnItemClickListener { adapter, view, position ->
            val course = adapter.data[position] as StoreCourseResultBean.StoreCourse
            // A liveScreenStatus of 1 opens the vertical live screen; any other value opens
            // LiveActivity. Both get the same extras, with edit mode set to true.
            if (course.liveScreenStatus == 1) {
                val intent = Intent(context, LiveVerticalActivity::class.java)
                intent.putExtra("key_live_id", course.courseId)
                intent.putExtra("key_live_name", course.title)
                intent.putExtra("key_live_status", course.liveStatus)
                intent.putExtra("key_live_edit", true)
                intent.putExtra("key_live_data", LiveBean.createBean(course))
                startActivity(intent)
            } else {
                val intent = Intent(context, LiveActivity::class.java)
                intent.putExtra("key_live_id", course.courseId)
                intent.putExtra("key_live_name", course.title)
                intent.putExtra("key_live_status", course.liveStatus)
                intent.putExtra("key_live_edit", true)
                intent.putExtra("key_live_data", LiveBean.createBean(course))
                startActivity(intent)
            }
        }

        // 加载更多
        liveAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Uses the same filters as the refresh. The presenter answers with addCourseList,
            // onLoadMoreFailed or onLoadMoreEnd.
            mPresenter?.loadMoreCourseList(shelfStatus, type, null)
        }, rv_course_list)

        rv_course_list.adapter = liveAdapter
    }

    override fun onGetCourseList(courseList: MutableList<StoreCourseResultBean.StoreCourse>?) {
        // Stops the pull-to-refresh spinner, whether this load came from a pull or from a filter
        // change.
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
        // Replaces every row, so after a filter change the earlier rows are gone.
        liveAdapter?.setNewData(courseList)
    }

    override fun onGetCourseListFailed() {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    override fun addCourseList(courseList: MutableList<StoreCourseResultBean.StoreCourse>?) {
        // Ends the loading footer before the null check, so a null page still leaves the footer
        // out of its loading state.
        liveAdapter?.loadMoreComplete()
        if (courseList == null) {
            return
        }
        liveAdapter?.addData(courseList)
    }

    override fun onLoadMoreFailed() {
        liveAdapter?.loadMoreFail()
    }

    override fun onLoadMoreEnd() {
        liveAdapter?.loadMoreEnd()
    }

    override fun onCourseUpDownSuccess(position: Int) {
        ToastUtils.showShort("操作成功")
        // Flips the status locally instead of reloading: a row at 1 becomes 2, and any other value
        // becomes 1. For example, an "up" on a row at 2 sets it to 1. The row stays in view even
        // when the current filter no longer matches.
        if (liveAdapter?.getItem(position)?.shelfStatus == 1) {
            liveAdapter?.getItem(position)?.shelfStatus = 2
        } else {
            liveAdapter?.getItem(position)?.shelfStatus = 1
        }
        liveAdapter?.notifyItemChanged(position)
    }

    override fun onCourseUpDownFailed() {
        ToastUtils.showShort("操作失败")
    }

    override fun deleteLiveCourse(position: Int) {
        ToastUtils.showShort("删除成功")
        // Removes the row at the position captured when its popup was opened.
        liveAdapter?.remove(position)
    }

    /**
     * A deleted series is removed from the list the same way as a live course.
     */
    override fun deleteSeries(position: Int) {
        ToastUtils.showShort("删除成功")
        liveAdapter?.remove(position)
    }

    private fun initDeletePopup(base: View, position: Int) {
        val popupView = View.inflate(requireContext(), R.layout.layout_item_delete, null)
        // A new window is made on every tap and stored in deleteWindow.
        deleteWindow = PopupWindow(
            popupView,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        popupView.delete_tv.setOnClickListener {
            showDeleteTipView(position)
            deleteWindow?.dismiss()
        }
        // Lets a touch outside the popup dismiss it.
        deleteWindow?.isOutsideTouchable = true
        deleteWindow?.showAsDropDown(base)
    }

    private fun showDeleteTipView(position: Int) {
        VIewTipDialog(requireContext(), "删除课程", "请确认是否删除").apply {
            setConfirmListener(object : VIewTipDialog.IOnOkClickListener {
                override fun onConfirm() {
                    // Looks up the courseId when the user confirms. If it is null, no delete
                    // request is sent.
                    val data = liveAdapter?.getItem(position)?.courseId
                    if (data != null) {
                        mPresenter?.deleteLiveCourse(data, position)
                    }
                }
            })
            isShowCancel = true
            show()
        }
    }

    private fun showCourseShareView(course: StoreCourseResultBean.StoreCourse?) {
        if (course == null) {
            return
        }
        val shareTitle: String
        val shareDesc: String
        when {
            // The order of checks matters because 5 also passes the >= 4 test. A liveStatus of 5
            // or more is tagged as a series course, 4 as recorded, and anything lower as live.
            course.liveStatus >= 5 -> {
                shareTitle = "【系列课】${course.title}"
                shareDesc = StringUtils.getString(R.string.share_content_default_vod)
            }
            course.liveStatus >= 4 -> {
                shareTitle = "【录播】${course.title}"
                shareDesc = StringUtils.getString(R.string.share_content_default_vod)
            }
            else -> {
                shareTitle = "【直播】${course.title}"
                shareDesc = StringUtils.getString(R.string.share_content_default)
            }
        }
        SharePopupWindow(requireContext(), R.layout.layout_share_pop_store, false).apply {
            setClipboardListener(object : SharePopupWindow.ClipboardListener {
                override fun doCopyLinkToClipboard() {
                    val cm = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                    // The copied link is h5Url with "&shopId=" and the current shop's id appended.
                    // The same link is shared below.
                    val clipData = ClipData.newPlainText("h5", course.h5Url + "&shopId=" + CommonUtil.getShopInfo().data.shopId)
                    cm?.setPrimaryClip(clipData)
                    ToastUtils.showShort("已复制到剪切板")
                }

                // Copying a stream does nothing on this screen.
                override fun doCopyStreamToClipboard() {
                }
            })
            // The share popup is anchored on refresh_layout. The description is shareDesc
            // formatted with the course title.
            showShare(
                refresh_layout,
                shareTitle,
                String.format(shareDesc, course.title),
                R.drawable.ic_launcher_round_goose,
                course.h5Url + "&shopId=" + CommonUtil.getShopInfo().data.shopId
            )
        }
    }

    private fun showChooseSortPop() {
        val popView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_select_course_sort, null, false)

        // The first call builds the popup, wires its options and shows it. Later calls only toggle
        // whether it is showing.
        if (popupWindow == null) {
            popupWindow = PopupWindow(popView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            popupWindow?.isOutsideTouchable = true
            popView.sort_all.setOnClickListener {
                // Each option sets shelfStatus, reloads the list with it, updates the label and
                // closes the popup.
                shelfStatus = 0
                mPresenter?.getStoreCourseList(shelfStatus, type, null)
                text_sort.text = "全部"
                popupWindow?.dismiss()
            }
            popView.sort_up.setOnClickListener {
                shelfStatus = 1
                mPresenter?.getStoreCourseList(shelfStatus, type, null)
                text_sort.text = "上架中"
                popupWindow?.dismiss()
            }
            popView.sort_down.setOnClickListener {
                shelfStatus = 2
                mPresenter?.getStoreCourseList(shelfStatus, type, null)
                text_sort.text = "已下架"
                popupWindow?.dismiss()
            }
            popupWindow?.showAsDropDown(layout_sort, 0, 0)
        } else {
            if (popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            } else {
                popupWindow?.showAsDropDown(layout_sort, 0, 0)
            }
        }
    }

    /**
     * Called after a reorder succeeds; reloads the list with the current filters.
     */
    override fun onSortSuccess() {
        onRefresh()
    }
}
