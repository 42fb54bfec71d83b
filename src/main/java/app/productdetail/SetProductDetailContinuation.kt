/*
 * Puts the product into the view model's live data, then fetches its detail.
 */
package app.productdetail

import vn.synoren.android.brinonex.data.model.db.Product

suspend fun setProduct(viewModel: ProductDetailViewModel, product: Product) {
  viewModel.productLiveData.value = product
  viewModel.fetchProductDetail(product)
}
