/*
 * Shows one course timetable made of three kinds of row, chosen by itemType: live sessions,
 * third-party resource chapters and course chapters. convert casts each item to its bean and sends
 * it to the matching binder. All three binders read the same state, which the caller sets:
 * currentPosition marks the row being played, and isCourseFree and isBrought decide whether lock
 * icons and trial badges appear. Changing any of these does nothing visible until the rows are
 * bound again, because the adapter never calls notify itself.
 */
package com.galdarix.rendanheyi.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.view.widget.ProgressButton

class TimetablesAdapter : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.layout_timetables_item) {
    /**
     * This is compared with each holder's layoutPosition. Only that row gets the playing colour
     * and its real progress.
     */
    var currentPosition: Int = 0

    /**
     * 是否购买
     */
    var isBrought: Boolean = true

    /**
     * 是否是免费
     */
    var isCourseFree: Boolean = true

    /**
     * A null item or any itemType other than 0, 1 or 2 binds nothing.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // 0：直播列表项，1：第三方资源章节，2：课程章节
        when (item?.itemType) {
            1 -> setDataThird(
                helper!!,
                item as CourseDetailResult.DataBean.ThirdPartResourceInfoBean.ChaptersListBean
            )
            0 -> setData(
                helper!!,
                item as CourseDetailResult.DataBean.LiveListBean
            )
            2 -> setDataOff(
                helper!!,
                item as CourseDetailResult.DataBean.CourseInfoBean.ChaptersListBean
            )
        }
    }

    /**
     * Course chapters are the only rows that show a trial badge. The badge depends on isFree and
     * on the trial duration.
     */
    private fun setDataOff(
        helper: BaseViewHolder,
        item: CourseDetailResult.DataBean.CourseInfoBean.ChaptersListBean
    ) {
        helper?.setText(R.id.tv_course_title, item.title)
        helper?.getView<TextView>(R.id.video_duration_tv)?.let {
            // 时长，单位：秒
            formatTimeText(item.timeSec, it)
        }
        val progressButton = helper?.getView<ProgressButton>(R.id.play_view)
        // The title is first reset to the unplayed colour, so a recycled row that was the current
        // one does not keep the playing colour.
        helper?.getView<TextView>(R.id.tv_course_title)!!.setTextColor(ColorUtils.getColor(R.color.course_list_unplay_title_color))

        // A free or bought course shows neither the lock nor the badge for any chapter.
        if (isCourseFree || isBrought) {
            helper?.getView<ImageView>(R.id.pwd_img)?.visibility = View.GONE
            helper.getView<TextView>(R.id.free_text).visibility = View.GONE
        } else {
            //试看
            if (item.isFree) {
                /**
                 * 1）点播教程--试看：
                 *     	可试看素材单元播放时长；
                 */
                helper.getView<TextView>(R.id.free_text).visibility = View.VISIBLE
                // duration is in milliseconds. A positive value marks a timed trial, which shows
                // the lock and a green minutes badge. Zero or less marks a fully free chapter,
                // which shows no lock.
                if (item.duration > 0) {
                    helper?.getView<ImageView>(R.id.pwd_img)?.visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.free_text).background =
                        ContextCompat.getDrawable(mContext, R.drawable.text_free_bg_green)
                    helper.getView<TextView>(R.id.free_text).setTextColor(ContextCompat.getColor(mContext, R.color.alivc_green_2))
                    // Integer division rounds down. For example, 150000 ms gives 2 minutes, and
                    // 59000 ms gives 0.
                    val minutes = item.duration / 1000 / 60
                    helper.getView<TextView>(R.id.free_text).text = String.format(mContext.getString(R.string.free_min), minutes)

                } else {
                    helper?.getView<ImageView>(R.id.pwd_img)?.visibility = View.GONE
                    helper.getView<TextView>(R.id.free_text).background =
                        ContextCompat.getDrawable(mContext, R.drawable.text_free_bg)
                    helper.getView<TextView>(R.id.free_text).setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.live_type_name_select_color
                        )
                    )
                    helper.getView<TextView>(R.id.free_text).text = mContext.getString(R.string.text_free_play)
                }
            } else {
                // A paid chapter with no trial shows only the lock.
                helper?.getView<ImageView>(R.id.pwd_img)?.visibility = View.VISIBLE
                helper.getView<TextView>(R.id.free_text).visibility = View.GONE
            }

        }

        // layoutPosition is used instead of the data index. Progress is cleared to 0 on every
        // other row, so progress from a recycled holder is not carried over.
        if (currentPosition == helper.layoutPosition) {
            progressButton?.setProgressValue(item.playProgress)
            helper.getView<TextView>(R.id.tv_course_title)!!.setTextColor(ColorUtils.getColor(R.color.course_list_playing_title_color))
        } else {
            progressButton?.setProgressValue(0)
        }
    }

    /**
     * Third-party chapters use timelength as seconds and show only the lock, never a trial badge.
     */
    private fun setDataThird(
        helper: BaseViewHolder,
        item: CourseDetailResult.DataBean.ThirdPartResourceInfoBean.ChaptersListBean
    ) {
        helper?.setText(R.id.tv_course_title, item.chapterTitle)
        helper?.getView<TextView>(R.id.video_duration_tv)?.let {
            formatTimeText(item.timelength, it)
        }
        val progressButton = helper?.getView<ProgressButton>(R.id.play_view)
        helper?.getView<TextView>(R.id.tv_course_title)!!.setTextColor(ColorUtils.getColor(R.color.course_list_unplay_title_color))

        if (isCourseFree || isBrought) {
            helper?.getView<ImageView>(R.id.pwd_img)?.visibility = View.GONE
        } else {
            helper?.getView<ImageView>(R.id.pwd_img)?.visibility = View.VISIBLE
        }
        if (currentPosition == helper.layoutPosition) {
            progressButton?.setProgressValue(item.playProgress)
            helper.getView<TextView>(R.id.tv_course_title)!!.setTextColor(ColorUtils.getColor(R.color.course_list_playing_title_color))
        } else {
            progressButton?.setProgressValue(0)
        }
    }

    /**
     * Live sessions turn duration into an Int before formatting it as seconds.
     */
    private fun setData(helper: BaseViewHolder, item: CourseDetailResult.DataBean.LiveListBean) {
        helper?.setText(R.id.tv_course_title, item.liveTitle)
        helper?.getView<TextView>(R.id.video_duration_tv)?.let {
            formatTimeText(item.duration.toInt(), it)
        }
        helper?.getView<ImageView>(R.id.pwd_img)?.visibility = if (item.liveType == 0) View.GONE else View.VISIBLE

        if (isCourseFree || isBrought) {
            helper?.getView<ImageView>(R.id.pwd_img)?.visibility = View.GONE
        } else {
            helper?.getView<ImageView>(R.id.pwd_img)?.visibility = View.VISIBLE
        }

        val progressButton = helper?.getView<ProgressButton>(R.id.play_view)
        helper?.getView<TextView>(R.id.tv_course_title)!!.setTextColor(ColorUtils.getColor(R.color.course_list_unplay_title_color))
        if (currentPosition == helper.layoutPosition) {
            progressButton?.setProgressValue(item.playProgress)
            helper.getView<TextView>(R.id.tv_course_title)!!.setTextColor(ColorUtils.getColor(R.color.course_list_playing_title_color))
        } else {
            progressButton?.setProgressValue(0)
        }


    }

    /**
     * 传入秒，格式化成“时长：x 时 x 分 x 秒”的文本
     */
    private fun formatTimeText(timeSec: Int, textView: TextView) {
        // For example, 3725 seconds gives h=1, m=2 and s=5, which shows the hour form.
        val h = timeSec / 3600
        val m = (timeSec % 3600) / 60
        val s = timeSec % 60
        if (h > 0) {
            // %2d pads the seconds to width two with a space, so 5 seconds shows as " 5".
            textView.text = String.format("时长：%d 时 %d 分 %2d 秒", h, m, s)
        } else if (m > 0) {
            textView.text = String.format("时长：%d 分 %2d 秒", m, s)
        } else {
            textView.text = String.format("时长：%2d 秒", s)
        }
    }

    /**
     * setNewData replaces the whole list but keeps currentPosition and both purchase flags.
     */
    fun setDataNotify(data: List<MultiItemEntity>) {
        setNewData(data)
    }
}
