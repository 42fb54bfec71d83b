package app.productdetail

import vn.synoren.android.brinonex.data.model.db.Product

import y.c.a.c.a

class SupplierPriceFlagMapper : a<Product, Boolean> {
    override fun a(product: Product?): Boolean? {
        // A null product throws here, so callers must pass a non-null product.
        return product!!.displayProduct.isShowSupplierPrice
    }
}
