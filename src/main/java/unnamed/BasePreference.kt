package unnamed

/**
 * Base of the app's preference entries.
 */
abstract class BasePreference
