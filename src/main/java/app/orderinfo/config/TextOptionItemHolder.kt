/*
 * Fixes the option holder to text options, so the builder must produce TextOptionDisplay from the
 * option and its state, and the tier listener is kept alongside.
 */
package app.orderinfo.config

import app.gson.DescriptionBuilder
import app.orderinfo.config.ProductConfiguration.OptionState
import vn.synoren.android.brinonex.data.model.db.Product

class TextOptionItemHolder(
    converter: DescriptionBuilder<in Product.ProductGroup.Configuration.Option, in OptionState, out TextOptionDisplay>,
    option: Product.ProductGroup.Configuration.Option,
    optionState: OptionState,
    tierListener: ProductConfiguration.TierListener?
) : OptionItemHolder<TextOptionDisplay>(converter, option, optionState, tierListener)
