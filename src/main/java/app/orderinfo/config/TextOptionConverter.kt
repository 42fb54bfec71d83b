/*
 * Builds TextOptionData from an option and its state; each result keeps this converter and reaches
 * its context through it when resolving drawables and colours.
 */
package app.orderinfo.config

import android.content.Context
import app.gson.DescriptionBuilder
import app.orderinfo.config.ProductConfiguration.OptionState
import vn.synoren.android.brinonex.data.model.db.Product

class TextOptionConverter(val context: Context) :
    DescriptionBuilder<Product.ProductGroup.Configuration.Option, OptionState, TextOptionData> {
    override fun build(
        props: Product.ProductGroup.Configuration.Option,
        state: OptionState
    ): TextOptionData {
        return TextOptionData(this, state, props)
    }
}
