/*
 * Binds one lecturer live course to a list row: a rounded cover image, a status label with its
 * background, shop, title, play count, lecturer and start time. Each bind sets every field,
 * because BaseQuickAdapter reuses row views for other items.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.view.widget.RoundedCornersTransform

import java.text.SimpleDateFormat
import java.util.Locale

class LecturerLiveAdapter : BaseQuickAdapter<StoreCourseResultBean.StoreCourse, BaseViewHolder>(R.layout.fragment_lecturer_live_item) {
    /**
     * One formatter is shared by all rows.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    override fun convert(helper: BaseViewHolder, item: StoreCourseResultBean.StoreCourse) {
        helper.getView<ImageView>(R.id.iv_course_cover)?.let {
            // The 7 dp radius is converted to pixels and applied to all four corners.
            val transform = RoundedCornersTransform(mContext, SizeUtils.dp2px(7f))
            transform.setNeedCorner(true, true, true, true)
            val options = RequestOptions().transform(transform)
            Glide.with(mContext).load(item.liveImg).apply(options).into(it)
        }
        val tv = helper.getView<TextView>(R.id.live_status_tv)
        tv.text = item.liveStateStr
        tv.setBackgroundResource(item.liveStateBg)
        helper.setText(R.id.tv_course_shop, item.shopName)
        helper.setText(R.id.tv_course_title, item.title)
        // Converted to text because an Int passed to setText is taken as a string resource id.
        helper.setText(R.id.tv_play_count, item.pv.toString())
        helper.setText(R.id.tv_course_lecturer, item.teacher)
        // Cleared first so that a reused row does not keep the previous item's time when showDate
        // is null.
        helper.setText(R.id.tv_course_time, "")
        item.showDate?.let {
            // showDate is treated as epoch milliseconds. A row with a null showDate shows an
            // empty time text.
            helper.setText(R.id.tv_course_time, format.format(it.toLong()))
        }
    }
}
