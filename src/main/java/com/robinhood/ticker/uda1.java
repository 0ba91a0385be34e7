package com.robinhood.ticker;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

class uda1 {

    private Paint ᴇ;

    private float ᔀ;
    private float ύ;

    private TickerView.ScrollingDirection ඡ;

    private Map<Character, Float> ᕷ = new HashMap<>(256);

    uda1(Paint textPaint) {
        ᴇ = textPaint;
        ඡ = TickerView.ScrollingDirection.ANY;
        ᴇ();
    }

    void ᴇ() {
        ᕷ.clear();

        Paint.FontMetrics fm = ᴇ.getFontMetrics();
        ᔀ = fm.bottom - fm.top;
        ύ = -fm.top;
    }

    float ᴇ(char c) {
        float charWidth = 0f;

        if (c == '\u0000') {
            charWidth = 0f;
        } else if (ᕷ.containsKey(c)) {
            charWidth = ᕷ.get(c);
        } else {
            charWidth = ᴇ.measureText(Character.toString(c));
            ᕷ.put(c, charWidth);
        }
        return charWidth;
    }

    float ᕷ() {
        return ᔀ;
    }

    float ᔀ() {
        return ύ;
    }

    TickerView.ScrollingDirection ύ(){
        return ඡ;
    }

    void ᴇ(TickerView.ScrollingDirection scrollingDirection){
        ඡ = scrollingDirection;
    }

}
