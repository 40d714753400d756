/*
 * Draws a row of course tabs and marks the tab at curSelected as selected, on both its name text
 * and its bottom view. setItemSelect moves the mark and redraws every row.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import android.widget.Button
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R

class CourseTabAdapter(
    items: MutableList<CourseTab>) :
    BaseQuickAdapter<CourseTab, BaseViewHolder>(R.layout.fragment_store_course_tab_item,items) {


    /**
     * Index into the adapter data; starts on the first tab.
     */
    var curSelected=0

    override fun convert(helper: BaseViewHolder, item: CourseTab) {
        helper.getView<TextView>(R.id.tv_tab_name).text=item.typeName
        // indexOf finds the first equal entry, and CourseTab does not override equals, so it
        // matches by instance. A tab instance listed twice is selected only when curSelected is
        // its first index.
        helper.getView<TextView>(R.id.tv_tab_name).isSelected=data.indexOf(item)==curSelected
        helper.getView<Button>(R.id.bottom_view).isSelected=data.indexOf(item)==curSelected
    }


    fun setItemSelect(position: Int ){
        this.curSelected=position
        // A full refresh redraws both the row that was selected and the row that is now selected.
        notifyDataSetChanged()
    }
}
