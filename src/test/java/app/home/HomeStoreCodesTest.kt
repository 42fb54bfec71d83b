/*
 * Runs HomeViewModel's three product loads against an AppDataSource built with
 * java.lang.reflect.Proxy. The proxy records the query map of each loadHomeFeed call and answers
 * getWarehouse from a field each test may set. The @Before delegate runs arch task work inline on
 * the calling thread, so the loads finish inside runBlocking and the recorded queries can be
 * asserted at once; @After clears the delegate.
 */
package app.home

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import app.cart2.CartHelper
import app.cart2.CartRepository
import app.data.AppDataSource
import app.gson.Result2
import app.model.response.ProductSearchResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import vn.synoren.android.brinonex.data.model.db.Configs
import vn.synoren.android.brinonex.data.model.db.firebase.RemoteConfig
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import java.lang.reflect.Proxy

/** The chosen warehouse's store codes scope every home product query; without one nothing is scoped. */
class HomeStoreCodesTest {
    private val queries = mutableListOf<Map<String, String>>()
    private var warehouse: WarehouseByProvince? = null

    /**
     * Every call on this CartRepository returns null; it only gives getLocalDataSource something
     * to return.
     */
    private val cart = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartRepository::class.java)) { _, _, _ -> null } as CartRepository
    /**
     * Methods not listed return null. loadHomeFeed answers an empty successful response and
     * records args[0], the query map, so each load that calls it adds one entry to queries.
     */
    @Suppress("UNCHECKED_CAST")
    private val data = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDataSource::class.java)) { _, method, args ->
        when (method.name) {
            "getWarehouse" -> warehouse
            "getRemoteConfig" -> RemoteConfig()
            "getLocalDataSource" -> cart
            "loadHomeFeed" -> Result2.Success(ProductSearchResponse()).also { queries.add(args[0] as Map<String, String>) }
            else -> null
        }
    } as AppDataSource

    @Before
    fun mainThread() {
        // With this delegate, main-thread checks always pass and posted work runs inline, so
        // LiveData needs no Android looper in this plain JUnit test.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() {
        // Restoring the default delegate keeps the inline executor from leaking into other tests
        // in the same JVM.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun loadProductSections() = runBlocking {
        HomeViewModel(data, CartHelper(data)).apply {
            loadBestSaleMonthlyProducts()
            // The tests below expect these three calls to produce three loadHomeFeed queries in
            // all.
            loadSellerCategoryProducts(Configs(sellerCategories = listOf(111)))
            loadOnlyForYouProducts(vn.synoren.android.brinonex.data.model.db.MenuItem(), 1)
        }
    }

    @Test
    fun theChosenWarehousesStoreCodesGoWithEveryProductQuery() {
        warehouse = WarehouseByProvince(code = "01", name = "Hà Nội", store_codes = listOf("VM-HN-0101", "VM-HN-0102"))
        loadProductSections()
        assertEquals(3, queries.size)
        // The store codes are joined with a comma, and filterByStoreCodes is sent as the string
        // "false" in all three queries.
        assertTrue(queries.all { it["storeCodes"] == "VM-HN-0101,VM-HN-0102" && it["filterByStoreCodes"] == "false" })
    }

    @Test
    fun withoutAWarehouseNoQueryIsScopedToStores() {
        loadProductSections()
        assertEquals(3, queries.size)
        // With getWarehouse returning null, storeCodes is absent or empty in every query.
        assertTrue(queries.all { it["storeCodes"].isNullOrEmpty() })
    }
}
