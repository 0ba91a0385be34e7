/*
 * A Switch that, once the normal measure pass is done, uses reflection to overwrite the private
 * mSwitchWidth field of Switch with the minimum switch width, and reports that value as its
 * measured width while keeping the measured height. If the field cannot be found or written, the
 * exception is printed and the size computed by super is kept.
 */
package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import java.lang.reflect.Field

class SmallTrackSwitch : Switch {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        try {
            val c = Class.forName(Switch::class.java.name)
            val f: Field? = c.getDeclaredField("mSwitchWidth")
            if (f != null) {
                f.setAccessible(true)
                val newSwitchWidth: Int = getSwitchMinWidth()
                // This must follow super.onMeasure, which computes its own width and stores it in
                // this field; a value written earlier would be replaced.
                f.set(this, newSwitchWidth)
                setMeasuredDimension(newSwitchWidth, getMeasuredHeight())
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }
}
