package com.garrilix.common.bean

/**
 * The withdrawal offered on a seven-day sign-in day.
 */
class NewerSignInWithdrawInfoBean
