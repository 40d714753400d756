/*
 * Hosts four pages (home, create, study, mine) in a ViewPager and links them to a bottom TabLayout
 * whose tabs use an inflated custom view with an icon and two labels. Every page is built once up
 * front and kept in memory. A create-switch event received through the base class jumps to the
 * create page. A cancelled result for request code 3 closes the whole host.
 */
package com.galdarix.rendanheyi.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.view.activity.ui.home.HomeFragment
import com.galdarix.rendanheyi.view.fragment.CreateCourseFragment
import com.galdarix.rendanheyi.view.fragment.Mine3Fragment
import com.galdarix.rendanheyi.view.fragment.NewMainFragment
import kotlinx.android.synthetic.main.activity_student_tab_main.*
import kotlinx.android.synthetic.main.layout_bottom_tab_item.view.*

class InstitutionsTabActivity : BaseActivity<IPresenter>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_student_tab_main

    override fun getStatusBarLightMode() = true

    override fun initData(savedInstanceState: Bundle?) {
        // The page order must match tabTitle and tabIcon; index 1 is the create page that
        // CODE_SWITCH_CREATE selects.
        val fragmentList = mutableListOf(
            HomeFragment(), CreateCourseFragment(),
            NewMainFragment(),
            Mine3Fragment.newInstance(0)
        )

        // Pages are returned from the prebuilt list, so each position always maps to the same
        // instance. With this behavior, only the page on screen reaches the resumed state.
        view_pager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

        }
        // A limit equal to the page count (4) keeps every page's fragment alive while the user
        // swipes between tabs.
        view_pager.offscreenPageLimit = fragmentList.size
        // This creates the tabs from the adapter, so the custom views below must be set after this
        // call.
        tab_layout.setupWithViewPager(view_pager)

        // 设置 tab
        val tabTitle = arrayOf(
            getString(R.string.title_home), getString(R.string.title_create),
            getString(R.string.title_study), getString(R.string.title_mine)
        )
        val tabIcon = intArrayOf(
            R.drawable.ic_navigation_home, R.drawable.ic_navigation_create,
            R.drawable.ic_navigation_study, R.drawable.ic_navigation_mine
        )

        // The loop indexes tabTitle and tabIcon by fragment position, so both arrays need at least
        // as many entries as fragmentList.
        for (i in 0..(fragmentList.size - 1)) {
            val tabItemLayout = LayoutInflater.from(this).inflate(R.layout.layout_bottom_tab_item, null)
            tabItemLayout.smallLabel.text = tabTitle[i]
            tabItemLayout.largeLabel.text = tabTitle[i]
            tabItemLayout.icon.setImageResource(tabIcon[i])

            // A missing tab is skipped instead of failing.
            tab_layout.getTabAt(i)?.customView = tabItemLayout
        }
    }

    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>?) {
        // The base handling runs first. A null event is then ignored, and other codes leave the
        // current page as it is.
        super.handleEventOnMainThread(busEvent)
        if (null != busEvent) {
            if (busEvent.code == EventBusEvent.CODE_SWITCH_CREATE) {
                view_pager.currentItem = 1
            }
        }
    }

    // 请求码为 3 且结果为取消时，直接关闭当前界面
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result before the cancel check.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3 && resultCode == RESULT_CANCELED) {
            finish()
        }
    }

}
