/*
 * Keeps cart screen state: a forever-observer registered in init watches the helper's cart
 * LiveData and is detached in onCleared. convertSellerAndProductItems turns a cart into an ordered
 * list of seller headers, product rows and one closing order-coupon row, and rewrites the
 * promotions list along the way. getPromotionGiftDetails caches gift products by SKU, buildCartKey
 * derives a text key, and checkCouponWithServer asks the server whether a coupon matches the cart.
 */
package app.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import analytics.event.ScreenEventTracker
import app.cart2.CartHelper
import app.cart2.CartRepository
import app.data.AppDataSource
import app.cart.productlist.CartItem
import app.cart.productlist.OrderCouponItem
import app.cart.productlist.ProductItem
import app.cart.productlist.SellerItem
import app.gson.IdComparator
import app.gson.ProductKeyMapper
import app.gson.Result2
import app.gson.filterItemsBySeller
import app.gson.findPromotion
import app.gson.findPromotionBySeller
import app.gson.getPromotionSkusForSellers
import app.gson.mergeSellers
import app.gson.joinCouponCodes
import app.gson.joinSkus
import app.extensions.fetchDetailProducts
import app.extensions.isAppliedOnOrder
import app.promotion.model.PromotionDefinition
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion
import app.query.CouponQueryBuilder
import app.ui.base.ViewBoundViewModel
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import kotlinx.coroutines.launch

class CartViewModel(
  dataManager: AppDataSource,
  trackingHelper: ScreenEventTracker,
  val cartHelper: CartHelper,
  private val cartManager: CartRepository,
) : ViewBoundViewModel<CartView2>(dataManager, trackingHelper) {

  /**
   * Kept in a field so the instance passed to observeForever in init can later be removed in
   * onCleared.
   */
  private lateinit var cartObserver: Observer<Cart>
  var appliedPromotion: OrderPromotion? = null
  var defaultPromotion: OrderPromotion? = null
  var selectedPromotion: OrderPromotion? = null
  var suggestedPromotion: OrderPromotion? = null
  var cartSummary: OrderLineItem? = null
  val cartLiveData: LiveData<Cart> = cartHelper.cartLiveData

  /**
   * True only while a server coupon check is running, and cleared after both success and failure.
   */
  private var checkingCoupon = false
  private var lastCouponCode = ""
  private var lastSummaryText = ""
  val sellers = MutableLiveData<List<Seller>>(emptyList())
  var promotions = emptyList<OrderPromotion>()

  val cartState: MutableLiveData<CartView2> = MutableLiveData()
  val promotionGiftDetails: MutableLiveData<List<Product>> = MutableLiveData(emptyList())
  val loading = MutableLiveData<Boolean>()
  val cartItems = MediatorLiveData<List<CartItem>>()
  val checkingCart = MutableLiveData<Boolean>()
  val orderSummary = MutableLiveData<CartSummaryHolder>()

  /**
   * observeForever has no lifecycle owner, so the observer stays attached until onCleared removes
   * it.
   */
  init {
    cartObserver = CartInitLambda(this)
    cartLiveData.observeForever(cartObserver)
  }

  override fun onCleared() {
    if (::cartObserver.isInitialized) {
      cartLiveData.removeObserver(cartObserver)
    }
  }

  /**
   * Throws NullPointerException when the promotion has no coupon. The listener gets true only when
   * the server returns a non-empty promotion list; a failure is logged and reported as false.
   */
  private fun checkCouponWithServer(cart: Cart, promotion: OrderPromotion, listener: (isValid: Boolean) -> Unit) {
    val couponCode = promotion.coupon ?: throw NullPointerException()
    val search = CouponQueryBuilder.getCouponQueries(couponCode, joinSkus(cart))
    scope.launch {
      checkingCoupon = true
      val result = dataManager.loadPromotions(search)
      when (result) {
        is Result2.Success -> {
          listener.invoke(result.data?.isNotEmpty() == true)
        }
        is Result2.Failure -> {
          listener.invoke(false)
          timber.log.Timber.e(result.exception)
        }
      }
      checkingCoupon = false
    }
  }

  /**
   * Returns an empty list for a null cart. Otherwise the result is each seller's SellerItem
   * followed by that seller's ProductItems, with one OrderCouponItem last.
   */
  suspend fun convertSellerAndProductItems(cart: Cart?, products: List<Product>): List<CartItem> {
    val cart = cart ?: return emptyList()
    val sellerIds = mergeSellers(cart, true, dataManager.loadSellers()?.toMutableList())
    // Promotions already applied at order level take priority when choosing each seller's
    // recommendation below.
    val promotionApplied = cart.promotions.filter { it.isAppliedOnOrder(null) }

    val items = cart.promotions

    return mutableListOf<CartItem>().apply {
      items.filter {
        it.applyType == "order"
      }.forEach { item ->
        val seller = sellerIds.find { it.id == item.sellerId }
        if (seller != null) {
          val appliedPromotion = findPromotionBySeller(seller.id, promotionApplied)
          if (appliedPromotion == null) {
            view?.showSeller(seller)
          }
        }

        // replace the seller's promotion with the same target by the chosen one
        this@CartViewModel.promotions = this@CartViewModel.promotions.filter {
          // Drops any promotion with the same seller and the same applyOn. For example, with
          // A(seller 1, X) and B(seller 2, X), an item for seller 1 on X removes A, keeps B and
          // appends the item's copy.
          it.sellerId != item.sellerId || it.base?.applyOn != item.base?.applyOn
        }.toMutableList().apply {
          // add selected promotion; once no longer applied it is only the seller's label (disabledInUI)
          add(item.copy(selected = true, base = (item.base as? Promotion.Definition)?.copy(disabledInUI = true)))
        }
      }

      // This runs after the loop above, so the fallback lookup sees the rewritten promotions list.
      sellerIds.forEach { seller ->
        val recommendPromotion = findPromotionBySeller(seller.id, promotionApplied)
                                 ?: findPromotionBySeller(seller.id, this@CartViewModel.promotions)
        val giftPromo = findPromotion(cart.promotions, seller.id)
        val sellerItem = SellerItem(cart, cart.allItems, seller, recommendPromotion, giftPromo, products)
        add(sellerItem)

        val items = filterItemsBySeller(cart.allItems, seller.id).map {
          ProductItem(cart, it)
        }
        addAll(items)
      }

      // This local shadows the property, which is only overwritten when an order-wide promotion
      // exists, so an earlier value survives a cart without one.
      val appliedPromotion = findPromotion(cart.promotions, null)
      if (appliedPromotion != null) {
        this@CartViewModel.appliedPromotion = appliedPromotion
      }

      // The coupon row uses the order-wide promotion if found, else defaultPromotion, not the
      // stored appliedPromotion.
      this.add(
        OrderCouponItem(
          appliedPromotion
          ?: defaultPromotion
        )
      )

    }
  }

  /**
   * Setting value directly requires running on the main thread. Results are appended, and a failed
   * fetch leaves the cache unchanged.
   */
  internal suspend fun getPromotionGiftDetails(cart: Cart) {
    val search = getPromotionSkusForSellers(mergeSellers(cart, true, dataManager.loadSellers()?.toMutableList()), cart.promotions)

    // Skips SKUs already cached. For example, with cached s1 and search [s1, s2], only "s2" is
    // requested.
    val details = search
      .filter { sku ->
        promotionGiftDetails.value == null || promotionGiftDetails.value?.none { it.sku == sku } == true
      }

    if (details.isEmpty()) {
      return
    }

    val result = fetchDetailProducts(dataManager, details.joinToString(","))
    if (result is Result2.Success) {
      promotionGiftDetails.value = (promotionGiftDetails.value ?: emptyList()).plus(result.data.orEmpty())
    }
  }

  /**
   * Builds "coupons/skus" from the coupon string and the selected items, sorted and joined with
   * "/". A null cart gives "coupons/", and missing item details give no coupons.
   */
  private fun buildCartKey(cart: Cart?): String {
    val args = cartManager.getItemDetails(null)
    val applicableCoupons = if (args != null) {
      args["applicable_coupons"] as List<PromotionDefinition>
    } else {
      emptyList()
    }
    val coupons = joinCouponCodes(applicableCoupons)
    val skus = cart?.items
      ?.filter { it.selected }
      ?.sortedWith(IdComparator())
      ?.joinToString("/", transform = ProductKeyMapper)
      ?: ""
    return "$coupons/$skus"
  }
}
