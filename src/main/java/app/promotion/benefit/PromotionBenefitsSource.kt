/*
 * Text accessors for a promotion's benefits: a title, subtitle, footer and hint, plus indexed
 * lines that each have an applied flag.
 */
package app.promotion.benefit

interface PromotionBenefitsSource {

    fun getTitle(): CharSequence
    fun getFooter(): CharSequence
    fun getSubtitle(): CharSequence
    fun getHint(): CharSequence
    fun getCount(): Int
    fun isApplied(i: Int): Boolean
    fun getLineAt(i: Int): CharSequence

}
