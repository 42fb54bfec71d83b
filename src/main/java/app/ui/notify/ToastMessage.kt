package app.ui.notify

/**
 * The message defaults to null, and Java callers get a no-argument constructor.
 */
class ToastMessage @JvmOverloads constructor(val message: String? = null)
