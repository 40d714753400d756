/*
 * Binds series summaries from QuerySeriesResult to course management rows, showing a cover image,
 * a title, a play count and a count of updated issues. Safe calls make a null holder bind nothing.
 * With a null item, only the cover load runs. numberFormat turns counts of 10000 or more into a
 * two-decimal figure in units of ten thousand, with a trailing w drawn at 14sp.
 */
package com.galdarix.rendanheyi.view.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chaychan.library.UIUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseApplication
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.view.widget.RoundedCornersTransform

import java.text.DecimalFormat

class CourseManageListAdapter : BaseQuickAdapter<QuerySeriesResult.DataBean, BaseViewHolder>(R.layout.layout_course_manage_item) {
    override fun convert(helper: BaseViewHolder?, item: QuerySeriesResult.DataBean?) {
        helper?.getView<ImageView>(R.id.iv_course_cover)?.apply {
            // A new transform is created on every bind, using a 7dp radius in pixels and the
            // corner flags true, true, false, false.
            val transform = RoundedCornersTransform(mContext, SizeUtils.dp2px(7f).toFloat())
            transform.setNeedCorner(true, true, false, false)
            val options = RequestOptions().transform(transform)
            Glide.with(mContext).load(item?.liveImg).apply(options).into(this)
        }
        item?.apply {
            helper?.setText(R.id.tv_course_title, liveTitle)
                ?.setText(R.id.tv_play_count, numberFormat(livePlayCount))
            // The label is built from sum with a fixed Chinese template, not from a string
            // resource.
            helper?.setText(R.id.tv_course_status, "已更新 $sum 期")
        }
    }

    /**
     * Counts below 10000 come back as plain text, so 8500 returns "8500". For 12345, the count
     * divided by 10000 is about 1.2345, which the pattern formats as "1.23", giving "1.23w".
     * Exactly 10000 yields "1.00w".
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
        // The span runs from the w to the end of the text, which covers only the single w.
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at its edges.
        spannableString.setSpan(absoluteSizeSpan, pos, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString

    }
}
