/*
 * Hosts the three lecturer live tabs: a row of tab buttons above a ViewPager that holds one
 * LectureLiveListFragment per status. tabList and tabFragments are matched by index. A tab click
 * moves the pager to the same position, and a page change, whether by click or by swipe,
 * highlights the matching tab.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.LazyFragment
import com.galdarix.rendanheyi.view.activity.ui.course.CourseTab
import com.galdarix.rendanheyi.view.activity.ui.course.CourseTabAdapter

import kotlinx.android.synthetic.main.layout_lecturer_tab_main.*

class LecturerHomeFragment : LazyFragment<IPresenter>() {
    private lateinit var tabAdapter: CourseTabAdapter

    private val tabList = mutableListOf(
            CourseTab(0, "即将开播"), CourseTab(1, "开课中"), CourseTab(2, "已结束")
    )

    // Must keep the same order and length as tabList, because one position is used for both lists.
    private val tabFragments = mutableListOf(
            LectureLiveListFragment.newInstance(0),
            LectureLiveListFragment.newInstance(1),
            LectureLiveListFragment.newInstance(2)
    )

    private fun switchTab(position: Int) {
        tabAdapter.setItemSelect(position)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_lecturer_tab_main, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        tabAdapter = CourseTabAdapter(tabList)
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setItemSelect(position)
            switchPage(position)
        }
        // Five columns for three tabs, so the buttons fill the left three fifths of the row.
        v_tab_frame.layoutManager = GridLayoutManager(requireContext(), 5)
        v_tab_frame.adapter = tabAdapter

        // Only the visible page is moved to the resumed state, and the other pages stop at
        // started. getItem is called only when the pager has no fragment for a position, so
        // restored fragments are used instead of these instances.
        val adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): LectureLiveListFragment {
                return tabFragments[position]
            }

            override fun getCount(): Int {
                return tabFragments.size
            }
        }
        view_pager.adapter = adapter
        // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
        // rebuild their views or lose their lists.
        view_pager.offscreenPageLimit = 3

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Fires on swipes as well as after switchPage, which keeps the tab row in step with
            // the pager.
            override fun onPageSelected(position: Int) {
                switchTab(position)
            }

        })
    }

    private fun switchPage(position: Int) {
        view_pager.currentItem = position
    }
}
