/*
 * Shows the paged list of stores the user has studied in, with pull-to-refresh and load-more, and
 * opens a course player or the store when an item's child views are tapped. initData builds the
 * presenter, wires the list, then asks for page one. The presenter answers through the View
 * callbacks. The first page or a refresh replaces the adapter's data, and later pages are appended
 * to it. The same callbacks stop the refresh spinner or settle the load-more footer.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import android.content.Intent
import android.os.Bundle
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
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyFragment
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.LiveVerticalActivity
import com.galdarix.rendanheyi.view.activity.SwitchGuessActivity
import kotlinx.android.synthetic.main.fragment_study_store_list.*

class StudyStoreListFragment : LazyFragment<StudyStorePresenter>(), StudyStoreContract.View {

    override fun initView(inflater: LayoutInflater, container: ViewGroup?,
                          savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_study_store_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter must exist before initCourseList wires listeners that call it; those calls
        // use ?. so a missing presenter would silently do nothing.
        mPresenter = StudyStorePresenter(StudyStoreModel(), this)
        initCourseList()
        mPresenter?.getStudyStore()
    }

    private fun initCourseList() {
        // Pull-to-refresh restarts from page one; onGetStudyStoreSuccess or onGetStudyStoreFailed
        // turns the spinner off again.
        refresh_layout.setOnRefreshListener {
            mPresenter?.getStudyStore()
        }
        rv_course_list.layoutManager = LinearLayoutManager(requireContext())
        liveAdapter = StudyStoreListAdapter()
        liveAdapter?.setEnableLoadMore(true)
        // The adapter shows this view whenever its data is empty, including after a first page
        // with no records; the next line replaces the placeholder's message.
        liveAdapter?.setEmptyView(R.layout.layout_base_empty, rv_course_list)
        liveAdapter?.emptyView?.findViewById<TextView>(R.id.tv_empty)?.text =
                "您还没有学习过的店铺哦~\n快去看看吧"
        liveAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as StoreCourseResultBean.StoreCourse
            when (view.id) {
                // The enter button goes to goToStore with the shop's id and name, while the cover
                // and info area go to goToPlay.
                R.id.tv_enter -> {
                    goToStore(data)
                }
                R.id.iv_course_cover,
                R.id.layout_course_info -> {
                    goToPlay(data)
                }
            }
        }
        // The adapter fires this when the list scrolls to its footer; the presenter answers with
        // addStudyStore, onLoadMoreFailed or onLoadMoreEnd, and each of these settles the footer
        // state.
        liveAdapter?.setOnLoadMoreListener({
            mPresenter?.loadMoreStudyStore()
        }, rv_course_list)
        rv_course_list.adapter = liveAdapter
    }

    private fun setText(textView: TextView?) {
        textView?.run {
            val span = SpannableString("可切换教学机构身份，创建课程")
            span.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    switchIn()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.apply {
                        color = ContextCompat.getColor(requireContext(),
                                R.color.color_tab_text_selected)
                        isUnderlineText = true
                    }
                }
            }, 1, 9, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            movementMethod = LinkMovementMethod.getInstance()
            text = span
            highlightColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.color_tab_text
            )
        }
    }

    private fun goToPlay(data: StoreCourseResultBean.StoreCourse) {
        // A liveScreenStatus of 1 picks the vertical player; any other value opens LiveActivity.
        val intent = if (data.liveScreenStatus == 1) {
            Intent(context, LiveVerticalActivity::class.java)
        } else {
            Intent(context, LiveActivity::class.java)
        }
        // Both players receive the same four extras under these keys.
        intent.putExtra("key_live_id", data.id)
        intent.putExtra("key_course_id", data.courseId)
        intent.putExtra("key_live_name", data.title)
        intent.putExtra("key_live_status", data.liveStatus)
        startActivity(intent)
    }

    private fun goToStore(data: StoreCourseResultBean.StoreCourse) {
        val intent = Intent(context, StoreMainFragment::class.java)
        intent.putExtra("shopId", data.shopId)
        intent.putExtra("shopName", data.shopName)
        startActivity(intent)
    }

    private fun switchIn() {
        val intent = Intent(context, SwitchGuessActivity::class.java)
        intent.putExtra("guess_cur", CommonUtil.getUserGuess())
        startActivity(intent)
    }

    override fun onGetStudyStoreSuccess(stores: MutableList<StoreCourseResultBean.StoreCourse>?) {
        // Only a pull shows the spinner; the first load from initData arrives with it already off.
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
        // Replaces the whole list, so a refresh drops any pages appended by load-more.
        liveAdapter?.setNewData(stores)
    }

    override fun onGetStudyStoreFailed() {
        // The list already shown is kept; only the spinner is stopped.
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    override fun addStudyStore(stores: MutableList<StoreCourseResultBean.StoreCourse>?) {
        // Completing the load-more first lets the adapter request the next page on a later scroll;
        // a null page appends nothing.
        liveAdapter?.loadMoreComplete()
        if (stores != null) {
            liveAdapter?.addData(stores)
        }
    }

    override fun onLoadMoreFailed() {
        liveAdapter?.loadMoreFail()
    }

    override fun onLoadMoreEnd() {
        liveAdapter?.loadMoreEnd()
    }

    // Created in initCourseList; until then the ?. calls in the callbacks do nothing.
    private var liveAdapter: StudyStoreListAdapter? = null
}
