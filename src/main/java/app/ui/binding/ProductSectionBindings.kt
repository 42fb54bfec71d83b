/*
 * Forwards a product item listener to a horizontal product list section so taps on its products
 * reach the caller.
 */
@file:JvmName("ProductSectionBindings")
package app.ui.binding

import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.ui.widget.section.HorizontalProductListSection

fun bindItemClick(view: HorizontalProductListSection, listener: BaseItemViewHolder.ItemListener<Product>) {
    view.setItemClickListener(listener)
}
