/*
 * Builds the new-seller block of the home list as an Epoxy model group. The group holds a white
 * section header, titled with the menu item's name and carrying a see-all link, followed by a
 * horizontal carousel of product image-and-price models. On bind, the menu item's icon is loaded
 * with Glide, center-cropped with rounded corners, and set as the background of the group's root
 * view. Product clicks report their index and product through a click action built with the
 * callback.
 */
package app.home.sections

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.getGlideWrapper
import app.home.HomeItem.NewSellerItem
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.transition.Transition
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product

class NewSellerSection(
    val data: NewSellerItem,
    callback: NewSellerCallback
) : EpoxyModelGroup(
    R.layout.section_home_new_seller,
    buildModels(data, callback)
) {

    /**
     * Glide target that puts the loaded drawable on a view group's background rather than into an
     * image view; Glide sizes the request by the view given to the superclass.
     */
    private class BackgroundImageTarget(
        private val group: ViewGroup, view: View
    ) : com.bumptech.glide.request.target.ViewTarget<View, Drawable>(view) {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            group.background = resource
        }
    }

    override fun bind(holder: ModelGroupHolder) {
        // The superclass bind binds the header and carousel models first.
        super.bind(holder)
        val layoutParent = holder.rootView

        layoutParent.rootView.context.getGlideWrapper()
            .asDrawable()
            .load(data.menuItem.icon)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(layoutParent.resources.getDimensionPixelOffset(R.dimen.radius_default))
                )
            )
            .into(BackgroundImageTarget(layoutParent, layoutParent))

    }


    /**
     * Spans the full grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        totalSpanCount

    override fun shouldSaveViewState(): Boolean = true

    interface NewSellerCallback {
        fun onProductClick(position: Int, product: Product)
        fun onMenuItemClick(menuItem: MenuItem)
    }

    companion object {

        /**
         * Lives in the companion because its result is passed to the superclass constructor before
         * the instance exists.
         */
        private fun buildModels(
            data: NewSellerItem,
            callback: NewSellerCallback
        ): List<EpoxyModel<*>> {
            val list = mutableListOf<EpoxyModel<*>>()
            val titleModel = SectionHeaderModel_()
            titleModel.id("new_seller_product_title")
            titleModel.rightTextRes(R.string.section_header_see_all)
                .onRightClick(ProductSelectAction(callback, data))
                .titleColor(R.color.colorWhite)
                .iconTintColor(R.color.colorWhite)
                .title(data.menuItem.name)
            list.add(titleModel)

            val itemsModel = mutableListOf<EpoxyModel<*>>()

            data.products.forEachIndexed { index, product ->
                val displayProductInList = product.displayProductInList
                val productModel = ProductPriceModel_()
                productModel.id("new_seller_items$index")
                productModel.image(displayProductInList.image.url)
                productModel.price(displayProductInList.formattedSalePrice)
                productModel.spanSizeOverride(SpanSizeOneLookupB)
                productModel.onClick(
                    ProductCategoryClickAction(index, product, itemsModel, callback)
                )

                itemsModel.add(productModel)
            }

            val carouselModel = GridCarouselModel()
            carouselModel.id("new_seller_items")
            carouselModel.models(itemsModel)
            carouselModel.spanCount(1)
            carouselModel.orientation(LinearLayoutManager.HORIZONTAL)
            // Left and right 16dp, top 0, bottom 16dp, and 8dp between items.
            carouselModel.padding(Carousel.Padding.dp(16, 0, 16, 16, 8))
            carouselModel.hasFixedSize(true)
            list.add(carouselModel)
            return list
        }
    }
}
