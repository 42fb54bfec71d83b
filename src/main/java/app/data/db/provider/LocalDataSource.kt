/*
 * Declares the suspend operations the app runs on locally stored products, sellers, payment banks
 * and suggestions: reads, inserts and clears. Products and suggestions come back as LiveData that
 * callers observe, while sellers and payment banks come back as plain lists or a single object
 * read once.
 */
package app.data.db.provider

import androidx.lifecycle.LiveData
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

interface LocalDataSource {

    suspend fun getProducts(page: Int, pageCount: Int): LiveData<List<Product>>
    suspend fun getSeller(id: Int): Seller

    suspend fun getPaymentBanks(): List<PaymentBank>

    suspend fun insertProduct(product: Product)

    suspend fun insertProducts(list: MutableList<Product>)

    suspend fun deleteAllProducts()

    suspend fun insertPaymentBank(bank: PaymentBank)

    suspend fun deleteAllPaymentBanks()

    suspend fun insertSellers(sellers: MutableList<Seller>)

    suspend fun getSellers(): List<Seller>

    suspend fun getSuggestions(): LiveData<List<Suggestion>>

    suspend fun insertSuggestion(suggestion: Suggestion)

    suspend fun deleteSuggestion(maxCount: Int)

}
