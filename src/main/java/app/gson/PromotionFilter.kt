package app.gson

/**
 * Các loại benefit dùng để lọc promotion definitions
 */
enum class PromotionFilter {
    /**
     * A value missing from the filter list makes filterDefinitions strip that benefit kind.
     */
    TYPE_MONEY, TYPE_ITEM, TYPE_VOUCHER
}
