/*
 * Builds one home-screen section as an Epoxy model group: a header with a fixed title, then a
 * horizontal carousel with one mini product card per product. The cards are first collected into a
 * list, and that list becomes the carousel's models. Each card's click goes through
 * ProductClickAction with its index, product, that list and the callback.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeItem
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

class MayYouForgetSection(
    data: HomeItem.MayYouForgetItem,
    callback: MayYouForgetSection.MayYouForgetCallback,
) : EpoxyModelGroup(R.layout.section_home_may_you_forget, ArrayList<EpoxyModel<*>>().apply {
    SectionHeaderModel_().run {
        id("may_you_forgot_title")
        titleRes(R.string.home_section_may_you_forget)
        this@apply.add(this)
    }

    with(mutableListOf<GridProductMiniItemModel_>()) {
        data.products.mapIndexed { index, item ->
            val displayProductInList = item.displayProductInList
            GridProductMiniItemModel_().run {
                // The index prefix keeps ids distinct even when two products share a sku.
                id("may_you_forget_items$index ${item.sku}")
                imageUrl(displayProductInList.image.getResolution(160))
                price(displayProductInList.formattedSalePrice)
                discountPercent(displayProductInList.formattedDiscountPercent)
                showDiscount(displayProductInList.hasDiscount())
                spanSizeOverride { _, _, _ -> 1 }
                onClick(ProductClickAction(index, item, this@with, callback))
                this@with.add(this)
            }
        }

        GridCarouselModel().run {
            id("may_you_forget_items")
            models(this@with)
            spanCount(1)
            orientation(RecyclerView.HORIZONTAL)
            // With no item animator, cards change in place without animation when the carousel
            // rebinds.
            itemAnimator(null)
            // Epoxy's Padding.dp takes left, top, right and bottom in dp, and the spacing between
            // items last.
            padding(Carousel.Padding.dp(16, 8, 16, 24, 8))
            hasFixedSize(true)
            this@apply.add(this)
        }
    }
}) {
    // The section always takes the full width of the grid.
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    // Saving view state lets the carousel's scroll position return when the section is rebound.
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    interface MayYouForgetCallback {
        fun onProductClicked(index: Int, product: Product)
    }
}
