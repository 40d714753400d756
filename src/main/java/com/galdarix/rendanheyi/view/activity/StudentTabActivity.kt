/*
 * Hosts the student's main screen: three fragments in a ViewPager tied to a bottom TabLayout whose
 * tabs get custom icon-and-label views. The labels and icons arrays are read with the same index
 * as fragmentList, so all three must change together. After the tabs are built, it sends the user
 * to login when no user info is stored.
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
import com.galdarix.rendanheyi.view.activity.ui.study.StudyStoreListFragment
import com.galdarix.rendanheyi.view.fragment.Mine3Fragment
import com.galdarix.rendanheyi.view.fragment.NewMainFragment
import kotlinx.android.synthetic.main.activity_student_tab_main.*
import kotlinx.android.synthetic.main.layout_bottom_tab_item.view.*

class StudentTabActivity : BaseActivity<IPresenter>() {
    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_student_tab_main

    override fun initData(savedInstanceState: Bundle?) {

        val fragmentList = mutableListOf<Fragment>(
                NewMainFragment(),
                StudyStoreListFragment(),
                Mine3Fragment.newInstance(1)
        )

        // Only the visible page is resumed; the other pages are held at a lower lifecycle state.
        view_pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragmentList.size

            override fun getItem(position: Int) = fragmentList[position]
        }
        // With the limit equal to the page count (3), no page is destroyed when swiping between
        // them.
        view_pager.offscreenPageLimit =  fragmentList.size
        // Creates one tab per adapter page, so getTabAt in the loop below finds a tab for each
        // index.
        tab_layout.setupWithViewPager(view_pager)

        val labels = arrayOf(
                "首页",
                "店铺",
                "我的"
        )

        val icons = intArrayOf(
                R.drawable.ic_navigation_student_home,
                 R.drawable.ic_navigation_store,
                R.drawable.ic_navigation_mine
        )

        for (index in fragmentList.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_tab_item,null)
            view.smallLabel.text = labels[index]
            view.largeLabel.text = labels[index]
            view.icon.setImageResource(icons[index])
            tab_layout.getTabAt(index)?.customView = view
        }
        //若用户意外退出登录,则跳转到登录界面
        if(CommonUtil.getUserInfo() == null){
            CommonUtil.goToLogin(this)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result for request code 3 closes this screen as well.
        if (requestCode == 3 && resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    override fun getStatusBarLightMode() = true

}
