package app.extensions

import androidx.fragment.app.Fragment

/** Back to the main screen on the cart tab (index 2). */
fun Fragment.goBackToCart() {
    goBackToTab(2)
}
