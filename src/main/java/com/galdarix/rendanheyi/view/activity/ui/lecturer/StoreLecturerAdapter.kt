/*
 * Binds lecturer rows for a BaseQuickAdapter list: each row shows a circular avatar and the
 * lecturer's name, and its release button is registered as a child click.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LecturerBean

class StoreLecturerAdapter(items: List<LecturerBean.Lecturer>) : BaseQuickAdapter<LecturerBean.Lecturer, BaseViewHolder>(R.layout.fragment_store_course_lecturer_item, items) {

    override fun convert(helper: BaseViewHolder, item: LecturerBean.Lecturer) {
        // Glide crops the head image to a circle and shows image_lecturer_default while loading
        // and when loading fails.
        Glide.with(mContext).load(item.lecturerUserHeadImg).apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.drawable.image_lecturer_default).error(R.drawable.image_lecturer_default))
                .into(helper.getView<ImageView>(R.id.image_head))
        helper.getView<TextView>(R.id.tv_name).text = item.name

        // Registering the id routes taps to the host's item-child click listener along with the
        // row position.
        helper.addOnClickListener(R.id.tv_lecturer_release)
    }
}
