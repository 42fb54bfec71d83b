package app.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Back to the previous screen of this fragment's navigation graph. */
fun Fragment.navigateBack() {
    findNavController().navigateUp()
}
