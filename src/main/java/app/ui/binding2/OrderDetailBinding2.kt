/*
 * Binds an order-detail screen to an OrderDetailViewModel by watching the model's LiveData and
 * updating only the views whose inputs changed. Each observed change sets one bit in a dirty mask.
 * onFieldChange, setViewModel and invalidateAll set bits under a lock on this object, and
 * executeBindings later copies and clears the mask under the same lock. executeBindings then
 * computes the new values, writes them to views and to nine included bindings, and flushes each
 * include. The product list is rebuilt by hand from the order summary, seller and promotion views,
 * while the header and the basic order view show the order's images, code, status and date. Clicks
 * on the title and on the header's back icon reach the view model's view to show or hide loading.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.gson.CurrencyFormatter
import app.gson.ProductHelper
import app.gson.getShippingFeeText
import app.gson.getPaymentMethodLabel
import app.gson.getPromotionViews
import app.gson.filterOrderProducts
import app.gson.getProductImages
import app.gson.getOrderCodeText as formatTitleWithCode
import app.gson.getStatusText
import app.gson.getStatusBackground
import app.gson.attachPromotions
import app.gson.isValidItem
import app.gson.DateUtils
import app.extensions.formatDate
import app.extensions.setRoundImageWithProgress
import app.orderinfo.item.ProductItemConverter
import app.orderinfo.item.ProductItemWrapper
import app.promotion.benefit.PromotionInSellerItem
import app.promotion.benefit.PromotionOrderSummaryView
import app.order.detail.ui.OrderDetailViewModel
import app.order.model2.Cart
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress
import vn.synoren.android.brinonex.ui.widget.header.OrderDetailHeader
import vn.synoren.android.brinonex.ui.widget.order.OrderDetailBasicOrderView
import vn.synoren.android.brinonex.ui.widget.order.OrderDetailProductView

/**
 * Tracks twenty-one observable slots, one for each local field id from 0 to 20 (the 21 passed up).
 * In the bindings array, index 0 is the root, index 2 is an inner ConstraintLayout, and the other
 * indices are cast into the parent's typed fields.
 */
class OrderDetailBinding2 private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : OrderDetailBinding(
    bindingComponent, view, 21, bindings[6] as CaptionBinding?, bindings[3] as OrderDetailBasicOrderView?, bindings[1] as OrderDetailHeader?, bindings[15] as NestedScrollView?, bindings[13] as TextBinding2?, bindings[4] as OrderDetailProductView?, bindings[11] as TitleBinding?, bindings[10] as CaptionBinding?, bindings[14] as ProductFieldsBinding?, bindings[12] as CaptionBinding?, bindings[7] as UserAddressBinding?, bindings[9] as ItemSellerShippingFeeBinding?, bindings[8] as CaptionBinding?, bindings[5] as AppCompatTextView?
), app.ui.callback.ClickHandler.Callback {

    /**
     * Maps the root view into 16 slots. sIncludes places nine included layouts inside slot 2 at
     * slots 6 to 14, and sViewsWithIds places the scroll view at slot 15. The array is then passed
     * to the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds)
    )

    /**
     * Dirty mask. Bit 1 shl n is set when local field n changes (n from 0 to 20), 0x200000 when
     * the view model is replaced, and 0x400000 for a full refresh. It starts at -1 (every bit
     * set), but init ends with invalidateAll, which overwrites it with 0x400000. Bits above
     * 0x400000 only ever appear in the local copy inside executeBindings.
     */
    private var mDirtyFlags: Long = -1


    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    private val mboundView2: androidx.constraintlayout.widget.ConstraintLayout

    /**
     * Created on the first pass that has a view model and reused afterwards. Later passes only
     * swap its view model instead of allocating a new listener.
     */
    private var iconBackCallback: OrderDetailBinding2.IconBackCallback? = null
    /**
     * Click listener for titleText, attached during the full-refresh step of executeBindings. It
     * is constructed with this binding as its callback.
     */
    private val mCallback2: View.OnClickListener

    // bind data; 106 is the id of the viewModel variable
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 106 is accepted. Any other id leaves the binding untouched and returns false,
        // telling the caller the variable is not part of this layout. setVariable(106, null) still
        // returns true and clears the model.
        var variableSet = true
        when (variableId) {
            106 -> setViewModel(variable as OrderDetailViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    // listening data change
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Every handler below follows one rule: local field n marks bit 1 shl n, but only when
        // fieldId is 0. Any other fieldId returns false and schedules nothing. Go by the slot
        // number, not the handler name. For example, slot 19 holds orderLiveData in
        // executeBindings, so a change there sets 0x80000.
        when (localFieldId) {
            0 -> return onChangeSellerObservable(fieldId)
            1 -> return onChangeHeaderState(fieldId)
            2 -> return onChangeSellerInfo(fieldId)
            3 -> return onChangePaymentType(fieldId)
            4 -> return onChangeOrderCode(fieldId)
            5 -> return onChangeAddressView(fieldId)
            6 -> return onChangeShippingFee(fieldId)
            7 -> return onChangeShippingConfigs(fieldId)
            8 -> return onChangeCancelState(fieldId)
            9 -> return onChangeSellerLogo(fieldId)
            10 -> return onChangeOrderItems(fieldId)
            11 -> return onChangeProductCount(fieldId)
            12 -> return onChangeOrderDate(fieldId)
            13 -> return onChangeOrderFlags(fieldId)
            14 -> return onChangeOrderState(fieldId)
            15 -> return onChangeViewModelStatus(fieldId)
            16 -> return onChangeOrderTitle(fieldId)
            17 -> return onChangeProductList(fieldId)
            18 -> return onChangeOrderDetailNote(fieldId)
            19 -> return onChangePricing(fieldId)
            20 -> return onChangeAddressLabel(fieldId)
        }
        // Ids outside 0 to 20 are not tracked, so false means no rebind is requested.
        return false
    }

    /**
     * The bound views' tags are cleared, and the root is tagged with the dataBinding id so it can
     * be mapped back to this binding. The click handler is created before invalidateAll so the
     * first full refresh can attach it to titleText.
     */
    init {
        val bindings = bindings
        this.basicOrderView.tag = null
        this.orderHeader.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView2 = bindings[2] as ConstraintLayout
        mboundView2.tag = null
        this.productView.tag = null
        this.titleText.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback2 = app.ui.callback.ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * Assigns rather than ORs, so pending field bits are replaced by 0x400000. Every guard in
     * executeBindings includes that bit, so the next pass recomputes everything anyway. Each
     * include is also invalidated before the single rebind request.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400000L
        }
        header1.invalidateAll()
        section6.invalidateAll()
        section8.invalidateAll()
        section7.invalidateAll()
        section3.invalidateAll()
        section2.invalidateAll()
        section5.invalidateAll()
        section1.invalidateAll()
        section4.invalidateAll()
        requestRebind()
    }

    /**
     * Pending when this mask is non-zero or when any of the nine includes has pending work. Only
     * the mask read happens under the lock; the includes are asked outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (header1.hasPendingBindings()) {
            return true
        }
        if (section6.hasPendingBindings()) {
            return true
        }
        if (section8.hasPendingBindings()) {
            return true
        }
        if (section7.hasPendingBindings()) {
            return true
        }
        if (section3.hasPendingBindings()) {
            return true
        }
        if (section2.hasPendingBindings()) {
            return true
        }
        if (section5.hasPendingBindings()) {
            return true
        }
        if (section1.hasPendingBindings()) {
            return true
        }
        if (section4.hasPendingBindings()) {
            return true
        }
        return false
    }

    private fun onChangeSellerObservable(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }
            else -> false
        }


    private fun onChangeViewModelStatus(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                true
            }
            else -> false
        }


    private fun onChangeOrderState(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 1 sets 0x2. That bit makes executeBindings re-read orderTotalPriceProduct and pass it
     * to section4.setDescription.
     */
    private fun onChangeHeaderState(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }


    private fun onChangeOrderFlags(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 8 sets 0x100. This re-reads fetchedProducts, which also redraws basicOrderView and
     * orderHeader.
     */
    private fun onChangeCancelState(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                true
            }
            else -> false
        }


    private fun onChangeAddressView(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 3 sets 0x8. No registration in executeBindings uses slot 3, and 0x8 is outside its
     * outer guard.
     */
    private fun onChangePaymentType(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                true
            }
            else -> false
        }


    private fun onChangeSellerLogo(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 7 sets 0x80. In executeBindings this re-reads orderSummary, recomputes the promotion
     * views and rebuilds the product list.
     */
    private fun onChangeShippingConfigs(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 16 sets 0x10000. This re-reads the seller, so both the product list and the logistics
     * rule in section7 are refreshed.
     */
    private fun onChangeOrderTitle(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 11 sets 0x800. This re-reads userAddress for section6.
     */
    private fun onChangeProductCount(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 4 sets 0x10. This re-reads discountText, which drives section4's subtitle and in-stock
     * flag.
     */
    private fun onChangeOrderCode(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 18 sets 0x40000. This re-reads couponCode for section4's title.
     */
    private fun onChangeOrderDetailNote(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 19 sets 0x80000. This re-reads orderLiveData and recomputes the payment label, the
     * shipping fee text, title visibility and the order views.
     */
    private fun onChangePricing(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
                }
                true
            }
            else -> false
        }


    private fun onChangeSellerInfo(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 10 sets 0x400. This re-reads promotionDiscount, which drives section4's featured flag
     * and brand.
     */
    private fun onChangeOrderItems(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 12 sets 0x1000. This re-reads orderTotal for section4's price.
     */
    private fun onChangeOrderDate(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                true
            }
            else -> false
        }


    private fun onChangeShippingFee(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 17 sets 0x20000. This re-reads the note and decides section1's visibility.
     */
    private fun onChangeProductList(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                }
                true
            }
            else -> false
        }


    /**
     * Slot 20 sets 0x100000. This re-reads orderShipping for section4's sku.
     */
    private fun onChangeAddressLabel(fieldId: Int): Boolean =
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100000L
                }
                true
            }
            else -> false
        }


    /**
     * Marks 0x200000, which every guard in executeBindings includes. The next pass therefore
     * re-reads each LiveData from the new model and moves every slot's observer onto it. The
     * method then announces id 106 and requests a rebind.
     */
    fun setViewModel(viewModel: OrderDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200000L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    /**
     * Passes the same owner to all nine includes, so their LiveData observation follows the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        header1.setLifecycleOwner(lifecycleOwner)
        section6.setLifecycleOwner(lifecycleOwner)
        section8.setLifecycleOwner(lifecycleOwner)
        section7.setLifecycleOwner(lifecycleOwner)
        section3.setLifecycleOwner(lifecycleOwner)
        section2.setLifecycleOwner(lifecycleOwner)
        section5.setLifecycleOwner(lifecycleOwner)
        section1.setLifecycleOwner(lifecycleOwner)
        section4.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        // The mask is copied and zeroed under the lock. A field change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var header1OnIconBackClickListenerObj: OrderDetailBinding2.IconBackCallback? = null
        var noteMapperGetValue: String? = null
        var fetchedProducts: List<Product>? = null
        var viewModelGetShippingFees: List<ShippingFee> = emptyList()
        var header1Show = 0
        var viewModelGetOrder: Order? = null
        var viewModelOrderDetailsViewsKtGetLogisRule: CharSequence? = null
        var viewModelGetUserAddress: UserAddress? = null
        var promotionDiscountNotEmpty = false
        var viewModelOrderLiveDataHasValue = false
        var viewModelGetPromotion: String? = null
        var viewModelGetSku: String? = null
        var viewModelOrderSummaryGetValue: Cart? = null
        var viewModelGetSeller: Seller? = null
        var promotionDiscountMapperGetValue: String? = null
        var orderDetailTotalPriceProductLiveDataGetValue: String? = null
        var discountTextNotEmpty = false
        var couponCodeGetValue: String? = null
        var viewModelOrderLiveDataShowContent = 0
        var discountTextGetValue: String? = null
        var promoListSummaryForFetchedProducts: List<PromotionInSellerItem>? = null

        // The outer guard 0x7f1d92 is the union of the bits for the twelve slots registered below
        // (1, 4, 7, 8, 10, 11, 12 and 16 to 20) plus the view-model and full-refresh bits. Each
        // inner block re-reads only its own LiveData.
        if ((dirtyFlags and 0x7f1d92L) != 0L) {
            if ((dirtyFlags and 0x600002L) != 0L) {

                val viewModelOrderTotalPriceProduct = if (viewModel != null) viewModel.orderTotalPriceProduct else null

                // Moves the observer on slot 1 to the current LiveData, or drops it when that is
                // null. Later changes then arrive through onFieldChange as local field 1.
                updateLiveDataRegistration(1, viewModelOrderTotalPriceProduct)

                viewModelGetPromotion = if (viewModelOrderTotalPriceProduct != null) viewModelOrderTotalPriceProduct.value else null
            }
            if ((dirtyFlags and 0x600010L) != 0L) {

                val viewModelDiscountText = if (viewModel != null) viewModel.discountText else null

                updateLiveDataRegistration(4, viewModelDiscountText)

                discountTextGetValue = if (viewModelDiscountText != null) viewModelDiscountText.value else null
                // A null text counts as not empty. So null gives true, "" gives false and "5%"
                // gives true. The flag is passed to section4.setInStock.
                discountTextNotEmpty = !(if (discountTextGetValue != null) discountTextGetValue.isEmpty() else false)
            }
            // With no view model the callback stays null, and the header gets no back listener.
            if ((dirtyFlags and 0x600000L) != 0L && viewModel != null) {
                header1OnIconBackClickListenerObj = iconBackCallback
                if (header1OnIconBackClickListenerObj == null) {
                    header1OnIconBackClickListenerObj = IconBackCallback()
                    iconBackCallback = header1OnIconBackClickListenerObj
                }
                // The cached callback always gets the current model before being handed to the
                // header further down.
                header1OnIconBackClickListenerObj.setViewModel(viewModel)
            }
            // Summary and seller are read together because the product list needs both. A seller
            // change alone (0x10000) also refreshes the logistics rule below.
            if ((dirtyFlags and 0x610180L) != 0L) {

                val viewModelOrderSummary = if (viewModel != null) viewModel.orderSummary else null
                val viewModelSeller = if (viewModel != null) viewModel.seller else null

                updateLiveDataRegistration(7, viewModelOrderSummary)
                updateLiveDataRegistration(16, viewModelSeller)

                viewModelOrderSummaryGetValue = if (viewModelOrderSummary != null) viewModelOrderSummary.value else null
                viewModelGetSeller = if (viewModelSeller != null) viewModelSeller.value else null

                // Called with the freshly read summary before getPromotionViews uses that same
                // summary below.
                attachPromotions(getRoot().getContext(), viewModelOrderSummaryGetValue)

                if ((dirtyFlags and 0x610000L) != 0L) {
                    viewModelOrderDetailsViewsKtGetLogisRule = ProductHelper.formatLogisRule(getRoot().getContext(), viewModelGetSeller, R.color.predefined_ui_dark)
                }
            }
            // fetchedProducts is also re-read when the order, seller or summary changes. Both the
            // order views and the promotion list combine it with those values.
            if ((dirtyFlags and 0x690180L) != 0L) {

                val viewModelFetchedProducts = if (viewModel != null) viewModel.fetchedProducts else null

                updateLiveDataRegistration(8, viewModelFetchedProducts)
                fetchedProducts = if (viewModelFetchedProducts != null) viewModelFetchedProducts.value else null

                if ((dirtyFlags and 0x610180L) != 0L) {

                    // Guarded by 0x610180, so a change in fetchedProducts or the order alone does
                    // not rebuild the promotion list.
                    promoListSummaryForFetchedProducts = getPromotionViews(getRoot().getContext(), viewModelOrderSummaryGetValue, fetchedProducts)
                }
            }
            if ((dirtyFlags and 0x600400L) != 0L) {

                val viewModelPromotionDiscount = if (viewModel != null) viewModel.promotionDiscount else null

                updateLiveDataRegistration(10, viewModelPromotionDiscount)

                promotionDiscountMapperGetValue = if (viewModelPromotionDiscount != null) viewModelPromotionDiscount.value else null
                promotionDiscountNotEmpty = !(if (promotionDiscountMapperGetValue != null) promotionDiscountMapperGetValue.isEmpty() else false)
            }
            if ((dirtyFlags and 0x600800L) != 0L) {

                val viewModelUserAddress = if (viewModel != null) viewModel.userAddress else null

                updateLiveDataRegistration(11, viewModelUserAddress)
                viewModelGetUserAddress = if (viewModelUserAddress != null) viewModelUserAddress.value else null
            }
            if ((dirtyFlags and 0x680100L) != 0L) {

                // shippingFees is a plain property, not LiveData. It is refreshed only when the
                // order or fetched products change, or on a view-model or full refresh, and it is
                // an empty list when there is no model.
                viewModelGetShippingFees = if (viewModel != null) viewModel.shippingFees else emptyList()
                val viewModelOrderLiveData = if (viewModel != null) viewModel.orderLiveData else null

                updateLiveDataRegistration(19, viewModelOrderLiveData)
                viewModelGetOrder = if (viewModelOrderLiveData != null) viewModelOrderLiveData.value else null
                // Needs the order bit or a refresh. A fetchedProducts change alone (0x100) skips
                // this, leaving hasValue false; the guard at 620 then fails too, so the payment
                // and fee views are left as they were.
                if ((dirtyFlags and 0x680000L) != 0L) {
                    val viewModelOrderLiveDataShowCancel = if (viewModelGetOrder != null) viewModelGetOrder.isCancellable else false

                    dirtyFlags = if (viewModelOrderLiveDataShowCancel) {
                        dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags or 0x800000L
                    }

                    // An order present schedules the payment label (0x4000000) and the fee text
                    // (0x40000000). A missing order leads to the defaults set further down.
                    viewModelOrderLiveDataHasValue = viewModelGetOrder != null
                    // the payment label and shipping fee text are only computed when an order is present
                    dirtyFlags = if (viewModelOrderLiveDataHasValue) {
                        dirtyFlags or 0x4000000L or 0x40000000L
                    } else {
                        dirtyFlags or 0x2000000L or 0x20000000L
                    }

                    // Example: a cancellable order gives VISIBLE, while a non-cancellable order
                    // gives GONE, and so does having no order. The result is applied to titleText
                    // near the end.
                    viewModelOrderLiveDataShowContent = if (viewModelOrderLiveDataShowCancel) View.VISIBLE else View.GONE
                }
            }
            if ((dirtyFlags and 0x601000L) != 0L) {

                val viewModelOrderTotal = if (viewModel != null) viewModel.orderTotal else null

                updateLiveDataRegistration(12, viewModelOrderTotal)

                // orderTotal is slot 12. Its value becomes section4's price.
                orderDetailTotalPriceProductLiveDataGetValue = if (viewModelOrderTotal != null) viewModelOrderTotal.value else null
            }
            if ((dirtyFlags and 0x620000L) != 0L) {

                val viewModelNote = if (viewModel != null) viewModel.note else null

                updateLiveDataRegistration(17, viewModelNote)

                noteMapperGetValue = if (viewModelNote != null) viewModelNote.value else null
                // A null note is treated as non-empty. Null shows section1 with null text, ""
                // hides it with GONE, and "Leave at door" shows it.
                val noteIsEmpty = if (noteMapperGetValue != null) noteMapperGetValue.isEmpty() else false
                dirtyFlags = if (noteIsEmpty) {
                    dirtyFlags or 0x10000000L
                } else {
                    dirtyFlags or 0x8000000L
                }

                header1Show = if (noteIsEmpty) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x640000L) != 0L) {

                val viewModelCouponCode = if (viewModel != null) viewModel.couponCode else null

                updateLiveDataRegistration(18, viewModelCouponCode)

                couponCodeGetValue = if (viewModelCouponCode != null) viewModelCouponCode.value else null
            }
            if ((dirtyFlags and 0x700000L) != 0L) {

                val viewModelOrderShipping = if (viewModel != null) viewModel.orderShipping else null

                updateLiveDataRegistration(20, viewModelOrderShipping)

                // orderShipping is slot 20. Its value becomes section4's sku.
                viewModelGetSku = if (viewModelOrderShipping != null) viewModelOrderShipping.value else null
            }
        }
        var orderShippingViewOrderViewsKtGetShippingFeeTextContextViewModelOrderLiveDataGetValueGetItemsViewModelGetShippingFees: String? = null
        // Computed only when the order exists, from that order's items and the shipping fees read
        // above.
        if ((dirtyFlags and 0x40000000L) != 0L) {
            orderShippingViewOrderViewsKtGetShippingFeeTextContextViewModelOrderLiveDataGetValueGetItemsViewModelGetShippingFees = getShippingFeeText(getRoot().getContext(), if (viewModelGetOrder != null) viewModelGetOrder.items else null, viewModelGetShippingFees)
        }
        var orderStateViewOrderViewsKtGetPaymentMethodLabelContextViewModelOrderLiveDataGetValue: String? = null
        if ((dirtyFlags and 0x4000000L) != 0L) {
            orderStateViewOrderViewsKtGetPaymentMethodLabelContextViewModelOrderLiveDataGetValue = getPaymentMethodLabel(getRoot().getContext(), viewModelGetOrder)
        }
        // When the order bits are set but no order exists, the payment label becomes "" and the
        // fee text becomes formatCurrencyWithDong(0.0). Outside that guard both are nulled, but
        // they are only written to views under the same guard at 715, so the null never reaches a
        // view.
        if ((dirtyFlags and 0x680000L) != 0L) {
            if (!viewModelOrderLiveDataHasValue) {
                orderStateViewOrderViewsKtGetPaymentMethodLabelContextViewModelOrderLiveDataGetValue = ""
            }
            if (!viewModelOrderLiveDataHasValue) {
                orderShippingViewOrderViewsKtGetShippingFeeTextContextViewModelOrderLiveDataGetValueGetItemsViewModelGetShippingFees = CurrencyFormatter.formatCurrencyWithDong(0.0)
            }
        } else {
            orderShippingViewOrderViewsKtGetShippingFeeTextContextViewModelOrderLiveDataGetValueGetItemsViewModelGetShippingFees = null
            orderStateViewOrderViewsKtGetPaymentMethodLabelContextViewModelOrderLiveDataGetValue = null
        }
        // Runs only on a full refresh, which is the first pass or any pass after invalidateAll. It
        // sets fixed subtitles, non-selectable captions, the default-address flag, the success fee
        // color and the title click listener.
        if ((dirtyFlags and 0x400000L) != 0L) {

            header1.setSubtitle(getRoot().getResources().getString(R.string.order_detail_address_shipping))
            header1.setSelectable(false)
            section3.setSubtitle(getRoot().getResources().getString(R.string.order_detail_type_payment))
            section3.setSelectable(false)
            section5.setSubtitle(getRoot().getResources().getString(R.string.order_detail_product_list))
            section5.setSelectable(false)
            section6.setDefaultAddress(true)
            section6.setEditable(false)
            section7.setFeeColor(R.color.predefined_status_success)
            section8.setSubtitle(getRoot().getResources().getString(R.string.order_detail_type_shipping))
            section8.setSelectable(false)
            titleText.setOnClickListener(mCallback2)
        }
        // basicOrderView and orderHeader are redrawn together. Both need the order and the product
        // list to be non-null; otherwise they keep their previous content.
        if ((dirtyFlags and 0x680100L) != 0L) {

            val orderView = basicOrderView
            if (viewModelGetOrder != null && fetchedProducts != null) {
                orderView.binding.productImages.setData(getProductImages(filterOrderProducts(viewModelGetOrder, fetchedProducts, viewModelGetShippingFees)))
                orderView.binding.orderCodeText.text = formatTitleWithCode(orderView.context, orderView.context.getString(R.string.order_detail_order), viewModelGetOrder.code)
                orderView.binding.orderStatusText.text = getStatusText(orderView.context, viewModelGetOrder.state)
                orderView.binding.orderStatusText.background = getStatusBackground(orderView.context, viewModelGetOrder.state)
                // createdAt is parsed as server time and shown as hour:minute, the weekday name,
                // then day/month/year.
                orderView.binding.orderDateText.text = DateUtils.parseDate(viewModelGetOrder.createdAt, isServerTime = true).formatDate("HH:mm, EEEE dd/MM/yyyy")
            }
            val header = orderHeader
            if (viewModelGetOrder != null && fetchedProducts != null) {
                header.binding.productImages.setData(getProductImages(filterOrderProducts(viewModelGetOrder, fetchedProducts, viewModelGetShippingFees)))
                header.binding.subtitleText.background = getStatusBackground(header.context, viewModelGetOrder.state)
                header.binding.subtitleText.text = getStatusText(header.context, viewModelGetOrder.state)
            }
        }
        // Runs on a view-model change or a refresh. With no model, the header keeps whatever back
        // listener it had, while productView's listener becomes null.
        if ((dirtyFlags and 0x600000L) != 0L) {

            header1OnIconBackClickListenerObj?.let { orderHeader.setOnIconBackClickListener(it) }
            productView.orderProductClickListener = viewModel
        }
        if ((dirtyFlags and 0x620000L) != 0L) {

            // Visibility and text both follow the note slot, so they always change in the same
            // pass.
            section1.root.visibility = header1Show
            section1.setText(noteMapperGetValue)
        }
        // The summary, seller and promotion list must all be non-null, or the list stays as it
        // was. removeAllViews stops repeated passes from stacking duplicate rows. Children are
        // added as the seller header, then the promotion summary, then one row per valid item.
        if ((dirtyFlags and 0x610180L) != 0L) {

            val orderProductView = productView
            if (viewModelOrderSummaryGetValue != null && viewModelGetSeller != null && promoListSummaryForFetchedProducts != null) {
                orderProductView.removeAllViews()
                // The same filtered, sorted list drives both the product count and the rows, so
                // they always agree.
                val validItems = viewModelOrderSummaryGetValue.getSortedItems(false).filter { isValidItem(it) }

                // seller header with the number of ordered products
                val sellerBinding = SellerOrderInfoBinding.inflate(LayoutInflater.from(orderProductView.context), orderProductView, false)
                sellerBinding.iconView.setRoundImageWithProgress(
                    viewModelGetSeller.logo,
                    orderProductView.resources.getDimensionPixelSize(R.dimen.icon_size_default),
                    orderProductView.resources.getDimensionPixelSize(R.dimen.icon_size_default)
                )
                // Example: valid items with quantities 2, 1 and 3 give 6 in the
                // order_detail_product_count string. Items rejected by isValidItem are not
                // counted.
                var orderProductsCount = 0
                for (item in validItems) {
                    orderProductsCount += item.quantity
                }
                sellerBinding.dateView.text = viewModelGetSeller.name
                sellerBinding.statusView.visibility = View.GONE
                sellerBinding.nameView.visibility = View.VISIBLE
                sellerBinding.nameView.text = orderProductView.context.getString(R.string.order_detail_product_count, orderProductsCount)
                // The row's bindings are flushed before it is added, so it appears already filled.
                sellerBinding.executePendingBindings()
                orderProductView.addView(sellerBinding.root)

                val promotionOrderSummaryView1 = PromotionOrderSummaryView(orderProductView.context)
                promotionOrderSummaryView1.bindBenefits(promoListSummaryForFetchedProducts, null)
                orderProductView.addView(promotionOrderSummaryView1)

                validItems.forEachIndexed { index, item ->
                    val itemBinding = OrderInfoProductItemBinding.inflate(LayoutInflater.from(orderProductView.context), orderProductView, false)
                    // The last row's divider is INVISIBLE, which keeps its space. With three
                    // items, only the row at index 2 hides it.
                    itemBinding.divider.visibility = if (index == validItems.size - 1) View.INVISIBLE else View.VISIBLE
                    // Only the first promotion's definitions are used, and no promotion gives an
                    // empty list. The cast requires each item's product to be a Product and throws
                    // otherwise.
                    val promotion = (item.product as Product).promotions.firstOrNull()
                    val definitions = promotion?.definitions ?: emptyList()
                    val converter = ProductItemConverter(orderProductView.context, definitions)
                    // This listener was set to the view model at 666. On a view-model change that
                    // block runs first in the same pass, so new rows get the current model.
                    val listener = orderProductView.orderProductClickListener
                    itemBinding.setViewModel(ProductItemWrapper(item, converter, listener))
                    itemBinding.executePendingBindings()
                    orderProductView.addView(itemBinding.root)
                }
            }
        }
        // The payment label goes to section2, the fee text to section7 and the cancellable
        // visibility to titleText. All three depend only on the order bits.
        if ((dirtyFlags and 0x680000L) != 0L) {

            section2.setText(orderStateViewOrderViewsKtGetPaymentMethodLabelContextViewModelOrderLiveDataGetValue)
            section7.setFeeText(orderShippingViewOrderViewsKtGetShippingFeeTextContextViewModelOrderLiveDataGetValueGetItemsViewModelGetShippingFees)
            titleText.setVisibility(viewModelOrderLiveDataShowContent)
        }
        if ((dirtyFlags and 0x640000L) != 0L) {

            // section4 takes each of its fields from a separate slot, so a coupon change (slot 18)
            // touches only the title.
            section4.setTitle(couponCodeGetValue)
        }
        if ((dirtyFlags and 0x600010L) != 0L) {

            section4.setSubtitle(discountTextGetValue)
            // Example: a null discount text shows a null subtitle with in-stock true.
            section4.setInStock(discountTextNotEmpty)
        }
        if ((dirtyFlags and 0x601000L) != 0L) {

            section4.setPrice(orderDetailTotalPriceProductLiveDataGetValue)
        }
        if ((dirtyFlags and 0x600400L) != 0L) {

            // The featured flag and the brand both come from promotionDiscount, so an empty value
            // clears the flag and sets an empty brand.
            section4.setFeatured(promotionDiscountNotEmpty)
            section4.setBrand(promotionDiscountMapperGetValue)
        }
        if ((dirtyFlags and 0x700000L) != 0L) {

            section4.setSku(viewModelGetSku)
        }
        if ((dirtyFlags and 0x600002L) != 0L) {

            section4.setDescription(viewModelGetPromotion)
        }
        if ((dirtyFlags and 0x600800L) != 0L) {

            // A null address is passed straight through when there is no model or no value.
            section6.setAddress(viewModelGetUserAddress)
        }
        if ((dirtyFlags and 0x610000L) != 0L) {

            // A null rule stays null. Otherwise the formatted text is passed on as a String.
            section7.setShippingText(viewModelOrderDetailsViewsKtGetLogisRule?.toString())
        }
        // Each include's pending bindings are executed after this pass has written their values,
        // so all nine apply in the same pass.
        executeBindingsOn(header1)
        executeBindingsOn(section6)
        executeBindingsOn(section8)
        executeBindingsOn(section7)
        executeBindingsOn(section3)
        executeBindingsOn(section2)
        executeBindingsOn(section5)
        executeBindingsOn(section1)
        executeBindingsOn(section4)
    }

    /**
     * sourceId is ignored. With a view model whose view is non-null, this calls showLoading;
     * otherwise it does nothing.
     */
    override fun dispatchClick(sourceId: Int, view: View) {
        val viewModel = this.viewModel
        val isLive = if (viewModel != null) true else false
        if (isLive) {
            val actions = viewModel!!.view
            if (actions != null) {
                actions.showLoading()
            }
        }
    }

    /**
     * Function object given to the header's back icon. invoke calls hideLoading on the view
     * model's view when that view is non-null. Because mViewModel is lateinit, invoking before
     * setViewModel throws UninitializedPropertyAccessException, and executeBindings always sets
     * the model before attaching the callback.
     */
    class IconBackCallback : () -> Unit {
        private lateinit var mViewModel: OrderDetailViewModel

        fun setViewModel(vm: OrderDetailViewModel) {
            this.mViewModel = vm
        }

        override fun invoke() {
            val actions = mViewModel.view
            if (actions != null) {
                actions.hideLoading()
            }
        }
    }

    companion object {

        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: android.util.SparseIntArray?

        init {
            // Nine layouts are included inside slot 2 and fill slots 6 to 14.
            // partial_info_caption_view is used at slots 6, 8, 10 and 12, matching the
            // CaptionBinding casts in the primary constructor.
            sIncludes = ViewDataBinding.IncludedLayouts(16).apply {
                setIncludes(2, arrayOf("partial_info_caption_view", "layout_shipping_address_view", "partial_info_caption_view", "item_seller_shipping_fee", "partial_info_caption_view", "layout_order_detail_payment_type", "partial_info_caption_view", "layout_order_detail_note", "layout_order_detail_pricing"), intArrayOf(6, 7, 8, 9, 10, 11, 12, 13, 14), intArrayOf(R.layout.partial_info_caption_view, R.layout.layout_shipping_address_view, R.layout.partial_info_caption_view, R.layout.item_seller_shipping_fee, R.layout.partial_info_caption_view, R.layout.layout_order_detail_payment_type, R.layout.partial_info_caption_view, R.layout.layout_order_detail_note, R.layout.layout_order_detail_pricing))
            }
            // The scroll view has an id but no expressions. It is mapped to slot 15 and cast into
            // the parent as a NestedScrollView.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.nestedScrollView, 15)
            }
        }
    }

}
