package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its characters centred in a rounded box of the given colour and width, with a margin on
 * each side.
 */
class RoundBackgroundSpan(
    private val color: Int,
    private val radius: Float,
    private val width: Float,
    private val margin: Float,
) : ReplacementSpan() {

    /**
     * The span takes the box width plus both margins, whatever the text's own width: width 40 and
     * margin 4 take 48.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (width + 2 * margin).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // The paint is shared with the rest of the line, so its colour is restored before the text
        // is drawn.
        val textColor = paint.color
        paint.color = color
        canvas.drawRoundRect(RectF(x + margin, top.toFloat(), x + margin + width, bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        val textWidth = paint.measureText(text, start, end)
        // The text is centred in the box: width 40, text 30 and margin 4 put it at x + 9.
        canvas.drawText(text ?: "", start, end, x + margin + (width - textWidth) / 2, y.toFloat(), paint)
    }
}
