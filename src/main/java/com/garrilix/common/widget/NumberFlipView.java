package com.garrilix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import java.util.Locale;

/**
 * A number that counts up by flipping its digits (a robinhood TickerView), each digit drawn on a
 * background card.
 */
public class NumberFlipView extends TickerView {
    private Drawable charBackground;
    private final Counter counter = new Counter();

    public NumberFlipView(Context context) {
        this(context, null);
    }

    public NumberFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Falls back to the digit list only when no character lists were set, for instance from
        // layout attributes.
        if (!isCharacterListsSet()) {
            setCharacterLists(TickerUtils.provideNumberList());
        }
    }

    /**
     * The drawable behind each digit.
     */
    public void setCharDefaultBackground(int resId) {
        charBackground = getContext().getDrawable(resId);
        invalidate();
    }

    /**
     * Counts from {@code from} to {@code to} in steps of {@code step}, spread over
     * {@code duration} ms, each value written with {@code format} (e.g. "%.2f"). The last value
     * shown is always {@code to}.
     */
    public void setText(float from, float to, int duration, float step, String format) {
        removeCallbacks(counter);
        counter.from = from;
        counter.to = to;
        // step is taken as a size; its sign follows direction. From 10 to 4 with step 2 counts by
        // -2.
        counter.step = to >= from ? step : -step;
        counter.format = format;
        // From 0 to 1 with step 0.3 gives ceil(3.33) = 4 steps: 0.3, 0.6, 0.9, then 1. A step of
        // zero or less shows to at once.
        counter.steps = step > 0 ? (int) Math.ceil(Math.abs(to - from) / step) : 0;
        counter.index = 0;
        if (counter.steps == 0) {
            setText(counter.text(to), false);
            return;
        }
        // steps is above zero here. Integer division means 1000 ms over 3 steps waits 333 ms each,
        // and a duration shorter than steps gives 0.
        counter.interval = duration / counter.steps;
        // Each flip lasts one interval, so it ends as the next value arrives.
        setAnimationDuration(counter.interval);
        // The starting value is set without animation.
        setText(counter.text(from), false);
        postDelayed(counter, counter.interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The count stops on detach and is not resumed when the view is attached again.
        removeCallbacks(counter);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText();
        if (charBackground != null && text != null && !text.isEmpty()) {
            Paint paint = textPaint;
            float width = paint.measureText(text);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float height = fm.bottom - fm.top;
            float boxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float boxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            int gravity = getGravity();
            // The cards follow the text's gravity so they sit under the digits.
            float x = getPaddingLeft() + offset(gravity & Gravity.HORIZONTAL_GRAVITY_MASK, boxWidth - width,
                    Gravity.CENTER_HORIZONTAL, Gravity.RIGHT);
            float y = getPaddingTop() + offset(gravity & Gravity.VERTICAL_GRAVITY_MASK, boxHeight - height,
                    Gravity.CENTER_VERTICAL, Gravity.BOTTOM);
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                float w = paint.measureText(text, i, i + 1);
                if (Character.isDigit(c)) {
                    // Each card is inset 1 px on both sides so neighbouring cards do not touch.
                    // Characters that are not digits, such as '.', get no card.
                    charBackground.setBounds((int) x + 1, (int) y, (int) (x + w) - 1, (int) (y + height));
                    charBackground.draw(canvas);
                }
                x += w;
            }
        }
        // The cards are drawn first, so the text lands on top of them.
        super.onDraw(canvas);
    }

    /** Where the text starts in its box, by gravity (start and end masked to left and right). */
    private static float offset(int gravity, float free, int center, int end) {
        return gravity == center ? free / 2 : gravity == end ? free : 0;
    }

    /** Steps the shown value one step at a time on the view's handler. */
    private class Counter implements Runnable {
        float from, to, step;
        int steps, index;
        long interval;
        String format;

        String text(float value) {
            // Locale.US keeps '.' as the decimal point on every device: "%.2f" of 1.5 gives
            // "1.50".
            return String.format(Locale.US, format, value);
        }

        @Override
        public void run() {
            index++;
            // The last step shows to exactly, not from + steps * step, which can overshoot: 4 *
            // 0.3 gives 1.2 instead of 1.
            setText(text(index >= steps ? to : from + index * step));
            if (index < steps) {
                postDelayed(this, interval);
            }
        }
    }
}
