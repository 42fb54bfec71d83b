/*
 * Keeps one mutable Cart and a list of per-seller shipping configs, and changes the cart's lists
 * in place. Adding or removing a promotion also adds or removes its gifts as line items, matched
 * by lineItemId. Selection cascades from a combo to its child items (by parentId), to the
 * promotions applied on them, and on to their gift items. recalculateShipping reads the configs
 * stored by setShippingConfigs and the service entries from addShipping, writes the fee maps and
 * appends fee line items. extractSelectedItems removes selected combos and items, which also
 * removes their promotions.
 */
package order.promotion.store

import app.cart3.ShippingConfigSet.ShippingConfig
import app.extensions.getTotals
import app.extensions.isAppliedOnItem
import app.extensions.isAppliedOnItems
import app.extensions.isAppliedOnOrder
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion
import app.order.model2.OrderService
import unnamed.ServiceCatalog

class OrderStoreImpl : OrderStore {
    /**
     * Only reset and replaceOrder swap this reference. getItems and getPromotions return the
     * cart's own lists, so callers see later changes.
     */
    override var order: Cart = Cart()
        private set
    /**
     * setShippingConfigs refills this same list, so a list returned earlier by getShippingConfigs
     * shows the new contents.
     */
    private var configs: MutableList<ShippingConfig> = mutableListOf()

    override fun reset() {
        order = Cart()
    }

    // --- Item operations ---

    override fun addItem(item: OrderLineItem) {
        order.items.add(item)
    }

    override fun replaceOrder(newOrder: Cart) {
        order = newOrder
    }

    override fun getItems(): List<OrderLineItem> {
        return order.items
    }

    override fun findItemById(itemId: String) = order.items.find { it.lineItemId == itemId }

    override fun checkItem(item: OrderLineItem) {

    }

    /**
     * The item is removed first, and then every promotion applied on it goes through
     * removePromotion with needsValidation false. This also drops that promotion's gift lines and
     * keeps it out of invalidPromotions. remove drops only the first equal occurrence.
     */
    override fun removeItem(item: OrderLineItem) {
        order.items.remove(item)
        val itemPromotions = order.promotions.filter { it.isAppliedOnItem(item) }
        itemPromotions.forEach {
            removePromotion(it, false)
        }
    }

    override fun addItems(items: List<OrderLineItem>) {
        order.items.addAll(items)
    }

    /**
     * Empties the cart in place and sets customerType back to the individual type. The configs,
     * terminalCode, channelCode and the cart reference are left unchanged.
     */
    override fun clear() {
        order.customerType = "INDIVIDUAL_CUSTOMER_TYPE"
        order.items.clear()
        order.combos.clear()
        order.promotions.clear()
        order.invalidPromotions.clear()
        order.service.clear()
        order.discount = 0.0
        order.serviceFee = 0.0
        order.shippingFee.clear()
        order.technicalSupportFee.clear()
    }

    /**
     * Cascades the flag to every promotion applied on the item, and through setPromotionSelected
     * to those promotions' gift lines.
     */
    override fun setItemSelected(item: OrderLineItem, selected: Boolean) {
        item.selected = selected
        order.promotions.filter { it.isAppliedOnItem(item) }
            .forEach { setPromotionSelected(it, selected) }
    }

    override fun getActiveItems(): List<OrderLineItem> {
        return order.items.filter { it.selected && !it.isExcluded }
    }

    // --- Promotion operations ---

    override fun addPromotion(promotion: OrderPromotion) {
        // Re-adding an order-level promotion clears any invalid entry with the same id. Each gift
        // becomes a line item that keeps the gift's lineItemId, so removePromotion and
        // setPromotionSelected can find it later. It takes the promotion's sellerId and selected
        // flag. There is no duplicate check.
        order.promotions.add(promotion)
        if (promotion.isAppliedOnOrder(null)) {
            order.invalidPromotions.removeAll { it.id == promotion.id }
        }
        val promotionGifts = promotion.gifts.map {
            OrderLineItem(
                lineItemId = it.lineItemId,
                sellerId = promotion.sellerId,
                sku = it.sku,
                name = it.name,
                displayName = null,
                quantity = it.quantity,
                selected = promotion.selected,
                isShippingFeeItem = false
            )
        }
        order.items.addAll(promotionGifts)
    }

    override fun removePromotion(promotion: OrderPromotion, needsValidation: Boolean) {
        val promotionGiftsIds = promotion.gifts.map { it.lineItemId }
        order.items.removeAll { it.lineItemId in promotionGiftsIds }
        order.promotions.remove(promotion)

        // Only order-level promotions removed with needsValidation end up in invalidPromotions.
        // addPromotion later clears them by id.
        if (promotion.isAppliedOnOrder(null) && needsValidation) {
            order.invalidPromotions.add(promotion)
        }
    }

    override fun removePromotions(promotions: List<OrderPromotion>, needsValidation: Boolean) {
        promotions.forEach { removePromotion(it, needsValidation) }
    }

    override fun getPromotions(): List<OrderPromotion> {
        return order.promotions
    }

    override fun getPromotionsForItem(item: OrderLineItem): List<OrderPromotion> {
        return order.promotions.filter { it.isAppliedOnItem(item) }
    }

    /**
     * Empties only invalidPromotions; order.promotions is left as it is.
     */
    override fun clearSelectedPromotions() {
        order.invalidPromotions.clear()
    }

    /**
     * Gifts with no matching line item are skipped.
     */
    fun setPromotionSelected(promotion: OrderPromotion, selected: Boolean) {
        promotion.selected = selected
        // mark the gift line items of the promotion the same way
        promotion.gifts.forEach { gift ->
            findItemById(gift.lineItemId)?.selected = selected
        }
    }

    // --- Service operations ---

    override fun addShipping(sellerId: Int) {
        // With no config for the seller, delivery defaults to true. Calling this twice adds two
        // entries, and findShippingEntry returns the first one.
        val config = configs.find { it.sellerId == sellerId }
        val defaultInstallation = config?.useDeliveryAsDefault ?: true
        order.service.add(
            OrderService(
                sellerId = sellerId,
                delivery = defaultInstallation
            )
        )
    }

    override fun findShippingEntry(sellerId: Int) = order.service.find { it.sellerId == sellerId }

    override fun removeShipping(sellerId: Int) {
        order.service.removeAll { it.sellerId == sellerId }
    }

    /**
     * Drops excluded items for every seller, not just sellerId, before anything else.
     */
    override fun recalculateShipping(sellerId: Int) {
        order.items.removeAll { it.isExcluded }

        val configs = configs

        order.service.find { it.sellerId == sellerId }?.let { service ->
            val invoice = order.getTotals(sellerId)
            // The total used is the first value returned by getTotals. Example: with
            // freeShippingMilestone 500000 and shippingFee 30000, a total of 400000 gives 30000,
            // while 500000 gives 0 because the check is >=.
            val totalAmount = invoice.first
            // A fee is written only when its flag is set; otherwise any earlier map value stays.
            if (service.delivery) {
                order.shippingFee[sellerId] = if (sellerId == 1) {
                    val config = configs.find { it.sellerId == sellerId }
                    if (config == null || totalAmount >= config.freeShippingMilestone || order.customerType == "ENTERPRISE_CUSTOMER_TYPE") 0.0 else config.shippingFee
                } else {
                    val config = configs.find { it.sellerId == sellerId }
                    if (config == null || totalAmount >= config.freeShippingMilestone) 0.0 else config.shippingFee
                }
            }
            if (service.technicalSupport) {
                order.technicalSupportFee[sellerId] = if (sellerId == 1) {
                    // For seller 1, a total of 4999999 from an individual customer gives 55000. A
                    // total of 5000000, or an enterprise customer, gives 0.
                    if (totalAmount >= 5000000.0 || order.customerType == "ENTERPRISE_CUSTOMER_TYPE") 0.0 else 55000.0
                } else 0.0
            }
        }

        // Runs for every delivery service, not only sellerId, and appends one fee line for each
        // seller whose required fees and template or SKU are present. Example: fees of 30000 and
        // 55000 give one catalog line priced 85000.
        order.service.filter { it.delivery }.forEach { seller ->
            val newItem = if (seller.technicalSupport) {
                val shippingFee = order.shippingFee[seller.sellerId]
                val technicalSupportFee = order.technicalSupportFee[seller.sellerId]
                if (shippingFee != null && technicalSupportFee != null) {
                    val template = ServiceCatalog.services[seller.sellerId]
                    template?.let { itm ->
                        OrderLineItem(
                            sku = itm.sku,
                            name = itm.name,
                            displayName = itm.name,
                            sellerId = seller.sellerId,
                            price = (shippingFee + technicalSupportFee),
                            isShippingFeeItem = false,
                        )
                    }
                } else null
            } else {
                val shippingFee = order.shippingFee[seller.sellerId]
                if (shippingFee != null) {
                    val shippingConfig =
                        configs.find { it.sellerId == seller.sellerId }
                    // Without a config or a shippingFeeSku, no fee line is added. A missing item
                    // name becomes an empty string.
                    if (shippingConfig != null && shippingConfig.shippingFeeSku != null) {
                        OrderLineItem(
                            sku = shippingConfig.shippingFeeSku,
                            name = shippingConfig.shippingItemName ?: "",
                            displayName = shippingConfig.shippingItemName ?: "",
                            sellerId = seller.sellerId,
                            price = shippingFee,
                            isShippingFeeItem = true,
                        )
                    } else null
                } else null
            }
            newItem?.let { order.items.add(it) }
        }
    }

    /**
     * Drops the seller's fee entries and excluded lines. The service entry itself stays until
     * removeShipping.
     */
    override fun removeShippingItems(sellerId: Int) {
        order.shippingFee.remove(sellerId)
        order.technicalSupportFee.remove(sellerId)
        order.items.removeAll { it.isExcluded && it.sellerId == sellerId }
    }

    override fun setCustomerType(customerType: String) {
        order.customerType = customerType
    }

    override fun getShippingConfigs(): List<ShippingConfig> {
        return configs
    }

    /**
     * Always returns true.
     */
    override fun setShippingConfigs(configs: List<ShippingConfig>): Boolean {
        this.configs.clear()
        this.configs.addAll(configs)
        return true
    }

    /**
     * Covers both items and combos, and null means any seller. The set removes duplicate SKUs
     * while keeping the order they were first seen in, so two selected lines with the same SKU
     * give one entry.
     */
    override fun getSelectedItemNames(sellerId: Int?): List<String> {
        val list = mutableSetOf<String>()
        for (item in (order.items + order.combos)) {
            if (!item.isExcluded && item.selected && if (sellerId == null) true else item.sellerId == sellerId) {
                list.add(item.sku)
            }
        }
        return list.toList()
    }

    override fun getSelectedItemsByShipping(sellerId: Int): List<OrderLineItem> {
        return order.items.filter { item ->
            item.selected && !item.isExcluded && item.sellerId == sellerId
        }
    }

    // --- Combo operations ---

    override fun checkCombo(combo: OrderLineItem) {

    }

    override fun addCombo(combo: OrderLineItem) {
        order.combos.add(combo)
    }

    override fun getCombos(): List<OrderLineItem> {
        return order.combos
    }

    /**
     * The children are collected before removal, so the promotion filter below still sees them
     * after removeItem has taken them out of the cart.
     */
    override fun removeCombo(combo: OrderLineItem) {
        val comboItems = getComboItems(combo.lineItemId)
        comboItems.forEach { removeItem(it) }
        order.combos.remove(combo)

        val comboPromotions = order.promotions.filter { it.isAppliedOnItems(comboItems) }
        comboPromotions.forEach {
            removePromotion(it, false)
        }
    }

    override fun findComboById(comboId: String) =
        order.combos.find { it.lineItemId == comboId }

    override fun getComboItems(comboId: String) =
        order.items.filter { it.parentId == comboId }

    override fun getComboPromotions(combo: OrderLineItem): List<OrderPromotion> {
        val items = getComboItems(combo.lineItemId)
        return order.promotions.filter { it.isAppliedOnItems(items) }
    }

    /**
     * Child items are updated first, then the combo flag, then the promotions that apply across
     * the children.
     */
    override fun setComboSelected(combo: OrderLineItem, selected: Boolean) {
        getComboItems(combo.lineItemId).forEach { setItemSelected(it, selected) }
        combo.selected = selected
        getComboPromotions(combo).forEach { setPromotionSelected(it, selected) }
    }

    /**
     * Copies only these four fields into the current cart and leaves lines, promotions and
     * services alone. It returns the current cart, not newOrder.
     */
    override fun updateOrder(newOrder: Cart): Cart {
        if (order.terminalCode != newOrder.terminalCode) {
            order.terminalCode = newOrder.terminalCode
        }
        if (order.channelCode != newOrder.channelCode) {
            order.channelCode = newOrder.channelCode
        }
        if (order.discount != newOrder.discount) {
            order.discount = newOrder.discount
        }
        if (order.serviceFee != newOrder.serviceFee) {
            order.serviceFee = newOrder.serviceFee
        }
        return order
    }

    override fun extractSelectedItems(): List<OrderLineItem> {
        val boughtItems = mutableListOf<OrderLineItem>()

        // Combos go first, because removing them also removes their child items, and those then
        // miss the item snapshot taken below.
        val selectedCombos = order.combos.filter { it.selected }
        selectedCombos.forEach { combo ->
            removeCombo(combo)
            boughtItems.add(combo)
        }
        // This snapshot is taken once. Gift lines already dropped by an earlier removal in the
        // loop are still visited, and returned if not excluded. Excluded lines are removed but not
        // returned.
        val selectedItems = order.items.filter { it.selected }
        selectedItems.forEach { item ->
            removeItem(item)
            if (!item.isExcluded) {
                boughtItems.add(item)
            }
        }
        return boughtItems
    }
}
