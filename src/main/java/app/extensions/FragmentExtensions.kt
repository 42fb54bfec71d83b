package app.extensions

import androidx.fragment.app.Fragment

/**
 * Runs [action] only while the fragment is added to its activity; a late callback after the
 * screen went away does nothing.
 */
fun Fragment.ifAttached(action: () -> Unit) {
    if (isAdded && activity != null) {
        action()
    }
}
