/*
 * Converts an order into a Cart, using the product catalog and the per-seller shipping configs.
 * toCPLOrder builds the cart from four parts: getShippingFees maps each seller to its shipping
 * fee, toMutableListOrderLineItem turns eligible non-combo items into lines,
 * toMutableListComboOrderLineItem adds one line per parent product, and getPromotions maps the
 * promotions. fillBundleForComboProducts is a separate step that rewrites bundle products in
 * place; toCPLOrder does not call it.
 */
package app.order.cpl.mapper

import app.extensions.getComboItemSkus
import app.extensions.getOrderItemPrice
import app.gson.getComboMultiplier
import app.gson.isEligibleItem
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.api.om.OrderItem
import vn.synoren.android.brinonex.data.model.api.om.OrderPromotion
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import vn.synoren.android.brinonex.data.model.db.om.Order

/**
 * Function fill Bundle Products to Product
 *
 * @receiver List of all products in cart
 */
fun List<Product>.fillBundleForComboProducts() {
    // Only products flagged isBundle are rewritten, and their bundleProducts field is changed in
    // place on the receiver's own elements.
    val rootBundles: List<Product> = filter { it.isBundle }
    rootBundles.forEach { bundle ->
        val subProducts: MutableList<Product> = mutableListOf()
        // Each sub-product is resolved against the whole receiver list by sku, taking the first
        // match. Sub-products with no match are dropped.
        bundle.bundleProducts?.forEach { subProduct ->
            this.firstOrNull { it.sku == subProduct.sku }?.let { product ->
                subProducts.add(product.copy(quantity = subProduct.quantity))
            }
        }
        // This always replaces the field, so a bundle whose bundleProducts was null ends with an
        // empty list. For example, sub-products A×2 and B×1 where only A is in the list become
        // just a copy of A with quantity 2.
        bundle.bundleProducts = subProducts
    }
}

/**
 * Builds one line item per product that is the parent of at least one of these order items.
 */
fun List<OrderItem>.toMutableListComboOrderLineItem(products: List<Product>): MutableList<OrderLineItem> {
    val orderLineItems: MutableList<OrderLineItem> = mutableListOf()
    // Lines follow the order of the products list, not the items. Items whose parentSku matches no
    // product produce no combo line.
    products.filter { product -> this.any { item -> item.parentSku == product.sku } }.forEach { parentProduct ->
        val subItems = this.filter { orderItem ->
            orderItem.parentSku == parentProduct.sku
        }
        // The same multiplier is passed to every price lookup. unitAdd nets ADD minus DISCOUNT,
        // and unitDiscount stays 0.0: ADD 10 and DISCOUNT 4 give unitAdd 6.
        val quantity = getComboMultiplier(parentProduct, subItems)
        orderLineItems.add(OrderLineItem(
            lineItemId = parentProduct.randomId,
            sku = parentProduct.sku,
            name = parentProduct.name,
            quantity = quantity,
            bizType = "Biz",
            unitPrice = subItems.getOrderItemPrice(OrderItem.ChangeType.UNIT_PRICE, quantity),
            unitDiscount = 0.0,
            price = subItems.getOrderItemPrice(OrderItem.ChangeType.PRICE, quantity),
            unitAdd = subItems.getOrderItemPrice(OrderItem.ChangeType.ADD, quantity) -
                subItems.getOrderItemPrice(OrderItem.ChangeType.DISCOUNT, quantity),
            sellerId = parentProduct.seller.id,
            product = parentProduct,
            parentId = null,
            parentSku = null
        ))
    }
    // Returns a new list rather than the accumulator itself.
    return orderLineItems.toMutableList()
}

/**
 * A null promotion list yields an empty mutable list, never null.
 */
fun Order.getPromotions() = promotions?.map { it.toCPLPromotion() }?.toMutableList() ?: mutableListOf()

/**
 * Maps each seller that has a shipping config to the price of its shipping fee item.
 */
fun Order.getShippingFees(list: List<ShippingFee>) : MutableMap<Int, Double> {
    // Sellers without a config are dropped. Repeated sellers collapse into one map key. The value
    // is the price of the first item whose sku is the config's shippingFeeSku, or 0.0 if none
    // exists. For example, items from sellers 1 and 2 with a config only for 1 give a map holding
    // only key 1.
    return items.map { it.sellerId }.mapNotNull { sellerId ->
        list.firstOrNull { shippingFee -> shippingFee.sellerId == sellerId }
    }.associate { fee -> fee.sellerId to (items.firstOrNull{it.sku == fee.shippingFeeSku}?.price ?: 0.0) }.toMutableMap()
}

/**
 * Builds line items for the eligible order items that are not part of a combo.
 */
fun List<OrderItem>.toMutableListOrderLineItem(promotions: List<OrderPromotion>?, products: List<Product>, shippingConfigs: List<ShippingFee>): MutableList<OrderLineItem> {
    val lineItems : MutableList<OrderLineItem> = mutableListOf()
    // Items whose sku is in this set are skipped here even when eligible.
    val comboItemSkus = getComboItemSkus(this)
    filter { isEligibleItem(it, promotions, shippingConfigs = shippingConfigs) && !comboItemSkus.contains(it.sku) }.forEach { orderItem ->
        val parentProduct = products.firstOrNull { it.sku == orderItem.parentSku }
        val product = products.firstOrNull { it.sku == orderItem.sku }
        // True only when the item's sku is the shippingFeeSku configured for that same seller, so
        // the fee line can be told apart in the cart.
        val isFreeShip = shippingConfigs.any { it.sellerId == orderItem.sellerId && it.shippingFeeSku == orderItem.sku }
        // unitAdd is netted the same way as combo lines. unitPriceBeforeTax falls back to 0.0, and
        // parentId is null when no parent product matches. With no matching product, a minimal
        // Product is built from the item.
        val orderLineItem = OrderLineItem(
            lineItemId = orderItem.lineItemId,
            sku = orderItem.sku,
            name = orderItem.name,
            quantity = orderItem.quantity,
            bizType = orderItem.bizType,
            vatRate = orderItem.vatRate,
            unitPrice = orderItem.unitPrice,
            unitDiscount = 0.0,
            reasonDiscount = orderItem.discountReason,
            unitAdd = orderItem.unitAdd - orderItem.unitDiscount,
            reasonAdd = orderItem.addReason,
            price = orderItem.price,
            warranty = orderItem.warranty,
            rowTotal = orderItem.rowTotal,
            unitPriceBeforeTax = orderItem.unitPriceBeforeTax?.toDouble() ?: 0.0,
            sellerId = orderItem.sellerId,
            parentSku = orderItem.parentSku,
            parentId = parentProduct?.randomId,
            product = product?.copy() ?: Product(
                name = orderItem.name,
                sku = orderItem.sku,
                quantity = orderItem.quantity,
                seller = Seller(id = orderItem.sellerId),
                price = Product.ProductPrice(sellPrice = orderItem.unitPrice)
            ),
            isShippingFeeItem = isFreeShip
        )
        lineItems.add(orderLineItem)
    }
    return lineItems.toMutableList()

}

/**
 * Regular lines and combo lines are built independently from the same items, so the three calls
 * below can run in any order.
 */
fun Order.toCPLOrder(products: List<Product>, shippingConfigs: List<ShippingFee>): Cart {
    val shippingFees = getShippingFees(shippingConfigs)
    val lineItems = items.toMutableListOrderLineItem(promotions, products, shippingConfigs)
    val comboLineItems = items.toMutableListComboOrderLineItem(products)
    return Cart(
        promotions = getPromotions(),
        discount = totalDiscount,
        serviceFee = grandTotal,
        terminalCode = terminalCode,
        channelCode = channelCode,
        items = lineItems,
        combos = comboLineItems,
        shippingFee = shippingFees
    )
}
