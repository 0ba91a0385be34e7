package com.garrilix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that centres its left drawable and its text together as one block. The text is laid
 * out from the start and the canvas is shifted by half the free width.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical gravity is kept but horizontal is forced to start. onDraw does the centring,
        // and centre gravity would shift the text twice.
        setGravity((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.START);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float body = textWidth();
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            body += left.getBounds().width() + getCompoundDrawablePadding();
        }
        // Worked example: width 300 with no padding, text 100 plus drawable 40 plus padding 10
        // makes body 150, so the shift is 75.
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - body;
        canvas.save();
        // Never shifts left, even when the content is wider than the view.
        canvas.translate(Math.max(0, free / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }

    private float textWidth() {
        Layout layout = getLayout();
        // Before layout, the whole text is measured as one line.
        if (layout == null) {
            return getPaint().measureText(getText().toString());
        }
        float width = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            width = Math.max(width, layout.getLineWidth(i));
        }
        return width;
    }
}
