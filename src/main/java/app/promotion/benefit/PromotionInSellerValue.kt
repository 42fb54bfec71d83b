/*
 * Adapts a PromotionInSellerItem to PromotionValue by delegating every member to PromotionText,
 * passing the factory's context where needed. Nothing is cached: each property read or value()
 * call recomputes from the item.
 */
package app.promotion.benefit

import app.gson.PromotionText

class PromotionInSellerValue(
    val converter: PromotionValueFactory,
    val item: PromotionInSellerItem
) : PromotionValue {

    override val subtitle: CharSequence?
        get() = PromotionText.buildMoneyBenefitText(converter.context, item, false)
    override val label: CharSequence
        get() = PromotionText.getItemQuantityText(item)
    override val detail: CharSequence?
        get() = PromotionText.buildComboProductText(converter.context, item, false)
    override val title: CharSequence
        get() = PromotionText.buildBenefitText(converter.context, item)
    /**
     * quantity comes from getGiftIcon, and rawValue below comes from getBenefitImage.
     */
    override val quantity: Int
        get() = PromotionText.getGiftIcon(item)
    override fun value(): String = PromotionText.getBenefitValueText(converter.context, item)
    override val rawValue: Any?
        get() = PromotionText.getBenefitImage(item)
    override val isVisible: Boolean
        get() = PromotionText.isItemBenefit(item)
    override val isEnabled: Boolean
        get() = PromotionText.isMoneyBenefit(item)
}
