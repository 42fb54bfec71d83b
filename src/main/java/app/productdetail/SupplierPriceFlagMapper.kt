/*
 * Maps a product to whether its displayed form shows the supplier price.
 */
package app.productdetail

import vn.synoren.android.brinonex.data.model.db.Product

import androidx.arch.core.util.Function

class SupplierPriceFlagMapper : Function<Product, Boolean> {
    override fun apply(product: Product?): Boolean? {
        // A null input throws through the non-null assertion.
        return product!!.displayProduct.isShowSupplierPrice
    }
}
