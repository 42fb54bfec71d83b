/*
 * Sell and supplier sale prices for a Product2; either one may be null.
 */
package app.promotion.model

interface Price {
    val sellPrice: Double?
    val supplierSalePrice: Double?
}
