/*
 * Values derived from a seller promotion item: several texts, a count, two flags, a raw object and
 * a string form.
 */
package app.promotion.benefit

interface PromotionValue {

    val quantity: Int
    val isVisible: Boolean
    val rawValue: Any?
    val title: CharSequence
    val isEnabled: Boolean
    val subtitle: CharSequence?
    val detail: CharSequence?
    val label: CharSequence?
    fun value(): String

}
