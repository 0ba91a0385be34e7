package unnamed

/**
 * Makes the value that a LazyValue holds.
 */
fun interface Creator<T> {
    fun invoke(): T
}
