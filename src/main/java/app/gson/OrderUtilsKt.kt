package app.gson

import android.content.Context
import app.promotion.model.PromotionDefinition
import app.order.model2.Cart
import app.order.model2.OrderPromotion as CartPromotion
import app.order.model2.OrderLineItem
import app.quote.seller.QuotePromotionItem
import app.address.util.toOMCustomer
import app.address.util.toShippingInfo
import app.order.model.CreateOrderRequest
import app.order.model.OMCustomer
import app.order.model.DiscountInfo
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.api.om.ConfirmPaymentRequest
import vn.synoren.android.brinonex.data.model.api.om.OrderItem
import vn.synoren.android.brinonex.data.model.api.om.OrderPromotion
import vn.synoren.android.brinonex.data.model.api.om.OrderShippingInfo
import vn.synoren.android.brinonex.data.model.api.userservice.CalculatePointRequest
import vn.synoren.android.brinonex.data.model.api.userservice.ItemDetail
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.others.AppOrderData

/**
 * Gộp tất cả sellers từ cart items lại thành một danh sách
 * @param order giỏ hàng
 * @param toCheckout dùng cho việc checkout hoặc chọn seller để tạo đơn hàng
 * @param chosenSellers danh sách seller đã chọn để tạo order
 */
fun mergeSellers(order: Cart, toCheckout: Boolean, chosenSellers: MutableList<Seller>?): List<Seller> {
    // Items with no product are skipped; unless toCheckout is set, unselected items are skipped
    // too.
    return order.allItems.map { item ->
        if (item.product == null || !(toCheckout || item.selected)) {
            return@map null
        }
        val seller = item.product!!.seller as Seller
        // A seller already in chosenSellers with the same id replaces the product's seller, so the
        // state chosen earlier is kept.
        val cart = chosenSellers?.find { seller.id == it.id }
        cart ?: seller
    }.filterNotNull().distinctBy { it.id }
}

/**
 * Lấy các skus, join thành 1 string cách nhau bằng dấu phẩy
 * @param order giỏ hàng
 */
fun joinSkus(order: Cart): String {
    // distinct keeps the first-seen order, e.g. selected skus A, B, A give "A,B".
    return order.allItems
        .filter { it.hasProduct() && it.selected }
        .map { it.sku }
        .distinct()
        .joinToString(",")
}

/**
 * Keeps only order-level promotions that carry a non-blank coupon.
 */
fun filterOrderPromotions(promotions: List<CartPromotion>): List<CartPromotion> {
    return promotions.filter { it.applyType == "order" && !it.coupon.isNullOrBlank() }
}

/**
 *
 * @param order giỏ hàng
 * @param toCheckout dùng cho việc checkout hoặc chọn seller để tạo đơn hàng
 * @return danh sách seller_id tương ứng với các item đã chọn khi check out, hoặc đã chọn để tạo đơn order
 */
fun getSellerIds(order: Cart, toCheckout: Boolean): List<Int> {
    // With toCheckout false, only selected items give seller ids; ids come out in first-seen
    // order.
    return order.allItems
        .filter { it.product != null && (toCheckout || it.selected) }
        .map { it.product!!.seller as Seller }
        .distinctBy { it.id }
        .map { it.id }
}

/**
 * tạo một request order từ giỏ hàng
 * @param appOrderData tập hợp các thông tin về địa chỉ và thanh toán của user
 * @param giftDetails các sản phẩm dùng để tra cứu khi item không có [Product]
 * @return [CreateOrderRequest]: object đầu vào để tạo đơn hàng
 */
fun buildOrderRequest(
    cart: Cart,
    appOrderData: AppOrderData,
    giftDetails: List<Product>
): CreateOrderRequest {
    val selectedPromotions = cart.promotions
        .filter { it.selected }
    // 1. customer
    val customer =
        appOrderData.userAddress?.toOMCustomer()
            ?: OMCustomer()
    // When billing info exists, its email overwrites the one taken from the address.
    appOrderData.billingInfo?.apply {
        customer.email = email
    }
    // 2. order_items
    val order_items = cart.allItems
        .filter { it.selected && !it.hasBundleProducts() }
        .map { item ->
            val product = item.product as? Product ?: giftDetails.find { it.sku == item.sku } ?: Product()
            // Name falls back from display product, to item display name, to item name; a blank
            // result becomes null.
            val productName = when {
                product.displayProduct.name.isNotBlank()       -> product.displayProduct.name
                !item.displayName.isNullOrEmpty() -> item.displayName!!
                else -> item.name
            }?.takeIf { it.isNotBlank() }

            OrderItem(
                lineItemId = item.lineItemId,
                sku = item.sku,
                name = product.name,
                displayName = productName,
                quantity = item.quantity,
                bizType = "Biz",
                vatRate = product.taxOut,
                unitPrice = item.unitPrice,
                unitDiscount = 0.0,
                discountReason = item.reasonDiscount,
                unitAdd = 0.0,
                addReason = item.reasonAdd,
                price = item.unitPrice,
                taxOutCode = product.taxOutCode,
                warranty = product.warranty.months,
                rowTotal = item.unitPrice * item.quantity,
                sellerId = item.sellerId,
                parentSku = item.parentSku,
            )
        }
    // Only order-level coupon promotions are passed to findPromotionBySeller; findPromotion
    // searches all cart promotions.
    val promotions = filterOrderPromotions(cart.promotions)
    // One entry per seller of the selected items. A seller's amount adds the discount of its first
    // order coupon promotion and of its first promotion with order promotion text.
    val order_shop_item_discount_list = getSellerIds(cart, false)
        .map { sellerId ->
            DiscountInfo(
                sellerId = sellerId,
                amount = 0.0
            ).apply {
                findPromotionBySeller(sellerId, promotions)?.also {
                    amount += it.discount
                }
                findPromotion(cart.promotions, sellerId)?.also {
                    amount += it.discount
                }
            }
        }.filter { it.amount != 0.0 }

    val shipping_info = appOrderData.userAddress?.toShippingInfo() ?: OrderShippingInfo()
    val service_fee = cart.serviceFee
    // Only selected promotions are sent, each with its apply-on lines, gifts and optional voucher
    // quantity.
    val promotion_list = selectedPromotions.map { cp ->
        val apply_on_list = cp.applyOn.map { OrderPromotion.OrderPromotionApplyOnItem(it.lineItemId, it.quantity) }
        val gift_list = cp.gifts.map { OrderPromotion.OrderPromotionGift(it.lineItemId, it.sku, it.name, it.quantity) }
        val voucher = cp.voucher?.run { OrderPromotion.OrderPromotionVoucher(quantity) }
        OrderPromotion(
            id = cp.id,
            promotionId = cp.promotionId,
            sellerId = cp.sellerId,
            type = cp.type,
            applyType = cp.applyType,
            applyOn = apply_on_list,
            discount = cp.discount,
            gifts = gift_list,
            removedGifts = emptyList(),
            quantity = cp.quantity,
            voucher = voucher,
            coupon = cp.coupon,
        )
    }
    return CreateOrderRequest(
        customer = customer,
        items = order_items,
        notes = appOrderData.notes,
        discountInfo = order_shop_item_discount_list,
        billingInfo = appOrderData.billingInfo,
        shippingInfo = shipping_info,
        grandTotal = service_fee,
        promotions = promotion_list,
    )
}

/**
 * Lấy chuỗi id từ các [coupon][CartPromotion], join lại thành 1 chuỗi ngăn bằng ký tự '/'
 */
fun joinPromotionIds(cart: Cart?): String {
    // && binds tighter than ||, so a promotion passes if findCouponPromotion accepts its base, or
    // if its base is a coupon applied on the order. Sorting by id makes the same set always give
    // the same string, e.g. ids 7 and 3 give "3/7"; a null cart gives "".
    return cart?.promotions
        ?.filter { findCouponPromotion(it.base) || it.base?.type == "coupon" &&  it.base?.applyOn == "order"}
        ?.sortedBy { it.id }
        ?.joinToString("/") { it.id.toString() }
        ?: ""
}

/**
 * Build mảng các promotions ảo.
 */
fun buildSellerGroups(order: Cart, seller: Seller): List<QuotePromotionItem> {
    val mutableList = mutableListOf<QuotePromotionItem>()
    // One group per valid item of this seller, holding its selected promotions that are neither
    // order-level nor coupon.
    mutableList += filterItemsBySeller(order.allItems, seller.id)
        .map { item ->
            val sellerPromotions = order.promotions
                .filter { p ->
                    p.applyType != "order" &&
                            p.selected &&
                            isPromotionApplicable(order, p, item) && p.coupon.isNullOrBlank()
                }
            QuotePromotionItem(sellerPromotions, item.product)
        }
    // Order-level and coupon promotions of this seller each get their own group, appended after
    // the item groups. Selection is not checked here; the sort puts promotions without a coupon
    // first.
    val orderCouponPromotions =
        order.promotions.filter { (!it.coupon.isNullOrBlank() || it.applyType == "order") && it.sellerId == seller.id}
            .sortedBy { !it.coupon.isNullOrBlank() }
    mutableList += orderCouponPromotions.map { QuotePromotionItem(listOf(it)) }
    return mutableList
}

/**
 * Kiểm tra [promotion] có áp dụng cho [item] không.
 * Với item combo, so sánh với lineItemId của các item con trong combo.
 */
fun isPromotionApplicable(order: Cart, promotion: CartPromotion, item: OrderLineItem): Boolean {
    return if (item.hasBundleProducts()) {
        // For a combo, child ids are joined with ", ", the same separator joinToString uses by
        // default, so apply-on ids that form a consecutive run of children match as a substring.
        // E.g. children a, b, c give "a, b, c", and apply-on b, c gives "b, c". An empty apply-on
        // list gives "", which always matches.
        val itemComboIds = order.items.filter { it.parentId == item.lineItemId }
            .joinToString(", ", transform = ItemComboIdMapper)

        itemComboIds.contains(promotion.applyOn.joinToString(transform = ApplyOnIdMapper.ITEM_MAPPER))
    } else {
        // A non-combo item matches only when the joined apply-on ids equal its lineItemId exactly.
        promotion.applyOn.joinToString(transform = ApplyOnIdMapper.PROMOTION_MAPPER) == item.lineItemId
    }
}

/**
 * Lấy phí vận chuyển và trả về chuỗi miêu tả
 */
fun getShippingFeeText(context: Context, order: Cart, seller: Seller): String {
    // A missing or non-positive fee shows the free shipping text.
    val sellerFee = order.shippingFee[seller.id] ?: 0.0
    return if (sellerFee > 0) {
        context.getString(R.string.cart_provider_shipping_fee, sellerFee.formatCurrencyWithDong())
    } else {
        context.getString(R.string.common_free_shipping)
    }
}

/**
 * Tính tổng tiền các item của seller mà các sản phẩm đã được chọn:
 * Tính tổng giá các mặt hàng được select, trừ đi tổng các promotion
 * Lọc ra các promotions không được hiển thị [Promotion.Definition.disabledInUI]
 */
fun calculateSellerTotal(
    orderItems: MutableList<OrderLineItem>,
    seller: Seller,
    promotions: List<CartPromotion?>
): Double {
    // Unselected items count as 0. E.g. selected rows 100000 and 50000 give 150000.
    val sellerTotal = filterItemsBySeller(orderItems, seller.id).sumOf { i ->
        if (i.selected) i.rowTotal else 0.0
    }
    // Promotions are not filtered by seller here, so the caller must pass only this seller's
    // promotions; null entries add 0. E.g. 150000 minus a 20000 discount gives 130000.
    val totalPromotion = promotions
        .filter { !((it?.base as? Promotion.Definition)?.disabledInUI ?: false) }
        .sumOf { it?.discount ?: 0.0 }

    return sellerTotal - totalPromotion
}

/**
 * Bỏ các loại benefit không có trong [filters] khỏi [definitions],
 * chỉ giữ lại các definition còn ít nhất một benefit
 */
fun filterDefinitions(
    definitions: List<Promotion.Definition>,
    filters: List<PromotionFilter>
): List<Promotion.Definition> {
    // Without TYPE_MONEY, coupon definitions are dropped entirely, not just stripped of money.
    var filtered = if (!filters.contains(PromotionFilter.TYPE_MONEY)) {
        definitions
            .filter { it.type != "coupon" }
            .map { it.copy(benefit = it.benefit.copy(money = null)) }
    } else {
        definitions
    }
    if (!filters.contains(PromotionFilter.TYPE_ITEM)) {
        filtered = filtered.map { it.copy(benefit = it.benefit.copy(items = emptyList())) }
    }
    if (!filters.contains(PromotionFilter.TYPE_VOUCHER)) {
        filtered = filtered.map { it.copy(benefit = it.benefit.copy(voucher = null)) }
    }
    // With an empty filter list every benefit is stripped, so the result is empty.
    return filtered.filter {
        !it.benefit.money.isNullOrEmpty() || !it.benefit.items.isNullOrEmpty() || it.benefit.voucher != null
    }
}

fun filterItemsBySeller(orderItems: List<OrderLineItem>, sellerId: Int) =
    orderItems.filter { isValidItem(it) && it.sellerId == sellerId }

/**
 * Tìm promotion đầu tiên thỏa [hasOrderPromotionText] của seller đó (mọi seller nếu [sellerId] null)
 */
fun findPromotion(promotions: List<CartPromotion>, sellerId: Int?): CartPromotion? =
    promotions.find { PromotionText.hasOrderPromotionText(it) && (sellerId == null || it.sellerId == sellerId) }

/**
 * Tìm promotion đầu tiên của seller có id [sellerId]
 */
fun findPromotionBySeller(sellerId: Int, orderPromotions: List<CartPromotion>): CartPromotion? {
    return orderPromotions.find { it.sellerId == sellerId }
}

/**
 * Lọc bỏ các item trùng và ảo
 */
fun isValidItem(orderLineItem: OrderLineItem) =
        !orderLineItem.isStandalone() && !orderLineItem.hasParentId() && orderLineItem.product != null && !orderLineItem.isShippingFeeItem

/**
 *
 * @param methodCode mã của phương thức thanh toán
 * @param amount số tiền thanh toán
 */
fun buildConfirmPaymentRequest(methodCode: String, amount: Double): ConfirmPaymentRequest {
    // A single payment entry carries the whole amount.
    return ConfirmPaymentRequest(
        listOf(
            ConfirmPaymentRequest.Payment(
                methodCode = methodCode,
                amount = amount
            )
        )
    )
}

/**
 * Dựa vào [orderLineItems] và [paidAmount], build ra 1 [CalculatePointRequest]
 */
fun buildPointRequest(orderLineItems: List<OrderLineItem>, paidAmount: Double): CalculatePointRequest {
    // seq is the item's position in the list, starting at 0.
    val itemDetails = orderLineItems.mapIndexed { index, item ->
        ItemDetail(
            quantity = item.quantity,
            seqNo = index,
            calcAmount = item.rowTotal,
            unitPrice = item.price,
            productCode = item.sku
        )
    }
    return CalculatePointRequest(itemDetails, paidAmount)
}

/**
 * Join lại id các coupon thành 1 chuỗi string, ngăn bằng dấu gạch xiên `/`
 *
 */
fun joinCouponCodes(coupons: List<PromotionDefinition>): String {
    // Sorting by id makes the string independent of input order.
    return coupons
        .sortedBy { it.id }
        .joinToString("/") { it.id.toString() }
}
