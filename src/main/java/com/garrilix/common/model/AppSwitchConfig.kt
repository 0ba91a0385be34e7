package com.garrilix.common.model

/**
 * Ad switches from the loaded app config.
 */
object AppSwitchConfig {
    /**
     * AppConfigModel sets both switches on each successful load with a bean. Until then they are
     * false.
     */
    var isStoreKpSwitch = false
    var isSsp_is_view = false
}
