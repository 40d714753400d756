/*
 * Draws a fixed caption over the bottom of a square image. onMeasure squares the view and stores
 * the side length in viewWidth, and onDraw then paints the image, a filled semi-transparent
 * segment along the bottom edge of the inscribed circle, and the centred caption on that segment.
 * The drawing reads viewWidth, so it relies on measuring having run first.
 */
package com.galdarix.rendanheyi.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.SizeUtils

class IconLabelImageView : AppCompatImageView {
    private var labelPaint = Paint()
    private var textPaint = Paint()
    private var viewWidth: Int = 0
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        labelPaint.setAntiAlias(true)
        labelPaint.setColor(Color.parseColor("#80000000"))
        textPaint.setColor(Color.WHITE)
        textPaint.setStyle(Paint.Style.FILL)
        textPaint.setTextSize(SizeUtils.dp2px(12f).toFloat())
        textPaint.setTextAlign(Paint.Align.CENTER)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the smaller measured side so the view is square. For example, 300 by 200 measures
        // as 200 by 200, which is the bounding box the arc uses.
        viewWidth = Math.min(measuredWidth, measuredHeight)
        setMeasuredDimension(viewWidth, viewWidth)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawLabel(canvas)
    }

    private fun drawLabel(canvas: Canvas?) {
        val oval = RectF(0f, 0f, viewWidth.toFloat(), viewWidth.toFloat())
        // With the default fill style and useCenter false, this fills the circle segment from 30°
        // to 150° clockwise from three o'clock, which is the bottom part. When viewWidth is 200,
        // the chord lies at y = 100 + 100·sin30° = 150, so the band runs from 150 to 200.
        canvas?.drawArc(oval, 30f, 120f, false, labelPaint)

        // 绘制文本
        val fontMetrics = textPaint.getFontMetrics()
        // Puts the baseline half a line height above the bottom edge. When viewWidth is 200 and
        // the line height is 36, the baseline is at 182.
        val textBaseY: Float =
            viewWidth - (fontMetrics.bottom - fontMetrics.top) / 2
        canvas!!.drawText("点击更换", oval.centerX(), textBaseY, textPaint)
    }
}
