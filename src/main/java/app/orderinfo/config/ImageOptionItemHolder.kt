/*
 * Fixes the option holder to image options, so the builder must produce ImageOptionData from the
 * option and its state, and the tier listener is kept alongside.
 */
package app.orderinfo.config

import app.gson.DescriptionBuilder
import app.orderinfo.config.ProductConfiguration.OptionState
import vn.synoren.android.brinonex.data.model.db.Product

class ImageOptionItemHolder(
    converter: DescriptionBuilder<in Product.ProductGroup.Configuration.Option, in OptionState, out ImageOptionData>,
    option: Product.ProductGroup.Configuration.Option,
    optionState: OptionState,
    tierListener: ProductConfiguration.TierListener?
) :
    OptionItemHolder<ImageOptionData>(converter, option, optionState, tierListener)
