package com.garrilix.common.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView counting down to zero once a second, shown as "HH:mm:ss", or "d天HH:mm:ss" while
 * days remain when dayShow is set. It runs against the clock while attached, so a detached view
 * catches up when it comes back. The tick-finish listener is called once, at zero.
 */
class CountDownTimerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * The deadline uses elapsedRealtime, which keeps counting through sleep and ignores wall-clock
     * changes. A value of 0 means nothing is counting.
     */
    private var endTime = 0L
    private var dayShow = false
    private var onTickFinish: (() -> Unit)? = null
    private val ticker = Runnable { tick() }

    fun setTime(seconds: Long, dayShow: Boolean) {
        this.dayShow = dayShow
        endTime = SystemClock.elapsedRealtime() + seconds * 1000
        // Drops a pending tick from an earlier setTime, so only one tick chain runs.
        removeCallbacks(ticker)
        // A detached view shows the full time now. When attached it catches up, and finishes at
        // once if the time has already run out.
        if (isAttachedToWindow) tick() else show(seconds)
    }

    fun setTime(seconds: Int, dayShow: Boolean) = setTime(seconds.toLong(), dayShow)

    fun setOnTickFinishListener(listener: () -> Unit) {
        onTickFinish = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes a countdown still running. A finished one has endTime 0, so the finish listener
        // is not called again.
        if (endTime > 0) tick()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private fun tick() {
        val left = endTime - SystemClock.elapsedRealtime()
        if (left <= 0) {
            endTime = 0
            show(0)
            onTickFinish?.invoke()
            return
        }
        // Rounds up, so 2400 ms left shows 3 seconds, and 1 ms left still shows 1.
        show((left + 999) / 1000)
        // Waits until the shown second runs out: 2400 ms left waits 400 ms, and 3000 ms left waits
        // 1000 ms, never 0.
        postDelayed(ticker, (left - 1) % 1000 + 1)
    }

    private fun show(seconds: Long) {
        val days = seconds / 86400
        // Without dayShow, hours go past 24: 90000 s shows "25:00:00". With dayShow it shows
        // "1天01:00:00".
        val hours = if (dayShow) seconds % 86400 / 3600 else seconds / 3600
        val clock = String.format("%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
        text = if (dayShow && days > 0) "${days}天$clock" else clock
    }
}
