/*
 * Turns item clicks from CategoryAdapter into navigation on the hosting CategoryDetailFragment,
 * dispatching first on the clicked value's type and then on the adapter view type. MenuItem clicks
 * open a compact product list filtered by seller categories (view type 0), or a simple product
 * list of recommended (1) or top-promotion (2) items. Product clicks send an analytics event and
 * open product detail. CategorizedBrand clicks open a search list filtered by brand and category.
 * Every navigation runs inside fragment.safeNavigation.
 */
package app.category.detail

import androidx.navigation.fragment.findNavController
import app.analytics.events.InteractionEventBody.ButtonEvents
import app.analytics.events.InteractionEventBody.ProductSection
import app.cart.quickbuy.CategorizedBrand
import app.category.CategoryAdapter
import app.config.GlobalDirections as CategoryDetailFragmentDirections
import app.extensions.safeNavigation
import app.query.SearchQueries
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.others.HashMapStringString
import vn.synoren.android.brinonex.ui.main.navigation.category.detail.CategoryDetailFragment
import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductType

class CategoryDetailClickHandler(val fragment: CategoryDetailFragment) : CategoryAdapter.OnItemClickListener {
    /**
     * Values of any other type, and MenuItem clicks with view types other than 0, 1 or 2, fall
     * through with no effect.
     */
    override fun onItemClick(viewType: Int, value: Any, position: Int) {
        when (value) {
            is MenuItem -> when (viewType) {
                0 -> {
                    fragment.safeNavigation {
                        // The seller category list is sent as one comma-joined string, e.g. ["a",
                        // "b"] becomes "a,b"; an empty list gives an empty string.
                        val sellerCategories = value.configs.sellerCategories.joinToString(",")
                        fragment.findNavController().navigate(
                            CategoryDetailFragmentDirections
                                .actionGlobalCompactProductListFragment(
                                    HashMapStringString(mapOf(SearchQueries.QueryKey.SELLER_CATEGORIES.key to sellerCategories)),
                                    arrayOf(SearchQueries.QueryKey.BRANDS.key),
                                    "categoryLv2ListProduct", category = value
                                )
                        )
                    }
                }
                1 -> {
                    fragment.safeNavigation {
                        fragment.findNavController().navigate(
                            CategoryDetailFragmentDirections.actionGlobalSimpleProductListFragment(
                                SimpleProductType.RecommendType(
                                    value
                                )
                            )
                        )
                    }
                }
                2 -> {
                    fragment.safeNavigation {
                        fragment.findNavController().navigate(
                            CategoryDetailFragmentDirections.actionGlobalSimpleProductListFragment(
                                SimpleProductType.TopPromotionType(
                                    value
                                )
                            )
                        )
                    }
                }
            }
            is Product -> {
                // The view type picks the analytics section: 3 is InterestedProduct, 4 is
                // TopPromotion, and any other type is AllProduct; the product sku and adapter
                // position go with it.
                fragment.trackingHelper.trackContentEvent(
                    ButtonEvents.btnClickCategoryLv2Product(
                        when (viewType) {
                            3 -> ProductSection.InterestedProduct
                            4 -> ProductSection.TopPromotion
                            else -> ProductSection.AllProduct
                        }, value.sku, position
                    )
                )
                fragment.safeNavigation {
                    fragment.findNavController().navigate(CategoryDetailFragmentDirections.actionGlobalProductDetailFragment(value))
                }
            }
            is CategorizedBrand -> {
                fragment.safeNavigation {
                    val brand = value.brand
                    // The query map carries both the brand code and the comma-joined seller
                    // categories of the brand's category, so results are narrowed by both; the
                    // brand itself is also passed as the brand argument.
                    fragment.findNavController().navigate(
                        CategoryDetailFragmentDirections
                            .actionGlobalCompactProductListFragment(
                                HashMapStringString(mapOf(
                                    SearchQueries.QueryKey.BRANDS.key to value.brand.code,
                                    SearchQueries.QueryKey.SELLER_CATEGORIES.key to value.category.configs.sellerCategories.joinToString(",")
                                )), arrayOf(SearchQueries.QueryKey.BRANDS.key),
                                "searchProductResult",
                                brand = brand
                            )
                    )
                }
            }

        }
    }
}
