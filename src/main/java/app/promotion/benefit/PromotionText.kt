/*
 * Declares the display texts a promotion provides: discount cap, end, value, summary and detail.
 */
package app.promotion.benefit

interface PromotionText {
    fun getMaxDiscountText(): CharSequence
    fun getEndText(): CharSequence
    fun value(): CharSequence
    fun getSummary(): CharSequence
    fun getDetail(groupDetail: Boolean): CharSequence
}
