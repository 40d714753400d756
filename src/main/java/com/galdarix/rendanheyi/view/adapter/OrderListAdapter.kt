/*
 * Fills a course row for one order, first wrapping the OrderCourseBean in FormatData and reading
 * all display values from that wrapper. It loads a rounded cover, sets the state label's text and
 * background, and chooses a coloured state banner from liveStatus. It loops a GIF play icon in the
 * state image and sets the lecturer, the unique-viewer count, the title and the start time. Prices
 * finish the row: a zero discount shows the free text, and the original price shows only when it
 * differs from the discount price.
 */
package com.galdarix.rendanheyi.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.OrderCourseBean
import com.galdarix.rendanheyi.util.CommonUtil

import java.text.SimpleDateFormat
import java.util.Locale

class OrderListAdapter : BaseQuickAdapter<OrderCourseBean, BaseViewHolder>(R.layout.layout_main_free_item) {

    override fun convert(helper: BaseViewHolder, item: OrderCourseBean) {

        val data = OrderCourseBean.FormatData(item)

        // The radius is given in dp and converted to pixels, and the placeholder shows while
        // loading and stays if the load fails.
        Glide.with(mContext)
            .load(data.liveImg)
            .apply(
                RequestOptions
                    .bitmapTransform(RoundedCorners(SizeUtils.dp2px(13f)))
                    .placeholder(R.drawable.ic_default_love_normal)
                    .error(R.drawable.ic_default_love_normal)
            ).into(helper.getView<ImageView>(R.id.live_img))

        helper.setText(R.id.live_state_tv, data.liveStateStr)
        helper.getView<TextView>(R.id.live_state_tv).setBackgroundResource(data.liveStateBg)

        helper.getView<LinearLayout>(R.id.live_state_layout).run {
            // Statuses 0 to 3 each show the banner with their own background, and any other status
            // removes it with GONE so it takes no space.
            when (data.liveStatus) {
                1 -> {
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.push_doing_bg)
                }
                2 -> {
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.push_doing_bg_blue)
                }
                3 -> {
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.push_doing_bg_green)
                }
                0 -> {
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.push_doing_bg_oringe)
                }
                else -> visibility = View.GONE
            }
        }

        helper.getView<LinearLayout>(R.id.live_state_layout).setBackgroundResource(data.liveStateBg)

        // asGif makes Glide decode the resource as an animated GIF, so the play icon animates
        // instead of showing a still first frame.
        Glide.with(mContext)
            .asGif()
            .load(R.drawable.play_white)
            .into(helper.getView<ImageView>(R.id.live_state_img))

        helper.setText(R.id.push_live_name_tv, data.liveLecturer)
            .setText(R.id.live_click_num_tv, CommonUtil.viewerNumFormat(data.livePlayUv))
            .setText(R.id.live_name_tv, data.liveTitle)
            .setText(
                R.id.live_date_tv,
                TimeUtils.millis2String(data.liveBeginTime, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA))
            )

        // The test is an exact match on 0.0: a discountPrice of 0.0 shows the free text, while 9.9
        // is formatted through the price string.
        helper.setText(
            R.id.live_price_now,
            if (data.discountPrice == 0.0) mContext.getText(R.string.text_free) else String.format(
                mContext.getString(
                    R.string.price
                ), data.discountPrice
            )
        )

        helper.setText(
            R.id.live_price_original,
            String.format(mContext.getString(R.string.price), data.price)
        )

        // With price 99.0 and discountPrice 59.0 both prices show, while 99.0 and 99.0 hide the
        // original with GONE so only one price appears.
        helper.getView<TextView>(R.id.live_price_original).visibility =
            if (data.discountPrice != data.price) View.VISIBLE else View.GONE
    }
}
