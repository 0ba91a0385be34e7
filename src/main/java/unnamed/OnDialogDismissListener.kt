package unnamed

/**
 * Told when a dialog has closed by itself.
 */
fun interface OnDialogDismissListener {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun onDialogDismiss()
}
