package unnamed

import com.garrilix.common.network.NetworkRequest

/**
 * Hands a request's reply to one block, with null when the request failed.
 */
class CallbackWrapper<T>(private val block: (T?) -> Unit) : NetworkRequest.ResultCallback<T> {

    /**
     * A success with a null bean also gives null, as a failure does.
     */
    override fun onSuccess(bean: T?, code: Int, msg: String?) = block(bean)

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) = block(null)
}
