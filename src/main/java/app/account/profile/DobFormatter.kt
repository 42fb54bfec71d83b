package app.account.profile

import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile

internal class DobFormatter<I, out O> : y.c.a.c.a {
    /**
     * Reverses the dash parts, so "1990-05-20" becomes "20/05/1990"; a null dob gives "".
     */
    override fun a(o: Any?): O {
        val input = o as UserProfile
        val slashed = (input.dob ?: "").split("-").reversed().joinToString("/") as O
        return slashed
    }
}
