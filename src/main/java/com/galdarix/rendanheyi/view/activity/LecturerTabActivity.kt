/*
 * Hosts the lecturer view: a home page and a profile page in a ViewPager, linked to a bottom
 * TabLayout with custom icon-and-label tabs. It also saves a user guess flag when it starts. A
 * cancelled result for request code 3 closes the host.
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
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.ui.lecturer.LecturerHomeFragment
import com.galdarix.rendanheyi.view.fragment.MineLecturerFragment
import kotlinx.android.synthetic.main.activity_student_tab_main.*
import kotlinx.android.synthetic.main.layout_bottom_tab_item.view.*

class LecturerTabActivity : BaseActivity<IPresenter>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_student_tab_main

    override fun getStatusBarLightMode() = true

    override fun initData(savedInstanceState: Bundle?) {
        // 储存猜你喜欢标记
        CommonUtil.updateUserGuess(3)

        // The list order sets the tab order and must match tabTitle and tabIcon below.
        val fragmentList =
            mutableListOf<Fragment>(LecturerHomeFragment(), MineLecturerFragment())

        view_pager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

        }
        // With two pages and a limit of 2, both fragments stay in memory.
        view_pager.offscreenPageLimit = fragmentList.size
        tab_layout.setupWithViewPager(view_pager)

        // 设置 tab
        val tabTitle = arrayOf("首页", "我的")
        val tabIcon = intArrayOf(
            R.drawable.ic_navigation_student_home,
            R.drawable.ic_navigation_mine
        )
        // The loop count comes from tabTitle, so tabIcon and fragmentList must have at least as
        // many entries. The two labels get the same text.
        for (i in tabTitle.indices) {
            val tabItemLayout =
                LayoutInflater.from(this).inflate(R.layout.layout_bottom_tab_item, null)
            tabItemLayout.smallLabel.setText(tabTitle[i])
            tabItemLayout.largeLabel.setText(tabTitle[i])
            tabItemLayout.icon.setImageResource(tabIcon[i])

            // Runs after setupWithViewPager has created the tabs. An index with no tab is skipped.
            tab_layout.getTabAt(i)?.customView = tabItemLayout
        }


    }

    // 请求码为 3 且结果为取消时，直接关闭当前界面
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3 && resultCode == RESULT_CANCELED) {
            finish()
        }
    }

}
