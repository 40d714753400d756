/*
 * Binds each course record to one row: a rounded Glide cover, a status label, text fields and the
 * start time, and it registers three child views for click callbacks.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import android.view.View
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

class StudyStoreListAdapter : BaseQuickAdapter<StoreCourseResultBean.StoreCourse, BaseViewHolder>(R.layout.fragment_lecturer_live_item) {

    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    override fun convert(helper: BaseViewHolder, item: StoreCourseResultBean.StoreCourse) {
        helper.getView<ImageView>(R.id.iv_course_cover)?.apply {
            val roundedCorners = RoundedCornersTransform(mContext, SizeUtils.dp2px(7f))
            roundedCorners.setNeedCorner(true, true, true, true)
            val cropOptions = RequestOptions().transform(roundedCorners)
            Glide.with(mContext)
                .load(item.liveImg)
                .apply(cropOptions)
                .into(this)
        }
        helper.getView<TextView>(R.id.live_status_tv).apply {
            // The status label shows only when liveStatus is 3 or less; for example, 4 hides it.
            visibility = if (item.liveStatus <= 3) View.VISIBLE else View.GONE
            text = item.liveStateStr
            setBackgroundResource(item.liveStateBg)
        }
        helper.getView<TextView>(R.id.tv_enter).apply {
            visibility = View.VISIBLE
        }
        // These taps go to the adapter's child-click listener, so the adapter's owner handles the
        // cover, the info area and the enter button.
        helper.addOnClickListener(R.id.tv_enter)
        helper.addOnClickListener(R.id.iv_course_cover)
        helper.addOnClickListener(R.id.layout_course_info)

        helper.setText(R.id.tv_store_name, item.shopName)
        helper.setText(R.id.tv_course_title, item.liveTitle)
        // Converting to a string avoids the Int overload of setText, which takes a string resource
        // id.
        helper.setText(R.id.tv_play_count, item.livePlayCount.toString())
        helper.setText(R.id.tv_course_lecturer, item.liveLecturer)
        item.liveBeginTime?.let {
            // The value is read as milliseconds since the epoch and formatted in the default time
            // zone; when it is null the field is left as it was.
            helper.setText(R.id.tv_course_time, format.format(it.toLong()))
        }
    }

}
