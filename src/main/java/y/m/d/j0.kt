package y.m.d

import androidx.fragment.app.Fragment
import app.livedata.m0
import app.livedata.t0

class j0(private val f: Fragment) : Function0<t0> {

    /**
     * Fails fast when w_2 is null. Otherwise m0 is created once and cached in Y, so later calls
     * return the same instance.
     */
    override fun invoke(): t0 {
        if (f.w_2 == null) {
            throw IllegalStateException("Can't access ViewModels from detached fragment")
        }
        if (f.Y == null) {
            f.Y = m0(
                f.R0().application, f, f.k_2,
            )
        }
        return f.Y!!
    }
}
