/*
 * Shows the course tabs loaded by StoreCoursePresenter as a one-row tab strip above a ViewPager
 * that holds one CourseListFragment per tab. tabList feeds both the tab adapter and the pages.
 * Each successful load replaces tabList, rebuilds tabFragments and returns to the first page.
 * Tapping a tab moves the pager, and swiping the pager moves the tab highlight, so both stay on
 * the same index. Pull-to-refresh and the CODE_UPDATE_COURSE_TAB event both repeat the load.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyActivity
import com.galdarix.rendanheyi.eventbus.EventBusEvent

import kotlinx.android.synthetic.main.fragment_course_home.*

/**
 * description 系列课列表首页
 */
class CourseHomeFragment : LazyActivity<StoreCoursePresenter>(), StoreCourseContract.View {
    private var tabList: MutableList<CourseTab> = ArrayList()
    // Rebuilt from tabList by initViewPage; index i holds the page for tabList[i].
    private var tabFragments: MutableList<CourseListFragment> = ArrayList() //  tab 页面
    lateinit var tabAdapter: CourseTabAdapter
    private lateinit var pagerAdapter: ViewPagerAdapter

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = StoreCoursePresenter(StoreCourseModel(), this)
        // First load; the result arrives in onGetStoreCourseSortListSuccess or
        // onGetStoreCourseSortListFailed.
        mPresenter?.getStoreCourseSortList()

        refresh_layout.setOnRefreshListener { mPresenter?.getStoreCourseSortList() }

        iv_back.setOnClickListener { finish() }
        iv_menu.setOnClickListener { startTabSetFragment() }

        tabAdapter = CourseTabAdapter(tabList)
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setItemSelect(position)
            // Changing currentItem also fires onPageSelected, which selects the same tab again.
            switchPage(position)
        }
        v_tab_frame.adapter = tabAdapter

        pagerAdapter = ViewPagerAdapter(supportFragmentManager, tabFragments)
        view_pager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        view_pager.offscreenPageLimit = 3

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                switchTab(position)
            }
        })

        // tabList is still empty here, so the pager has no pages until a load succeeds.
        initViewPage()
    }

    /**
     * ViewPage数据初始化
     */
    private fun initViewPage() {
        // Each call creates new fragment instances from each tab's typeValue.
        tabFragments.clear()
        for (i in tabList.indices) {
            tabFragments.add(CourseListFragment.newInstance(tabList[i].typeValue))
        }
        pagerAdapter.fragments = tabFragments
        pagerAdapter.notifyDataSetChanged()
        view_pager.currentItem = 0
    }

    private fun switchTab(position: Int) {
        tabAdapter.setItemSelect(position)
    }

    private fun switchPage(position: Int) {
        view_pager.currentItem = position
    }

    override fun onCourseTabListSetSuccess() {

    }

    override fun onCourseTabListSetFailed() {

    }

    /**
     * 修改Tab页
     */
    private fun startTabSetFragment() {
        startActivity(Intent(this@CourseHomeFragment, CourseTabEditFragment::class.java))
    }

    override fun onGetStoreCourseSortListSuccess(courseTabs: MutableList<CourseTab>?) {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }

        // A null or empty result keeps the current tabs and pages.
        if (!courseTabs.isNullOrEmpty()) {
            tabList.clear()
            tabList.addAll(courseTabs)

            // One grid column per tab puts every tab in a single row; four tabs give four equal
            // columns.
            v_tab_frame.layoutManager = GridLayoutManager(this@CourseHomeFragment, if (tabList.isEmpty()) 1 else tabList.size)
            tabAdapter.setNewData(tabList)
            // Matches the currentItem 0 that initViewPage sets below.
            tabAdapter.setItemSelect(0)

            initViewPage()
        }
    }

    override fun onGetStoreCourseSortListFailed() {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
        ToastUtils.showShort("获取数据失败了！！刷新试下吧")
    }

    public override fun handleEventOnMainThread(busEvent: EventBusEvent<*>?) {
        super.handleEventOnMainThread(busEvent)
        // A null event or code is ignored, and unlisted codes do nothing.
        busEvent?.code?.let {
            when(it) {
                EventBusEvent.CODE_START_SEARCH_FRAGMENT -> startSearchFragment()
                EventBusEvent.CODE_UPDATE_COURSE_TAB -> mPresenter?.getStoreCourseSortList()
                // Only the page currently shown is told about the new order.
                EventBusEvent.CODE_UPDATE_ORDER -> pagerAdapter.getItem(view_pager.currentItem).onSortSuccess()
                else -> {}
            }
        }
    }

    /**
     * 跳转搜索页面
     */
    private fun startSearchFragment() {
        startActivity(Intent(this@CourseHomeFragment, CourseSearchFragment::class.java))
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_course_home
    }
}
