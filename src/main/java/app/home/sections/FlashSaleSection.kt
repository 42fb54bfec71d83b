/*
 * Builds the flash-sale block of the home list as an Epoxy model group: a countdown title followed
 * by a horizontal carousel of product models. buildModels lives in the companion because its
 * result is passed to the superclass constructor before any instance exists. Each product model
 * carries a click action that reports its index and product to FlashSaleCallback.
 */
package app.home.sections

import androidx.recyclerview.widget.LinearLayoutManager
import app.home.HomeItem.FlashSaleItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class FlashSaleSection(
    data: FlashSaleItem,
    callback: FlashSaleCallback
) : EpoxyModelGroup(R.layout.section_home_flash_sale, buildModels(data, callback)) {
    /**
     * Takes the whole row in a grid layout.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        totalSpanCount

    /**
     * Lets Epoxy save and restore the group's view state, such as the carousel's scroll position.
     */
    override fun shouldSaveViewState(): Boolean = true

    interface FlashSaleCallback {
        fun onProductClicked(position: Int, product: Product)
        fun onRefreshFlashSale()
    }

    companion object {

        private fun buildModels(
            data: FlashSaleItem,
            callback: FlashSaleCallback
        ): List<EpoxyModel<*>> {
            val list = mutableListOf<EpoxyModel<*>>()
            val titleModel = BrivaTroTimerModel_()
            titleModel.id("flash_sale_title")
            titleModel.titleRes(R.string.home_section_flashsale)
            titleModel.duration(data.remainingTime)
            titleModel.onFinished(ShowAllInvoker(callback))
            list.add(titleModel)

            val flashSaleItemModels = mutableListOf<EpoxyModel<*>>()
            data.products.forEachIndexed { index, flashSaleItem ->
                val product = flashSaleItem
                val flashSaleModel = ProductFlashSaleModel_()
                // The index keeps each product's id unique within the carousel.
                flashSaleModel.id("flash_sale_items$index")
                flashSaleModel.product(product)
                flashSaleModel.spanSizeOverride(SpanSizeOneLookup)
                flashSaleModel.onClick(
                    FlashSaleClickAction(index, product, flashSaleItemModels, callback)
                )

                flashSaleItemModels.add(flashSaleModel)
            }

            val carouselModel = GridCarouselModel()
            carouselModel.id("flash_sale_items")
            carouselModel.models(flashSaleItemModels)
            carouselModel.spanCount(1)
            carouselModel.orientation(LinearLayoutManager.HORIZONTAL)
            // Left 24dp, top 0, right 24dp, bottom 16dp, and 8dp between items.
            carouselModel.padding(Carousel.Padding.dp(24, 0, 24, 16, 8))
            carouselModel.hasFixedSize(true)
            list.add(carouselModel)
            return list
        }
    }

}
