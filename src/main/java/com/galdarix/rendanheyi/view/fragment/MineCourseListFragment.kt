/*
 * Shows one of three course lists in a two-column grid, picked by an integer type passed in
 * through newInstance arguments. initData builds the presenter and reads the type, then
 * initCourseList creates both adapters but attaches only one: OrderListAdapter for TYPE_MINE and
 * MineCourseListAdapter for anything else. onResume and pull-to-refresh ask the presenter for a
 * first page, which comes back through the set* callbacks that switch between the list and the
 * empty layout. Later pages arrive through add* and the onLoadMore* callbacks. Deleting a row goes
 * from a popup to the presenter, which calls deleteSuccess with the row index.
 */
package com.galdarix.rendanheyi.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.PermissionUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseFragment
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.OrderCourseBean
import com.galdarix.rendanheyi.contract.MineCourseListContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.MineCourseListModel
import com.galdarix.rendanheyi.presenter.MineCourseListPresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.util.MyLiveItemDecoration
import com.galdarix.rendanheyi.view.activity.LoginActivity
import com.galdarix.rendanheyi.view.activity.PushLive2Activity
import com.galdarix.rendanheyi.view.adapter.MineCourseListAdapter
import com.galdarix.rendanheyi.view.adapter.OrderListAdapter
import kotlinx.android.synthetic.main.fragment_course_list.*

/**
 * 我的课程列表
 */
class MineCourseListFragment : BaseFragment<MineCourseListPresenter>(),
    MineCourseListContract.View, SwipeRefreshLayout.OnRefreshListener {
    // Set once in initData; every later branch (loading, paging, clicks, deletion) switches on
    // this value.
    private var type = TYPE_LEAN
    // Replaced by a new PopupWindow each time initDeletePopup runs.
    private var deleteWindow: PopupWindow? = null
    // Used for TYPE_LEAN and TYPE_OPEN, and for any other type value, since the else branch in
    // initCourseList attaches it.
    private var listAdapter: MineCourseListAdapter? = null
    private var orderListAdapter: OrderListAdapter? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_course_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must be assigned before initCourseList, because the adapter listeners it installs call
        // mPresenter.
        mPresenter = MineCourseListPresenter(MineCourseListModel(), this)
        // With no arguments or no stored key the list falls back to TYPE_LEAN; an unknown value
        // such as 999 still gets the course adapter, but onResume then matches no branch and loads
        // nothing.
        type = arguments?.getInt(EXTRA_TYPE, TYPE_LEAN) ?: TYPE_LEAN
        // A logged-out user sees the empty layout, but the adapters are still built and onResume
        // still asks the presenter to load.
        if (CommonUtil.getUserInfo() == null) {
            empty_layout.visibility = View.VISIBLE
            rv_course_list.visibility = View.GONE
        }
        initCourseList()
    }

    /**
     * 显示删除弹窗
     */
    private fun initDeletePopup(base: View, index: Int) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_item_delete, null, false)
        deleteWindow = PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        deleteWindow?.apply {
            isOutsideTouchable = true
        }
        contentView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            when {
                type == TYPE_LEAN -> {
                    mPresenter.deleteHistory(listAdapter?.getItem(index)?.id.toString(), index)
                }
                type == TYPE_OPEN -> {
                    mPresenter.deleteCurOpen(listAdapter?.getItem(index)?.id.toString(), index)
                }
                type == TYPE_MINE -> {
                    mPresenter.deleteCurOpen(orderListAdapter?.getItem(index)?.orderID.toString(), index)
                }
            }
            // The popup closes as soon as the request is handed to the presenter; the row itself
            // is removed only when deleteSuccess is called back.
            deleteWindow?.dismiss()
        }
        // Anchors the popup below the tapped delete icon.
        deleteWindow?.showAsDropDown(base)
    }

    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>?) {
        super.handleEventOnMainThread(busEvent)
        // Logout switches to the empty layout without reloading or clearing adapter data.
        if (busEvent?.code == EventBusEvent.CODE_LOGOUT) {
            empty_layout.visibility = View.VISIBLE
            rv_course_list.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page every time the fragment resumes, so the list is fetched again
        // after coming back from playback or push-live screens.
        when (type) {
            TYPE_LEAN -> {
                mPresenter.refreshHistoryList()
            }
            TYPE_OPEN -> {
                mPresenter.refreshPersionalLiveList()
            }
            TYPE_MINE -> {
                mPresenter.refreshOrderList()
            }
        }
    }

    private fun initCourseList() {
        // Two items per row.
        rv_course_list.layoutManager = GridLayoutManager(context, 2)
        rv_course_list.addItemDecoration(MyLiveItemDecoration())
        rv_course_list.isNestedScrollingEnabled = false
        orderListAdapter = OrderListAdapter()
        // The order adapter pages only through loadMoreOrderList, whatever the type value.
        orderListAdapter?.setOnLoadMoreListener({
            mPresenter.loadMoreOrderList()
        }, rv_course_list)
        orderListAdapter?.setOnItemClickListener { adapter, _, position ->
            val orderCourseBean = OrderCourseBean.FormatData((adapter.data[position] as OrderCourseBean))
            CommonUtil.goToPlay(context, orderCourseBean)
        }
        listAdapter = MineCourseListAdapter()
        listAdapter?.setOnLoadMoreListener({
            // No TYPE_MINE branch is needed because this adapter is never attached for TYPE_MINE.
            when (type) {
                TYPE_LEAN -> {
                    mPresenter.loadMoreHistoryList()
                }
                TYPE_OPEN -> {
                    mPresenter.loadMorePersionalLiveList()
                }
            }
        }, rv_course_list)
        listAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as LiveBean
            // Without a logged-in user, any tap opens LoginActivity instead.
            if (CommonUtil.getUserInfo() != null) {
                // Items with liveStatus 3, 2 or 5 open playback with the whole list and the tapped
                // position. Otherwise TYPE_LEAN still plays, and TYPE_OPEN goes to push live. For
                // example, a TYPE_OPEN item with liveStatus 1 reaches goToPushLive.
                if (data.liveStatus == 3 || data.liveStatus == 2 || data.liveStatus == 5) {
                    CommonUtil.goToPlay(context, position, adapter.data as MutableList<LiveBean>)
                } else if (type == TYPE_LEAN) {
                    CommonUtil.goToPlay(context, position, adapter.data as MutableList<LiveBean>)
                } else {
                    goToPushLive(data)
                }
            } else {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        // Only the delete_img child view opens the delete popup; other child clicks are ignored.
        listAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete_img -> {
                    initDeletePopup(view, position)
                }
            }
        }
        // Only one adapter is attached, so the load-more and set/add callbacks below must choose
        // by the same type test.
        if (type == TYPE_MINE) {
            rv_course_list.adapter = orderListAdapter
        } else {
            rv_course_list.adapter = listAdapter
        }
    }

    /**
     * 去推流直播
     */
    private fun goToPushLive(data: LiveBean) {
        // The push-live screen opens only from onGranted; if permission is refused, onDenied shows
        // a toast and nothing starts.
        PermissionUtils.permission(
            "CAMERA",
            "STORAGE",
            "MICROPHONE"
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                val intent = Intent(context, PushLive2Activity::class.java)
                // PushLive2Activity reads the bean under "key_data".
                intent.putExtra("key_data", data)
                startActivity(intent)
            }

            override fun onDenied() {
                showToast("拒绝相关权限，直播功能不能使用")
            }
        }).request()
    }

    // Same dispatch as onResume: a pull-to-refresh requests the first page for the current type.
    override fun onRefresh() {
        when (type) {
            TYPE_LEAN -> {
                mPresenter.refreshHistoryList()
            }
            TYPE_OPEN -> {
                mPresenter.refreshPersionalLiveList()
            }
            TYPE_MINE -> {
                mPresenter.refreshOrderList()
            }
        }
    }

    override fun onRefreshFailed() {

    }

    // Sends the load-more state to whichever adapter initCourseList attached, so the footer of the
    // visible list is updated.
    override fun onLoadMoreFailed() {
        if (type == TYPE_MINE) {
            orderListAdapter?.loadMoreFail()
        } else {
            listAdapter?.loadMoreFail()
        }
    }

    override fun onLoadMoreComplete() {
        if (type == TYPE_MINE) {
            orderListAdapter?.loadMoreComplete()
        } else {
            listAdapter?.loadMoreComplete()
        }
    }

    override fun onLoadMoreEnd() {
        if (type == TYPE_MINE) {
            orderListAdapter?.loadMoreEnd()
        } else {
            listAdapter?.loadMoreEnd()
        }
    }

    override fun onRefreshFinish() {

    }

    // Replaces all order rows. An empty first page hides the grid and shows the empty layout; a
    // non-empty one reverses that.
    override fun setOrderList(list: List<OrderCourseBean>) {
        if (list.isEmpty()) {
            empty_layout.visibility = View.VISIBLE
            rv_course_list.visibility = View.GONE
        } else {
            empty_layout.visibility = View.GONE
            rv_course_list.visibility = View.VISIBLE
        }
        orderListAdapter?.setNewData(list)
    }

    // Appends a further page without touching empty-layout visibility.
    override fun addOrderList(list: List<OrderCourseBean>) {
        orderListAdapter?.addData(list)
    }

    // Replaces the course rows and toggles the empty layout the same way setOrderList does.
    override fun setHistoryList(list: List<LiveBean>) {
        if (list.isEmpty()) {
            empty_layout.visibility = View.VISIBLE
            rv_course_list.visibility = View.GONE
        } else {
            empty_layout.visibility = View.GONE
            rv_course_list.visibility = View.VISIBLE
        }
        listAdapter?.setNewData(list)
    }

    // Appends a further page; visibility is left as the first page set it.
    override fun addHistoryList(list: List<LiveBean>) {
        listAdapter?.addData(list)
    }

    // Shares listAdapter with the history list, since only one of the two types is active in a
    // fragment instance.
    override fun setPersionalLiveList(list: List<LiveBean>) {
        if (list.isEmpty()) {
            empty_layout.visibility = View.VISIBLE
            rv_course_list.visibility = View.GONE
        } else {
            empty_layout.visibility = View.GONE
            rv_course_list.visibility = View.VISIBLE
        }
        listAdapter?.setNewData(list)
    }

    override fun addPersionalLiveList(list: List<LiveBean>) {
        listAdapter?.addData(list)
    }

    // Removes the row at the position given back by the presenter from the course adapter. When
    // its itemCount reaches zero, the empty layout replaces the grid.
    override fun deleteSuccess(index: Int) {
        listAdapter?.remove(index)
        listAdapter?.let {
            if (it.itemCount == 0) {
                empty_layout.visibility = View.VISIBLE
                rv_course_list.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Bundle key written by newInstance and read back in initData.
         */
        private const val EXTRA_TYPE = "type"
        const val TYPE_LEAN = 101
        const val TYPE_OPEN = 102
        const val TYPE_MINE = 103

        @JvmStatic
        fun newInstance(type: Int): MineCourseListFragment {
            return MineCourseListFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TYPE, type)
                }
            }
        }
    }
}
