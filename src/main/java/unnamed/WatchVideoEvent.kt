package unnamed

/**
 * Posted when a reward video closes after its reward: the type and position it was shown for.
 */
class WatchVideoEvent(val type: Int, val position: Int)
