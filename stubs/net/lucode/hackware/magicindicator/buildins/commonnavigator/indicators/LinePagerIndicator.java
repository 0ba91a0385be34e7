// Stand-in for MagicIndicator's LinePagerIndicator (MagicIndicator is not served): a View drawing the line that marks the selected page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a 3 dp line along its bottom edge, as wide as the view, in the first colour given to
 * setColors. Nothing is drawn before a colour is set.
 */
public class LinePagerIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private Integer[] mColors;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mColors == null || mColors.length == 0) {
            return;
        }
        mPaint.setColor(mColors[0]);
        // Unlike MagicIndicator, this stub ignores page positions, so the line always spans the
        // whole view.
        canvas.drawRect(0, getHeight() - mLineHeight, getWidth(), getHeight(), mPaint);
    }
}
