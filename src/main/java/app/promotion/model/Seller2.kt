/*
 * Seller identity referenced by Product2.seller, holding only a numeric id.
 */
package app.promotion.model

interface Seller2 {
    val id: Int
}
