/*
 * Turns a banner list into one square image model per banner. Each model spans the full grid
 * width, and taps report the banner and its position through the carousel's callback. Build errors
 * are thrown rather than swallowed.
 */
package vn.synoren.android.brinonex.ui.main.navigation.home.models

import com.airbnb.epoxy.TypedEpoxyController
import timber.log.Timber
import app.home.sections.BannerCarouselView
import app.home.sections.SquareImageModel_
import vn.synoren.android.brinonex.data.model.db.Banner

class BannerController(private val carousel : BannerCarouselView) : TypedEpoxyController<List<Banner>>() {

    public override fun buildModels(data: List<Banner>?) {
        Timber.d("bannerController, buildModels $data")

        data?.forEachIndexed { index, banner ->
            val bannerItem = SquareImageModel_()
            // Ids come from the list position, so a banner that moves gets a different id.
            bannerItem.id("banner_items_$index")
            // A banner with no image gets an empty URL instead of null.
            bannerItem.imageUrl(banner.image ?: "")
            bannerItem.spanSizeOverride(BannerIdentityProvider.IDENTITY)
            bannerItem.onClick { carousel.callback?.onBannerClick(index, banner) }
            // The condition is always true, so every banner is added.
            bannerItem.addIf(true, this)
        }
    }

    // Rethrow instead of swallowing model build errors
    override fun onExceptionSwallowed(exception: RuntimeException) {
        throw exception
    }
}
