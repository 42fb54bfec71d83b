/*
 * Pairs an option and its state with the display item the builder makes for them, built once when
 * the holder is created, plus an optional tier listener; subclasses only fix the item type.
 */
package app.orderinfo.config

import vn.synoren.android.brinonex.data.model.db.Product
import app.gson.DescriptionBuilder
import app.orderinfo.config.ProductConfiguration.OptionState

open class OptionItemHolder<T : OptionDisplayState>(
    converter: DescriptionBuilder<in Product.ProductGroup.Configuration.Option, in OptionState, out T>,
    val option: Product.ProductGroup.Configuration.Option,
    optionState: OptionState,
    val tierListener: ProductConfiguration.TierListener?
) {
    val item = converter.build(option, optionState)
}
