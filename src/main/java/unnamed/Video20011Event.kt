package unnamed

/**
 * Posted when a withdraw-page reward video (type 20011) closes after its reward: its position.
 */
class Video20011Event(val value: Int)
