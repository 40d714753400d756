/*
 * Binds the live entries of a course detail into sort rows that show only a title, and sets each
 * row's height from the screen height.
 */
package com.galdarix.rendanheyi.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.ali.aliutil.ScreenUtils
import com.galdarix.rendanheyi.bean.CourseDetailResult

class CourseSortAdapter :
    BaseQuickAdapter<CourseDetailResult.DataBean.LiveListBean, BaseViewHolder>(R.layout.layout_course_sort_item) {
    override fun convert(helper: BaseViewHolder?, item: CourseDetailResult.DataBean.LiveListBean?) {
        // The row height is ScreenUtils.getHeight multiplied by 0.091 and truncated, so 2000 gives
        // 182 pixels. The layout params are replaced on every bind, which overrides any height set
        // in the layout XML.
        val height = (ScreenUtils.getHeight(mContext) * 0.091f).toInt()
        helper?.itemView?.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        helper?.setText(R.id.tv_course_sort_title, item?.liveTitle)
    }
}
