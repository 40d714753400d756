/*
 * Shows one list of a user's courses in a fragment: live courses or series that can be edited and
 * swipe-deleted, or a list of order entries that can only be opened. The arguments set by
 * newInstance fix two values: type picks live or series, and sortType picks the managed list or
 * the order list. initView marks the view as prepared, and initData wires the presenter, the
 * pull-to-refresh listener, the empty view and the one adapter needed. The first load waits until
 * the view is prepared and the page is visible, while onResume and pull-to-refresh load again each
 * time. onRefresh sends the request to the presenter, which then calls back the update, add,
 * load-more and delete methods to fill the adapter and switch between the list and the empty view.
 */
package com.galdarix.rendanheyi.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SizeUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.LazyFragment
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.OrderCourseBean
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.contract.CourseManageContract
import com.galdarix.rendanheyi.model.CourseManageModel
import com.galdarix.rendanheyi.presenter.CourseManagePresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.LiveVerticalActivity
import com.galdarix.rendanheyi.view.activity.PushLive2Activity
import com.galdarix.rendanheyi.view.activity.TabMainActivity
import com.galdarix.rendanheyi.view.adapter.CourseManageListAdapter
import com.galdarix.rendanheyi.view.adapter.LiveCourseManageAdapter
import com.galdarix.rendanheyi.view.adapter.OrderManageListAdapter
import com.galdarix.rendanheyi.view.widget.CourseManageItemDecoration
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import kotlin.jvm.JvmStatic

/**
 * description: 轻课 编辑/删除
 */
class CourseManageFragment : LazyFragment<CourseManagePresenter>(), SwipeRefreshLayout.OnRefreshListener, CourseManageContract.View {

    /**
     * Set when the view is inflated and cleared by the first lazy load, so the
     * visibility-triggered load runs at most once for each inflation.
     */
    private var isPrepared: Boolean = false
    /**
     * Follows the user-visible hint; initData() loads only when both this flag and isPrepared are
     * true.
     */
    private var visible: Boolean = false
    /**
     * Picked in initData(Bundle), so the update and delete callbacks that switch it on and off
     * must not run before that.
     */
    private lateinit var emptyLayout: View
    /**
     * Only one of the three adapters is created for a given type and sortType; the other two stay
     * null, so calls on them through ?. do nothing.
     */
    private var listAdapter: CourseManageListAdapter? = null
    private var liveAdapter: LiveCourseManageAdapter? = null
    private var orderAdapter:OrderManageListAdapter? = null
    //页面类型
    private var type = TYPE_LIVE
    //排序类型
    private var sortType = TYPE_COURSE

    /**
     * Only inflates the layout; every view lookup happens later in initData, once the fragment's
     * view exists.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isPrepared = true
        return inflater.inflate(R.layout.fragment_course_manage, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fallback is used only when arguments is null; a bundle without the key gives 0 here,
        // which matches neither TYPE_LIVE nor TYPE_SERIES, so onRefresh would then send no
        // request.
        type = arguments?.getInt(EXTRA_TYPE) ?: TYPE_LIVE
        sortType = arguments?.getInt(EXTRA_TYPE_SORT) ?: TYPE_COURSE
        // The presenter is created here, so presenter calls made before this line do nothing
        // because mPresenter is still null.
        mPresenter = CourseManagePresenter(CourseManageModel(), this)
        initRefreshLayout()
        // Each sort type has its own empty view inside the same layout, and only the chosen one is
        // ever shown or hidden.
        emptyLayout = if (sortType == TYPE_COURSE) view!!.findViewById<View>(R.id.empty_layout) else view!!.findViewById<View>(R.id.empty_sort_layout)
        view!!.findViewById<Button>(R.id.btn_go_home).setOnClickListener {
            startActivity(activity?.let { it1 -> TabMainActivity.getCallingIntent(it1, false, 0) })
        }
        // Any sortType other than TYPE_COURSE sets up the read-only order list.
        if (sortType == TYPE_COURSE) {
            initCourseList()
        } else {
            initOrderList()
        }
        // This loads only if the page is already visible; otherwise the load waits for
        // setUserVisibleHint(true).
        initData()
    }

    /**
     * 滑动显示
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before the view exists; isPrepared is still false then, so
        // initData() does nothing and the load is left to initData(Bundle).
        if (userVisibleHint) {
            visible = true
            initData()
        } else {
            visible = false
        }

    }

    private fun initData() {
        if (isPrepared && visible) {
            // Cleared before loading, so later visibility changes do not load again; reloads after
            // that come from onResume and pull-to-refresh.
            isPrepared = false
            onRefresh()
        }
    }

    override fun onRefresh() {
        val userInfo = CommonUtil.getUserInfo()
        // With no user info, the spinner is stopped and no request is sent.
        if (userInfo == null) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            return
        }
        // Routing: live with TYPE_COURSE calls refreshLiveCourses, live otherwise calls
        // loadOrderList(1), series with TYPE_COURSE calls querySeries, and series otherwise calls
        // loadOrderList(3); any other type sends nothing, so onRefreshFinished is not called and
        // the spinner is not stopped.
        when(type){
            TYPE_LIVE -> {
                //直播
                if (sortType == TYPE_COURSE) {
                    mPresenter?.refreshLiveCourses()
                } else {
                    mPresenter?.loadOrderList(1)
                }
            }
            TYPE_SERIES -> {
                //轻课
                if (sortType == TYPE_COURSE) {
                    mPresenter?.querySeries()
                } else {
                    mPresenter?.loadOrderList(3)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, outside the isPrepared/visible check.
        onRefresh()
    }


    /**
     * 已购的轻课列表,不可编辑
     */
    private fun initOrderList(){
        // Order rows get no swipe menu and no paging; all rows arrive at once through
        // updateOrderList.
        view!!.findViewById<SwipeMenuRecyclerView>(R.id.rv_course_list).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(CourseManageItemDecoration())
            setHasFixedSize(true)
            orderAdapter = OrderManageListAdapter().apply {
                setEnableLoadMore(false)
                setOnItemClickListener { adapter, _, position ->
                    val bean = adapter.data[position] as OrderCourseBean
                    // Converts the row into the form that CommonUtil.goToPlay takes.
                    val domainBean = OrderCourseBean.FormatData(bean)
                    //轻课播放页面
                    CommonUtil.goToPlay(this@CourseManageFragment.context, domainBean)
                }
            }
            adapter = orderAdapter
        }

    }

    private fun initCourseList() {
        // Uses the same RecyclerView id as the order list, because only one of the two setups runs
        // for each instance.
        view!!.findViewById<SwipeMenuRecyclerView>(R.id.rv_course_list).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(CourseManageItemDecoration())
            //设置是否固定大小 少刷新
            setHasFixedSize(true)
            //侧滑删除
            setSwipeMenuCreator { _, rightMenu, _ ->
                val deleteItem = SwipeMenuItem(activity)
                        .setBackground(R.drawable.swipe_delete_item_bg)
                        .setTextColor(Color.WHITE)
                        .setTextSize(14)
                        .setWidth(SizeUtils.dp2px(60f))
                        .setHeight(SizeUtils.dp2px(114f))
                        .setText("删除")
                // Each row gets one right-side delete item, 60dp wide and 114dp tall.
                rightMenu.addMenuItem(deleteItem)
            }
            //点击删除
            setSwipeMenuItemClickListener { menuBridge ->
                menuBridge.closeMenu()
                // The row's bean is read at adapterPosition, and that same position goes to the
                // presenter, which passes it back to deleteLiveCourse/deleteSeries to remove that
                // row.
                when (type) {
                    TYPE_LIVE -> {
                        liveAdapter?.let {
                            val liveBean = it.data[menuBridge.adapterPosition] as LiveBean
                            mPresenter?.deleteLiveCourse(liveBean.id, menuBridge.adapterPosition)

                        }
                    }
                    TYPE_SERIES -> {
                        listAdapter?.let {
                            val seriesBean = it.data[menuBridge.adapterPosition] as QuerySeriesResult.DataBean
                            mPresenter?.deleteSeries(seriesBean.id, menuBridge.adapterPosition)
                        }
                    }
                }
            }
            when (type) {
                TYPE_SERIES -> {
                    listAdapter = CourseManageListAdapter().apply {
                        setEnableLoadMore(false)
                        setOnItemClickListener { adapter, _, position ->
                            val seriesBean = adapter.data[position] as QuerySeriesResult.DataBean
                            var intent: Intent? = null
                            // liveScreenStatus 0 opens LiveActivity and 1 opens
                            // LiveVerticalActivity; any other value leaves intent null, so the
                            // click does nothing.
                            if (seriesBean.liveScreenStatus == 0) {
                                intent = Intent(this@CourseManageFragment.context, LiveActivity::class.java)
                            } else if (seriesBean.liveScreenStatus == 1) {
                                intent = Intent(this@CourseManageFragment.context, LiveVerticalActivity::class.java)
                            }
                            // The edit flag goes with the id, title and status, so the opened page
                            // runs in edit mode for this series.
                            intent?.let { it0 ->
                                it0.putExtra("key_live_id", seriesBean.id)
                                it0.putExtra("key_live_name", seriesBean.liveTitle)
                                it0.putExtra("key_live_status", seriesBean.liveStatus)
                                it0.putExtra("key_live_edit", true)
                                startActivity(it0)
                            }
                        }
                    }
                    adapter = listAdapter
                }
                TYPE_LIVE -> {
                    liveAdapter = LiveCourseManageAdapter().apply {
                        // Only the live list pages; the series list receives its data through
                        // updateCourseList.
                        setEnableLoadMore(true)
                        setOnItemClickListener { adapter, _, position ->
                            val bean = adapter.data[position] as LiveBean
                            var intent: Intent? = null
                            // liveStatus 2, 3 or 5 opens a player chosen by liveScreenStatus, with
                            // edit extras; any other status opens PushLive2Activity with the whole
                            // bean. Example: status 2 with screen status 1 opens
                            // LiveVerticalActivity with FROM set to "mine", and status 1 opens
                            // PushLive2Activity.
                            if (bean.liveStatus == 3 || bean.liveStatus == 2 || bean.liveStatus == 5) {
                                if (bean.liveScreenStatus == 0) {
                                    intent = Intent(this@CourseManageFragment.context, LiveActivity::class.java)
                                } else if (bean.liveScreenStatus == 1) {
                                    intent = Intent(this@CourseManageFragment.context, LiveVerticalActivity::class.java)
                                    intent?.putExtra("FROM", "mine")
                                }
                                intent?.putExtra("key_live_id", bean.id)
                                intent?.putExtra("key_live_name", bean.liveTitle)
                                intent?.putExtra("key_live_status", bean.liveStatus)
                                intent?.putExtra("key_live_edit", true)
                            } else {
                                intent = Intent(this@CourseManageFragment.context, PushLive2Activity::class.java)
                                intent?.putExtra("key_data", bean)
                            }
                            intent?.let { startActivity(it) }
                        }
                    }
                    adapter = liveAdapter
                    // Scrolling to the end calls loadMoreLiveCourses; the presenter then answers
                    // through addLiveCourse and the onLoadMore callbacks.
                    liveAdapter?.setOnLoadMoreListener({ mPresenter?.loadMoreLiveCourses() }, this)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful edit result this reloads live data, either live courses or
        // loadOrderList(1), whatever type is.
        if (requestCode == REQUEST_EDIT_LIVE && resultCode == Activity.RESULT_OK) {
            if (sortType == TYPE_COURSE) {
                mPresenter?.refreshLiveCourses()
            } else {
                mPresenter?.loadOrderList(1)
            }
        }
    }


    /**
     * 初始化刷新控件.
     */
    private fun initRefreshLayout() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            // Pull-to-refresh calls onRefresh on this fragment.
            setOnRefreshListener(this@CourseManageFragment)
        }
    }

    override fun updateCourseList(list: List<QuerySeriesResult.DataBean>?) {
        //配置空界面
        if (list.isNullOrEmpty()) {
            // Hiding the refresh layout also hides pull-to-refresh, so an empty page reloads only
            // through onResume or a visibility load.
            emptyLayout.visibility = View.VISIBLE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.GONE
        } else {
            emptyLayout.visibility = View.GONE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
        }
        //数据刷新
        listAdapter?.run {
            // setNewData replaces all rows with the new page; this adapter is null unless the type
            // is series with TYPE_COURSE.
            setNewData(list)
        }

    }

    /**
     * Same empty-view switch as updateCourseList, applied to the order adapter.
     */
    override fun updateOrderList(list: List<OrderCourseBean>?) {
        //配置空界面
        if (list.isNullOrEmpty()) {
            emptyLayout.visibility = View.VISIBLE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.GONE
        } else {
            emptyLayout.visibility = View.GONE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
        }
        //数据刷新
        orderAdapter?.run {
            setNewData(list)
        }
    }

    /**
     * Replaces the live list on a first load or a refresh; more pages are added through
     * addLiveCourse.
     */
    override fun updateLiveCourse(list: List<LiveBean>?) {
        //配置空界面
        if (list.isNullOrEmpty()) {
            emptyLayout.visibility = View.VISIBLE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.GONE
        } else {
            emptyLayout.visibility = View.GONE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
        }
        //数据刷新
        liveAdapter?.run {
            setNewData(list)
        }
    }

    override fun addLiveCourse(list: List<LiveBean>?) {
        // A null page is ignored, and the empty view is not rechecked because rows are only
        // appended.
        list?.let {
            liveAdapter?.addData(list)
        }
    }

    /**
     * Called by the presenter when a refresh ends, so the spinner stops.
     */
    override fun onRefreshFinished() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
    }

    override fun onLoadMoreSuccess() {
        // Sends the load-more state to whichever managed adapter exists; the order adapter has
        // paging turned off and is never sent this.
        when(type){
            TYPE_SERIES -> {
                listAdapter?.loadMoreComplete()
            }
            TYPE_LIVE -> {
                liveAdapter?.loadMoreComplete()
            }
        }

    }

    override fun onLoadMoreFailed() {
        when (type) {
            TYPE_SERIES -> {
                listAdapter?.loadMoreFail()
            }
            TYPE_LIVE -> {
                liveAdapter?.loadMoreFail()
            }
        }
    }


    /**
     * Tells the adapter that no more pages remain, so it stops asking for them.
     */
    override fun onLoadMoreEnd() {
        when (type) {
            TYPE_SERIES -> {
                listAdapter?.loadMoreEnd()
            }
            TYPE_LIVE -> {
                liveAdapter?.loadMoreEnd()
            }
        }

    }

    override fun deleteLiveCourse(position: Int) {
        // The row is removed first, and the empty view is then set from the new itemCount; for
        // example, deleting the only row leaves 0, which shows the empty view.
        liveAdapter?.remove(position)
        if (liveAdapter?.itemCount == 0) {
            emptyLayout.visibility = View.VISIBLE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.GONE
        } else {
            emptyLayout.visibility = View.GONE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
        }


    }

    override fun deleteSeries(position: Int) {
        // Same remove-then-recheck order as deleteLiveCourse, applied to the series adapter.
        listAdapter?.remove(position)
        if (listAdapter?.itemCount == 0) {
            emptyLayout.visibility = View.VISIBLE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.GONE
        } else {
            emptyLayout.visibility = View.GONE
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
        }
    }


    companion object {

        private const val EXTRA_TYPE = "courseType"
        private const val EXTRA_TYPE_SORT = "sortType"
        /**
         * The only request code that onActivityResult acts on.
         */
        private const val REQUEST_EDIT_LIVE = 0x105

        /**
         * TYPE_LIVE and TYPE_SERIES are values for type, and TYPE_COURSE is a value for sortType;
         * any other sortType selects the order list.
         */
        const val TYPE_LIVE = 0x03E9
        const val TYPE_SERIES = 0x03EA
        const val TYPE_COURSE = 0x65



        /**
         * Both values go into arguments, where initData(Bundle) reads them.
         */
        @JvmStatic fun newInstance(type: Int,sortType:Int): CourseManageFragment {
            return CourseManageFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TYPE, type)
                    putInt(EXTRA_TYPE_SORT,sortType)
                }
            }
        }

    }



}
