@file:JvmName("QuickBuyProductsKt")
package app.cart.quickbuy

import app.data.AppDataSource
import app.cart2.CartHelper
import brinonex.quickbuy.QuickBuyProduct
import app.gson.isValidItem
import app.pricing.estimate.EstimationBuilder
import app.pricing.estimate.EstimationUtils
import app.order.model2.Cart
import app.cart.promotion.order.PromotionUtils
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

/**
 * Without a cart value the product gets no stock figure and no line item match.
 */
fun Product.createQuickBuyProduct(cartHelper: CartHelper, dataManager: AppDataSource): QuickBuyProduct {
    val cart = cartHelper.cartLiveData.value
    if (cart != null) {
        return createQuickBuyProduct(cart, dataManager)
    } else {
        return QuickBuyProduct(this)
    }
}

fun Product.createQuickBuyProduct(order: Cart, dataManager: AppDataSource): QuickBuyProduct {
    val warehouse = dataManager.getWarehouse()
    // Stock is 0 when there is no warehouse, since null store codes add nothing.
    val product = QuickBuyProduct(this, stock = getTotalAvailableByTargetStores(warehouse?.store_codes))
    val pair = isProductPresentInCart(order)
    // Line item ID and quantity are copied only when a matching cart line was found.
    return pair.first?.let { product.copy(lineItemId = it, quantity = pair.second) } ?: product
}

fun Product.getDefinition(id: Int): Promotion.Definition {
    val definitions = mutableListOf<Promotion.Definition>()
    promotions.forEach {
        definitions.addAll(it.definitions)
    }
    // Looks up the ID across all promotions' definitions; if none matches, the last definition of
    // the last promotion is returned.
    return definitions.firstOrNull { it.id == id } ?: definitions.last()
}

fun Product.setSellerForProduct(sellers: List<Seller>) {
    // Matches on the product's current seller ID; the seller stays unchanged when no entry
    // matches.
    val seller = sellers.firstOrNull { it.id == seller.id }
    seller?.let {
        this.seller = it
    }
}

fun Product.getTotalAvailableByTargetStores(targetStoreCodes: List<String>?): Int {
    var totalAvailable = 0
    // Null store codes give 0; stores not in the list are ignored.
    targetStoreCodes?.let { codes ->
        availableStores.forEach {
            if (codes.contains(it.code)) {
                totalAvailable += it.total
            }
        }
    }
    return totalAvailable
}

fun Product.isEnoughStockAtTargetStores(
    cart: Cart?,
    currentLineItemId: String?,
    targetStoreCodes: List<String>?,
    quantity: Int
) = maxPurchasableAmountAtTargetStores(cart, currentLineItemId, targetStoreCodes) >= quantity

fun Product.maxPurchasableAmountAtTargetStores(
    cart: Cart?,
    currentLineItemId: String?,
    targetStoreCodes: List<String>?
): Int {
    // With null store codes there is no store limit, so this stays Int.MAX_VALUE.
    var maxPurchasableAmount = Int.MAX_VALUE
    var currentSameProductAmountInCart = 0
    cart?.allItems?.forEach { cartItem ->
        if (cartItem.lineItemId != currentLineItemId && sku == cartItem.sku) {
            currentSameProductAmountInCart += cartItem.quantity
        }
    }
    targetStoreCodes?.let {
        val totalAvailable = getTotalAvailableByTargetStores(it)
        // Example: stores hold 5 + 3, other lines hold 3, so 8 - 3 = 5. It can go negative when
        // the cart holds more than the stores have.
        maxPurchasableAmount = totalAvailable - currentSameProductAmountInCart
    }
    return maxPurchasableAmount
}

/**
 * Checks whether a product is present in a cart or not
 * A product is considered present if the cart contains an item of which
 * SKU and promotion IDs (excluding standalone) match the given product's.
 *
 * @see Estimation
 * @return a pair consisting of the matching cart item's line item ID (null if none) and its quantity (1 if none)
 */
fun Product.isProductPresentInCart(order: Cart, definition: Promotion.Definition? = null): Pair<String?, Int> {
    // Fall back to the first valid non-default product definition
    val definition = definition ?: EstimationUtils.definitionsOf(this).firstOrNull { !it.isDefault && it.type == "product" &&
            PromotionUtils.isValid(it, 1, true) }

    // Create an expected representation of a cart item with a matching promotion ID
    val estimation = EstimationBuilder.buildEstimation(this, definition, false)
    // A flash sale slot counts as one more promotion ID to match.
    val flashSaleSlotId = estimation.parentItem.flashSale?.definition?.id
    val definitionIds = estimation.parentItem.applicablePromotions.map { it.id }.toMutableList()
    flashSaleSlotId?.let { id ->
        definitionIds.add(id)
    }
    // Both ID lists are sorted so that the equality check ignores order.
    definitionIds.sort()

    // Find matching promotions in the cart
    var lineItemId: String? = null
    // Stays 1 when no cart line matches.
    var quantity = 1
    val actualDefinitionIds = mutableListOf<Int>()

    order.allItems
        .filter { isValidItem(it) }
        .filter { it.sku == sku && !it.isStandalone() }
        .forEach { item ->
            // Find promotions applied to this line item
            val promotions = order.promotions.filter { pro ->
                pro.applyOn.any {
                    it.lineItemId == item.lineItemId
                }
            }
            actualDefinitionIds.clear()
            actualDefinitionIds.addAll(promotions.map { it.id })
            actualDefinitionIds.sort()
            if (actualDefinitionIds == definitionIds) {
                lineItemId = item.lineItemId
                quantity = item.quantity
            }
        }

    return Pair(lineItemId, quantity)
}
