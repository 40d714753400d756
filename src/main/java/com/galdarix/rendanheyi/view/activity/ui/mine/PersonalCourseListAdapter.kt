/*
 * Binds one personal course to a row of layout_mine_course_list_item. It loads the cover and logo
 * images with Glide, formats the start time and view count, and shows or hides the live-state
 * label. It also registers delete_img as a clickable child view, so the adapter's child-click
 * listener handles deletes.
 */
package com.galdarix.rendanheyi.view.activity.ui.mine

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
import com.galdarix.rendanheyi.bean.PersonalCourseBean
import com.galdarix.rendanheyi.util.CommonUtil

import java.text.SimpleDateFormat
import java.util.Locale

class PersonalCourseListAdapter : BaseQuickAdapter<PersonalCourseBean.PersonalCourse, BaseViewHolder>(R.layout.layout_mine_course_list_item){

    override fun convert(helper: BaseViewHolder?, item: PersonalCourseBean.PersonalCourse?) {
        val liveCoverImg: ImageView? = helper?.getView(R.id.live_cover_img)
        // Without this registration, taps on delete_img would not reach the adapter's child-click
        // listener.
        helper?.addOnClickListener(R.id.delete_img)
        liveCoverImg?.let {
            liveCoverImg.let {
                // The 13 dp corner radius is converted to pixels for the current screen density.
                // The same drawable is used both while loading and when loading fails.
                val options: RequestOptions = RequestOptions.bitmapTransform(
                    RoundedCorners(
                        SizeUtils.dp2px(
                            13f
                        )
                    )
                ).placeholder(R.drawable.ic_default_love_normal)
                    .error(R.drawable.ic_default_love_normal)
                Glide.with(mContext).load(item!!.liveImg).apply(options).into(liveCoverImg)
            }
        }
        val liveLogoImg: ImageView? = helper?.getView(R.id.logo_img)
        liveLogoImg?.let {
            Glide.with(mContext).load(item?.liveLogoImg).apply(
                RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
            ).into(liveLogoImg)
        }
        val stateTv: TextView? = helper?.getView(R.id.live_state_tv)
        if (item != null) {
            // When liveBeginTime is null, live_date_tv is left as it is.
            item.liveBeginTime?.let {
                // The time is formatted in the pattern yyyy-MM-dd HH:mm.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                val beginTimeStr = TimeUtils.millis2String(it.toLong(), sdf)
                helper?.setText(R.id.live_date_tv,beginTimeStr)
            }
            // The larger of the two counts is shown. For example, livePlayCount 120 and
            // livePlayCountSetted 500 pass 500 to viewerNumFormat.
            helper?.setText(R.id.live_click_num_tv,
                CommonUtil.viewerNumFormat(item.livePlayCount.coerceAtLeast(item.livePlayCountSetted)))
            helper?.setText(R.id.live_name_tv,item.liveTitle)
            helper?.setText(R.id.push_live_name_tv,item.liveLecturer)
            // A liveStatus above 4 hides the label with INVISIBLE, which keeps its space in the
            // layout. A status of 4 or lower shows the item's state text and background.
            if (item.liveStatus > 4) {
                stateTv?.visibility = View.INVISIBLE
            } else {
                stateTv?.visibility = View.VISIBLE
                stateTv?.let {
                    stateTv.text = item.liveStateStr
                    stateTv.setBackgroundResource(item.liveStateBg)
                }
            }
        }
    }
}
