package unnamed

/**
 * Posted when the SMS login ends; [message] names the flow that opened it.
 */
class AuthEvent(val success: Boolean, val message: String?)
