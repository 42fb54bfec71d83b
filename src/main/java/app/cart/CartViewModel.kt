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
import app.gson.getSellerIds
import app.gson.isSelectedItem
import app.gson.joinCouponCodes
import app.gson.joinPromotionIds
import app.gson.joinSkus
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion
import app.query.CouponQueryBuilder
import app.ui.base.ViewBoundViewModel
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.multiplatform.cart.data.BaseDefinition
import kotlinx.coroutines.launch

class CartViewModel(
  dataManager: AppDataSource,
  trackingHelper: ScreenEventTracker,
  val cartHelper: CartHelper,
  private val cartManager: CartRepository,
) : ViewBoundViewModel<CartView>(dataManager, trackingHelper) {

  private lateinit var cartObserver: Observer<Cart>
  var appliedPromotion: OrderPromotion? = null
  private var defaultPromotion: OrderPromotion? = null
  var selectedPromotion: OrderPromotion? = null
  var suggestedPromotion: OrderPromotion? = null
  var cartSummary: OrderLineItem? = null
  val cartLiveData: LiveData<Cart> = cartHelper.b()

  private var checkingCoupon = false
  private var lastCouponCode = ""
  private var lastSummaryText = ""
  val sellers = MutableLiveData<List<Seller>>(emptyList())
  var promotions = emptyList<OrderPromotion>()

  val cartState: MutableLiveData<CartView2> = MutableLiveData()
  val promotionGiftDetails: MutableLiveData<List<Product>> = MutableLiveData()
  val loading = MutableLiveData<Boolean>()
  val cartItems = MediatorLiveData<List<CartItem>>()
  val checkingCart = MutableLiveData<Boolean>()

  override fun onCleared() {
    // cartObserver is lateinit and may never be assigned, so the check keeps clearing from
    // throwing when nothing was observed.
    if (::cartObserver.isInitialized) {
      cartLiveData.removeObserver(cartObserver)
    }
  }

  private fun checkCouponWithServer(cart: Cart, promotion: OrderPromotion, listener: (isValid: Boolean) -> Unit) {
    // A promotion without a coupon code throws here, before any request is made or the listener is
    // called.
    val couponCode = promotion.couponCode ?: throw NullPointerException()
    val search = CouponQueryBuilder.getCouponQueries(couponCode, cart.joinSkus())
    scope.launch {
      // True only while the request is running; it is reset after the listener runs, on success or
      // failure.
      checkingCoupon = true
      val result = dataManager.createPayment(search)
      when (result) {
        is Result2.Success -> {
          // The coupon counts as valid when the server returns any result; an empty list and a
          // failure both report false.
          listener.invoke(result.value.isNotEmpty())
        }
        is Result2.Failure -> {
          listener.invoke(false)
          h0.a.a.d.a(result.error)
        }
      }
      checkingCoupon = false
    }
  }

  suspend fun convertSellerAndProductItems(cart: Cart?, products: List<Product>): List<CartItem> {
    // A null cart gives no rows at all, not even the coupon row.
    val cart = cart ?: return emptyList()
    val sellerIds = cart.getSellerIds(true, dataManager.getSellers())
    val promotionApplied = cart.promotions.joinPromotionIds()

    val items = cart.selectedPromotions

    return mutableListOf<CartItem>().apply {
      items.filter {
        it.promotion?.type == "order"
      }.forEach { item ->
        val seller = sellerIds.find { it.id == item.sellerId }
        if (seller != null) {
          val appliedPromotion = findPromotionBySeller(seller.id, promotionApplied)
          if (appliedPromotion == null) {
            getView()?.showSeller(seller)
          }
        }

        // replace the seller's promotion with the same target by the chosen one
        this@CartViewModel.promotions = this@CartViewModel.promotions.filter {
          it.sellerId != item.sellerId || it.promotion?.applyOn != item.promotion?.applyOn
        }.toMutableList().apply {
          // add selected promotion
          val promotion = item.promotion as Promotion.Definition
          val newPromo = promotion.copy(isSelected = true)
          add(item.copy(promotion = newPromo))
        }
      }

      // Rows are built per seller as one SellerItem followed by its ProductItems; the coupon row
      // is always added last.
      sellerIds.forEach { seller ->
        val recommendPromotion = findPromotionBySeller(seller.id, promotionApplied)
                                 ?: findPromotionBySeller(seller.id, this@CartViewModel.promotions)
        val giftPromo = cart.promotions.findPromotion(seller.id)
        val sellerItem = SellerItem(cart, cart.items, seller, recommendPromotion, giftPromo, products)
        add(sellerItem)

        val items = cart.items.filterItemsBySeller(seller.id).map {
          ProductItem(cart, it)
        }
        addAll(items)
      }

      val appliedPromotion = cart.promotions.findPromotion(null)
      // When no promotion is found, the earlier appliedPromotion is kept and the coupon row falls
      // back to defaultPromotion.
      if (appliedPromotion != null) {
        this@CartViewModel.appliedPromotion = appliedPromotion
      }

      this.add(
        OrderCouponItem(
          appliedPromotion
          ?: defaultPromotion
        )
      )

    }
  }

  private suspend fun getPromotionGiftDetails(cart: Cart) {
    val search = cart.getSellerIds(true, dataManager.getSellers())
      .getPromotionSkusForSellers(cart.promotions.joinPromotionIds())

    // Only SKUs not yet loaded are requested, so each gift is fetched once and new details are
    // appended.
    val details = search
      .filter { sku ->
        promotionGiftDetails.value == null || promotionGiftDetails.value?.none { it.sku == sku } == true
      }

    if (details.isEmpty()) {
      return
    }

    val result = dataManager.fetchDetailProducts(details.joinToString(","))
    if (result is Result2.Success) {
      // On failure the existing list is left unchanged.
      promotionGiftDetails.value = (promotionGiftDetails.value ?: emptyList()).plus(result.value)
    }
  }

  private fun buildCartKey(cart: Cart?): String {
    val args = cartManager.getCart(null)
    val applicableCoupons = if (args != null) {
      args["applicable_coupons"] as List<BaseDefinition>
    } else {
      emptyList()
    }
    val coupons = joinCouponCodes(applicableCoupons)
    // Items are sorted so the key does not depend on cart order; coupon part C and item keys k1,
    // k2 give "C/k1/k2", and no cart gives "C/".
    val skus = cart?.items
      ?.filter { it.isSelectedItem() }
      ?.sortedWith(IdComparator())
      ?.joinToString("/", transform = ProductKeyMapper)
      ?: ""
    return "$coupons/$skus"
  }
}
