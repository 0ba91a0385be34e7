package com.garrilix.common.widget.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar whose fill carries diagonal stripes.
 */
public class StripeProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();
    private int max = 100;
    private int progress;

    public StripeProgressBar(Context context) {
        this(context, null);
    }

    public StripeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 12dp is only the wanted height; resolveSize lets an exact or smaller parent size win.
        int height = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        float radius = height / 2;
        rect.set(left, top, left + width, top + height);
        paint.setColor(Color.parseColor("#33000000"));
        canvas.drawRoundRect(rect, radius, radius, paint);

        // progress is clamped to 0..max, and a max of zero or less fills nothing. Example: width
        // 200, progress 30, max 100 gives 60.
        float fill = max <= 0 ? 0 : width * Math.max(0, Math.min(progress, max)) / max;
        if (fill <= 0) {
            return;
        }
        // rect now bounds only the filled part; the rounded clip below keeps the fill and the
        // stripes inside rounded ends.
        rect.right = left + fill;
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        paint.setColor(Color.parseColor("#FFB400"));
        canvas.drawRect(rect, paint);
        // stripes leaning right, each as wide as the bar is high, one stripe width apart
        paint.setColor(Color.parseColor("#66FFFFFF"));
        // Starting one bar height left of the edge lets the first slanted stripe cover the
        // bottom-left corner. Example: height 36px puts a stripe every 72px; parts past the fill
        // are clipped.
        for (float x = left - height; x < left + fill; x += height * 2) {
            path.reset();
            path.moveTo(x, top + height);
            path.lineTo(x + height, top);
            path.lineTo(x + height * 2, top);
            path.lineTo(x + height, top + height);
            path.close();
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
