/*
 * Binds one course to a grid cell or a horizontal row cell for series and on-demand modules:
 * title, raw pv count, state label, lecturer, prices, an optional start date, a state badge and
 * the cover. StoreHomePageAdapter gives it layout_main_free_item for series rows and
 * layout_main_vod_item for on-demand rows, so both layouts must contain every view id used here.
 * Unlike the live adapter, the cover here loads without corner rounding.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.StoreCourseResultBean

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 课程列表适配器
 */
class StoreHomeCourseSeriesAdapter(
    layoutResId: Int,
    data: List<StoreCourseResultBean.StoreCourse>?
) :
    BaseQuickAdapter<StoreCourseResultBean.StoreCourse, BaseViewHolder>(layoutResId, data) {
    var roundedCorners: RoundedCorners = RoundedCorners(SizeUtils.dp2px(10F))
    override fun convert(helper: BaseViewHolder, data: StoreCourseResultBean.StoreCourse) {
        helper.setText(R.id.live_name_tv, data.title)
        // The count is pv shown as plain digits, with no formatting and no comparison to
        // livePlayCount.
        helper.setText(R.id.live_num, data.pv.toString())
        helper.setText(R.id.live_state_tv, data.liveStateStr) // 直播类型（回看，预告等）
        helper.setText(R.id.live_lecturer_tv, data.liveLecturer)
        val priceNowStr = String.format(
            mContext.resources.getString(R.string.price),
            data.discountPrice
        )
        // A discount price of exactly 0 shows the free text; otherwise the text is the price
        // string formatted from discountPrice.
        helper.setText(
            R.id.live_price_now,
            if (data.discountPrice == 0F) mContext.getText(R.string.text_free) else priceNowStr
        ) // 价格 //优惠券
        // The original price is hidden only when the two floats are exactly equal. For example, 50
        // and 50 hides it, while 30 against 50 shows it.
        if (data.discountPrice == data.price) {
            helper.getView<View>(R.id.live_price_original).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.live_price_original).visibility = View.VISIBLE
        }
        val priceOriStr = String.format(mContext.resources.getString(R.string.price), data.price)
        helper.setText(R.id.live_price_original, priceOriStr)
        // Read once into a local so that the null check and the conversion use the same value.
        val showDate = data.showDate
        // A null date shows an empty date text.
        helper.setText(R.id.live_date_tv, "")
        if (showDate != null) {
            // showDate is treated as epoch milliseconds and printed as year-month-day hour:minute
            // using the China locale.
            helper.setText(
                R.id.live_date_tv, TimeUtils.millis2String(
                    showDate.toLong(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                )
            )
        }

        val stateLayout = helper.getView<LinearLayout>(R.id.live_state_layout)
        // The badge shows only for liveStatus 0 to 3; any other value hides it.
        when (data.liveStatus) {
            0 -> { // 直播状态（0预告中，1直播中，2回看，3暂停）
                stateLayout.visibility = View.VISIBLE// 预告中
                stateLayout.setBackgroundResource(R.drawable.push_doing_bg_oringe)
            }
            1 -> {
                stateLayout.visibility = View.VISIBLE
                stateLayout.setBackgroundResource(R.drawable.push_doing_bg)
            }
            2 -> {
                stateLayout.visibility = View.VISIBLE
                stateLayout.setBackgroundResource(R.drawable.push_doing_bg_blue)
            }
            3 -> {
                stateLayout.visibility = View.VISIBLE
                stateLayout.setBackgroundResource(R.drawable.push_doing_bg_green)
            }
            else -> {
                stateLayout.visibility = View.GONE
            }

        }
        stateLayout.setBackgroundResource(data.liveStateBg)
        Glide.with(mContext)
            .load(data.coverUrl)//封面
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_default_love_normal)
                    .error(R.drawable.ic_default_love_normal)
            )
            .into(helper.getView(R.id.live_img))

        Glide.with(mContext).asGif().load(R.drawable.play_white)
            .into(helper.getView(R.id.live_state_img))
    }


}
