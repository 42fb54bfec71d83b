/*
 * Describes what a product cell shows: its texts, the status colour and the flags that decide
 * which price, discount and gift elements appear.
 */
package app.orderinfo.config

interface ProductDisplayData {
    fun getImageUrl(): String
    fun getPriceText(): String
    fun getName2(): String
    fun getTextColor() : Int
    fun hasPriceText() : Boolean
    fun hasDiscount2(): Boolean
    fun isShowFinalPrice2(): Boolean
    fun getDiscountPercentText(): String
    fun getFinalPriceText(): String
    fun hasGift(): Boolean
    fun getSupplierPriceText(): String
    fun isShowSupplierPrice2(): Boolean

}
