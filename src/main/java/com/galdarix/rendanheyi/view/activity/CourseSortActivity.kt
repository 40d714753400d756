/*
 * Lets the user reorder a list of live entries by long-press drag, with the list taken from the
 * intent extra. Each drag step reorders the adapter's data in place and notifies the adapter. It
 * then serializes the whole current order as id and liveOrder pairs and sends it through the
 * presenter. A successful save posts CODE_UPDATE_ORDER through sortSuccess, and a failed one
 * changes nothing on screen. Leaving the screen sends nothing, because every move has already been
 * sent.
 */
package com.galdarix.rendanheyi.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.contract.CourseSortContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.CourseSortModel
import com.galdarix.rendanheyi.presenter.CourseSortPresenter
import com.galdarix.rendanheyi.view.adapter.CourseSortAdapter

import java.util.Collections

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_course_sort.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class CourseSortActivity : BaseActivity<CourseSortPresenter>(), CourseSortContract.View{
    companion object{
        private const val EXTRA_TIMETABLES = "Timetables"
        @JvmStatic
        fun getCallingIntent(
            context: Context,
            timetables: ArrayList<CourseDetailResult.DataBean.LiveListBean>
        ): Intent {
            val intent = Intent(context, CourseSortActivity::class.java)
            intent.putExtra(EXTRA_TIMETABLES, timetables )
            return intent
        }
    }

    /**
     * Set once in initData; onMove reads its data list, so it must exist before the touch helper
     * is attached.
     */
    private var adapter: CourseSortAdapter?=null
    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = CourseSortPresenter(CourseSortModel(), this)
        rv_list.layoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        val touchHelperSort = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {

                // Swiping is off; vertical drag is enabled only with a LinearLayoutManager,
                // otherwise items cannot move at all.
                val swipeFlags = 0
                var dragFlags = 0
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) { //线性布局
                    dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition //得到拖动ViewHolder的position
                val toPosition = target.adapterPosition //得到目标ViewHolder的position
                val oldData = adapter?.data!!
                // Moves the item by adjacent swaps: from 1 to 3 on [a,b,c,d] swaps (1,2) then
                // (2,3), giving [a,c,d,b].
                if (fromPosition < toPosition) { //分别把中间所有的item的位置重新交换
                    for (i in fromPosition until toPosition) {
                        Collections.swap(oldData, i, i + 1)
                    }
                } else {
                    // Downward case mirrored: from 3 to 1 on [a,b,c,d] swaps (3,2) then (2,1),
                    // giving [a,d,b,c].
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(oldData, i, i - 1)
                    }
                }
                adapter?.notifyItemMoved(fromPosition, toPosition)
                // Every item is listed with its current index as liveOrder, and this runs on each
                // step of a drag, so one long drag sends several requests; for ids 7 and 9 the
                // text is "{list:[{id: 7, liveOrder: 0},{id: 9, liveOrder: 1}]}".
                val builder = StringBuilder("{list:[")
                // An empty list yields "{list:[]}".
                if (oldData.size > 0) {
                    for (i in oldData.indices) {
                        if (i == oldData!!.size - 1) {
                            builder.append("{id: ")
                                .append(oldData!![i].id)
                                .append(", liveOrder: $i}")
                        } else {
                            builder.append("{id: ")
                                .append(oldData!![i].id)
                                .append(", liveOrder: $i},")
                        }
                    }
                }
                builder.append("]}")
                val body =
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), builder.toString())
                mPresenter.courseSort(body)
                // Returning true tells ItemTouchHelper the move was applied.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }
        })
        adapter = CourseSortAdapter()
        rv_list.adapter=adapter
        rv_list.setHasFixedSize(true)
        touchHelperSort.attachToRecyclerView(rv_list)
       val timtables : ArrayList<CourseDetailResult.DataBean.LiveListBean>?  = (intent?.getParcelableArrayListExtra(
            EXTRA_TIMETABLES))
        if (timtables != null) {
            // The parcelled items are copied into a new list before being handed to the adapter;
            // without the extra the list stays empty.
            val timetables = ArrayList<CourseDetailResult.DataBean.LiveListBean>()
            timetables.addAll(timtables)
            adapter?.setNewData(timetables)
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {

        return R.layout.activity_course_sort
    }

    /**
     * A failed save leaves the reordered list shown as is, with no retry or rollback.
     */
    override fun onSortFailed() {
    }

    override fun getStatusBarLightMode(): Boolean {
        return true
    }

    @OnClick(R.id.back, R.id.tv_finish)
    fun onViewClicked(v: View) {
        when (v.id) {
            // Both buttons only close the screen; the order was already sent during dragging.
            R.id.tv_finish->finish()
            R.id.back -> finish()
        }
    }

    override fun sortSuccess() {
        // The event carries no payload and is posted only after a successful save.
        EventBus.getDefault().post(EventBusEvent<Any?>(
            EventBusEvent.CODE_UPDATE_ORDER,
            null
        ))
    }

}
