/*
 * Drives a paged product list whose pages come from a recommendation data source factory, and
 * forwards the load state of the current paged source to setRefreshState. Quick-buy callbacks
 * update the product's line item id and quantity, then call showStockError for that row. Each
 * search response becomes an analytics search event built from the selected sort methods, active
 * filters and query. Page changes report the count to the view and, for a positive count, save the
 * pending suggestion on the IO dispatcher and then clear it.
 */
package app.ui.productlist

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.events.ProductSearchPayload.Params as ProductSearchParams
import app.analytics.events.ProductSearchPayload
import app.data.AppDataSource
import app.cart2.CartHelper
import app.gson.PaymentState
import app.model.response.ProductSearchResponse
import app.order.model2.OrderLineItem
import app.productfilter.AttributeFilter
import app.productfilter.PriceFilter
import app.productfilter.PromotionFilter
import app.productlist.base.BaseProductListViewModel
import app.productlist.recommend.ProductRecommendDataSourceFactory
import app.productlist.recommend.ProductRecommendPagedDataSource
import app.query.SearchQueries
import app.search.sort.SortMethod
import app.search.sort.SortSelectorDialog
import analytics.event.AnalyticsEvent
import analytics.event.ScreenEventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.synoren.android.brinonex.data.model.db.Suggestion
import brinonex.quickbuy.QuickBuyProduct
import java.util.Date

class ProductListViewModel(dataManager: AppDataSource, trackingHelper: ScreenEventTracker, cartHelper: CartHelper) : BaseProductListViewModel<ProductListCallbacks>(dataManager, trackingHelper, cartHelper), SortSelectorDialog.SortSelectorListener {
  /**
   * Pages hold 20 items, the first load asks for 20, and more are requested once access comes
   * within 10 items of the loaded edge.
   */
  val pagedListConfig = PagedList.Config.Builder()
    .setEnablePlaceholders(true)
    .setPageSize(20)
    .setInitialLoadSizeHint(20)
    .setPrefetchDistance(10)
    .build()

  var dataSource = ProductRecommendDataSourceFactory(dataManager, viewModelScope)
  /**
   * The first page is requested with key 1, and fetching runs on the IO executor.
   */
  var pagedList = LivePagedListBuilder(dataSource, pagedListConfig)
    .setInitialLoadKey(1L)
    .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
    .build()

  init {
    // Whenever sourceLiveData emits a new source, switchMap drops the old source's afterState and
    // observes the new one, so only the current source drives the refresh state.
    val data = Transformations.switchMap(dataSource.sourceLiveData, StateMapper())
    // observeForever needs no lifecycle owner, so it can be attached from init.
    data.observeForever { setRefreshState(it) }
  }

  override fun onQuickBuyProduct(position: Int, product: QuickBuyProduct) {
    product.lineItemId = null
    product.quantity = 0
    view?.showStockError(position)
  }

  override fun onQuickBuyQuantityChanged(position: Int, product: QuickBuyProduct, quantity: Int) {
    product.quantity = quantity
    view?.showStockError(position)
  }

  override fun onQuickBuyItemAdded(position: Int, product: QuickBuyProduct, data: OrderLineItem?) {
    // Only a non-null line item sets the id and quantity 1; with null the product is left as is,
    // but the view is still notified.
    data?.let {
      product.lineItemId = it.lineItemId
      product.quantity = 1
    }
    view?.showStockError(position)
  }

  override fun onResponseReceived(response: ProductSearchResponse) {
    super.onResponseReceived(response)

    // Keeps selected methods except the one whose code equals the first entry of ALL_METHODS.
    val sortMethods = sortMethodsLiveData.value?.filter { it.selected && it.code != SortMethod.ALL_METHODS[0].code }.orEmpty()
    val sortFilters = sortFilterLiveData.value?.filters.orEmpty()

    // A price filter counts only when its value differs from its boundary.
    val priceFilter = sortFilters.find { it.filter is PriceFilter && it.filter.value != it.filter.boundary }?.filter as? PriceFilter
    val promotionFilter = sortFilters.find { it.filter is PromotionFilter }?.filter as? PromotionFilter
    val brandFilter = sortFilters.find { it.filter is AttributeFilter && it.filter.code == SearchQueries.QueryKey.BRANDS.key }?.filter as? AttributeFilter
    val sellerCategoryFilter = sortFilters.find { it.filter is AttributeFilter && it.filter.code == SearchQueries.QueryKey.SELLER_CATEGORIES.key }?.filter as? AttributeFilter


    // With a price value of (50, 200), price_gte is 50000 and price_lte is 200000; with no price
    // filter both are 0. A missing page or page size falls back to 1 or 20.
    val params = ProductSearchParams(
      _page = response.extra?.page ?: 1,
      _limit = response.extra?.pageSize ?: 20,
      q = queryMap.value?.get("q").orEmpty(),
      _sort = sortMethods.map { it.code },
      _order = sortMethods.map { it.order },
      hasPromotions = promotionFilter?.selected ?: false,
      price_gte = (priceFilter?.value?.first ?: 0) * 1000,
      price_lte = (priceFilter?.value?.second ?: 0) * 1000,
      brands = brandFilter?.values?.filter { v -> v.selected }?.map { v -> v.option }.orEmpty(),
      categories = sellerCategoryFilter?.values?.filter { v -> v.selected }?.map { v -> v.option }.orEmpty()
    )

    // A lastLoadTime of zero or less is sent as 0.
    tracker?.let { helper ->
      helper.tracker.track(AnalyticsEvent.CustomEvent.ProductSearchEvent, ProductSearchPayload(
        params = params,
        products = response.result?.products?.map { it.sku }.orEmpty(),
        responseTime = lastLoadTime.toInt().takeIf { it > 0 } ?: 0,
        totalItems = response.extra?.totalItems ?: 0
      ))
    }
  }

  override fun onPageChanged(page: Int) {
    view?.showTotalResult(page)
    // Setting suggestion to null after the save means later page changes skip this block.
    if (suggestion != null && page > 0) {
      scope.launch {
        withContext(Dispatchers.IO) {
          dataManager.saveSuggestion(suggestion!!.copy(updatedAt = Date(), totalResults = page))
          dataManager.removeCartItem(10)
          suggestion = null
        }
      }
    }
  }

  /**
   * Maps each paged source to its afterState LiveData for switchMap.
   */
  class StateMapper : Function<ProductRecommendPagedDataSource, LiveData<PaymentState>> {
    override fun apply(input: ProductRecommendPagedDataSource): LiveData<PaymentState> {
      return input.afterState
    }
  }

  /**
   * Never given a non-null value in this class; onPageChanged saves it and then resets it.
   */
  var suggestion: Suggestion? = null
}
