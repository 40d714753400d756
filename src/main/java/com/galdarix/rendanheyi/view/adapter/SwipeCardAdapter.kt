/*
 * Binds LiveBean items to cards built from one fixed layout, showing a rounded cover image, the
 * title, the lecturer, the status text, the viewer count and the prices. Like the ranking rows,
 * each bind sets every view from the item alone.
 */
package com.galdarix.rendanheyi.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.util.CommonUtil

class SwipeCardAdapter : BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.layout_main_swipe_item) {

    /**
     * The cover is cropped with 8dp corners converted to pixels. The same drawable is used while
     * loading and after a failed load, so a card never shows an empty image.
     */
    override fun convert(helper: BaseViewHolder, item: LiveBean) {
        //标题
        helper.getView<TextView>(R.id.live_title_tv).text = item.liveTitle
        //直播图片
        Glide.with(mContext).load(item.liveImg).apply(
            RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(8f))).placeholder(
                R.drawable
                    .ic_default_love_normal
            )
                .error(R.drawable.ic_default_love_normal)
        ).into(helper.getView<ImageView>(R.id.live_img))
        //讲师名称
        helper.getView<TextView>(R.id.live_lecturer_tv).text = item.liveLecturer
        //直播状态
        helper.getView<TextView>(R.id.live_state_tv).visibility = if (item.liveStatus >= 5) View.INVISIBLE else View.VISIBLE
        // A status of 5 or higher uses INVISIBLE rather than GONE, so the label still keeps its
        // space and the card layout does not shift.
        helper.getView<TextView>(R.id.live_state_tv).text = item.liveStateStr
        //浏览量
        helper.getView<TextView>(R.id.live_play_num_tv).text = CommonUtil.viewerNumFormat(item.livePlayPv)
        // 价格
        val priceNow =
            String.format(
                mContext.resources.getString(R.string.price),
                item.discountPrice
            )
        // Only a discount price of exactly 0.0 shows the free text. Any other value goes through
        // the price format string.
        helper.getView<TextView>(R.id.live_price_now).text = if (item.discountPrice == 0.0f) mContext.getText(R.string.text_free) else priceNow
        // If the discount price equals the original price, the struck-through original is hidden.
        // Any difference at all shows it.
        helper.getView<TextView>(R.id.live_price_original).visibility = if (item.discountPrice == item.price) View.GONE else View.VISIBLE
        val priceOriginal =
            String.format(
                mContext.resources.getString(R.string.price),
                item.price
            )
        // The original price text is set even when the view is hidden, so it is already correct
        // once the view becomes visible.
        helper.getView<TextView>(R.id.live_price_original).text = priceOriginal

    }
}
