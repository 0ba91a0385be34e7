package com.garrilix.common.bean

/**
 * The first-run agreement: its title and text.
 */
data class AgreementBean(var title: String? = null, var content: String? = null)
