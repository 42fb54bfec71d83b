/*
 * Callback that the promotion detail view model uses to ask its screen to close.
 */
package app.cart.sellerpromotion.ui

interface SellerPromotionDetailView {
    fun dismiss()
}
