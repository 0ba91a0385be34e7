package com.garrilix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is drawn with an outline: the text's layout is first drawn as a stroke,
 * then the TextView draws the fill over it.
 */
public class StrokeTextView extends AppCompatTextView {
    /**
     * Outline colour used until setStrokeColor changes it; the fill keeps the TextView's own text
     * colour.
     */
    private int strokeColor = Color.parseColor("#002261");
    private final float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed at 2dp, e.g. 6px at density 3. The stroke is centred on each glyph outline, so the
        // fill drawn afterwards covers its inner half.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            // The stroke is drawn with the TextView's own paint, which super.onDraw then uses for
            // the fill, so its colour is kept here.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // The same origin the TextView gives its layout, so the stroke lines up under the
            // fill.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + textOffset(layout));
            layout.draw(canvas);
            canvas.restore();
            // Without this reset, super.onDraw would draw outlined text in strokeColor.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }

    /** The text's vertical offset in its box, as the TextView places it by gravity. */
    private int textOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        // Example: height 100 with 10 padding above and below gives a box of 80.
        int box = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int height = layout.getHeight();
        // Text taller than its box starts at the top whatever the gravity.
        if (gravity == Gravity.TOP || height >= box) {
            return 0;
        }
        // Example: box 80, text 40 gives 40 for BOTTOM and 20 otherwise.
        return gravity == Gravity.BOTTOM ? box - height : (box - height) / 2;
    }
}
