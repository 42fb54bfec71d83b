/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained with it are shared
 * across that activity's fragments; it throws if the fragment is not attached.
 */
package app.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
