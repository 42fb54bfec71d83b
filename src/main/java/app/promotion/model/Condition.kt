/*
 * Promotion condition fields; coupon and localSkus can be changed in place, while all other fields
 * are read-only.
 */
package app.promotion.model

interface Condition {
    val blockSize: Int
    var coupon: String?
    val localSkus: MutableList<String>
    val minQuantity: Int
    val orderValueMax: Double?
    val orderValueMin: Double?
    val paymentMethods: List<String>
}
