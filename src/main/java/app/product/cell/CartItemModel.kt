/*
 * Fixes BundleActions to list-row state, so the converter passed in must produce ListProductState,
 * as ListProductBinder does.
 */
package app.product.cell

import app.gson.Converter
import app.ui.base.BaseItemViewHolder
import brinonex.quickbuy.QuickBuyProduct

class CartItemModel(converter: Converter<QuickBuyProduct, ListProductState>, quickBuyProduct: QuickBuyProduct,
                    position: Int, listener: BaseItemViewHolder.ItemListener<QuickBuyProduct>?)
    : BundleActions<ListProductState>(converter, quickBuyProduct, position, listener)
