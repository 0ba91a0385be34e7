/*
 * Closes a nullable Closeable after a block has run; if the block failed, a failure from close is
 * attached to that cause as suppressed.
 */
package unnamed

import java.io.Closeable

fun Closeable?.closeFinally(cause: Throwable?) {
    when {
        this == null -> {
        }
        // With no cause, an exception thrown by close propagates to the caller.
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}
