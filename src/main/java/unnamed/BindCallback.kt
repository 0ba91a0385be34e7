package unnamed

/**
 * Told how binding the user's Alipay account ended.
 */
interface BindCallback {
    fun onBindSuccess()

    /**
     * message may be null, e.g. when Alipay's reply has no memo.
     */
    fun onBindFailed(message: String?)
}
