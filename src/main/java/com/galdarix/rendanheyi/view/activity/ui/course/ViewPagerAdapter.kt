/*
 * Pages through a list of CourseListFragment instances, one page per entry, and moves only the
 * visible page to the resumed state.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(
    fm: FragmentManager,
    fragmentList: MutableList<CourseListFragment>
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * getItem and getCount both read this list.
     */
    var fragments: MutableList<CourseListFragment> = fragmentList

    override fun getItem(position: Int): CourseListFragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
