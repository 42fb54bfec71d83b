/*
 * Implements LocalDataSource on a Room AppDatabase by forwarding each call to the product, payment
 * bank, seller or suggestion DAO and returning its result unchanged. It keeps no state besides the
 * database and looks up the DAO afresh on every call. Only getProducts reshapes its arguments:
 * page 3 with pageCount 20 becomes offset 40 and count 20, so rows 40 to 59 are read, and page 1
 * starts at offset 0.
 */
package app.data.db.provider

import androidx.lifecycle.LiveData
import vn.synoren.android.brinonex.data.local.db.AppDatabase
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Suggestion
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class RoomLocalDataSource(
    private val database: AppDatabase
) : LocalDataSource {

    // page is 1-based; the DAO takes a row offset and a row count
    override suspend fun getProducts(page: Int, pageCount: Int): LiveData<List<Product>> =
        database.getProductDao().getProducts((page - 1) * pageCount, pageCount)

    override suspend fun insertProduct(product: Product) = database.getProductDao().insert(product)

    override suspend fun insertProducts(products: MutableList<Product>) =
        database.getProductDao().insertAll(products)

    override suspend fun deleteAllProducts() = database.getProductDao().clearTable()
    override suspend fun getPaymentBanks(): List<PaymentBank> =
        database.getPaymentBankDao().getAll()

    override suspend fun insertPaymentBank(bank: PaymentBank) =
        database.getPaymentBankDao().insert(bank)

    /**
     * Clearing all payment banks is routed to the DAO's deleteOld, called with no argument.
     */
    override suspend fun deleteAllPaymentBanks() = database.getPaymentBankDao().deleteOld()

    override suspend fun insertSellers(sellers: MutableList<Seller>) =
        database.getSellerDao().insertAll(sellers)

    override suspend fun getSellers(): List<Seller> = database.getSellerDao().getAll()

    override suspend fun getSeller(id: Int): Seller = database.getSellerDao().findById(id)

    override suspend fun getSuggestions(): LiveData<List<Suggestion>> =
        database.getSuggestionDao().getAll()

    override suspend fun insertSuggestion(suggestion: Suggestion) =
        database.getSuggestionDao().insert(suggestion)

    /**
     * maxCount goes to the suggestion DAO's deleteOld unchanged, and that DAO decides which rows
     * it removes.
     */
    override suspend fun deleteSuggestion(maxCount: Int) =
        database.getSuggestionDao().deleteOld(maxCount)
}
