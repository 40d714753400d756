/*
 * Fills one row of a course list from a LiveBean, with a rounded cover, a circular logo, the start
 * time, the viewer count, the title and the lecturer. Taps on the delete icon go to the adapter's
 * child-click listener and not to the row's item click. The state label shows only for statuses
 * outside 4 to 7, and its text and background then come from the bean.
 */
package com.galdarix.rendanheyi.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.util.CommonUtil

import java.text.SimpleDateFormat
import java.util.Locale

class MineCourseListAdapter : BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.layout_mine_course_list_item) {

    override fun convert(helper: BaseViewHolder?, item: LiveBean?) {

        val liveImg = helper?.getView<ImageView>(R.id.live_cover_img)

        // Registering the id here makes BaseQuickAdapter pass taps on delete_img to its
        // OnItemChildClickListener, so the screen that owns the adapter handles deletion by
        // position.
        helper?.addOnClickListener(R.id.delete_img)

        liveImg?.let {
            // RoundedCorners takes pixels, so 13dp is converted first, and the corner radius then
            // scales with screen density.
            Glide.with(mContext).load(item!!.liveImg).apply(
                RequestOptions
                    .bitmapTransform(RoundedCorners(SizeUtils.dp2px(13f)))
                    .placeholder(R.drawable.ic_default_love_normal)
                    .error(R.drawable.ic_default_love_normal)
            ).into(it)
        }
        helper?.getView<ImageView>(R.id.logo_img)?.let {
            Glide.with(mContext).load(item?.liveLogoImg)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                ).into(it)
        }
        val tvStatus = helper?.getView<TextView>(R.id.live_state_tv)
        item?.let {
            // liveBeginTime is epoch milliseconds and is formatted with a zero-padded pattern, so
            // every row shows a date and minute of the same width.
            val livePlayTime = TimeUtils.millis2String(
                item.liveBeginTime,
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            )
            // The count shown is the larger of the real and the set play counts, so 120 and 500
            // show as 500 and 800 and 500 show as 800, before viewerNumFormat shortens them.
            helper?.setText(R.id.live_date_tv, livePlayTime)
                ?.setText(
                    R.id.live_click_num_tv,
                    CommonUtil.viewerNumFormat(Math.max(
                        item.livePlayCount,
                        item.livePlayCountSetted
                    ))
                )
                ?.setText(R.id.live_name_tv, item.liveTitle)?.setText(R.id.push_live_name_tv, item.liveLecturer)

            // Statuses 4 to 7 hide the state label
            if (item.liveStatus == 4 || item.liveStatus == 5 || item.liveStatus == 6 || item.liveStatus == 7) {
                // INVISIBLE keeps the label's space in the layout, so hidden and shown rows stay
                // aligned.
                tvStatus?.visibility = View.INVISIBLE
            }else{
                // Visibility must be set again on this branch because rows are recycled, and a
                // view hidden for an earlier status 4 to 7 row would otherwise stay hidden.
                tvStatus?.visibility = View.VISIBLE
                tvStatus?.text = item.liveStateStr
                tvStatus?.setBackgroundResource(item.liveStateBg)
            }
        }
    }
}
