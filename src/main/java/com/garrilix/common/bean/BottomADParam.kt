package com.garrilix.common.bean

/**
 * Where a bottom ad shows: in a dialog or not, the module's name, and the ad's id.
 */
data class BottomADParam(var isDialog: Boolean, var module_type: String, var did: String)
