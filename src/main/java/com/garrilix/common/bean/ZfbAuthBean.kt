/*
 * Carries a single mutable auth_str string, defaulting to empty.
 */
package com.garrilix.common.bean

data class ZfbAuthBean(
        var auth_str: String = "")
