/*
 * Binds each LiveBean in a ranking list to one row: a rank number coloured by position, the title,
 * a formatted viewer count, a status label, an animated GIF icon, the current and original prices
 * and the start date. The adapter keeps no state of its own. Every value comes from the item or
 * from the holder's adapter position, so each bind rewrites the whole row, which keeps recycled
 * rows from showing stale content.
 */
package com.galdarix.rendanheyi.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.util.CommonUtil
import java.text.SimpleDateFormat
import java.util.Locale

class RankSubAdapter(layoutResId: Int, data: List<LiveBean>) :
    BaseQuickAdapter<LiveBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: LiveBean) {

        val positionTv = helper.getView<TextView>(R.id.rank_position_tv)
        // Only the first two positions get their own colours; position 2 and every later row share
        // rank_third.
        when (helper.adapterPosition) {
            0 -> positionTv.setTextColor(ColorUtils.getColor(R.color.rank_top))
            1 -> positionTv.setTextColor(ColorUtils.getColor(R.color.rank_mid))
            else -> positionTv.setTextColor(ColorUtils.getColor(R.color.rank_third))
        }
        // adapterPosition is zero-based, so position 0 is shown as "1".
        positionTv.text = (helper.adapterPosition + 1).toString()
        helper.setText(R.id.rank_title_tv, item.liveTitle)
        helper.setText(R.id.live_play_num_tv, CommonUtil.viewerNumFormat(item.livePlayPv))
        helper.setText(R.id.live_state_tv, item.liveStateStr)
        val liveStateLayout = helper.getView<LinearLayout>(R.id.live_state_layout)
        // Statuses 0 to 3 show the label with a status-specific background drawable; any other
        // value hides the whole layout with GONE, so it takes no space.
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
        liveStateLayout.setBackgroundResource(item.liveStateBg)


        // A new Glide request is built on every bind, and asGif decodes the resource as an
        // animated GifDrawable instead of a still bitmap.
        val gifFromResource: RequestBuilder<GifDrawable> = Glide.with(mContext).asGif().load(R.drawable.play_white)
        val liveStateIv = helper.getView<ImageView>(R.id.live_state_img)
        gifFromResource.into(liveStateIv)

        //价格

        val priceNow =
            String.format(
                mContext.resources.getString(R.string.price),
                item.discountPrice
            )
        // This is an exact float comparison, so only a discount price of exactly 0.0 shows the
        // free text instead of the formatted price.
        helper.setText(R.id.live_price_now, if (item.discountPrice == 0.0f) mContext.getText(R.string.text_free) else priceNow)
        // The original price is hidden when it equals the discount price. For example, 9.9 and 9.9
        // show only the current price, while 9.9 and 19.9 show both.
        helper.getView<View>(R.id.live_price_original).visibility =
            if (item.discountPrice == item.price) View.GONE else View.VISIBLE
        val priceOriginal =
            String.format(
                mContext.resources.getString(R.string.price),
                item.price
            )
        helper.setText(R.id.live_price_original, priceOriginal)
        // liveBeginTime is read as epoch milliseconds and cut down to a date with no time of day.
        helper.setText(R.id.live_begin_time_tv, TimeUtils.millis2String(item.liveBeginTime,  SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)))

    }


}
