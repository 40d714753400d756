/*
 * Fills one row of the order management list from an OrderCourseBean read through its FormatData
 * wrapper. It loads the cover through RoundedCornersTransform and sets the title, the play count,
 * the lecturer and the discount price. The date line shows the formatted begin date only when
 * isLiveDoAuth is true, and otherwise shows a fixed text.
 */
package com.galdarix.rendanheyi.view.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.OrderCourseBean
import com.galdarix.rendanheyi.view.widget.RoundedCornersTransform

import java.text.SimpleDateFormat
import java.util.Locale

class OrderManageListAdapter : BaseQuickAdapter<OrderCourseBean, BaseViewHolder>(R.layout.layout_order_manage_item) {

    /**
     * The formatter is kept as a field and reused for every bind, so each date is written as year,
     * month and day with dots, such as four digits, then two, then two.
     */
    var dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)

    override fun convert(helper: BaseViewHolder, item: OrderCourseBean) {
        val data = OrderCourseBean.FormatData(item)
        helper.getView<ImageView>(R.id.iv_course_cover)?.let {
            val transform = RoundedCornersTransform(mContext, SizeUtils.dp2px(7f))
            // All four corner flags are passed as true, and RequestOptions applies the transform
            // to every cover load.
            transform.setNeedCorner(true, true, true, true)
            val options: RequestOptions = RequestOptions().transform(transform)
            Glide.with(mContext).load(data.liveImg)
                .apply(options).into(it)
        }
        // The play count is plain toString, so 12345 shows as 12345 without viewerNumFormat. The
        // date text fills the order_date_limit pattern with the formatted liveBeginTime only when
        // isLiveDoAuth is true.
        helper.setText(R.id.tv_course_title, data.liveTitle)
            .setText(R.id.tv_play_count, data.livePlayUv.toString())
            .setText(R.id.tv_course_l, data.liveLecturer)
            .setText(R.id.tv_course_price, String.format(
                mContext.getString(R.string.price), data.discountPrice))
            .setText(R.id.tv_course_date, if(data.isLiveDoAuth) String.format(mContext.getString(R.string.order_date_limit), dateFormat.format(data.liveBeginTime)) else mContext.getString(R.string.order_date_limit_none))
    }
}
