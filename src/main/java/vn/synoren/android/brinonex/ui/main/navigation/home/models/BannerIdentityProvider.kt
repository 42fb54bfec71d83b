package vn.synoren.android.brinonex.ui.main.navigation.home.models

import z.a.a.s

/**
 * The constructor is private, so IDENTITY is the only instance.
 */
class BannerIdentityProvider private constructor(): s.b {

    // Always hands back the first argument unchanged
    override fun a(spanCount: Int, position: Int, itemCount: Int): Int {
        return spanCount
    }

    companion object {
        val IDENTITY = BannerIdentityProvider()
    }

}
