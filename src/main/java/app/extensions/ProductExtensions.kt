package app.extensions

import app.data.AppDataSource

/** The products of the comma-separated [skus], looked up in the chosen warehouse's stores. */
suspend fun fetchDetailProducts(dataManager: AppDataSource, skus: String, filterByStoreCodes: Boolean = false) =
    dataManager.loadProductsByCategory(skus, filterByStoreCodes)

/** One product, with its stock in the chosen warehouse's stores. */
suspend fun getProduct(dataManager: AppDataSource, sku: String) =
    dataManager.loadProduct(sku, dataManager.getWarehouse()?.store_codes?.joinToString(",") ?: "")
