/*
 * Converts between dp and pixels using the display density, and reports the screen size in dp.
 * Both screen-size methods pass the raw pixel metric through pxToDp, so neither returns pixels.
 * There is also an inline helper that builds an explicit Intent for an activity class, lets the
 * caller fill it, then starts it.
 */
package com.garrilix.common.auth.yidun

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.WindowManager

object DisplayUtils {

    /**
     * T must be reified so that T::class.java can name the target class at the call site. block
     * runs before startActivity, so any extras it adds are sent.
     */
    inline fun <reified T> startActivity(context: Context, block: (Intent) -> Unit) {
        val intent = Intent(context, T::class.java)
        block.invoke(intent)
        context.startActivity(intent)
    }

    /**
     * dp转px
     */
    fun dpToPx(dpValue: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }


    /**
     * px转dp
     */
    fun pxToDp(pxValue: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }


    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The result is dp, not px: e.g. 1080px wide at density 2.75 gives 393.
        return pxToDp(displayMetrics.widthPixels.toFloat(), context)
    }

    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return pxToDp(displayMetrics.heightPixels.toFloat(), context)
    }

}
