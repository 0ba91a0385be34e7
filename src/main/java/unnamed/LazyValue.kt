/*
 * Double-checked lazy holder: getInstance runs creator once under a lock on this object, stores
 * the result in a volatile field and clears creator.
 */
package unnamed

open class LazyValue<T>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var value: T? = null

    fun getInstance(): T {
        var v = value
        if (v == null) {
            synchronized(this) {
                v = value
                if (v == null) {
                    v = creator!!.invoke()
                    value = v
                    // Dropping creator after first use lets whatever it captured be
                    // garbage-collected.
                    creator = null
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return v as T
    }
}
