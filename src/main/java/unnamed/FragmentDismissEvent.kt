package unnamed

/**
 * Posted when a dialog fragment closes: its tag and the request it was showing.
 */
class FragmentDismissEvent(val tag: String?, val requestPayload: Any?)
