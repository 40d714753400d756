/*
 * Shows two CourseManageFragment pages in a ViewPager, in either course mode or order mode chosen
 * by the "type" extra. The mode sets the title, swaps the two tab labels and shows the floating
 * add button only in course mode. The page-change listener, the tab clicks and the
 * CODE_REFRESH_SERIES event all go through switchTab. switchTab restyles the tabs and stores the
 * index in SPUtils under a key per mode, so the screen reopens on the last tab. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy. The add button opens a popup
 * with two entries that start other screens.
 */
package com.galdarix.rendanheyi.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.ali.aliutil.ScreenUtils
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.view.adapter.CommonViewPagerAdapter
import com.galdarix.rendanheyi.view.fragment.CourseManageFragment

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_course_manage.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseManageActivity : AppCompatActivity() {
    companion object{
        const val TYPE_COURSE = 101//课程管理
        const val TYPE_ORDER = 102//排序管理

        @JvmStatic
        fun getCallingIntent(context: Context,type : Int): Intent {

            return Intent(context, CourseManageActivity::class.java)
                .putExtra("type",type)

        }
    }
    /**
     * Separate keys let each mode remember its own last tab.
     */
    private val COURSE_MANAGE_INDEX = "courser_manage_index"
    private val SORT_MANAGE_INDEX = "manage_sort_index"
    var type = TYPE_COURSE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this,Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(this,true)
        setContentView(R.layout.activity_course_manage)
        ButterKnife.bind(this)
        // receiveEvent runs on the main thread because it touches views; registration must be
        // matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // A missing intent or a missing extra falls back to course mode.
        type = intent?.getIntExtra("type", TYPE_COURSE)?: TYPE_COURSE
        tv_title.text = getString(if (type == TYPE_COURSE) {
            R.string.course_manage
        }else R.string.order_manage)
        // The two labels are swapped between modes: in course mode tab 0 shows the live string, in
        // order mode it shows the course string.
        tv_tab_live_course.text = if (type == TYPE_COURSE) {
            getString(R.string.course_manage_live)
        } else getString(R.string.course_manage_course)
        tv_tab_course_set.text = if (type == TYPE_COURSE) {
            getString(R.string.course_manage_course)
        } else getString(R.string.course_manage_live)
        iv_floating_add_new_course.visibility = if (type == TYPE_COURSE) View.VISIBLE else View.GONE
        initViewPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
   fun receiveEvent(eventBusEvent: EventBusEvent<*>)
   {
          // A new series restyles the tabs and saves index 1. It does not move view_pager itself.
          if (eventBusEvent.code==EventBusEvent.CODE_REFRESH_SERIES){
              switchTab(1)
          }
   }

    private fun initViewPage(){
        val viewPager=view_pager
        val list = ArrayList<androidx.fragment.app.Fragment>()
        // Both pages get the current mode; only the first argument tells them apart.
        list.add(CourseManageFragment.newInstance(1001, type))
        list.add(CourseManageFragment.newInstance(1002, type))
        viewPager.adapter = CommonViewPagerAdapter(supportFragmentManager,list)
        viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
               switchTab(position)
            }
        })
        // Restores the last tab for this mode, defaulting to 0; for example a stored 1 in course
        // mode opens on the second page.
        val currentIndex = SPUtils.getInstance().getInt(if (type == TYPE_COURSE) {
            COURSE_MANAGE_INDEX
        } else SORT_MANAGE_INDEX, 0);
        view_pager.currentItem = currentIndex
        // Styles the tabs directly so they are correct even if setting currentItem reports no page
        // change.
        switchTab(currentIndex)
    }

    @OnClick(
       R.id.back, R.id.iv_floating_add_new_course, R.id.v_tab_live_course_click_frame,
        R.id.v_tab_course_set_click_frame
    )
    fun onViewClicked(v: View) {
        when (v.id) {
          R.id.back ->  onBackPressed()

            R.id.iv_floating_add_new_course ->{
                showPopupMenu(iv_floating_add_new_course)
            }

            R.id.v_tab_live_course_click_frame -> {
                // Setting currentItem next can also fire onPageSelected, which calls switchTab
                // again with the same index; repeating it sets the same values.
                switchTab(0)
                view_pager.currentItem = 0
            }
            R.id.v_tab_course_set_click_frame -> {
                switchTab(1)
                view_pager.currentItem = 1
            }
        }
    }

    /**
     * Only indexes 0 and 1 do anything; each call also writes the index to preferences under the
     * current mode's key.
     */
    private fun switchTab(current: Int){

        if (current == 0) {
            tv_tab_live_course.textSize = 16F
            tv_tab_live_course.isSelected = true
            tv_tab_course_set.textSize = 14F
            tv_tab_course_set.isSelected = false
            iv_recently_lean_indicator.visibility = View.VISIBLE
            iv_course_set_indicator.visibility = View.GONE
            SPUtils.getInstance().put(if (type == TYPE_COURSE) {
                COURSE_MANAGE_INDEX
            } else SORT_MANAGE_INDEX, 0)
        } else if (current == 1) {
            tv_tab_live_course.textSize = 14F
            tv_tab_live_course.isSelected = false
            tv_tab_course_set.textSize = 16F
            tv_tab_course_set.isSelected = true
            iv_recently_lean_indicator.visibility = View.GONE
            iv_course_set_indicator.visibility = View.VISIBLE

            SPUtils.getInstance().put(if (type == TYPE_COURSE) {
                COURSE_MANAGE_INDEX
            } else SORT_MANAGE_INDEX, 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun showPopupMenu(v: View) {
        // Declared before the listeners so their lambdas can capture it and dismiss the popup once
        // it is assigned further down.
        var popWindow: PopupWindow? = null
        // The popup is 41% of screen width and 16% of screen height, truncated; for example 1080
        // px wide gives 442 px.
        val widthPopWindow = (ScreenUtils.getWidth(this) * 0.41f).toInt()
        val heightPopWindow = (ScreenUtils.getHeight(this) * 0.16f).toInt()
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_create_new_course_pop, null, false)

        contentView.findViewById<View>(R.id.v_top_frame).setOnClickListener {
            this.startActivity(TabMainActivity.getCallingIntent(this, true, 0))
            if (popWindow != null && popWindow!!.isShowing()) {
                popWindow!!.dismiss()
            }
        }
        contentView.findViewById<View>(R.id.v_bottom_frame) .setOnClickListener {
            this.startActivity(
                CreateSeriesActivity.getCallingIntent(this)
            )
            if (popWindow != null && popWindow!!.isShowing) {
                popWindow!!.dismiss()
            }
        }

        popWindow=PopupWindow(contentView, widthPopWindow, heightPopWindow)
        popWindow.isTouchable = true
        popWindow.isOutsideTouchable = true
        // PopupWindow on older Android versions needs a background for outside touches to dismiss
        // it, so an empty bitmap drawable is set.
        popWindow.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?) as Drawable?)
        // Centers the popup under the button: for a 100 px button and a 442 px popup, x offset is
        // 50 - 221 = -171.
        popWindow.showAsDropDown(v,v.width/2 - widthPopWindow/2,0)
    }
}
