package com.garrilix.common.network

/**
 * Asked to try a failed load again.
 */
interface RetryCallback {
    /**
     * No argument is passed, so the implementer must know which load to repeat.
     */
    fun onRetry()
}
