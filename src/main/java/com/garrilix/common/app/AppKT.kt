package com.garrilix.common.app

import android.content.res.Configuration

object AppKT {

    /**
     * Whether the system runs in night mode.
     */
    @JvmStatic
    fun isDarkMode(): Boolean {
        val uiMode = AppHolder.instance.resources.configuration.uiMode
        // The mask drops the UI-type bits, so only the night setting is compared.
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
