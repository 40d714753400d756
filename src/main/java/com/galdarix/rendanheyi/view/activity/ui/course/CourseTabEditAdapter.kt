/*
 * Lists course tabs for editing; each row shows only the tab's name, and the list given to the
 * constructor is passed to the base adapter.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R

class CourseTabEditAdapter(
    items: MutableList<CourseTab>) :
    BaseQuickAdapter<CourseTab, BaseViewHolder>(R.layout.fragment_store_course_tab_edit_item,items) {

    override fun convert(helper: BaseViewHolder, item: CourseTab) {
        helper.getView<TextView>(R.id.tv_tab_name).text=item.typeName
    }
}
