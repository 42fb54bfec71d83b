/*
 * Keeps a shopping cart's single items, combos, coupons, shipping entries and totals consistent,
 * with all state held in an OrderStore and a PromotionRepository and `order` read back from the
 * store on each access. Item changes go through updateExpectedPromotion or
 * updateComboExpectedPromotion, which re-estimate item promotions, add flash sales, merge the line
 * into an equal one if found, and then call recalculateSellerPromotions. That seller pass
 * re-checks the order coupon, picks a recommendation and the best coupon, recalculates shipping,
 * and ends in updateOrderTotals. The order matters: item promotions are settled before seller
 * coupons, because coupon validity depends on the seller's totals, and totals are written last.
 */
package cart.order.service

import app.cart3.ShippingConfigSet.ShippingConfig
import app.extensions.*
import app.cart.promotion.order.*
import app.order.model2.Cart
import app.order.model2.CartData
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion
import app.order.model2.OrderService
import app.pricing.amount.Amount
import app.pricing.estimate.EstimationUtils
import app.pricing.estimate.TimeFormatter
import app.promotion.model.Product2
import app.promotion.model.PromotionDefinition
import app.promotion.repository.PromotionRepository
import order.promotion.store.OrderStore
import vn.synoren.multiplatform.cart.exceptions.ApplyOrderCouponException
import vn.synoren.multiplatform.cart.exceptions.BaseException
import vn.synoren.multiplatform.cart.exceptions.RemoveOrderPromotionsException
import vn.synoren.multiplatform.cart.exceptions.UpdateServiceException

/**
 * Implements CouponService by working directly on the two repositories it is given; it keeps no
 * cart state of its own.
 */
class CartManagerImpl (
    // Store order data
    internal val orderRepository: OrderStore,
    // Store promotions data
    internal val promotionRepository: PromotionRepository,
): CouponService {

    /**
     * Bundles become a combo line with child lines, and other products become one line item;
     * either way, the result is passed through the expected-promotion update and may be a
     * different, merged line.
     */
    override fun addProduct(product: Product2, quantity: Int, promotion: PromotionDefinition?): OrderLineItem {
        return if (product.isBundle) {
            // Create combo
            val combo = generateLineItem(product, quantity).apply { unitPrice = 0.0 }
            orderRepository.addCombo(combo)

            // Create items of combo
            val items = generateChildItems(combo.product!!, combo.quantity, combo.lineItemId, combo.sku)
                .also { list -> orderRepository.addItems(list) }

            // Combo price = Sum of items price per combo
            for (item in items) {
                item.refreshPromotions()
                // Each child's row total is spread over the combo quantity; for example, with
                // combo quantity 2 and child row totals 40 and 60, the unit price becomes 20 + 30
                // = 50.
                combo.unitPrice += item.rowTotal / combo.quantity
            }

            combo.applyPromotions()
            updateComboExpectedPromotion(combo, promotion)
        }
        else {
            generateLineItem(product, quantity)
                .apply {
                    // A promotion sold in blocks forces the new line to start at the block size,
                    // so that the promotion can apply; a missing promotion counts as block size 1.
                    val blockSize = promotion?.blockSize ?: 1
                    if (blockSize > 1) {
                        this.quantity = blockSize
                    }

                    // Push data
                    orderRepository.addItem(this)
                }
                .let { updateExpectedPromotion(it, promotion) }
        }
    }

    // Take all items and recalculate promotions of their sellers
    override fun takeAllItems(): List<OrderLineItem> {
        // Each seller of the returned items is handled once, because the list is reduced to a set
        // of seller ids first.
        val items = orderRepository.extractSelectedItems()
        items.map { it.sellerId }.toSet()
            .forEach { sellerId ->
                clearSellerCoupons(sellerId, excepted = null)
                clearSellerPromotions(sellerId, excepted = null)
                recalculateSellerPromotions(sellerId)
            }
        // The selected promotions are cleared only after every seller has been recalculated.
        orderRepository.clearSelectedPromotions()

        return items
    }

    /**
     * Changing the customer type only recalculates shipping for each seller's service entry and
     * then the order totals; item and coupon promotions are left unchanged.
     */
    override fun setCustomerType(customerType: String) {
        // Update customer type in order
        orderRepository.setCustomerType(customerType)

        // Refresh services of every seller
        order.service.forEach {
            refreshSellerState(it.sellerId)
        }

        updateOrderTotals()
    }

    override val order: Cart
        get() = orderRepository.order

    /**
     * Rebuilds the cart from saved entries: both repositories are cleared first, so the result
     * holds only the entries that could be added again.
     */
    override fun addItems(items: List<CartData>): List<OrderLineItem> {
        // Clear old data
        orderRepository.clear()

        promotionRepository.clearSellerPromotions()

        val lineItems = mutableListOf<OrderLineItem>()

        items.forEach {
            val product = it.product

            // We need selectable promotion
            val promotions = if (product.isBundle) product.getValidComboPromotions() else product.getValidPromotions(it.quantity, true)
            // The saved promotion id is looked up among the product's currently valid promotions;
            // if it is no longer offered, the item is added with no expected promotion.
            val selectable = promotions.finById(it.selectablePromotionId)

            try {
                val item = addProduct(it.product, it.quantity, selectable)
                if (selectable != null && selectable.blockSize > 1) {
                    // addProduct may have forced the quantity to the block size or merged into an
                    // existing line, so the saved quantity is added on top of the result. For
                    // example, saved 5 with block 3 gives a new line of 3 and a diff of 5 + 3 − 3
                    // = 5. If the line merged into an existing line of 2 (total 5), the diff is 5
                    // + 5 − 3 = 7.
                    val diff = it.quantity + item.quantity - selectable.blockSize
                    setItemQuantity(item.lineItemId, diff)
                }
                item.addedAt = it.addedAt
                lineItems.add(item)
                // Lines are added selected, so only entries saved as unselected need a second
                // call, and that call also recalculates the seller.
                if (!it.selected) {
                    setItemSelected(item.lineItemId, it.selected)
                }

            } catch (ignored: BaseException) {
                // Ignore any unavailable item
            }
        }

        return lineItems
    }

    override fun saveOrder(order: Cart): Cart {
        return orderRepository.updateOrder(order)
    }

    override fun getShippingConfigs(): List<ShippingConfig> {
        return orderRepository.getShippingConfigs()
    }

    override fun updateShippingConfigs(shippingConfigs: List<ShippingConfig>): Boolean {
        return orderRepository.setShippingConfigs(shippingConfigs)
    }

    override fun setOrder(order: Cart) {
        orderRepository.replaceOrder(order)
    }

    override fun applyOrderCoupon(orderPromotion: PromotionDefinition) {
        // Throws before the try block when the promotion has no seller id, so the refresh in
        // finally does not run in that case.
        val sellerId = orderPromotion.sellerId!!

        try {
            // Remove all coupons except current coupon
            clearSellerPromotions(sellerId, orderPromotion)
            clearSellerCoupons(sellerId, null)

            // Only allow valid coupons
            val price = order.getTotals(sellerId).first
            // Validity is checked against the seller's first total after the other coupons have
            // been removed, so it never includes their discounts.
            if (!orderPromotion.isValidForOrder(sellerId, price, orderRepository.getSelectedItemNames(sellerId))) {
                throw ApplyOrderCouponException("Invalid coupon")
            }
            orderRepository.addPromotion(orderPromotion.generateOrderPromotionForOrder(price))
        }
        catch (e: BaseException) {
            throw e
        }
        finally {
            // Refresh seller promotion
            updateSellerPromotion(sellerId)
            // The finally steps run on both success and failure, so the seller's best coupon,
            // shipping and totals are refreshed even when an invalid coupon is rejected.
            refreshSellerState(sellerId)
            updateOrderTotals()
        }
    }

    private fun updateOrderTotals() {
        val cart = order
        // Passing null asks for the totals over all sellers.
        val total = cart.getTotals(null)
        // For example, shipping fees 10 + 5, support fee 3, a first total of 100 and a second
        // total of 108 give a discount of 10.
        cart.discount = cart.shippingFee.values.sum() + cart.technicalSupportFee.values.sum() + total.first - total.second
        // The service fee is set to the second total, the same value that the discount subtracts.
        cart.serviceFee = total.second
        orderRepository.updateOrder(cart)
    }

    override fun resetRepository() {
        orderRepository.reset()
    }

    override fun removeAllItems() {
        // Only recalculates promotions for each distinct seller that has items in the order.
        orderRepository.order.items
            .map { it.sellerId }
            .distinct()
            .forEach {
                recalculateSellerPromotions(sellerId = it)
            }
    }

    override fun removePromotions(promotionIds: List<String>): Int {
        // Only promotions that are both in the given list and applied on the order count as
        // coupons here.
        val coupons = orderRepository.getPromotions()
            .filter { promotionIds.contains(it.promotionId) && it.isAppliedOnOrder(null) }

        // The check compares counts only, and it runs before anything is removed, so an id that is
        // not an order coupon removes nothing at all.
        if (coupons.size < promotionIds.size) {
            throw RemoveOrderPromotionsException("Some given promotions are not order coupon")
        }

        // Remove the given coupons from order
        orderRepository.removePromotions(coupons)
        // Each affected seller is recalculated once, after all the given coupons are gone.
        coupons.map { it.sellerId }.distinct().forEach { sellerId ->
            recalculateSellerPromotions(sellerId)
        }

        return coupons.size
    }

    /**
     * Removes the seller's order-level promotions that have a base definition, sparing the
     * excepted one.
     */
    private fun clearSellerPromotions(sellerId: Int, excepted: PromotionDefinition?) {
        removePromotionsMatching(excepted) { it.isAppliedOnOrder(sellerId) }
    }

    /**
     * Removes the seller's coupon benefits that were not entered by code (coupon is null); coupons
     * entered by code stay.
     */
    private fun clearSellerCoupons(sellerId: Int, excepted: PromotionDefinition?) {
        removePromotionsMatching(excepted) { it.isValidCouponBenefit(sellerId) && it.coupon == null }
    }

    /**
     * Recomputes one seller's coupon state in three steps: keep or drop the previous manual
     * selection, store a recommendation, and apply the coupon with the largest discount that is
     * valid now.
     */
    private fun updateSellerPromotion(sellerId: Int) {
        clearSellerCoupons(sellerId, null)

        // If the previously selected coupon of this seller is still offered,
        // keep it as manual selection
        val selected = orderRepository.order.promotions.firstOrNull { it.sellerId == sellerId }
        val coupon = selected?.base
        // The previous selection counts as manual only if its definition id is still among the
        // coupons the promotion repository offers for that seller.
        val pastManual = if (coupon != null) {
            promotionRepository.getPromotionsBySeller(coupon.sellerId).map { it.id }.contains(coupon.id)
        } else false
        if (!pastManual) {
            orderRepository.clearSelectedPromotions()
        }

        // Recommend the best promotion whose minimum order value is almost reached
        val allowedCondition = (promotionRepository.recommendation as? Amount)?.value ?: 0.0
        val promotionsForSeller = promotionRepository.getPromotionsBySeller(sellerId)
        val currentOrder = order
        val recommended = if (promotionsForSeller.isEmpty()) null else {
            val currentPrice = currentOrder.getTotals(promotionsForSeller.first().sellerId!!).first
            promotionsForSeller.filter {
                val curConditionDiff = (it.condition.orderValueMin ?: 0.0) - currentPrice
                curConditionDiff > 0 && curConditionDiff <= allowedCondition
            }.maxByOrNull { it.calculateDiscount(currentPrice) }
        }
        // Storing null here clears any earlier recommendation when none qualifies.
        promotionRepository.setSellerPromotion(sellerId, recommended)

        // Apply first best coupon if any
        val basePrice = order.getTotals(sellerId).first
        val items = orderRepository.getSelectedItemNames(sellerId)
        // If several coupons are valid, only the one with the largest discount on the base price
        // is added.
        promotionRepository.getPromotionsBySeller(sellerId)
            .filter { it.isValidForOrder(sellerId, basePrice, items) }
            .maxByOrNull { it.calculateDiscount(basePrice) }
            ?.apply {
                orderRepository.addPromotion(generateOrderPromotionForOrder(basePrice))
            }
    }

    /**
     * Combos take their promotions from the combo lookup and single items from the item lookup.
     * Passing false drops promotions whose type is flash_sale.
     */
    private fun OrderLineItem.getApplicablePromotions(flashsaleFilter: Boolean): List<OrderPromotion> {
        val itemPromotions = if (hasBundleProducts()) {
            orderRepository.getComboPromotions(this)
        } else {
            orderRepository.getPromotionsForItem(this)
        }

        return itemPromotions.filter { if (flashsaleFilter) true else it.type != "flash_sale" }
    }

    /**
     * Clears the line's promotions before they are rebuilt. Automatic item or combo coupons are
     * removed unless they match the given promotion, and item coupons entered by code are always
     * removed.
     */
    private fun OrderLineItem.applyItemPromotions(promotion: PromotionDefinition?) {
        // Remove item coupons except the given promotion
        removePromotionsMatching(promotion) {
            if (hasBundleProducts()) {
                it.isAppliedOnItems(orderRepository.getComboItems(lineItemId))
            }
            else it.isAppliedOnItem(this)
        }

        // Remove item coupons entered by code
        orderRepository.removePromotions(orderRepository.getPromotions()
            .filter { it.isAppliedOnItem(this) && it.coupon != null })
        applyPromotions()
    }

    /**
     * Produces the saved form of the cart: only top-level lines that have a product, with the
     * coupon taken from the applied item promotion, or else from the expected promotion.
     */
    override fun getCartItems(): List<CartData> {
        val items = mutableListOf<CartData>()

        orderRepository.let {
            it.getItems() + it.getCombos()
            }.filter{ it.hasProduct() && !it.hasParentId() }.forEach {
            val coupon =  it.findPromotionFor()?.base ?: it.expectedPromotion
            items.add(CartData(it.product!!, coupon?.id, it.quantity, it.selected, it.addedAt))
        }

        return items
    }

    /**
     * The service is looked up by the given id. An unknown key changes no flag, but shipping and
     * totals are still recalculated.
     */
    override fun setServiceEnabled(serviceId: Int, serviceKey: String, value: Boolean) {
        val service = orderRepository.findShippingEntry(serviceId)
        if (service == null) {
            throw UpdateServiceException("Seller does not have service")
        }

        when (serviceKey) {
            "SERVICE_TECHNICAL_SUPPORT_KEY" -> {
                service.technicalSupport = value
            }
            "SERVICE_DELIVERY_KEY" -> {
                service.delivery = value

                // Turning delivery off also turns off technical support, while turning delivery on
                // leaves support as it was.
                if (!value) {
                    service.technicalSupport = false
                }
            }
            "SERVICE_INSTALLATION_KEY" -> {
                service.installation = value
            }
        }

        orderRepository.recalculateShipping(serviceId)
        updateOrderTotals()
    }

    override fun findItem(itemId: String): OrderLineItem? {
        // Single items are searched before combos, so an id present in both lookups resolves to
        // the single item.
        return orderRepository.findItemById(itemId) ?: orderRepository.findComboById(itemId)
    }

    override fun getSellerService(sellerId: Int): OrderService? {
        return orderRepository.findShippingEntry(sellerId)
    }

    /**
     * Shared removal helper: promotions without a base definition are never removed, and a
     * promotion counted by isSameAs as the excepted one is kept. Matches are collected first and
     * then removed one by one.
     */
    private fun removePromotionsMatching(excepted: PromotionDefinition?, predicate: (OrderPromotion) -> Boolean) {
        val items = orderRepository.getPromotions().filter {
            val coupon = it.base

            predicate(it)
                    && coupon != null // Only care for promotion not flash-sale
                    && !(excepted != null && excepted.isSameAs(coupon)) // To avoid remove current one
        }

        items.forEach {
            orderRepository.removePromotion(it, true)
        }
    }

    /**
     * Throws NullPointerException if the id matches neither an item nor a combo. Both branches
     * recalculate the seller after removal so that coupons and shipping follow the remaining
     * lines.
     */
    override fun removeItem(itemId: String): OrderLineItem {
        // Look up the item
        val item = findItem(itemId)!!

        // Remove combo or single item
        if (item.hasBundleProducts()) {
            orderRepository.removeCombo(item)
            recalculateSellerPromotions(item.sellerId)
        }
        else {
            orderRepository.removeItem(item)
            recalculateSellerPromotions(item.sellerId)
        }

        return item
    }

    override fun setItemQuantity(itemId: String, quantity: Int): OrderLineItem {
        // Look up the item
        val item = findItem(itemId)!!
        // Either path may merge the line into an equal one, so the returned line can differ from
        // the one looked up.
        return if (item.hasBundleProducts()) item.setBundleQuantity(quantity) else item.changeItemQuantity(quantity)
    }

    /**
     * Rebuilds a single item's promotions around the given expected promotion. Old ones are
     * cleared, estimated definitions and any flash sale are added, the line may be merged into an
     * equal line, and finally the seller is recalculated.
     */
    fun updateExpectedPromotion(item: OrderLineItem, promotion: PromotionDefinition?): OrderLineItem {
        // Defer save
        item.expectedPromotion = promotion
        item.applyItemPromotions(promotion)

        // Re-estimate discount
        val estimated = EstimationUtils.estimateDefinitions(
            item,
            item.getApplicablePromotions(false).map { it.base!! },
            item.product!!.getValidPromotions(item.quantity),
            promotion)
        estimated.forEach {
            orderRepository.addPromotion(it.generateOrderPromotionForItem(item))
            // Promotions are reapplied after each addition, so each later one sees the line as
            // updated by the earlier ones.
            item.applyPromotions(item.getApplicablePromotions(true))
        }

        // Add flash sale
        EstimationUtils.findFlashSale(item, estimated)?.let {
            orderRepository.addPromotion(generateFlashSalePromotion(it, item))
            item.applyPromotions(item.getApplicablePromotions(true))
        }

        // Merge with an equal line item if any
        val promotionIds = item.getPromotionIds(true)
        // Another top-level line with the same sku and the same sorted promotion ids counts as
        // equal. The line being updated is excluded by its lineItemId.
        val keep = orderRepository.getItems().find {
            it.hasProduct()
                    && !it.hasParentId()

                    && it.sku == item.sku
                    && it.lineItemId != item.lineItemId
                    && promotionIds == it.getPromotionIds(true)
        }

        val output = if (keep != null) {
            // The current line is removed and its seller recalculated before the kept line grows;
            // for example, a kept quantity of 2 plus 3 becomes 5 through changeItemQuantity, which
            // runs this method again for the kept line.
            orderRepository.removeItem(item)
            recalculateSellerPromotions(item.sellerId)

            keep.changeItemQuantity(keep.quantity + item.quantity)
            keep.addedAt = TimeFormatter.instance.getCurrentDate()
            keep
        }
        else item

        // Apply newest promotions if any
        output.applyPromotions(orderRepository.getPromotionsForItem(output))
        recalculateSellerPromotions(output.sellerId)

        return output
    }

    /**
     * Does for a combo what updateExpectedPromotion does for an item. Combo promotions are
     * generated against the combo's child lines, and an equal combo is grown through
     * setBundleQuantity.
     */
    fun updateComboExpectedPromotion(item: OrderLineItem, promotion: PromotionDefinition?): OrderLineItem {
        // Defer save
        item.expectedPromotion = promotion
        item.applyItemPromotions(promotion)

        // Re-estimate discount
        val estimated = EstimationUtils.estimateDefinitions(
            item,
            item.getApplicablePromotions(false).map { it.base!! },
            item.product!!.getValidComboPromotions(),
            promotion)
        // The child lines are read once and used for both the estimated promotions and the flash
        // sale.
        val comboItems = orderRepository.getComboItems(item.lineItemId)
        estimated.forEach {
            orderRepository.addPromotion(it.generateOrderPromotionForCombo(item, comboItems))
            item.applyPromotions(item.getApplicablePromotions(true))
        }

        // Add flash sale
        EstimationUtils.findFlashSale(item, estimated)?.let {
            orderRepository.addPromotion(generateFlashSalePromotionForCombo(it, item, comboItems))
            item.applyPromotions(item.getApplicablePromotions(true))
        }

        // Merge with an equal combo if any
        val promotionIds = item.getApplicablePromotions(true).toPromotionIds()
        // Combos are merged among the cart's combos on the SKU and the applicable promotion ids.
        val keep = orderRepository.getCombos().find {
            it.sku == item.sku
                    && it.lineItemId != item.lineItemId
                    && promotionIds == it.getApplicablePromotions(true).toPromotionIds()
        }

        val output = if (keep != null) {
            // The duplicate combo is removed before the kept combo grows, so the seller
            // recalculation does not count both.
            orderRepository.removeCombo(item)
            recalculateSellerPromotions(item.sellerId)

            keep.setBundleQuantity(keep.quantity + item.quantity)
            keep.addedAt = TimeFormatter.instance.getCurrentDate()
            keep
        }
        else item

        // Apply newest promotions if any
        output.applyPromotions(orderRepository.getComboPromotions(output))
        recalculateSellerPromotions(output.sellerId)

        return output
    }

    /**
     * Changing selection changes which lines count for the seller's coupons and shipping, so the
     * seller is always recalculated.
     */
    override fun setItemSelected(itemId: String, selected: Boolean): OrderLineItem {
        // Look up the item
        val item = findItem(itemId)!!

        // Select or unselect combo or single item
        if (item.hasBundleProducts()) {
            orderRepository.setComboSelected(item, selected)
            recalculateSellerPromotions(item.sellerId)
        }
        else {
            orderRepository.setItemSelected(item, selected)
            recalculateSellerPromotions(item.sellerId)
        }
        return item
    }

    /**
     * Unlike removeAllItems, this empties both repositories without any per-seller recalculation
     * or totals update.
     */
    override fun clearCart() {
        // Simply clear all
        orderRepository.clear()
        promotionRepository.clearSellerPromotions()
    }

    /**
     * Central seller refresh, called after almost every cart change. It rebuilds the seller's
     * coupons and shipping from the currently selected lines, and in every case it ends by
     * rewriting the order totals.
     */
    private fun recalculateSellerPromotions(sellerId: Int) {
        orderRepository.clearSelectedPromotions()
        if (orderRepository.getSelectedItemsByShipping(sellerId).isNotEmpty()) {
            // A seller with selected lines needs a shipping entry before recalculateShipping runs
            // below.
            if (orderRepository.findShippingEntry(sellerId) == null) {
                // Add service if missing
                orderRepository.addShipping(sellerId)
            }
            // Try to apply seller coupon
            orderRepository.getPromotions().find{ it.sellerId == sellerId && it.isAppliedOnOrder(null) }?.let { promotion ->
                clearSellerPromotions(sellerId, null)
                clearSellerCoupons(sellerId, null)

                val basePrice = order.getTotals(sellerId).first
                val productNames = orderRepository.getSelectedItemNames(sellerId)

                // Even valid, the coupon maybe invalid with customer
                var customerAllowed = true
                // A public coupon is kept only if the promotion repository's coupon list still
                // contains its definition; other coupons skip this check.
                if (promotion.base!!.isPublic) {
                    customerAllowed = promotionRepository.coupons.contains(promotion.base)
                }

                if (promotion.base!!.isValidForOrder(sellerId, basePrice, productNames) && customerAllowed) {
                    // The kept coupon is reset to quantity 1, and its discount and gifts are
                    // recomputed from the current base price before it is added back.
                    promotion.quantity = 1
                    promotion.discount = if (promotion.base != null) {
                        promotion.base!!.calculateDiscount(basePrice, null)
                    } else {
                        promotion.baseFlashSale!!.calculateDiscount(basePrice, null)
                    }
                    promotion.gifts = if (promotion.base != null) {
                        promotion.base!!.generateGifts(promotion.quantity)
                    } else emptyList()
                    orderRepository.addPromotion(promotion)
                }
            }

            // Runs after the existing coupon has been re-added, so the seller's other coupons are
            // cleared and the best valid one is picked next.
            updateSellerPromotion(sellerId)

            orderRepository.recalculateShipping(sellerId)
        }
        else {
            // With no items left, the seller's coupons, recommendation, shipping items and
            // shipping entry are dropped.
            clearSellerPromotions(sellerId, null)
            clearSellerCoupons(sellerId, null)
            // Clearing the recommendation keeps a seller with no items from showing a stale
            // suggestion.
            promotionRepository.setSellerPromotion(sellerId, null)

            orderRepository.removeShippingItems(sellerId)
            orderRepository.removeShipping(sellerId)
        }
        updateOrderTotals()
    }

    private fun refreshSellerState(sellerId: Int) {
        orderRepository.recalculateShipping(sellerId)
    }

    /**
     * The current promotion is captured before anything changes, because the child and combo
     * promotions are removed below and the promotion is needed to rebuild them.
     */
    private fun OrderLineItem.setBundleQuantity(quantity: Int): OrderLineItem {
        val promotion = findPromotionFor()?.base ?: expectedPromotion

        // Update combo
        this.quantity = quantity
        price = 0.0
        orderRepository.checkCombo(this)

        // Update items of combo
        val items = orderRepository.getComboItems(lineItemId)
        items.forEach { child ->
            orderRepository.removePromotions(orderRepository.getPromotionsForItem(child))
            val childSku = child.sku
            var perBundle = 0
            if (hasBundleProducts()) {
                perBundle = product?.bundleProducts?.find { it.sku == childSku }?.quantityPerBundle ?: 0
            }
            // Each child's quantity is the bundle's per-combo count times the combo quantity; for
            // example, 2 per bundle and 3 combos give 6. A child sku missing from the bundle gets
            // 0.
            child.quantity = perBundle * this.quantity
            child.applyPromotions()

            orderRepository.checkItem(child)
        }

        // Combo price = Sum of items price per combo
        items.forEach {
            it.refreshPromotions()
            // The price is rebuilt the same way as in addProduct: the sum of the children's row
            // totals divided by the combo quantity.
            price += it.rowTotal / this.quantity
        }

        orderRepository.removePromotions(orderRepository.getComboPromotions(this))
        applyPromotions()

        // Ends in the combo promotion update, which may merge this combo into an equal one and
        // returns the line that remains.
        return updateComboExpectedPromotion(this, promotion)
    }

    /**
     * @return Sorted distinct ids of applied promotions and the expected promotion
     */
    private fun OrderLineItem.getPromotionIds(flashsaleFilter: Boolean): List<Int> {
        val selectedAny = getApplicablePromotions(flashsaleFilter).toPromotionIds().toMutableList()
        expectedPromotion?.id?.let {
            selectedAny += it
        }

        // Sorting after distinct makes the ids comparable as lists regardless of order; for
        // example, applied [7, 3] with expected 3 gives [3, 7].
        return selectedAny.distinct().sorted()
    }

    /**
     * Each product will have only 1 discount coupon
     */
    private fun OrderLineItem.findPromotionFor(): OrderPromotion? {
        // Skips default promotions and combo or order coupons, so the first remaining promotion is
        // taken as the item's own discount.
        return getApplicablePromotions(true).firstOrNull {
            it.base?.let { !it.isDefault && !it.isCouponPromotionForCombo() && !it.isCouponPromotionForOrder() } ?: false
        }
    }

    private fun OrderLineItem.refreshPromotions(): OrderLineItem {
        // Promotions are taken as valid for quantity 1, and each expanded definition is added and
        // applied in turn.
        val promotions = product!!.getValidPromotions(1)
        EstimationUtils.expandPromotions(promotions).forEach {
            orderRepository.addPromotion(it.generateOrderPromotionForItem(this))
            applyPromotions(getApplicablePromotions(true))
        }
        return this
    }

    private fun OrderLineItem.changeItemQuantity(quantity: Int): OrderLineItem {
        // Captured before the old item promotions are removed below, so the rebuild keeps the
        // promotion the line had.
        val promotion = findPromotionFor()?.base ?: expectedPromotion

        // Update quantity and drop old item promotions
        this.quantity = quantity
        // The quantity is set and checked in the store before promotions are dropped and
        // re-estimated for the new amount.
        orderRepository.checkItem(this)
        orderRepository.removePromotions(orderRepository.getPromotionsForItem(this))

        return updateExpectedPromotion(this, promotion)
    }

    override fun applyPromotionToItem(itemId: String, promotionSlot: PromotionDefinition?): OrderLineItem {
        // Look up the item
        val item = findItem(itemId)!!

        promotionSlot ?. apply {
            // A block promotion first raises the quantity to the block size when the line holds
            // less, using setItemQuantity; a larger quantity is left unchanged.
            if (blockSize > item.quantity) {
                setItemQuantity(itemId, blockSize)
            }
        }

        // Apply combo or product promotion
        return if (item.hasBundleProducts()) updateComboExpectedPromotion(item, promotionSlot) else updateExpectedPromotion(item, promotionSlot)
    }
}
