/*
 * Converts the Cart to an OrderSummary once, at construction, and each getSummary call wraps that
 * summary's formatted total in a new LiveData.
 */
package app.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.gson.Converter
import app.order.model2.Cart

class CartSummaryHolder(val data: Cart, converter: Converter<Cart, OrderSummary>) {
    val converted: OrderSummary = converter.convert(data)
    fun getSummary(): LiveData<CharSequence> = MutableLiveData<CharSequence>(converted.getFormattedTotal())
}
