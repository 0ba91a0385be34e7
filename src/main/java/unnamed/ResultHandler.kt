package unnamed

import com.garrilix.common.network.NetworkRequest

/**
 * A failed request: whether the server said so, its code and its message.
 */
class RequestError(val serverError: Boolean, val errCode: Int, val errMsg: String)

/**
 * Hands a request's reply to onSuccess, or its failure to onError.
 */
class ResultHandler<T>(private val onSuccess: (T?) -> Unit, private val onError: (RequestError) -> Unit) :
    NetworkRequest.ResultCallback<T> {

    /**
     * The reply's code and message are dropped, so only the bean, which may be null, reaches
     * onSuccess.
     */
    override fun onSuccess(bean: T?, code: Int, msg: String?) = onSuccess(bean)

    /**
     * The server flag, code and message are wrapped together for the one error lambda.
     */
    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) =
        onError(RequestError(serverError, errCode, errMsg))
}
