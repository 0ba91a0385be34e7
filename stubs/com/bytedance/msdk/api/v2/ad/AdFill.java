// Part of the GroMore (Pangle "msdk") stand-in, not a GroMore class: posts the stand-in's callbacks
// on the main thread and makes the placeholder box an ad shows instead of ad content.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdFill {
    public static final int SPLASH_COLOR = 0xFF455A64;
    public static final int BANNER_COLOR = 0xFF9E9E9E;
    public static final int FEED_COLOR = 0xFF78909C;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** A full-width box of the given height (dp, or MATCH_PARENT) with the word "广告". */
    public static View box(Context context, int heightDp, int color) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        int height = heightDp == ViewGroup.LayoutParams.MATCH_PARENT ? heightDp
                : Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
