package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments.
 */
abstract class BaseDialog : DialogFragment()
