/*
 * Binds one store course item into a list row. The row shows a rounded cover image, a live status
 * label, shelf action buttons chosen by shelf status, the title, the play count, the lecturer or
 * update count, and a formatted date. Taps on the up, down, share and more buttons are reported
 * through BaseQuickAdapter's child click listener.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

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

class StoreCourseLiveAdapter : BaseQuickAdapter<StoreCourseResultBean.StoreCourse,BaseViewHolder>(R.layout.fragment_store_course_item){

    /**
     * One formatter is shared by every row. Each showDate value is formatted as milliseconds since
     * the epoch, in the device's default time zone.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    override fun convert(helper: BaseViewHolder, item: StoreCourseResultBean.StoreCourse) {
        helper.getView<ImageView>(R.id.iv_course_cover)?.apply {
            // The 7dp corner radius is converted to pixels for the current screen density.
            val corners = RoundedCornersTransform(
                mContext,
                SizeUtils.dp2px(7f)
            )
            corners.setNeedCorner(true, true, true, true)
            val options = RequestOptions().transform(corners)
            Glide.with(mContext).load(item.coverUrl).apply(options).into(this)
        }
        helper.getView<TextView>(R.id.live_status_tv).apply {
            // The status label appears only for items of type 1.
            visibility = if (item.type == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = item.liveStateStr
            setBackgroundResource(item.storeLiveStateBg)
        }
        helper.getView<TextView>(R.id.tv_course_already_down).apply {
            // A shelfStatus of 2 shows the already-down label and the up button, and 1 shows the
            // down button; any other value hides all three.
            visibility = if (item.shelfStatus == 2) View.VISIBLE else View.GONE
        }
        helper.getView<TextView>(R.id.tv_course_up).apply {
            visibility = if (item.shelfStatus == 2) View.VISIBLE else View.GONE
        }
        helper.getView<TextView>(R.id.tv_course_down).apply {
            visibility = if (item.shelfStatus == 1) View.VISIBLE else View.GONE
        }
        helper.addOnClickListener(R.id.tv_course_up)
        helper.addOnClickListener(R.id.tv_course_down)
        helper.addOnClickListener(R.id.image_course_share)
        helper.addOnClickListener(R.id.image_course_more)
        helper.setText(R.id.tv_course_title, item.title)
        helper.setText(R.id.tv_play_count, item.pv.toString())
        // For liveStatus 5 this line shows the update count, for example chapterNum 3 gives 已更新3期;
        // otherwise it shows the teacher name.
        helper.setText(R.id.tv_course_lecturer, if (item.liveStatus == 5) "已更新" + item.chapterNum.toString() + "期" else item.teacher)
        // The text is cleared first, so a recycled row never keeps the previous item's date when
        // showDate is null.
        helper.setText(R.id.tv_course_time, "")
        item.showDate?.let {
            helper.setText(R.id.tv_course_time, format.format(it.toLong()))
        }


    }

}
