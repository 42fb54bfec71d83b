/*
 * Reorders a profile's dash-separated dob and joins it with slashes, e.g. 1990-5-3 becomes
 * 3/5/1990; a null dob yields an empty string.
 */
package app.account.profile

import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

internal class DobFormatter<I, out O> : androidx.arch.core.util.Function<I, @UnsafeVariance O> {
    override fun apply(o: I): O {
        val input = o as UserProfile
        val slashed = (input.dob ?: "").split("-").reversed().joinToString("/") as O
        return slashed
    }
}
