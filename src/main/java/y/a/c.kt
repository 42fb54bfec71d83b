/*
 * Back-press callback, enabled per isCancellable, that passes itself to action on each back press.
 */
package y.a

class c(
    action: (c) -> Unit,
    isDelayed: Boolean,
    isCancellable: Boolean
): androidx.activity.OnBackPressedCallback(isCancellable) {

    private val c: (c) -> Unit = action

    override fun handleOnBackPressed() {
        c.invoke(this)
    }
}
