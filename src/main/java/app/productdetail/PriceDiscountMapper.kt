/*
 * Builds the discount entries shown next to the price. A money definition for the supplier-price
 * gap comes first, followed by the applied coupon and default-product promotions.
 */
package app.productdetail

import androidx.arch.core.util.Function
import app.gson.PromotionText
import vn.synoren.android.brinonex.data.model.db.Product

class PriceDiscountMapper : Function<Product, List<Any>> {
    override fun apply(input: Product?): List<Any> {
        val list = mutableListOf<Any>()
        val sellPrice = input!!.price.sellPrice
        val specialPrice = input.price.supplierSalePrice
        // For example, sellPrice 80 and supplierSalePrice 100 add a definition of 20. A null
        // price, or a sell price equal to or above the supplier price, adds nothing.
        if (sellPrice != null && specialPrice != null && sellPrice < specialPrice) {
            list.add(PromotionText.createMoneyDefinition(specialPrice - sellPrice))
        }
        // Only promotions that PromotionText classes as coupon or default-product are kept, in
        // their original order.
        list.addAll(input.displayProduct.appliedPromotion.filter { PromotionText.isCouponType(it) || PromotionText.isDefaultProductType(it) })
        return list
    }

}
