package unnamed

/**
 * A banner placement: its key names where the banner shows ("签到弹窗底部", "常驻Banner").
 */
class BannerAd(var key: String = "")
