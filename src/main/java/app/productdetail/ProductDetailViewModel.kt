/*
 * Loads one product's details for a detail screen and publishes each piece through its own
 * LiveData. fetchProductDetail resolves the seller, loads the product, hands it to setProduct and
 * builds the shipping text. It then fetches similar, same-brand and variant products in parallel
 * and sets a loading state from price visibility and stock. setProduct derives the display price,
 * flash-sale countdown and coupons, and rebinds the cart observer. onTierChanged switches variants
 * from the productsBySku cache or reloads. State shared across these calls includes productsBySku,
 * productGroupState and cartDataSource.
 */
package app.productdetail

import analytics.event.ScreenEventTracker
import android.app.Application
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.cart.quickbuy.ProductItem
import app.cart2.CartHelper
import app.cart2.ItemByIdMapper
import app.data.AppDataSource
import app.extensions.hasOnlyMoney
import app.gson.CombinedLiveData
import app.gson.DateUtils
import app.gson.PaymentState
import app.gson.PromotionText
import app.gson.Result2
import app.model.response.ProductSearchResponse
import app.orderinfo.config.ProductConfiguration
import app.query.SearchQueries
import app.ui.base.ViewBoundViewModel
import com.lifeisblue.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.ProductFlashSale
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class ProductDetailViewModel(
    private val application: Application,
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker,
    val cartHelper: CartHelper
) : ViewBoundViewModel<ProductDetailView>(dataManager, trackingHelper), ProductConfiguration.TierListener {

    /**
     * Promotion definition chosen by setProduct for the product shown last, passed to
     * calculateDisplayProduct.
     */
    var selectedDefinition: Promotion.Definition? = null

    val productLiveData: MediatorLiveData<Product> = MediatorLiveData()
    /**
     * Milliseconds until the active flash sale ends, set in setProduct.
     */
    val flashSaleCountdown = MutableLiveData(0L)
    val applicableCoupons = MutableLiveData<List<Promotion.Definition>>(emptyList())
    val soldCountText = MutableLiveData("")
    val flashSales = MutableLiveData<List<ProductFlashSale>>(emptyList())
    val flashSaleActive = MutableLiveData(false)
    val productGroupState = MutableLiveData<ProductConfiguration?>(null)
    val sellerLiveData = MutableLiveData<Seller?>(null)
    val shippingText = MutableLiveData<CharSequence>("")
    val shippingAvailable = MutableLiveData(false)
    /**
     * Receives product.displayProduct after calculateDisplayProduct has filled it.
     */
    val displayProductLiveData = MutableLiveData<ProductItem>()

    /**
     * Products keyed by SKU, filled by setProduct and by the variant fetch, so onTierChanged can
     * switch variants without a network call.
     */
    val productsBySku = mutableMapOf<String, Product>()

    val cartData = MutableLiveData<Map<String, Any?>>(emptyMap())
    // The cart's view of the product shown last: replaced on each setProduct, removed when cleared.
    private var cartDataSource: LiveData<Map<String, Any>?>? = null
    /**
     * Copies each cart mapping into cartData. It is registered with observeForever, so it must be
     * removed in setProduct and onCleared.
     */
    private val cartDataObserver = Observer<Map<String, Any>?> { cartData.value = it }

    init {
        // Coupons offered by the cart plus the product's own coupons, unique by id
        CombinedLiveData(cartData, applicableCoupons) { cartData, applicableCoupons ->
            val allCoupons = mutableListOf<Promotion.Definition>()
            if (cartData != null) {
                if (cartData["applicable_coupons"] is List<*>) {
                    (cartData["applicable_coupons"] as List<*>).forEach { allCoupons.add(it as Promotion.Definition) }
                }
                if (cartData["inapplicable_coupons"] is List<*>) {
                    (cartData["inapplicable_coupons"] as List<*>).forEach { allCoupons.add(it as Promotion.Definition) }
                }
            }
            (allCoupons + (applicableCoupons ?: emptyList())).distinctBy { it.id }
        }
    }

    var similarProducts = MutableLiveData<List<Product>>(emptyList())
    var sameBrandProducts = MutableLiveData<List<Product>>(emptyList())

    suspend fun fetchProductDetail(productPreview: Product) {
        // The later branches replace this state once the product and its related lists are loaded.
        setLoadingState(PaymentState.Done)

        Timber.d("start fetching product detail sku ${productPreview.sku}")

        val startTime = System.currentTimeMillis()
        val seller = dataManager.saveSeller(productPreview.seller.id)
        sellerLiveData.value = seller

        // Flattens all warehouse store codes into one comma list, e.g. warehouses [A,B] and [C]
        // give "A,B,C"; a null seller or null warehouses give "".
        val storeCodes = seller?.warehouses?.flatMap { it.store_codes }?.joinToString(",") ?: ""

        Timber.d("detailFromRemote")
        val detailFromRemote = dataManager.loadProduct(productPreview.sku, storeCodes)
        // On failure the method returns before setProduct, so the previously shown product and its
        // LiveData stay as they were.
        if (detailFromRemote is Result2.Failure) {
            setLoadingState(PaymentState.Failure(detailFromRemote.exception))
            Timber.d("finish fetching product detail ${System.currentTimeMillis() - startTime}ms")
            return
        }

        // Smart cast. The exhaustive when blocks below show that Result2 has only Success and
        // Failure.
        detailFromRemote as Result2.Success

        // Throws if a successful result carries null data.
        val product = detailFromRemote.data!!
        dataManager.saveProduct(product)
        setProduct(product)

        // Only stores with stock (total > 0) count toward shipping availability.
        val availableStoreCodes = product.availableStores
            .filter { it.total > 0 }
            .map { it.code }

        val availableWarehouses = mutableListOf<String>()
        // Maps each stocked store code to the names of the seller's warehouses that list it, with
        // null names becoming "". A warehouse holding two stocked stores is added twice, which is
        // why the names are made distinct below.
        availableStoreCodes.forEach { storeCode ->
            val warehouses = sellerLiveData.value?.warehouses?.filter { it.store_codes.contains(storeCode) }?.map { it.name ?: "" }
            warehouses?.let { availableWarehouses.addAll(it) }
        }

        shippingAvailable.value = availableWarehouses.size != 0

        val text = SpannableStringBuilder(application.getText(R.string.product_detail_shipping_available))
        text.append("  ")

        val warehouseNames = availableWarehouses.distinct()
        // Joins names with " và " between them, e.g. [X, Y, Z] becomes "X và Y và Z", with no
        // separator after the last.
        warehouseNames.forEachIndexed { index, warehouseName ->
            text.append(warehouseName)
            if (index != warehouseNames.size - 1) {
                text.append(" và ")
            }
        }

        val color = ContextCompat.getColor(application, R.color.predefined_red)

        val shippingText = SpannableString(text)
        // Each name is colored red and made bold at its first occurrence in the text. Repeated
        // names only reapply the same span.
        availableWarehouses.forEach { warehouseName ->
            val startIndex = text.indexOf(warehouseName)
            if (startIndex != -1)  {
                shippingText.setSpan(ForegroundColorSpan(color), startIndex, startIndex + warehouseName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                shippingText.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + warehouseName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Qualified because the local shippingText shadows the property.
        this@ProductDetailViewModel.shippingText.value = shippingText

        // coroutineScope suspends until all three IO jobs finish. They run off the main thread, so
        // the lists use postValue.
        coroutineScope {
            listOf(
                async(Dispatchers.IO) {
                    similarProducts.postValue(fetchSimilarProduct(product))
                },
                async(Dispatchers.IO) {
                    sameBrandProducts.postValue(fetchSameBrandProduct(product))
                },
                async(Dispatchers.IO) {
                    productsBySku.putAll(fetchVariantProducts(product))
                }
            ).awaitAll()

            // The final state depends on the product: a hidden price gives Stage.Started, a
            // visible price without stock gives Stage.Finished, and anything else gives Cancelled.
            // onTierChanged uses the same mapping.
            if(!shouldShowPrice(product))  {
                setLoadingState(PaymentState.Stage.Started)
            } else if(!isInStock(product))  {
                setLoadingState(PaymentState.Stage.Finished)
            } else {
                setLoadingState(PaymentState.Cancelled)
            }
        }

        Timber.d("finish fetching product detail ${System.currentTimeMillis() - startTime}ms")
    }

    internal suspend fun fetchSameBrandProduct(product: Product): List<Product> {
        Timber.d("fetchSameBrandProduct")

        // Without a brand code there is no brand filter, so nothing is fetched.
        if (product.brand.code == "") return emptyList()

        val brandCode = product.brand.code

        val storeCodes = storeCodes

        val defaultQuery = SearchQueries.buildSearchQueries(
            storeCodes = storeCodes
        )

        val finalQueries = SearchQueries().apply {
            putAll(defaultQuery)
            // Requests at most 11 products of the same brand, on top of the default store-code
            // query.
            put(SearchQueries.QueryKey.PAGE_SIZE, "11")
            put(SearchQueries.QueryKey.BRANDS, brandCode)
        }.getQueries()

        val remoteProducts = dataManager.loadTransactions(finalQueries)
        return when(remoteProducts) {
            is Result2.Success -> {
                // The cast throws if the data source returns another response type.
                val response = remoteProducts.data as ProductSearchResponse
                response.result?.products ?: emptyList()
            }
            is Result2.Failure -> {
                Timber.d(remoteProducts.exception)
                emptyList()
            }
        }
    }

    /**
     * Queries by related SKU with store filtering turned off. Failures are logged and produce an
     * empty list.
     */
    internal suspend fun fetchSimilarProduct(product: Product): List<Product> {
        Timber.d("fetchSimilarProduct")
        val similarProducts = mutableListOf<Product>()
        val sku = product.sku
        val storeCodes = storeCodes

        val finalQueries = SearchQueries().apply {
            put(SearchQueries.QueryKey.RELATED_SKU, sku)
            put(SearchQueries.QueryKey.PAGE_SIZE, "11")
            put(SearchQueries.QueryKey.STORE_CODES, storeCodes)
            put(SearchQueries.QueryKey.FILTER_BY_STORE_CODES, "false")
        }.getQueries()

        dataManager.loadHomeFeed(finalQueries).also { result ->
            when (result) {
                is Result2.Success -> {
                    val response = result.data as ProductSearchResponse
                    similarProducts.addAll(response.result?.products ?: emptyList())
                }
                is Result2.Failure -> {
                    Timber.d(result.exception)
                }
            }
        }

        return similarProducts
    }

    internal suspend fun fetchVariantProducts(product: Product): Map<String, Product> {
        Timber.d("fetchVariantProducts")
        val result = mutableMapOf<String, Product>()
        // The current product is always included, so the map is non-empty even when no group
        // exists or the request fails.
        result[product.sku] = product

        // productGroupState is set by setProduct, which fetchProductDetail calls before this runs.
        val productGroupState = productGroupState.value ?: return result

        val variantsSku = productGroupState.productGroup.variants.map { it.sku }
        val skuList = variantsSku.joinToString(",")

        val remoteResult = dataManager.loadProducts(skuList)
        when(remoteResult) {
            is Result2.Success<*> -> {
                // Fetched variants overwrite the entry for the current SKU if it is returned
                // again.
                val products = remoteResult.data as List<Product>
                products.forEach {
                    result[it.sku] = it
                }
            }
            is Result2.Failure -> {
                Timber.d(remoteResult.exception)
            }
        }

        return result
    }

    /**
     * Orders groups by ascending priority.
     */
    private class AttributeGroupComparator : Comparator<Product.AttributeGroup> {
        override fun compare(o1: Product.AttributeGroup, o2: Product.AttributeGroup): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }

    fun setProduct(product: Product) {
        selectedDefinition = PromotionText.findProductDefinition(product)
        // Must run before displayProduct is read below, because it fills product.displayProduct
        // using the chosen definition.
        product.calculateDisplayProduct(selectedDefinition)
        productsBySku[product.sku] = product

        displayProductLiveData.value = product.displayProduct
        // Replaces the product's groups in place before it is published, so observers see sorted,
        // non-blank groups.
        product.attributeGroups = filterAttributeGroups(product.attributeGroups)
        productLiveData.value = product

        val now = System.currentTimeMillis()
        // Only the first active flash sale drives the countdown. With none active, flashSaleActive
        // and flashSaleCountdown keep their previous values.
        val activeFlashSales = product.flashSales.filter { PromotionText.isFlashSaleActive(it, now) }
        flashSales.value = activeFlashSales

        activeFlashSales.firstOrNull()?.let { flashSale ->
            val endTime: Date? = DateUtils.findActiveEndTime(flashSale.definition, now)
            if (endTime != null) {
                // Active only while stock remains, e.g. total 100 and used 100 gives false. With
                // endTime = now + 90000, the countdown is 90000 ms.
                flashSaleActive.value = flashSale.total > flashSale.used
                flashSaleCountdown.value = endTime.time - now
                soldCountText.value = flashSale.used.toString()
            } else {
                flashSaleActive.value = false
            }
        }

        val coupons = mutableListOf<Promotion.Definition>()
        coupons.addAll(collectCouponDefinitions(product))

        // Coupons from bundled products are shown alongside the product's own.
        for (bundleProduct in product.bundleProducts ?: emptyList()) {
            coupons.addAll(collectCouponDefinitions(bundleProduct))
        }

        this@ProductDetailViewModel.applicableCoupons.value = coupons

        val partnerId = product.seller.id
        // Detaches the previous mapping first. Otherwise the old seller's cart view would keep
        // writing into cartData.
        cartDataSource?.removeObserver(cartDataObserver)
        cartDataSource = Transformations.map(
            cartHelper.cartLiveData,
            ItemByIdMapper(
                cartHelper,
                partnerId
            )
        ).also { it.observeForever(cartDataObserver) }

        product.productGroup?.let {
            // The configuration is created only once, from the first product that has a group.
            // Later variant products keep the existing configuration and its selections.
            if (productGroupState.value == null) {
                this@ProductDetailViewModel.productGroupState.value = ProductConfiguration(
                    product.sku,
                    it
                )
            }
        }
    }

    fun reloadProduct() {
        // Does nothing if no product has been shown yet.
        productLiveData.value?.let { product ->
            scope.launch {
                fetchProductDetail(product)
            }
        }
    }

    fun collectCouponDefinitions(product: Product): List<Promotion.Definition> {
        val result = mutableListOf<Promotion.Definition>()
        val definitions = mutableListOf<Promotion.Definition>()

        product.promotions.forEach { promotion ->
            definitions.addAll(promotion.definitions)
        }

        // Keeps only order-level coupons that have money benefits, a block size of 1 and a single
        // quantity.
        val coupons = definitions.filter {
            it.applyOn == "order"
                    && it.type == "coupon"
                    && it.benefit.money?.isNotEmpty() == true
                    && it.condition.blockSize == 1
                    && PromotionText.isSingleQuantity(it)
        }

        coupons.forEach { definition ->
            definition.benefit.money?.forEach { money ->
                if (definition.benefit.hasOnlyMoney()) {
                    result.add(definition)
                }
            }
        }

        return result
    }

    /**
     * Sorts by priority, then drops groups whose name is blank.
     */
    fun filterAttributeGroups(attributes: List<Product.AttributeGroup>): List<Product.AttributeGroup> {
        return attributes.sortedWith(AttributeGroupComparator())
            .filter {
                it.name.isNotBlank()
            }
    }

    fun isInStock(product: Product): Boolean {
        // Stock is checked only when needManageStock is true, and then requires totalAvailable >
        // 0, with null treated as 0. A false or null flag counts as in stock.
        return product.status.needManageStock?.let {
            if (it) {
                val available = product.totalAvailable ?: 0
                available > 0
            } else {
                true
            }
        } ?: true
    }

    fun shouldShowPrice(product: Product): Boolean {
        val displayProduct = product.displayProduct
        // The price counts as shown if either the final or the supplier price is visible.
        return displayProduct.isShowFinalPrice || displayProduct.isShowSupplierPrice
    }

    override fun onTierChanged(tier: Int) {
        val group = productGroupState.value
        if (group != null) {
            // Resets the selection so that each configuration starts at its first enabled option,
            // before the chosen tier is applied.
            group.selectedOptions = mutableMapOf()

            for (i in group.configurations.indices) {
                group.getOptionsWithState(i).firstOrNull {
                    !it.optionState.disabled
                }?.let {
                    group.selectedOptions[i] = it.option
                }
            }

            group.selectOption(tier)
        }
        // Reassigned even though the object is the same, so observers are notified of the mutated
        // configuration.
        productGroupState.value = group

        // Finds the first variant whose attribute values match the selected option at every
        // configuration index. For example, with color=red and size=M the variant needs both
        // option ids. With no configurations the loop never returns true, so no SKU is found.
        val selectedSku: String? = group?.productGroup?.variants?.firstOrNull lit@{ variant ->
            group.configurations.indices.forEach { index ->
                val option = group.getSelectedOption(index)
                // A null selection is compared as a null optionId.
                if (variant.attributeValues.none { it.optionId == option?.optionId }) return@lit false

                if (index == group.configurations.count() - 1) {
                    return@lit true
                }
            }

            return@lit false
        }?.sku

        // A missing SKU or an uncached variant falls through to reloadProduct, which refetches the
        // product currently shown.
        val selectedProduct = productsBySku[selectedSku]
        if (selectedProduct != null) {
            setProduct(selectedProduct)

            if(!shouldShowPrice(selectedProduct))  {
                setLoadingState(PaymentState.Stage.Started)
            } else if(!isInStock(selectedProduct))  {
                setLoadingState(PaymentState.Stage.Finished)
            } else {
                setLoadingState(PaymentState.Cancelled)
            }
        } else {
            reloadProduct()
        }
    }

    override fun onCleared() {
        // The observer was added with observeForever, so it has to be removed here or the cart
        // LiveData would keep this ViewModel reachable.
        cartDataSource?.removeObserver(cartDataObserver)
        super.onCleared()
    }
}
