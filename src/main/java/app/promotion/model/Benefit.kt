package app.promotion.model

/**
 * Voucher is nullable, while items and money are lists that may be empty.
 */
interface Benefit {
    val items: List<BundleItem>
    val money: List<DiscountDetail>
    val voucher: Voucher?
}
