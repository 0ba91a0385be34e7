package com.garrilix.common

/**
 * Fixed ids the app's SDKs are set up with.
 */
object AppConstants {
    /** The app's business id at NetEase YiDun one-tap login. */
    const val YIDUN_BUSINESS_ID = "garrilix-quicklogin"
}
