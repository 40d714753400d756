/*
 * Binds each LiveBean to one row of a BaseQuickAdapter list, showing a cover image, a status
 * badge, the lecturer, the viewer count, the title, the start time and the prices. The caller
 * supplies the row layout id and the initial list, and that layout must contain every view id used
 * here. BaseQuickAdapter calls convert once per bound row, and each call writes every view, so a
 * recycled row shows only the current item's values.
 */
package com.galdarix.rendanheyi.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LiveBean

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class BannerDetailListAdapter(layoutResId: Int, data: List<LiveBean>?) : BaseQuickAdapter<LiveBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: LiveBean) {
        helper.apply {
            // The same default drawable serves as the placeholder while loading and as the error
            // image, so the slot shows it both during a slow load and after a failed one.
            Glide.with(mContext).load(item.liveImg)
                .apply(RequestOptions().placeholder(R.drawable.ic_default_love_normal).error(R.drawable.ic_default_love_normal))
                .into(getView<ImageView>(R.id.live_img))
            setText(R.id.live_state_tv, item.liveStateStr)
            // The status text view takes the item's liveStateBg as its background, separately from
            // the container background set below.
            getView<TextView>(R.id.live_state_tv).setBackgroundResource(item.liveStateBg)
            val liveStateLayout = getView<LinearLayout>(R.id.live_state_layout)
            // Status values 0 to 3 each show the badge container with their own drawable, and any
            // other value hides it. For example, liveStatus 2 shows the container with the blue
            // drawable.
            when (item.liveStatus) {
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
                else -> liveStateLayout.visibility = View.GONE
            }
            // This runs after the when block, so the container's final background is the item's
            // liveStateBg, and that includes rows whose container was just hidden.
            liveStateLayout.setBackgroundResource(item.liveStateBg)
            // The play icon is loaded as a GIF on every bind so that it animates.
            Glide.with(mContext).asGif().load(R.drawable.play_white).into(getView<ImageView>(R.id.live_state_img))
            setText(R.id.live_lecturer_tv, item.liveLecturer) //主讲人
            setText(R.id.live_viewer_tv, item.livePlayPv.toString()) //观看人数
            setText(R.id.live_name_tv, item.liveTitle)  //直播标题
            //直播时间
            setText(R.id.live_time_tv, TimeUtils.millis2String(item.liveBeginTime, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA) as DateFormat))
            //直播折扣价格
            setText(R.id.live_price_now, String.format(mContext.getString(R.string.price), item.discountPrice).let { if (item.discountPrice.toFloat() == 0f) mContext.getText(R.string.text_free) else it })
            // The original price view is hidden only when discountPrice equals price, but its text
            // is still set below. A discount that is 0 when read as a float shows the free text
            // instead of a formatted price. For example, discountPrice 0 and price 99 show the
            // free text next to the original price.
            if (item.discountPrice == item.price)
                getView<View>(R.id.live_price_original).visibility = View.GONE
            else
                getView<View>(R.id.live_price_original).visibility = View.VISIBLE
            //直播原价格
            setText(R.id.live_price_original, String.format(mContext.getString(R.string.price), item.price))
        }
    }
}
