/*
 * Shows each LecturerBean.Lecturer as a list row by putting its name into the tv_item text view.
 * The caller chooses the row layout through layoutResId.
 */
package com.galdarix.rendanheyi.view.activity.ui.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LecturerBean

class PopUpLecturerAdapter(layoutResId: Int, data: List<LecturerBean.Lecturer>?) : BaseQuickAdapter<LecturerBean.Lecturer, BaseViewHolder>(
    layoutResId, data
) {

    override fun convert(helper: BaseViewHolder, item: LecturerBean.Lecturer) {
        helper.setText(R.id.tv_item, item.name)
    }
}
