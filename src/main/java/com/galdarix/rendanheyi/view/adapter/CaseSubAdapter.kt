/*
 * Binds LiveBean rows for a BaseQuickAdapter list. The viewer count is formatted through
 * CommonUtil.viewerNumFormat, no start time is shown, and the cover image gets rounded corners.
 * Each convert call sets the title, the viewer count, the status text and the lecturer, then the
 * status container, then the prices, and last it starts the cover load into the row's image view.
 * The roundedCorners transform is built once, when the adapter is created, and every bind reuses
 * it.
 */
package com.galdarix.rendanheyi.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.util.CommonUtil

class CaseSubAdapter(layoutResId: Int, data: List<LiveBean>?) : BaseQuickAdapter<LiveBean, BaseViewHolder>(layoutResId, data) {
    /**
     * The 10dp corner radius is converted to pixels once, at construction. Because this is a var,
     * replacing it affects only rows bound afterwards.
     */
    var roundedCorners: RoundedCorners = RoundedCorners(SizeUtils.dp2px(10f))

    override fun convert(helper: BaseViewHolder, item: LiveBean) {
        helper.setText(R.id.live_name_tv, item.liveTitle)
        helper.setText(R.id.live_viewer_tv, CommonUtil.viewerNumFormat(item.livePlayPv))
        helper.setText(R.id.live_state_tv, item.liveStateStr)
        helper.setText(R.id.live_lecturer_tv,item.liveLecturer) //主讲人
        val liveStateLayout = helper.getView<LinearLayout>(R.id.live_state_layout)
        // Status values 0 to 3 each show the container with a distinct drawable, and values
        // outside that range hide it.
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

        // This is applied after the when block, so liveStateBg, not the status branch, decides the
        // container's final background.
        liveStateLayout.setBackgroundResource(item.liveStateBg)
        Glide.with(mContext).asGif().load(R.drawable.play_white).into(helper.getView<ImageView>(R.id.live_state_img))

        //直播折扣价格
        helper.setText(
            R.id.live_price_now,
            String.format(mContext.resources.getString(R.string.price), item.discountPrice).let { if (item.discountPrice.toFloat() == 0f) mContext.getText(R.string.text_free) else it }
        )
        // When discountPrice equals price, the original price view is hidden, although its text is
        // still written. Otherwise both prices appear. A zero discount, compared as a float, shows
        // the free text in place of the formatted current price.
        if (item.discountPrice == item.price)
            helper.getView<View>(R.id.live_price_original).visibility = View.GONE
        else
            helper.getView<View>(R.id.live_price_original).visibility = View.VISIBLE
        //直播原价格
        helper.setText(R.id.live_price_original, String.format(mContext.resources.getString(R.string.price), item.price))

        // The shared roundedCorners transform is applied to the loaded bitmap. One default
        // drawable covers both the loading state and a failed load.
        Glide.with(mContext).load(item.liveImg)
            .apply(
                RequestOptions.bitmapTransform(roundedCorners).placeholder(R.drawable.ic_default_love_normal)
                    .error(R.drawable.ic_default_love_normal)
            )
            .into(helper.getView<ImageView>(R.id.live_img))
    }
}
