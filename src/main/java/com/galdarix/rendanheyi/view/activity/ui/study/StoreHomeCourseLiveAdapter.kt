/*
 * Binds one live course to a list row: title, viewer count, state label, lecturer, a state badge,
 * prices and a rounded cover. StoreHomePageAdapter creates it for live modules with the
 * layout_case_sub_item row. convert runs each time a row is bound, and every cover load reuses the
 * roundedCorners transformation that is created once per adapter.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.util.CommonUtil

/**
 * 直播列表适配器
 */
class StoreHomeCourseLiveAdapter(
    layoutResId: Int,
    data: List<StoreCourseResultBean.StoreCourse>?
) :
    BaseQuickAdapter<StoreCourseResultBean.StoreCourse, BaseViewHolder>(layoutResId, data) {

    /**
     * Corner radius of 10 dp, converted to pixels once when the adapter is built and then shared
     * by every cover load below.
     */
    var roundedCorners: RoundedCorners = RoundedCorners(SizeUtils.dp2px(10F))

    override fun convert(helper: BaseViewHolder, item: StoreCourseResultBean.StoreCourse) {
        helper.setText(R.id.live_name_tv, item.title)
        // Shows the larger of livePlayCount and pv before CommonUtil.viewerNumFormat turns it into
        // text. For example, 120 and 300 gives 300.
        helper.setText(R.id.live_num, CommonUtil.viewerNumFormat(item.livePlayCount.coerceAtLeast(item.pv)))
        helper.setText(R.id.live_state_tv, item.liveStateStr) // 直播类型（回看，预告等）
        helper.setText(R.id.live_lecturer_tv, item.liveLecturer)
        // The badge is shown only for liveStatus 0 to 3; any other value hides it with GONE.
        val stateLayout = helper.getView<LinearLayout>(R.id.live_state_layout)
        when (item.liveStatus) {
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
        stateLayout.setBackgroundResource(item.liveStateBg)
        // Loads the play icon as an animated GIF into the badge image on every bind.
        Glide.with(mContext).asGif().load(R.drawable.play_white).into(helper.getView(R.id.live_state_img))
        val priceNowStr = String.format(mContext.resources.getString(R.string.price), item.discountPrice)
        // A discount price of exactly 0 shows the free text instead of the formatted price.
        helper.setText(R.id.live_price_now, if (item.discountPrice == 0F) mContext.getText(R.string.text_free) else priceNowStr) // 价格 //优惠券
        // This is an exact float comparison. Price 99 with discount 99 hides the original price,
        // while 99 with discount 0 shows it next to the free text.
        if (item.discountPrice == item.price) {
            helper.getView<View>(R.id.live_price_original).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.live_price_original).visibility = View.VISIBLE
        }
        val priceOriStr = String.format(mContext.resources.getString(R.string.price), item.price)

        helper.setText(R.id.live_price_original, priceOriStr)
        Glide.with(mContext)
            .load(item.coverUrl)//封面
            .apply(
                RequestOptions.bitmapTransform(roundedCorners)
                    .placeholder(R.drawable.ic_default_love_normal)
                    .error(R.drawable.ic_default_love_normal)
            )
            .into(helper.getView(R.id.live_img))
    }
}
