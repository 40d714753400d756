/*
 * Lets the user reorder course tabs by long-press dragging them within a single grid row, then
 * save the new order. On start it asks StoreCoursePresenter for the stored order, and the success
 * callback fills tabList, the list the adapter shows. Each drag swaps entries in tabList and shows
 * the save button. Tapping save sends tabList through the presenter, and a successful save hides
 * the button again and posts a course-tab update event on EventBus.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyActivity
import com.galdarix.rendanheyi.eventbus.EventBusEvent

import kotlinx.android.synthetic.main.fragment_course_tab_edit.*

import org.greenrobot.eventbus.EventBus

class CourseTabEditFragment : LazyActivity<StoreCoursePresenter>() ,
    StoreCourseContract.View {

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.fragment_course_tab_edit


    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = StoreCoursePresenter(StoreCourseModel(),this)
        mPresenter?.getStoreCourseSortList()
        iv_back.setOnClickListener { finish() }
        // tabList is still empty at this point, so the span count is kept at 1 or more; the real
        // count is set once the data arrives.
        v_tab_frame.layoutManager =
            GridLayoutManager(this@CourseTabEditFragment,tabList.size.coerceAtLeast(1))
        adapter = CourseTabEditAdapter(
            tabList
        )
        v_tab_frame.adapter = adapter
        // Dragging must be attached here for onMove to receive any moves from the grid.
        val touchHelper = ItemTouchHelper(itemTouchHelper)
        touchHelper.attachToRecyclerView(v_tab_frame)
        tv_save.setOnClickListener {
            adapter.notifyDataSetChanged()
            mPresenter?.putStoreCourseSortList(tabList)
        }
    }

    lateinit var adapter: CourseTabEditAdapter

    var tabList: MutableList<CourseTab> = mutableListOf<CourseTab>()

    var itemTouchHelper: ItemTouchHelper.Callback =
        object : ItemTouchHelper.Callback() {
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Tabs can be dragged only sideways. Touch swiping is turned off by
                // isItemViewSwipeEnabled, so the swipe flag and the empty onSwiped are not reached
                // by a user swipe.
                val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                val swipeFlags = ItemTouchHelper.START
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return onMove(viewHolder.adapterPosition,target.adapterPosition)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        }

    private fun swap(list: MutableList<CourseTab>, a: Int, b: Int) {
        val tempValue = list[a]
        list[a] = list[b]
        list[b] = tempValue
    }

    /**
     * Keeps tabList in the same order as the screen. For example, moving from position 0 to 1 in
     * [A,B,C] gives [B,A,C], which matches the move reported to the adapter.
     */
    fun onMove(srcPosition: Int, targetPosition: Int): Boolean {
        swap(tabList, srcPosition, targetPosition)
        this.adapter.notifyItemMoved(srcPosition, targetPosition)
        tv_save.visibility = View.VISIBLE
        return true
    }

    override fun onGetStoreCourseSortListSuccess(courseTabs: MutableList<CourseTab>?) {
        // A null or empty result leaves the current list and layout as they are.
        if (!courseTabs.isNullOrEmpty()) {
            tabList.clear()
            tabList.addAll(courseTabs)
            // One span per tab puts every tab in a single row; for example, 5 tabs give 5 spans.
            v_tab_frame.layoutManager =
                GridLayoutManager(this@CourseTabEditFragment,tabList.size)
            adapter.setNewData(tabList)
        }
    }

    override fun onGetStoreCourseSortListFailed() {
        ToastUtils.showShort("获取数据失败了！！刷新试下吧")
    }

    override fun onCourseTabListSetSuccess() {
        ToastUtils.showShort("保存成功")
        tv_save.visibility = View.GONE
        // Lets other screens that listen on EventBus learn that the tab order changed; the event
        // carries no payload.
        EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_UPDATE_COURSE_TAB, null))
    }

    override fun onCourseTabListSetFailed() {
        ToastUtils.showShort("保存失败")
    }
}
