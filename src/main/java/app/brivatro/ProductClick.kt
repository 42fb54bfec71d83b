/*
 * Pairs a Product with the listener its click should reach; ProductAdapter binds it to each row.
 */
package app.brivatro

import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Product

class ProductClick (val product: Product, val listener: BaseItemViewHolder.ItemListener<Product>)
