package app.promotion.model

/**
 * Voucher, items and money are all nullable; items and money may also be empty.
 */
interface Benefit {
    val items: List<BundleItem>?
    val money: List<DiscountDetail>?
    val voucher: Voucher?
}
