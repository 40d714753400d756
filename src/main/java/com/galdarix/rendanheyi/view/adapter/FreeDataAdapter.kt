/*
 * Binds LiveBean rows for a BaseQuickAdapter list. The caller fills the list after construction,
 * because only the layout id is passed in. Each convert call sets the title, the formatted viewer
 * count, the status text and the lecturer, then the prices, then starts the cover load, then sets
 * the start time, the status container and the animated play icon. Every view is written on each
 * bind, so a recycled row shows only the current item's values.
 */
package com.galdarix.rendanheyi.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.util.CommonUtil

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class FreeDataAdapter(layoutResId: Int) :
    BaseQuickAdapter<LiveBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, data: LiveBean) {
        helper.setText(R.id.live_name_tv, data.liveTitle)
        helper.setText(R.id.live_viewer_tv, CommonUtil.viewerNumFormat(data.livePlayPv))
        helper.setText(R.id.live_state_tv, data.liveStateStr)
        helper.setText(R.id.live_lecturer_tv, data.liveLecturer)

        //直播折扣价格
        helper.setText(
            R.id.live_price_now, String.format(mContext.resources.getString(R.string.price), data.discountPrice).let { if (data.discountPrice.toFloat() == 0f) mContext.getText(R.string.text_free) else it }
        )
        // A zero discount, read as a float, shows the free text. When the discount equals the
        // original price, the original price view is hidden, though its text is still updated
        // below. For example, discountPrice 50 and price 80 show both views.
        if (data.discountPrice == data.price)
            helper.getView<View>(R.id.live_price_original).visibility = View.GONE
        else
            helper.getView<View>(R.id.live_price_original).visibility = View.VISIBLE
        //直播原价格
        helper.setText(R.id.live_price_original, String.format(mContext.resources.getString(R.string.price), data.price))

        // Placeholder and error share one default drawable, so the image slot shows it both while
        // loading and after a failed load.
        Glide.with(mContext).load(data.liveImg).apply(
            RequestOptions().placeholder(R.drawable.ic_default_love_normal).error(R.drawable.ic_default_love_normal)
        ).into(helper.getView<ImageView>(R.id.live_img))

        helper.apply {
            // liveBeginTime is treated as epoch milliseconds and rendered as year-month-day
            // hour:minute in the device's default time zone.
            setText(R.id.live_time_tv, TimeUtils.millis2String(data.liveBeginTime, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA) as DateFormat))
            val liveStateLayout = helper.getView<LinearLayout>(R.id.live_state_layout)
            // Statuses 0 to 3 show the container, each with its own drawable, and any other value
            // hides it.
            when (data.liveStatus) {
                0 -> {
                    liveStateLayout.visibility = View.VISIBLE
                    liveStateLayout.setBackgroundResource(R.drawable.push_doing_bg_oringe)
                }
                1 -> {
                    liveStateLayout.visibility = View.VISIBLE
                    liveStateLayout.setBackgroundResource(R.drawable.push_doing_bg)
                }
                2 -> {
                    liveStateLayout.visibility = View.VISIBLE
                    liveStateLayout.setBackgroundResource(R.drawable.push_doing_bg_blue)
                }
                3 -> {
                    liveStateLayout.visibility = View.VISIBLE
                    liveStateLayout.setBackgroundResource(R.drawable.push_doing_bg_green)
                }
                else -> {
                    liveStateLayout.visibility = View.GONE
                }
            }

            // This is set after the when block, so liveStateBg, not the status branch, gives the
            // container its final background.
            liveStateLayout.setBackgroundResource(data.liveStateBg)
            // The play icon is loaded as a GIF so that it animates.
            Glide.with(mContext).asGif().load(R.drawable.play_white).into(getView<ImageView>(R.id.live_state_img))
        }
    }
}
