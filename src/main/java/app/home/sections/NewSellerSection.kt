package app.home.sections

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.getGlideWrapper
import app.home.NewSellerItem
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
     * Glide target that puts the loaded drawable on the group's background instead of into an
     * ImageView.
     */
    private class BackgroundImageTarget(
        private val group: ViewGroup, view: View
    ) : z.d.a.t.j.c<View, Drawable>(view) {
        /**
         * Left empty, so the background is not changed here.
         */
        override fun a(placeholder: Drawable?) {
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            group.background = resource
        }
    }

    /**
     * After the normal bind, the menu item's icon is loaded as the section background, with
     * corners rounded to radius_default. This needs the bound root view, so it cannot happen in
     * buildModels.
     */
    override fun a(holder: ModelGroupHolder) {
        super.a(holder)
        val layoutParent = holder.rootView

        layoutParent.rootView.context.getGlideWrapper()
            .asDrawable()
            .load(data.menuItem.icon)
            .a(
                MultiTransformation(
                    z.d.a.p.o.b.g(),
                    RoundedCorners(layoutParent.resources.getDimensionPixelOffset(R.dimen.radius_default))
                ), true
            )
            .into(BackgroundImageTarget(layoutParent, layoutParent))

    }


    /**
     * The section takes the full grid width.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        totalSpanCount

    override fun e(): Boolean = true

    interface NewSellerCallback {
        fun onNewSellerProductClick(position: Int, product: Product)
        fun onMenuItemClick(menuItem: MenuItem)
    }

    companion object {

        private fun buildModels(
            data: NewSellerItem,
            callback: NewSellerCallback
        ): List<EpoxyModel<*>> {
            // Built once in the constructor. The list order is the display order: the title first,
            // then the product carousel.
            val list = mutableListOf<EpoxyModel<*>>()
            val titleModel = HomeSectionTitleModel_()
            // The title is drawn in white, and its right-hand "see all" text starts
            // ProductSelectAction for this section's data.
            titleModel.id("new_seller_product_title")
            titleModel.setTextRight(R.string.section_header_see_all)
                .setOnRightClick(ProductSelectAction(callback, data))
                .setTitleTextColor(R.color.colorWhite)
                .setIconTintColor(R.color.colorWhite)
                .titleContent(data.menuItem.name)
            list.add(titleModel)

            val itemsModel = mutableListOf<EpoxyModel<*>>()

            data.products.forEachIndexed { index, product ->
                val displayProductInList = product.displayProductInList
                val productModel = NewSellerProductItemModel_()
                // Ids are built from the index, so items are matched by position within the
                // section.
                productModel.id("new_seller_items$index")
                productModel.imageUrl(displayProductInList.image.url)
                productModel.price(displayProductInList.formattedSalePrice)
                // Each product takes one span inside the carousel.
                productModel.spanSizeOverride(SpanSizeOneLookupB)
                productModel.onClick(
                    ProductCategoryClickAction(index, product, itemsModel, callback)
                )

                itemsModel.add(productModel)
            }

            val carouselModel = GridCarouselModel_()
            carouselModel.id("new_seller_items")
            carouselModel.models(itemsModel)
            // One span in horizontal orientation gives a single scrolling row.
            carouselModel.spanCount(1)
            carouselModel.orientation(LinearLayoutManager.HORIZONTAL)
            carouselModel.padding(Carousel.Padding.a(16, 0, 16, 16, 8))
            carouselModel.hasFixedSize(true)
            list.add(carouselModel)
            return list
        }
    }
}
