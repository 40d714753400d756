/*
 * Binds LiveBean items into the same course management row layout used for series, adding a status
 * label and showing the larger of two play counts. With a null item, no text is bound and only the
 * cover load runs. With a null holder, nothing is bound. The private numberFormat compresses
 * counts of 10000 or more into units of ten thousand with an enlarged w suffix.
 */
package com.galdarix.rendanheyi.view.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaychan.library.UIUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseApplication
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.view.widget.RoundedCornersTransform

import java.text.DecimalFormat

import kotlin.math.max

class LiveCourseManageAdapter : BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.layout_course_manage_item) {
    override fun convert(helper: BaseViewHolder?, item: LiveBean?) {
        helper?.getView<ImageView>(R.id.iv_course_cover)?.apply {
            // The cover transform is rebuilt on every bind, with a 7dp radius and the corner flags
            // true, true, false, false.
            val transform = RoundedCornersTransform(mContext, SizeUtils.dp2px(7f).toFloat())
            transform.setNeedCorner(true, true, false, false)
            val options = RequestOptions().transform(transform)
            Glide.with(mContext).load(item?.liveImg).apply(options).into(this)
        }
        item?.apply {
            val liveStatus = helper?.getView<TextView>(R.id.live_status_tv)
            liveStatus?.visibility = View.VISIBLE
            // The !! throws if liveStateBg is null, which ends the bind before the title, the
            // count and the status text are set.
            liveStatus?.setBackgroundResource(this?.liveStateBg!!)
            helper?.setText(R.id.tv_course_title,liveTitle)
                ?.setText(R.id.tv_play_count, numberFormat(max(livePlayCount, livePlayCountSetted)))
            liveStatus?.text = liveStateStr
        }
    }

    /**
     * 9999 comes back unchanged as "9999". 25000 becomes 2.5, which is formatted as "2.50w", and
     * only the w is sized to 14sp through the span.
     */
    private fun numberFormat(num: Int): CharSequence? {
        if (num < 10000) {
            return num.toString()
        }
        val df = DecimalFormat("######.00")
        val str = "${df.format(num.toFloat() / 10000f)}w"
        val spannableString = SpannableStringBuilder(str)
        val pos = str.indexOf("w")
        val absoluteSizeSpan = AbsoluteSizeSpan(UIUtils.sp2px(BaseApplication.getContext(), 14f))
        spannableString.setSpan(absoluteSizeSpan, pos, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString

    }
}
