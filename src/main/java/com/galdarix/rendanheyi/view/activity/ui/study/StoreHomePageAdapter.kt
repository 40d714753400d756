/*
 * Renders the store home page as a list of modules, where each module's itemType picks the row
 * layout: a title row, or a row holding a nested RecyclerView of courses. Live rows get a vertical
 * list backed by StoreHomeCourseLiveAdapter. Series rows get a two-column grid and on-demand rows
 * a horizontal strip, both backed by StoreHomeCourseSeriesAdapter. Every bind builds a fresh child
 * adapter and layout manager, and tapping a child row opens playback through CommonUtil.goToPlay.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.bean.StoreHomeResponseBean
import com.galdarix.rendanheyi.util.CommonUtil

class StoreHomePageAdapter(data: MutableList<StoreHomeResponseBean.CourseModule>) :
    BaseMultiItemQuickAdapter<StoreHomeResponseBean.CourseModule, BaseViewHolder>(data) {
    /**
     * These values must match the itemType each CourseModule reports; a type with no entry here
     * has no registered layout.
     */
    private val TYPE_Title = 99
    private val TYPE_LIVE = 1
    private val TYPE_SERIES = 2
    private val TYPE_VOD = 3

    init {
        // Series and on-demand rows share layout_main_rec_view and differ only in the layout
        // manager and child item layout set at bind time.
        addItemType(TYPE_Title, R.layout.layout_item_title)
        addItemType(TYPE_LIVE, R.layout.layout_main_case_view)
        addItemType(TYPE_SERIES, R.layout.layout_main_rec_view)
        addItemType(TYPE_VOD, R.layout.layout_main_rec_view)
    }

    /**
     * A null holder or a null item binds nothing, since a null item yields a null itemType that
     * matches no branch.
     */
    override fun convert(helper: BaseViewHolder?, item: StoreHomeResponseBean.CourseModule?) {
        if (helper != null) {
            when (item?.itemType) {
                TYPE_Title -> {
                    helper.setText(R.id.title_tv, item.listTitle)
                }
                TYPE_LIVE -> {
                    setLiveData(helper, item.courseList)
                }
                TYPE_SERIES -> {
                    setSeriesData(helper, item.courseList)
                }
                TYPE_VOD -> {
                    setVodData(helper, item.courseList)
                }
            }
        }
    }

    private fun setLiveData(
        helper: BaseViewHolder,
        courseList: List<StoreCourseResultBean.StoreCourse>
    ) {
        val recyclerView = helper.getView<RecyclerView>(R.id.case_rv)

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = StoreHomeCourseLiveAdapter(R.layout.layout_case_sub_item, courseList)
        // The click position is looked up in the same courseList given to the child adapter, so it
        // lines up with the tapped course.
        adapter.setOnItemClickListener { _, _, position ->
            CommonUtil.goToPlay(mContext, courseList[position])
        }
        recyclerView.adapter = adapter
    }

    private fun setSeriesData(
        helper: BaseViewHolder,
        courseList: List<StoreCourseResultBean.StoreCourse>
    ) {
        val recyclerView = helper.getView<RecyclerView>(R.id.case_rv)
        // Series courses fill two columns, so a list of five courses takes three rows.
        recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        val adapter = StoreHomeCourseSeriesAdapter(R.layout.layout_main_free_item, courseList)
        adapter.setOnItemClickListener { _, _, position ->
            CommonUtil.goToPlay(mContext, courseList[position])
        }
        recyclerView.adapter = adapter
    }

    private fun setVodData(
        helper: BaseViewHolder,
        courseList: List<StoreCourseResultBean.StoreCourse>
    ) {
        val recyclerView = helper.getView<RecyclerView>(R.id.case_rv)
        val manager = LinearLayoutManager(mContext)
        // On-demand courses scroll sideways in a single row.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = manager

        val adapter = StoreHomeCourseSeriesAdapter(R.layout.layout_main_vod_item, courseList)
        adapter.setOnItemClickListener { _, _, position ->
            CommonUtil.goToPlay(mContext, courseList[position])
        }
        recyclerView.adapter = adapter
    }
}
