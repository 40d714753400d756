/*
 * Implements a course search screen as an activity that is also the course list presenter's view.
 * A keyword typed into the search box is first added to a search history. That history holds up to
 * 20 entries, is cached on disk and is shown as deletable tags. The keyword is then sent to the
 * presenter together with the current sort type. The presenter answers through the view callbacks,
 * which replace or extend the list adapter and stop the refresh spinner. The searchKey and type
 * fields hold the current query, which is reused by search, refresh, load more, history tag taps
 * and sort choices. As a result, every request carries the latest pair.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyActivity
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.SearchHistoryBean
import com.galdarix.rendanheyi.bean.StoreCourseResultBean.StoreCourse
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.PushLive2Activity
import com.galdarix.rendanheyi.view.widget.SharePopupWindow
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import kotlinx.android.synthetic.main.fragment_course_search.*

import java.util.ArrayList

/**
 * Every list request passes 0 as its first argument, plus the current type and searchKey. The
 * callbacks below change only the adapter, the refresh layout and toasts.
 */
class CourseSearchFragment : LazyActivity<CourseListPresenter>(), CourseListContract.View {

    /**
     * Holds the most recent delete popup, because a new one is built on each tap of a row's more
     * icon.
     */
    private var deleteWindow: PopupWindow? = null
    private var liveAdapter: StoreCourseLiveAdapter? = null
    private var curPosition = 0
    /**
     * Built on the first tap of the sort control, then shown or dismissed on later taps.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Sort filter sent with every request; it starts at 0, and the sort popup sets it to 0 through
     * 3.
     */
    private var type = 0
    /**
     * Stays empty until a search is submitted or a history tag is tapped; refresh and load more
     * reuse it unchanged.
     */
    private var searchKey: String = ""
    /**
     * Loaded from the disk cache in initSearchHistory; each change to its data list is saved back
     * and followed by notifyDataChanged on mTagAdapter.
     */
    var searchHistoryBean: SearchHistoryBean?= null
    var mTagAdapter:CurTagAdapter<String>? = null

    override fun initData(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { finish() }
        // The presenter is assigned before any listener that calls it is registered.
        mPresenter = CourseListPresenter(StoreCourseModel(), this)
        initSearchHistory()

        search_result_list.layoutManager = LinearLayoutManager(this)
        layout_sort.setOnClickListener {
            showChooseSortPop()
        }
        liveAdapter = StoreCourseLiveAdapter().apply {
            setEnableLoadMore(true)
            // Dispatches row button taps by view id. The down button passes 2 and the up button
            // passes 1, along with the row position. The presenter hands that position back in
            // onCourseUpDownSuccess.
            onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.tv_course_down -> {
                            getItem(position)?.let { item ->
                                val courseId = item.courseId
                                mPresenter?.putStoreCourseUPDOWN(courseId, 2, position)
                            }
                        }
                        R.id.tv_course_up -> {
                            getItem(position)?.let { item ->
                                val courseId = item.courseId
                                mPresenter?.putStoreCourseUPDOWN(courseId, 1, position)
                            }
                        }
                        R.id.image_course_share -> {
                            showCourseShareView(getItem(position))
                        }
                        R.id.image_course_more -> {
                            initDeletePopup(view, position)
                        }
                        else -> {
                        }
                    }
                }
            // Courses with liveStatus 2, 3 or 5 open LiveActivity. They pass the id, title,
            // status, an edit flag and a LiveBean built from the course. Any other status opens
            // PushLive2Activity with no extras.
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val course = adapter.data[position] as StoreCourse
                val intent: Intent
                if (course.liveStatus == 3 || course.liveStatus == 2 || course.liveStatus == 5) {
                    intent = Intent(this@CourseSearchFragment, LiveActivity::class.java)
                    intent.putExtra("key_live_id", course.courseId)
                    intent.putExtra("key_live_name", course.title)
                    intent.putExtra("key_live_status", course.liveStatus)
                    intent.putExtra("key_live_edit", true)
                    intent.putExtra("key_live_data", LiveBean.createBean(course))
                } else {
                    intent = Intent(this@CourseSearchFragment, PushLive2Activity::class.java)
                }
                startActivity(intent)
            }
            // Requests the next page for the same type and searchKey. The result arrives through
            // addCourseList, onLoadMoreFailed or onLoadMoreEnd.
            setOnLoadMoreListener({
                mPresenter?.loadMoreCourseList(0, type,searchKey)
            }, search_result_list)
        }
        // The empty layout appears whenever the adapter holds no rows, for example after
        // setNewData with an empty list.
        liveAdapter?.setEmptyView(
            R.layout.layout_store_course_search_list_empty, search_result_list
        )
        search_result_list.adapter = liveAdapter
        tv_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard search action is consumed; other actions return false. An
                // empty box still sends a request with an empty key, but saveSearchKey stores
                // nothing for it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    KeyboardUtils.hideSoftInput(this@CourseSearchFragment)
                    // 获取搜索内容
                    searchKey = tv_search.text.toString()
                    saveSearchKey()
                    // 搜索功能
                    mPresenter?.getStoreCourseList(0,type,searchKey)
                    return true
                }
                return false
            }

        })

        // Pull to refresh repeats the last query; either onGetCourseList or onGetCourseListFailed
        // ends the spinner.
        refresh_layout.setOnRefreshListener {
            mPresenter?.getStoreCourseList(
                0,type,searchKey
            )
        }
    }

    /**
     * Keeps the history newest first and capped at 20 entries. A new key goes to index 0. With 20
     * entries already stored, index 19 is removed first, so the list goes 20 to 19 to 20. A key
     * already in the list is ignored and the order stays as is. If the bean or its list is null,
     * the check is not false, so nothing is stored.
     */
    private fun saveSearchKey() {
        if (TextUtils.isEmpty(searchKey)) {
            return
        }
        if (searchHistoryBean?.data?.contains(searchKey) == false) {
            if (searchHistoryBean?.data!!.size < 20) {
                searchHistoryBean?.data!!.add(0,searchKey)
            } else {
                searchHistoryBean?.data!!.removeAt(19)
                searchHistoryBean?.data!!.add(0,searchKey)
            }
            // The whole bean is written under the same cache name and key that initSearchHistory
            // reads.
            CacheDiskUtils.getInstance("search_history").put("search_history", searchHistoryBean)
            mTagAdapter?.notifyDataChanged()
        }
    }


    private fun initSearchHistory() {
        // If nothing is cached, a bean with a new empty list is used, so saveSearchKey has a list
        // to add to.
        searchHistoryBean = CacheDiskUtils.getInstance("search_history").getParcelable("search_history", SearchHistoryBean.CREATOR)
        if (searchHistoryBean == null) {
            searchHistoryBean = SearchHistoryBean(ArrayList())
        }
        mTagAdapter = CurTagAdapter(this, searchHistoryBean?.data)
        mTagAdapter?.listener = object : CurTagAdapter.IOnTagDeleteListener {
            // Removes the tapped entry, rewrites the cache and rebinds the tags.
            override fun onDelete(position: Int) {
                searchHistoryBean?.data?.removeAt(position)
                CacheDiskUtils.getInstance("search_history").put("search_history", searchHistoryBean)
                mTagAdapter?.notifyDataChanged()
            }
        }
        search_history_tfl.adapter = mTagAdapter
        // A tapped tag becomes the current key and is searched with the current type. The entry
        // keeps its place in the history.
        search_history_tfl.setOnTagClickListener(TagFlowLayout.OnTagClickListener { view, position, parent ->
            searchKey = if (searchHistoryBean?.data?.get(position)==null) "" else searchHistoryBean?.data?.get(position)!!
            mPresenter?.getStoreCourseList(0, type, searchKey)
            false
        })
        // Empties the in-memory history and clears the whole "search_history" cache instance.
        clear_history_tv.setOnClickListener {
            searchHistoryBean?.data?.clear()
            mTagAdapter?.notifyDataChanged()
            CacheDiskUtils.getInstance("search_history").clear()
        }
    }

    /**
     * Anchors the popup below the tapped more icon. Delete sends the row's course id and position
     * to the presenter, and the result comes back through deleteLiveCourse.
     */
    private fun initDeletePopup(base: View, position: Int) {
        val contentView: View =
            LayoutInflater.from(this).inflate(
                R.layout.layout_item_delete,
                null, false
            )
        deleteWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        deleteWindow?.setOutsideTouchable(true)
        contentView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            liveAdapter?.getItem(position)?.let { item ->
                val courseId = item.courseId
                mPresenter?.deleteLiveCourse(courseId, position)
            }
            deleteWindow?.dismiss()
        }
        deleteWindow?.showAsDropDown(base)
    }

    /**
     * Does nothing when the row has no item.
     */
    private fun showCourseShareView(item: StoreCourse?) {
        item?.let {
            val shareWindow = SharePopupWindow(this, R.layout.layout_share_pop_store, false)
            shareWindow.setClipboardListener(object : SharePopupWindow.ClipboardListener {
                override fun doCopyStreamToClipboard() {
                }

                // Copies the course page link with the shop id as plain text labelled "h5".
                override fun doCopyLinkToClipboard() {
                    val clipboard: ClipboardManager? =
                        ContextCompat.getSystemService(this@CourseSearchFragment, ClipboardManager::class.java)
                    val clip: ClipData = ClipData.newPlainText(
                        "h5",
                        it.h5Url + "&shopId=" + CommonUtil.getShopInfo().data.shopId
                    )
                    clipboard?.setPrimaryClip(clip)
                    ToastUtils.showShort("已复制到剪切板")
                }

            })
            // The share popup is anchored on the refresh layout and shows the course title,
            // description, the launcher icon and the cover URL.
            shareWindow.showShare(refresh_layout, it.title, it.description, R.drawable.ic_launcher_round_goose, it.coverUrl)
        }
    }

    /**
     * Only the first call uses the inflated view, to build the popup and wire its options. Later
     * calls just toggle the existing popup's visibility.
     */
    private fun showChooseSortPop() {
        val contentView: View =
            LayoutInflater.from(this).inflate(
                R.layout.layout_select_course_search_sort,
                null, false
            )
        if (popupWindow == null) {
            popupWindow = PopupWindow(
                contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popupWindow?.isOutsideTouchable = true
            // Each option sets type to 0, 1, 2 or 3 and shows the matching label. It then re-runs
            // the search with the current key and closes the popup.
            contentView.findViewById<TextView>(R.id.sort_all).setOnClickListener {
                type = 0
                mPresenter?.getStoreCourseList(0, type,searchKey)
                text_sort.text = "全部"
                popupWindow?.dismiss()
            }
            contentView.findViewById<TextView>(R.id.sort_l).setOnClickListener {
                type = 1
                mPresenter?.getStoreCourseList(0, type,searchKey)
                text_sort.text = "直播"
                popupWindow?.dismiss()
            }
            contentView.findViewById<TextView>(R.id.sort_s).setOnClickListener {
                type = 2
                mPresenter?.getStoreCourseList(0, type,searchKey)
                text_sort.text = "系列课"
                popupWindow?.dismiss()
            }
            contentView.findViewById<TextView>(R.id.sort_r).setOnClickListener {
                type = 3
                mPresenter?.getStoreCourseList(0, type,searchKey)
                text_sort.text = "录播课"
                popupWindow?.dismiss()
            }
            popupWindow?.showAsDropDown(layout_sort, 0, 0)
        } else {
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            } else {
                popupWindow?.showAsDropDown(layout_sort, 0, 0)
            }
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_course_search
    }

    /**
     * Replaces all rows with the returned list, stops the spinner and makes the list container
     * visible.
     */
    override fun onGetCourseList(courseList: MutableList<StoreCourse>?) {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
        refresh_layout.visibility = View.VISIBLE
        liveAdapter?.setNewData(courseList)
    }

    override fun onGetCourseListFailed() {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    /**
     * Ends the load-more state before appending; a null list leaves the rows unchanged.
     */
    override fun addCourseList(courseList: MutableList<StoreCourse>?) {
        liveAdapter?.loadMoreComplete()
        courseList?.let {
            liveAdapter?.addData(it)
        }
    }

    override fun onLoadMoreFailed() {
        liveAdapter?.loadMoreFail()
    }

    override fun onLoadMoreEnd() {
        liveAdapter?.loadMoreEnd()
    }

    /**
     * Updates shelfStatus locally instead of reloading: 1 becomes 2, and any other value becomes
     * 1. Only that row is then redrawn.
     */
    override fun onCourseUpDownSuccess(position: Int) {
        ToastUtils.showShort("操作成功")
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

    /**
     * Removes the row at the position that was sent with the delete request.
     */
    override fun deleteLiveCourse(position: Int) {
        ToastUtils.showShort("删除成功")
        liveAdapter?.remove(position)
    }

    override fun deleteSeries(position: Int) {
        ToastUtils.showShort("删除成功")
        liveAdapter?.remove(position)
    }

    /**
     * Inflates one history chip per entry. The chip text comes from toString, and its delete icon
     * is always visible and reports the chip's position to listener.
     */
    class CurTagAdapter<T>(
        var context: Context,
        var data: MutableList<T>?
    ) : TagAdapter<T>(data) {

        interface IOnTagDeleteListener {
            fun onDelete(position: Int)
        }

        var listener: IOnTagDeleteListener? = null

        override fun getView(parent: FlowLayout?, position: Int, t: T): View {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_search_history_item, parent, false)
            view.findViewById<TextView>(R.id.text).text = t.toString()
            val del = view.findViewById<ImageView>(R.id.image_del)
            del.visibility = View.VISIBLE
            // The position is captured when the chip is built, so each removal is followed by
            // notifyDataChanged to rebuild the chips.
            del.setOnClickListener { listener?.onDelete(position) }
            return view
        }
    }
}
