package unnamed

/**
 * Posted when WeChat answers an authorisation: its code, and the name of the flow that asked
 * (the request's state).
 */
class BindWxEvent(val code: String, val targetName: String)
