package unnamed

/**
 * A pending request's coroutine, cancelled when its dialog closes.
 */
typealias RequestJob = kotlinx.coroutines.Job
