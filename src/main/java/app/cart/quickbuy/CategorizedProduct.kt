/*
 * Value holder pairing a menu category with one quick-buy product.
 */
package app.cart.quickbuy

import vn.synoren.android.brinonex.data.model.db.MenuItem
import brinonex.quickbuy.QuickBuyProduct

data class CategorizedProduct(val category: MenuItem, val quickBuyProduct: QuickBuyProduct)
