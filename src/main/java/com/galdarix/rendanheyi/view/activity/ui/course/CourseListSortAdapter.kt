/*
 * Binds each course to a sort row that shows only its title, and forces every row to the same
 * height, taken from the screen height.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.ali.aliutil.ScreenUtils
import com.galdarix.rendanheyi.bean.StoreCourseResultBean

class CourseListSortAdapter : BaseQuickAdapter<StoreCourseResultBean.StoreCourse, BaseViewHolder>(R.layout.layout_course_sort_item) {

    override fun convert(helper: BaseViewHolder?, item: StoreCourseResultBean.StoreCourse?) {
        // The height is 9.1% of the screen height, truncated: a 2000 px screen gives 182 px per
        // row.
        val height = (ScreenUtils.getHeight(mContext) * 0.091f).toInt()
        helper?.itemView?.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,height)
        helper?.setText(R.id.tv_name, item?.title)
    }


}
