package unnamed

/**
 * Posted when a reward video the game asked for closes after its reward: the position it was
 * shown for.
 */
class VideoShowEndEvent(val position: Int)
