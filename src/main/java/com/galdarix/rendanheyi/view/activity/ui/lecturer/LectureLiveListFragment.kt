/*
 * Shows one tab of a lecturer's live courses in a refreshable, paged list and opens a live screen
 * when a row is tapped. The tab's status comes from the fragment arguments, and initData builds
 * the presenter and the list, then starts a refresh. Refresh answers come back through
 * onGetLecturerLiveList, while load-more answers come back through addLecturerLive, which appends
 * straight to the adapter. The ended tab (status 2) is built from two requests, for statuses 2 and
 * 3. Their answers are merged in liveList before anything is shown, and isDataClear marks whether
 * the first of the pair has arrived.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyFragment
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.LiveVerticalActivity
import com.galdarix.rendanheyi.view.activity.PushLive2Activity
import com.galdarix.rendanheyi.view.activity.SwitchGuessActivity

import kotlinx.android.synthetic.main.fragment_lecturer_live_list.*

class LectureLiveListFragment : LazyFragment<LecturerLiveListPresenter>(),
        SwipeRefreshLayout.OnRefreshListener, LecturerLiveContract.View {

    // Buffer for the ended tab: it holds the first of the two answers until the second arrives,
    // then the merged and sorted rows. Tabs 0 and 1 never use it.
    private val liveList = mutableListOf<StoreCourseResultBean.StoreCourse>()
    private var liveAdapter: LecturerLiveAdapter? = null

    // Live status this tab asks for; 0 when no argument was set.
    private var status = 0
    // False until the first of the two ended-tab answers has been stored in liveList; the next
    // answer for status 2 or 3 then counts as the second one and is rendered.
    private var isDataClear = false

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_lecturer_live_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        status = arguments?.getInt(EXTRA_TYPE) ?: 0
        mPresenter = LecturerLiveListPresenter(LecturerLiveModel(), this)
        initCourseList()
        onRefresh()
    }

    override fun onRefresh() {
        // Resetting the flag makes the next answer for status 2 or 3 start a fresh buffer instead
        // of merging into the previous refresh.
        isDataClear = false
        // The ended tab also needs status 3 rows, so both requests go out; whichever answers first
        // is only buffered, not shown.
        if (status == 2) {
            mPresenter?.getLecturerLiveList(3)
        }
        mPresenter?.getLecturerLiveList(status)
    }

    private fun initCourseList() {
        refresh_layout.setOnRefreshListener(this)
        rv_course_list.layoutManager = LinearLayoutManager(requireContext())
        // Kept in a local while it is configured, then stored in the field at the end.
        val liveAdapter = LecturerLiveAdapter()
        liveAdapter.setEnableLoadMore(true)
        liveAdapter.setEmptyView(R.layout.layout_lecturer_live_list_empty, rv_course_list)
        val view = liveAdapter.emptyView

        val emptyTv = view?.findViewById<TextView>(R.id.text_empty)
        emptyTv?.let { tv ->
            val ss = SpannableString("可切换教学机构身份，创建课程，\u0020并将该账号设为讲师")
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    switchIn()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.color_tab_text_selected)
                    ds.isUnderlineText = true
                }
            }
            // Only the characters at indices 1 to 8 are clickable, because the end index 9 is
            // exclusive. Changing the text means moving these bounds.
            ss.setSpan(clickable, 1, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so switchIn would never run.
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.text = ss
            tv.highlightColor = ContextCompat.getColor(requireContext(), R.color.color_tab_text)
        }

        liveAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as StoreCourseResultBean.StoreCourse

            // Statuses 0 and 1 open the push screen and pass the whole course as a LiveBean. Any
            // other status opens a player, vertical when liveScreenStatus is 1, and passes only
            // the ids, title and status.
            val intent: Intent = when (bean.liveStatus) {
                1, 0 -> {
                    Intent(context, PushLive2Activity::class.java).apply {
                        putExtra("key_data", LiveBean.createBean(bean))
                    }
                }
                else -> {
                    if (bean.liveScreenStatus == 1) {
                        Intent(context, LiveVerticalActivity::class.java)
                    } else {
                        Intent(context, LiveActivity::class.java)
                    }.apply {
                        putExtra("key_live_id", bean.id)
                        putExtra("key_course_id", bean.courseId)
                        putExtra("key_live_name", bean.title)
                        putExtra("key_live_status", bean.liveStatus)
                    }
                }
            }
            startActivity(intent)
        }
        // 设置加载更多监听事件
        liveAdapter.setOnLoadMoreListener(
                {
                    // Asks only for this tab's own status, so on the ended tab later pages come
                    // from status 2 alone.
                    mPresenter?.loadMoreLecturerLive(status)
                }, rv_course_list)
        this.liveAdapter = liveAdapter
        rv_course_list.adapter = liveAdapter
    }

    private fun switchIn() {
        val intent = Intent(context, SwitchGuessActivity::class.java)
        intent.putExtra("guess_cur", CommonUtil.getUserGuess())
        startActivity(intent)
    }

    /**
     * 更新数据
     */
    override fun onGetLecturerLiveList(courseList: List<StoreCourseResultBean.StoreCourse>?, liveStatus: Int) {
        // Stops the spinner even when this answer is only buffered and not yet shown.
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
        // Ended-tab example: status 3 answers first with rows A and B, which only fill the buffer.
        // Status 2 then adds row C, and the three rows are sorted by showDate descending and shown
        // together.
        when (liveStatus) {
            0, 1 -> {
                liveAdapter?.setNewData(courseList)
            }
            2, 3 -> {
                if (!isDataClear) {
                    liveList.clear()
                    isDataClear = true
                    if (courseList != null) {
                        liveList.addAll(courseList)
                    }
                } else {
                    if (courseList != null) {
                        liveList.addAll(courseList)
                    }
                    // With zero or one row there is nothing to sort.
                    if (liveList.size > 1) {
                        liveList.sortByDescending { it.showDate }
                    }
                    // The adapter gets its own copy, so the next refresh's clear of liveList
                    // leaves the rows on screen alone.
                    liveAdapter?.setNewData(liveList.toMutableList())
                }
            }
        }
    }

    override fun onGetLecturerLiveListFailed(liveStatus: Int) {
        // Tabs 0 and 1 do nothing more on failure, so their current rows stay on screen.
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
        // A failed half of the ended tab counts as an empty answer, so the other half is still
        // shown. When the first answer failed too (buffer empty), the rows on screen are kept.
        if ((liveStatus == 2 || liveStatus == 3) && !(isDataClear && liveList.isEmpty())) {
            onGetLecturerLiveList(null, liveStatus)
        }
    }

    /**
     * 追加数据
     */
    override fun addLecturerLive(courseList: List<StoreCourseResultBean.StoreCourse>?, liveStatus: Int) {
        // Appends to the adapter rows only, and liveList is not touched. These rows are therefore
        // not re-sorted with the merged ones, and the next refresh drops them.
        liveAdapter?.loadMoreComplete()
        courseList?.let { liveAdapter?.addData(it) }
    }

    /**
     * 加载更多失败
     */
    override fun onLoadMoreFailed(liveStatus: Int) {
        liveAdapter?.loadMoreFail()
    }

    /**
     * 没有更多
     */
    override fun onLoadMoreEnd(liveStatus: Int) {
        liveAdapter?.loadMoreEnd()
    }

    companion object {
        /**
         * Argument key under which newInstance stores the tab status that initData reads back.
         */
        private const val EXTRA_TYPE = "courseType"

        @JvmStatic
        fun newInstance(type: Int): LectureLiveListFragment {
            return LectureLiveListFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TYPE, type)
                }
            }
        }
    }
}
