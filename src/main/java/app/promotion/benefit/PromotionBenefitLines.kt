/*
 * A count plus indexed access to benefit text lines, as returned by
 * PromotionBenefitFormatter.convert.
 */
package app.promotion.benefit

interface PromotionBenefitLines {
    fun getCount(): Int
    fun getLine(i: Int): CharSequence
}
