/*
 * Suspends while the view model fetches detail for the given product.
 */
package app.productdetail

import vn.synoren.android.brinonex.data.model.db.Product

suspend fun callProductLoad(viewModel: ProductDetailViewModel, product: Product) {
  viewModel.fetchProductDetail(product)
}
