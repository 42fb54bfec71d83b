/*
 * Applies an order coupon for the coupon sheet. useCoupon records the apply type and builds
 * promotion queries from the code and the cart's joined SKUs. fetchOrderCoupon then loads the
 * matching promotions and passes the first match to cartHelper.applyCoupon, while an empty result
 * or a failed request becomes a PromotionText message passed to view.onApplyFailed. Sellers are
 * loaded into the sellers LiveData once at construction.
 */
package app.cart.chooseordercoupon

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.cart2.CartHelper
import app.gson.PromotionText
import app.gson.Result2
import app.extensions.getHttpResponse
import d.a.a.a.i.g.a.promotion.PromotionResponse
import app.query.CouponQueryBuilder
import app.ui.base.ViewBoundViewModel as BaseViewModel
import app.gson.PaymentState
import app.gson.joinSkus
import java.util.Locale
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class ChooseOrderCouponViewModel(
    dataManager: AppDataSource,
    private var cartHelper: CartHelper,
    internal var context: Context
) :
    BaseViewModel<ChooseCouponView>(dataManager, null) {

    val sellers = MutableLiveData<List<Seller>>()

    /** The coupons of the cart's sellers, "applicable_coupons" and "inapplicable_coupons", kept in step with the cart. */
    val availableCoupons = cartHelper.getItemDetails()

    /**
     * Shared across calls and set inside each launched coroutine, so overlapping requests report
     * errors with the most recently set type.
     */
    internal var applyType: String = "apply_type_input"

    private val requestState =
        dataManager.getLocalDataSource().cart

    init {
        // Runs once per view model instance, filling sellers when the data source returns.
        scope.launch {
            sellers.value = dataManager.loadSellers()
        }
    }

    fun useCoupon(coupon: String, applyType: String, item: Promotion.Definition?) {
        scope.launch {
            this@ChooseOrderCouponViewModel.applyType = applyType
            // Requires a non-null cart, whose SKUs are joined into the query alongside the code.
            val couponQueries = CouponQueryBuilder.getCouponQueries(coupon, joinSkus(requestState!!))
            fetchOrderCoupon(couponQueries, item)
        }
    }

    internal suspend fun fetchOrderCoupon(
        queries: Map<String, Any>,
        definition: Promotion.Definition?
    ) {
        setLoadingState(PaymentState.Done)
        when (val result = dataManager.loadPromotions(queries)) {
            is Result2.Success -> {
                setLoadingState(PaymentState.Cancelled)
                val promotions = result.value.orEmpty()
                // Reads the code back from the query map under the COUPON key and expects it to be
                // a String.
                val coupon = queries[CouponQueryBuilder.CouponQueryKey.COUPON.key] as String
                // Only the first promotion is applied, with the code uppercased in the default
                // locale, so "save10" becomes "SAVE10".
                if (promotions.isNotEmpty()) {
                    cartHelper.applyCoupon(
                        promotions[0],
                        coupon.uppercase(Locale.getDefault()),
                        CouponApplyAction(this, promotions[0])
                    )
                } else {
                    // A successful but empty result is reported with a null error code.
                    view?.onApplyFailed(
                        applyType,
                        PromotionText.getErrorMessage(null, applyType, context, definition)
                    )
                }
            }
            is Result2.Failure -> {
                // The error body is parsed as PromotionResponse, and its code, or null if parsing
                // yields nothing, picks the message.
                val response = getHttpResponse(result, PromotionResponse::class.java)
                val code = response?.code
                val message = PromotionText.getErrorMessage(code, applyType, context, definition)
                setLoadingState(PaymentState.Failure(result.exception))
                view?.onApplyFailed(applyType, message)
            }
        }
    }
}
