package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import app.gson.PromotionText
import vn.synoren.android.brinonex.data.model.db.Product

/**
 * LiveData that runs block once observed; an exception thrown by block is emitted as a failure.
 */
fun <T> resultLiveData(block: suspend LiveDataScope<Result<T>>.() -> Unit): LiveData<Result<T>> = liveData {
    try {
        block()
    } catch (e: Exception) {
        emit(Result.failure(e))
    }
}

/**
 * Builds the display product with the product promotion a person would choose, as the product's detail does
 * (PromotionText.findProductDefinition), or none. The default promotions are applied by the price estimate itself.
 */
fun Product.setPromotion() {
    calculateDisplayProduct(PromotionText.findProductDefinition(this))
}

/**
 * Stamps the product's seller id on every promotion definition it carries.
 */
fun Product.setSellerId() {
    promotions.forEach { promotion -> promotion.definitions.forEach { it.sellerId = seller.id } }
}
