package unnamed

/**
 * Notes what the user does in the app's own pages.
 */
class AppEventManager private constructor() {

    /** The customer-service page was opened from a withdrawal. */
    fun onWaiterPageOpened() {
        // Only logs; nothing is reported elsewhere.
        Logger.d("AppEventManager", "waiter page opened")
    }

    companion object {
        private val instance = AppEventManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
