/*
 * Models the rows a home list can show as one sealed type: a header, a warehouse picker, banners,
 * flash sale, product and category sections, search history and an order waiting for payment. Each
 * subclass hands the base a fixed key, except SellerCategoryItem, whose key includes its menu
 * item's id, so each seller section gets its own key. Most subclasses are data classes, so their
 * equality compares payloads, while HeaderItem is a plain class compared by identity.
 */
package app.home

import app.cart.quickbuy.CategorizedProduct
import brinonex.quickbuy.QuickBuyProduct
import vn.synoren.android.brinonex.data.model.db.Banner
import vn.synoren.android.brinonex.data.model.db.MenuItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.om.Order

sealed class HomeItem(val key: String) {
    class HeaderItem : HomeItem("header")
    data class ChosenWarehouseItem(val selectedWarehouse: WarehouseByProvince?, val allWarehouse: List<WarehouseByProvince>) : HomeItem("chosen_warehouse")
    data class HomeProductItem(val index: Int, val categorizedProduct: CategorizedProduct) : HomeItem("home_product")
    /**
     * For a menu item with id 12, the key is seller_category_12.
     */
    data class SellerCategoryItem(val menuItem: MenuItem, val products: List<QuickBuyProduct>) : HomeItem("seller_category_${menuItem.id}")
    /**
     * Because these fields are var, they can be changed in place, and equals and hashCode then
     * follow the new values.
     */
    data class OnlyForYouItem(var categories: List<MenuItem>, var selectedCategory: MenuItem?) : HomeItem("only_for_you")
    data class BestSaleCategoriesItem(val menuItems: List<MenuItem>) : HomeItem("best_sale_categories")
    data class PopularBrandsItem(val menuItems: List<MenuItem>) : HomeItem("popular_brands")
    data class CustomCategoriesItem(val categories: List<MenuItem>) : HomeItem("custom_categories")
    data class PopularCategoriesItem(val categories: List<MenuItem>) : HomeItem("popular_categories")
    data class RecentlySearchedItem(var histories: List<Suggestion>) : HomeItem("recently_searched")
    data class BestSaleMonthlyItem(val products: List<QuickBuyProduct>) : HomeItem("best_sale_monthly")
    data class NewSellerItem(var products: List<Product>, var menuItem: MenuItem) : HomeItem("new_seller_item")
    data class FlashSaleItem(var products: List<Product>, var remainingTime: Long) : HomeItem("flash_sale")
    data class RecentlyViewedItem(var products: List<Product>) : HomeItem("recently_viewed")
    data class WaitingForPaymentItem(val order: Order, val productImages: List<String>) : HomeItem("waiting_for_payment")
    data class MayYouForgetItem(var products: List<Product>) : HomeItem("may_you_forget")
    data class BannerItem(val bannerItems: List<Banner>) : HomeItem("banners")
}
