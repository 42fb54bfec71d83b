/*
 * Converts a seller promotion item once into a PromotionValue and exposes parts of it as LiveData.
 */
package app.promotion.benefit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.gson.Converter

class PromotionInSellerLiveData(
    promotionInSeller: PromotionInSellerItem,
    converter: Converter<in PromotionInSellerItem, out PromotionValue>,
    val enabled: Boolean
) {

    val itemValue = converter.convert(promotionInSeller)

    /**
     * Each read returns a new LiveData holding the value at that moment.
     */
    val stringLiveData: LiveData<String>
        get() = MutableLiveData(itemValue.value())

    val objectLiveData: LiveData<Any?>
        get() = MutableLiveData(itemValue.rawValue)

}
