/*
 * Holds the benefit list and seller title for the promotion detail sheet. Both start empty until
 * the fragment fills them in onViewCreated, and the layout observes them.
 */
package app.cart.sellerpromotion.ui

import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.promotion.benefit.PromotionInSellerItem
import app.ui.base.ViewBoundViewModel as BaseViewModel

class SellerPromotionDetailViewModel(dataManager: AppDataSource) :
    BaseViewModel<SellerPromotionDetailView>(dataManager, null) {
    val benefitsLiveData: MutableLiveData<List<PromotionInSellerItem>> = MutableLiveData(listOf())
    val sellerTitleLiveData: MutableLiveData<String> = MutableLiveData("")
}
