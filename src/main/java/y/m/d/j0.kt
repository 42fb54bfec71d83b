package y.m.d

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory as t0

class j0(private val f: Fragment) : Function0<t0> {

    /**
     * Fails fast when the fragment has no host. Otherwise the fragment's default factory, which
     * the fragment creates once and keeps, so later calls return the same instance.
     */
    override fun invoke(): t0 {
        if (f.host == null) {
            throw IllegalStateException("Can't access ViewModels from detached fragment")
        }
        return f.defaultViewModelProviderFactory
    }
}
