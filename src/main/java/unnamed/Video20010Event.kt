package unnamed

/**
 * Posted when a sign-in reward video (type 20010) closes after its reward: its position.
 */
class Video20010Event(val value: Int)
