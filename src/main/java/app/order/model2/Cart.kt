/*
 * Holds a cart's line items, combos, promotions, services and fee totals, and decides whether two
 * carts match. isSameAs sorts each cart's items by a string key made of the SKU plus the ids of
 * the promotions that apply to the item, and sorts its promotions by id plus the SKUs they apply
 * on. It then compares the two sorted lists position by position. Both keys are built through
 * CartPromotionComparator, so changing that comparator changes item order as well. Only items and
 * promotions are compared; combos, services, fees and codes are not.
 */
package app.order.model2

import app.extensions.isAppliedOnItem

class Cart(
    var customerType: String = IndividualCustomerType,
    var items: MutableList<app.order.model2.OrderLineItem> = mutableListOf(),
    var combos: MutableList<app.order.model2.OrderLineItem> = mutableListOf(),
    var promotions: MutableList<app.order.model2.OrderPromotion> = mutableListOf(),
    var invalidPromotions: MutableList<app.order.model2.OrderPromotion> = mutableListOf(),
    var service: MutableList<app.order.model2.OrderService> = mutableListOf(),
    var discount: Double = 0.0,
    var serviceFee: Double = 0.0,
    var terminalCode: String = "",
    var channelCode: String = "",
    /**
     * key: line item ID of (mobile, modem...) whom this S&H applies on
     * value: how much this S&H costs after discount
     */
    var shippingFee: MutableMap<Int, Double> = mutableMapOf(),
    /**
     * key: line item ID of (mobile, modem...) whom this technical support applies on
     * value: how much this technical support costs after discount
     */
    var technicalSupportFee: MutableMap<Int, Double> = mutableMapOf()
) {


    /**
     * Each read builds a new list of items followed by combos, so edits to the result do not reach
     * either source list.
     */
    val allItems: List<app.order.model2.OrderLineItem> get() = items + combos


    /**
     * Sorts by a string key such as "SKU1-3-7": the SKU, then the ids of the applicable
     * promotions. The comparison is lexicographic, and the key is rebuilt on every comparison.
     * Items with equal keys keep their list order because sortedWith is stable.
     */
    fun getSortedItems(selectedOnly: Boolean) =
        (if (selectedOnly) items.filter { it.selected } else items).sortedWith { c1, c2 ->
            compareValues(
                "${c1.sku}-${Cart.getApplicablePromotions(this, c1)
                    .joinToString("-") { p: app.order.model2.OrderPromotion -> p.id.toString() }}",
                "${c2.sku}-${Cart.getApplicablePromotions(this, c2)
                    .joinToString("-") { p: app.order.model2.OrderPromotion -> p.id.toString() }}"
            )
        }


    /**
     * Returns true only when the items and the promotions of both carts pair up one-to-one after
     * sorting.
     */
    fun isSameAs(other: app.order.model2.Cart, selectedOnly: Boolean): Boolean {
        val myItems = getSortedItems(selectedOnly)
        val hisItems = other.getSortedItems(selectedOnly)
        // Sizes are checked first so the index loop cannot read past the other list. Each paired
        // item must match on selected, quantity, SKU, price and unitDiscount.
        if (!myItems.size.equals(hisItems.size) ||
            !myItems.indices.all { index ->
                myItems[index].selected == hisItems[index].selected &&
                    myItems[index].quantity == hisItems[index].quantity &&
                    myItems[index].sku == hisItems[index].sku &&
                    myItems[index].price == hisItems[index].price &&
                    myItems[index].unitDiscount == hisItems[index].unitDiscount
            }
        )
            return false

        // The promotions are filtered by each promotion's own selected flag, not by which items
        // are selected.
        val myPromotions = getPromotions(selectedOnly)
        val hisPromotions = other.getPromotions(selectedOnly)
        return myPromotions.size == hisPromotions.size &&
            myPromotions.indices.all { index ->
                val myPromo = myPromotions[index]
                val hisPromo = hisPromotions[index]
                // applyOn lists are compared in their stored order, not sorted, and lineItemId is
                // ignored; only quantity and SKU must agree.
                val myApplyOn = myPromo.applyOn
                val hisApplyOn = hisPromo.applyOn
                myPromo.id == hisPromo.id &&
                    myPromo.type == hisPromo.type &&
                    myPromo.quantity == hisPromo.quantity &&
                    myPromo.selected == hisPromo.selected &&
                    myPromo.discount == hisPromo.discount &&
                    myApplyOn.size == hisApplyOn.size &&
                    myApplyOn.indices.all {
                        myApplyOn[it].quantity == hisApplyOn[it].quantity &&
                            myApplyOn[it].sku == hisApplyOn[it].sku
                    }
            }
    }

    /**
     * @param selectedItemsOnly flag to indicate whether only selected promotions are kept
     */
    fun getPromotions(selectedItemsOnly: Boolean = false) =
        (if (selectedItemsOnly) promotions.filter { it.selected } else promotions)
            .sortedWith(app.order.model2.Cart.CartPromotionComparator())

    /**
     * Used as the joinToString transform, so each applyOn entry contributes only its SKU to the
     * sort key.
     */
    private object SkuSelector : (app.order.model2.ApplyOn) -> String {
        override fun invoke(applyOnItem: app.order.model2.ApplyOn): String {
            return applyOnItem.sku
        }
    }

    /**
     * Keys are strings, so ids compare lexicographically: promotion 10 on SKU A gives "10-A",
     * which sorts before "9-A".
     */
    private class CartPromotionComparator : Comparator<app.order.model2.OrderPromotion> {
        override fun compare(c1: app.order.model2.OrderPromotion, c2: app.order.model2.OrderPromotion): Int {
            // ordered by promotion id, then by the skus it applies on
            return compareValues(
                "${c1.id}-${c1.applyOn.joinToString("-", transform = SkuSelector)}",
                "${c2.id}-${c2.applyOn.joinToString("-", transform = SkuSelector)}"
            )
        }
    }

    companion object {
        const val IndividualCustomerType = "INDIVIDUAL_CUSTOMER_TYPE"

        /**
         * promotions of the cart that are applied on the given item
         */
        fun getApplicablePromotions(
            cart: app.order.model2.Cart,
            item: app.order.model2.OrderLineItem
        ): List<app.order.model2.OrderPromotion> {
            // Result is ordered by CartPromotionComparator, which the item sort key depends on.
            return cart.promotions.filter { it.isAppliedOnItem(item) }
                .sortedWith(app.order.model2.Cart.CartPromotionComparator())
        }
    }
}
