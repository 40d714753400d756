/*
 * Shows the user's personal courses as a two-column grid fed by a PersonalPresenter, and handles
 * paging, playback and deletion from that grid. initData must run first: it creates the presenter
 * and then calls initCourseList, which requests page one and wires the adapter's load-more,
 * item-click and child-click callbacks. Presenter callbacks then fill the adapter, append pages or
 * remove rows, and most of them switch between empty_layout and rv_course_list depending on
 * whether there is data. Deleting goes through a popup anchored on the tapped delete icon, which
 * passes the row position to the presenter so the success callback can remove that same row.
 */
package com.galdarix.rendanheyi.view.activity.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyFragment
import com.galdarix.rendanheyi.bean.PersonalCourseBean
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.util.MyLiveItemDecoration

import kotlinx.android.synthetic.main.fragment_course_list.*

class PersonalCourseListFragment : LazyFragment<PersonalPresenter>(), PersonalContract.View, SwipeRefreshLayout.OnRefreshListener {

    // Created in initCourseList; callers reach it through safe calls, so any call made before it
    // exists does nothing.
    private var listAdapter: PersonalCourseListAdapter? = null

    // Holds the most recent delete popup; each tap on a delete icon replaces it with a new one.
    private var deleteWindow: PopupWindow? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_course_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = PersonalPresenter(PersonalModel(), this)
        initCourseList()
    }

    // Builds a popup below view with a single delete action for the row at index. The course is
    // looked up by index when the delete text is tapped, not when the popup opens. If getItem
    // returns null, no request is sent. The id is wrapped in a one-element list because the
    // presenter's delete takes a list.
    private fun initDeletePopup(view: View, index: Int) {
        val deleteView =
            LayoutInflater.from(context).inflate(R.layout.layout_item_delete, null, false)
        deleteWindow = PopupWindow(
            deleteView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        deleteWindow?.isOutsideTouchable = true
        deleteView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            listAdapter?.getItem(index)?.apply {
                mPresenter?.deletePersonalCourseList(
                    mutableListOf(id), bizType, index)
            }
            // The popup closes at once; the row is removed only later, when onDeleteSuccess comes
            // back with the same index.
            deleteWindow?.dismiss()
        }

        deleteWindow?.showAsDropDown(view)
    }

    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>) {
        super.handleEventOnMainThread(busEvent)
        // Logout switches the screen to the empty layout; every other code is ignored here.
        when (busEvent?.code) {
            EventBusEvent.CODE_LOGOUT -> {
                empty_layout.visibility = View.VISIBLE
                rv_course_list.visibility = View.GONE
            }
            EventBusEvent.CODE_LOGOUT -> {
                empty_layout.visibility = View.VISIBLE
                rv_course_list.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    private fun initCourseList() {
        mPresenter?.getPersonalCourseList()
        rv_course_list.layoutManager =  GridLayoutManager(context, 2)
        rv_course_list.addItemDecoration(MyLiveItemDecoration())
        //禁止响应滑动时间
        rv_course_list.isNestedScrollingEnabled = false
        listAdapter = PersonalCourseListAdapter()
        // Scrolling near the end asks the presenter for the next page. The presenter answers
        // through addPersonalCourseList, onLoadMoreFailed or onLoadMoreEnd, and each of these ends
        // the adapter's load-more state.
        listAdapter?.setOnLoadMoreListener({
            mPresenter?.loadMorePersonalCourseList()
        }, rv_course_list)
        listAdapter?.setOnItemClickListener { adapter, _, position ->
            val course = adapter.data[position] as PersonalCourseBean.PersonalCourse
            CommonUtil.goToPlay(requireContext(), course)
        }
        // Only taps on delete_img react; other child ids fall through the when.
        listAdapter?.setOnItemChildClickListener { _, v, position ->
            when(v.id) {
                R.id.delete_img -> {
                    initDeletePopup(v, position)
                }
            }
        }
        rv_course_list.adapter = listAdapter
    }

    // Replaces all rows with the first page. A null or empty list, as for a user with no courses,
    // shows empty_layout and hides the grid. setNewData still runs in that case, so rows from
    // earlier loads are cleared.
    override fun onGetPersonalCourseList(courseList: MutableList<PersonalCourseBean.PersonalCourse>?) {
        if (courseList == null || courseList.isEmpty()) {
            empty_layout.visibility = View.VISIBLE
            rv_course_list.visibility = View.GONE
        } else {
            empty_layout.visibility = View.GONE
            rv_course_list.visibility = View.VISIBLE
        }
        listAdapter?.setNewData(courseList)
    }

    // On a failed first-page load the current rows are kept and visibility follows them. If rows
    // remain from an earlier load the grid stays visible; otherwise the empty layout shows.
    override fun onGetPersonalCourseListFailed() {
        val list = listAdapter?.data
        if (list == null || list.isEmpty()) {
            empty_layout.visibility = View.VISIBLE
            rv_course_list.visibility = View.GONE
        } else {
            empty_layout.visibility = View.GONE
            rv_course_list.visibility = View.VISIBLE
        }
    }

    // The loading indicator is ended first, so a null page still releases the load-more state
    // without adding rows.
    override fun addPersonalCourseList(courseList: MutableList<PersonalCourseBean.PersonalCourse>?) {
        listAdapter?.loadMoreComplete()
        courseList?.let {
            listAdapter?.addData(it)
        }
    }

    override fun onLoadMoreFailed() {
        listAdapter?.loadMoreFail()
    }

    override fun onLoadMoreEnd() {
        listAdapter?.loadMoreEnd()
    }

    // Removes the row the popup was opened for. When the last row goes, the empty layout is shown
    // and the grid's visibility is left as it was.
    override fun onDeleteSuccess(index: Int) {
        listAdapter?.remove(index)
        if (listAdapter?.itemCount == 0) {
            empty_layout.visibility = View.VISIBLE
        }
    }

    override fun onDeleteFailed() {
        ToastUtils.showShort("删除失败！")
    }

    // Pull-to-refresh restarts paging at page one through the same first-page path that
    // initCourseList uses.
    override fun onRefresh() {
        mPresenter?.getPersonalCourseList()
    }
}
