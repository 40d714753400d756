/*
 * Shows a list of courses passed in through the intent and lets the user reorder them by
 * long-press drag. Each drag step swaps two entries in tabList and tells the adapter that the row
 * moved. Save sends tabList, in its current order, to the presenter. On success it posts an update
 * event and closes the screen; on failure it shows a toast.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.contract.CourseSortContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.CourseSortModel
import com.galdarix.rendanheyi.presenter.CourseSortPresenter

import kotlinx.android.synthetic.main.activity_course_sort.*

import org.greenrobot.eventbus.EventBus

class CourseListSortActivity : BaseActivity<CourseSortPresenter>(),CourseSortContract.View {

    companion object {
        private const val EXTRA_TIMETABLES = "Timetables"
        @JvmStatic
        fun getCallingIntent(context: Context,list:ArrayList<StoreCourseResultBean.StoreCourse>): Intent {
            val intent = Intent(context, CourseListSortActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_TIMETABLES,list)
            return intent
        }
    }

    /**
     * Holds the order the user has dragged into; this list is what save submits.
     */
    private var tabList: MutableList<StoreCourseResultBean.StoreCourse> = ArrayList()

    private var adapter: CourseListSortAdapter? = null

    override fun getLayoutId(savedInstanceState: Bundle?)=R.layout.activity_course_sort

    override fun getStatusBarLightMode() = true

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter= CourseSortPresenter(CourseSortModel(),this)
        rv_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val callback = object: ItemTouchHelper.Callback(){
            // Allows only vertical drag, and only under a LinearLayoutManager, which initData
            // installs; swipe flags are 0, so swiping is off.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlags = if (recyclerView.layoutManager is LinearLayoutManager) {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN // 拖拽
                } else {
                    0
                }
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(recyclerView: RecyclerView, srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // Uses adapter positions so the swap indexes line up with tabList.
                return this@CourseListSortActivity.onMove(srcHolder.adapterPosition, targetHolder.adapterPosition)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }
        }
        val helper = ItemTouchHelper(callback)
        adapter = CourseListSortAdapter()
        rv_list.adapter = adapter
        rv_list.setHasFixedSize(true)
        helper.attachToRecyclerView(rv_list)

        // If the extra is missing, the list stays empty and nothing is shown.
        intent?.let {
            it.getParcelableArrayListExtra<StoreCourseResultBean.StoreCourse>(EXTRA_TIMETABLES)?.apply {
                tabList.addAll(this)
                adapter?.setNewData(tabList)
            }
        }
    }

    /**
     * Called for each step of a drag. Returning true confirms the move. Dragging row 0 down two
     * rows as two one-row steps swaps 0↔1 and then 1↔2, so the dragged item ends at index 2 and
     * the others shift up.
     */
    fun onMove(srcPosition: Int, dstPosition: Int): Boolean {
        swap(tabList, srcPosition, dstPosition) //在这里进行交换
        adapter?.notifyItemMoved(srcPosition, dstPosition)
        return true
    }

    private fun swap(list:MutableList<StoreCourseResultBean.StoreCourse> , src:Int , dst:Int){
        val temp = list[src]
        list[src] = list[dst] //这里有点像数组的交换顺序，将选取的和目标位置交换。
        list[dst] = temp
    }

    @OnClick(R.id.tv_back, R.id.tv_save)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_back->finish()
            R.id.tv_save->{
                // Sends the whole list; the result comes back through sortSuccess or onSortFailed.
                mPresenter?.courseSort(tabList)
            }
        }
    }

    override fun sortSuccess() {
        // Posts the event with no payload, then closes. On failure the screen stays open with
        // a toast.
        EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_UPDATE_ORDER,null))
        finish()
    }

    override fun onSortFailed() {
        ToastUtils.showShort("操作失败")
    }
}
