/*
 * Fixes BundleActions to grid-cell state, so the converter passed in must produce ProductCell, for
 * example ProductCellFactory.
 */
package app.product.cell

import app.gson.Converter
import app.ui.base.BaseItemViewHolder
import brinonex.quickbuy.QuickBuyProduct

class ProductCellItem(converter: Converter<QuickBuyProduct, ProductCell>, product: QuickBuyProduct,
                      position: Int, listener: BaseItemViewHolder.ItemListener<QuickBuyProduct>?)
    : BundleActions<ProductCell>(converter, product, position, listener)
