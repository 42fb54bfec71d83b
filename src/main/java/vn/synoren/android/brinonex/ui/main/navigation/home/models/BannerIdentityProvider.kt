/*
 * A span size rule that gives every item the whole span count, making each item fill its row.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home.models

import com.airbnb.epoxy.EpoxyModel

class BannerIdentityProvider private constructor(): EpoxyModel.SpanSizeOverrideCallback {

    // Always hands back the first argument unchanged
    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        return spanCount
    }

    companion object {
        /**
         * The constructor is private, so this shared instance is the only one that exists.
         */
        val IDENTITY = BannerIdentityProvider()
    }

}
