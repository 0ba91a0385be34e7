package unnamed

/**
 * Posted when WeChat answers a login request with its auth code.
 */
class WechatLoginEvent(val code: String)
