package com.garrilix.common

/**
 * Fixed ids the app's SDKs are set up with.
 */
object AppConstants {
    /** The app's business id at NetEase YiDun one-tap login. */
    const val YIDUN_BUSINESS_ID = "garrilix-quicklogin"

    /** The app's id at the WeChat open platform. */
    const val WX_APP_ID = "wx5d1f0c7a3b9e2468"
}
