package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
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
 * Builds the display product with the first promotion definition the product carries, or none.
 */
fun Product.setPromotion() {
    calculateDisplayProduct(promotions.flatMap { it.definitions }.firstOrNull())
}

/**
 * Stamps the product's seller id on every promotion definition it carries.
 */
fun Product.setSellerId() {
    promotions.forEach { promotion -> promotion.definitions.forEach { it.sellerId = seller.id } }
}
