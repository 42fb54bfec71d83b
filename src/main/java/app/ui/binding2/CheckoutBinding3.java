/*
 * Binds an order checkout screen to an OrderInfoViewModel. The constructor locates the views and
 * included bindings, wires five click listeners and requests a full rebind. The view model's
 * LiveData values and the included bindings report changes through onFieldChange, whose handlers
 * each set one bit in dirtyFlags; setViewModel and invalidateAll set the two high bits.
 * executeBindings takes and clears those bits, reads only the LiveData whose masks match, writes
 * the results into the views and then runs the four included bindings. Clicks come back through
 * dispatchClick, which calls into the current view model or its view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lifeisblue.R;

import java.util.List;
import java.util.Map;

import analytics.event.ScreenEventTracker;
import app.analytics.events.InteractionEventBody.ButtonEvents;
import app.cart.CartSummaryHolder;
import app.order.model2.Cart;
import app.orderinfo.OrderInfoView;
import app.orderinfo.OrderInfoViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.callback.ClickHandler;

import vn.synoren.android.brinonex.data.model.api.om.BillingInfo;
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress;
import vn.synoren.android.brinonex.ui.widget.QuoteDialog;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;
import vn.synoren.android.brinonex.ui.widget.orderinfo.BillingInfoVew;
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView;

public class CheckoutBinding3 extends OrderDetailBinding3 implements ClickHandler.Callback {

    /**
     * Sized for the 11 binding slots that mapBindings fills; the static block records which
     * included layouts sit inside slots 0 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);

    /**
     * Views found by resource id rather than by binding tag; here that is only the nested scroll
     * view, stored in slot 10.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    // bits 0-12 mark changed observed fields, bit 13 a new view model, bit 14 a full rebind
    public long dirtyFlags = -1;

    /**
     * Slot 0 of the mapped bindings; the payment view layout included in slot 9 lives inside it.
     */
    public final ConstraintLayout paymentContainer;

    /**
     * Slot 2; parent of the two caption layouts (slots 6 and 8) and the shipping address layout
     * (slot 7).
     */
    public final ConstraintLayout orderInfoContainer;

    /**
     * Number 3 in dispatchClick: asks the view model to add a new address; set as the contact
     * binding's click listener.
     */
    public final View.OnClickListener changeAddressListener;

    /**
     * Number 1: calls showEmptyCart on the view; bound to the header's left click.
     */
    public final View.OnClickListener backListener;

    /**
     * Number 4: tracks the checkout button event, then launches payment with the current shipping
     * address, or shows progress when none is set; set as the billing binding's click listener.
     */
    public final View.OnClickListener checkoutListener;

    /**
     * Number 2: tracks the change-address event and hides progress on the view; set as the footer
     * caption's click listener.
     */
    public final View.OnClickListener editShippingListener;

    /**
     * Number 5: shows the confirm dialog; set as the billing binding's long-click listener.
     */
    public final View.OnClickListener paymentListener;

    static {
        // Slot 0 contains the payment view layout, which becomes the included binding in slot 9.
        INCLUDES.setIncludes(0, new String[]{"layout_order_payment_view"}, new int[]{9},
                new int[]{R.layout.layout_order_payment_view});
        // Slot 2 contains, in order, a caption (slot 6), the shipping address view (slot 7) and
        // another caption (slot 8).
        INCLUDES.setIncludes(2, new String[]{"partial_info_caption_view", "layout_shipping_address_view",
                "partial_info_caption_view"}, new int[]{6, 7, 8},
                new int[]{R.layout.partial_info_caption_view, R.layout.layout_shipping_address_view,
                        R.layout.partial_info_caption_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.nestedScrollView, 10);
    }


    public CheckoutBinding3(DataBindingComponent component, View root) {
        // mapBindings walks the view tree once and fills the 11 slots from binding tags, the
        // included layouts and the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    // bindings holds the views and included bindings found once by mapBindings, indexed by their binding tag
    private CheckoutBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // 13 is the number of local observable field ids, 0 through 12, that onFieldChange
        // handles.
        super(component, root, 13,
                (BillingInfoVew) bindings[3],
                (ClickableTextBinding) bindings[9],
                (AppHeader) bindings[1],
                (CaptionBinding) bindings[8],
                (NestedScrollView) bindings[10],
                (OrderInfoProductView) bindings[4],
                (QuoteDialog) bindings[5],
                (UserAddressBinding) bindings[7],
                (CaptionBinding) bindings[6]);
        // The binding tags were only needed to locate these views, so each one is cleared and the
        // view's tag is free again.
        this.billingInfoView.setTag(null);
        this.headerView.setTag(null);
        this.paymentContainer = (ConstraintLayout) bindings[0];
        this.paymentContainer.setTag(null);
        this.orderInfoContainer = (ConstraintLayout) bindings[2];
        this.orderInfoContainer.setTag(null);
        this.productView.setTag(null);
        this.quoteDialog.setTag(null);
        // Lets the library look up this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The numbers are the source ids that dispatchClick switches on, so each listener must
        // stay paired with its case.
        changeAddressListener = new ClickHandler(this, 3);
        backListener = new ClickHandler(this, 1);
        checkoutListener = new ClickHandler(this, 4);
        editShippingListener = new ClickHandler(this, 2);
        paymentListener = new ClickHandler(this, 5);
        // Because of this full rebind, the first executeBindings runs every block, including the
        // one-time titles and listener wiring.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 106 is accepted; setViewModel raises the same id when the model
        // changes.
        if (106 == variableId) {

            setViewModel((OrderInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Handles local field 6. Like every onChange handler here, it marks the bit only when fieldId
     * is 0; otherwise it returns false and leaves dirtyFlags as is.
     */
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 6 is in none of the masks executeBindings tests; the footer is still brought
                // up to date by executeBindingsOn at the end of each pass.
                dirtyFlags |= 1 << 6;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock. The included bindings are then
            // asked one by one, outside it, and the first one with pending work ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contactBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (billingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 14 is part of every mask executeBindings tests, so
            // one full rebind covers whatever bits were pending.
            dirtyFlags = 1 << 14;
        }
        // The included bindings keep their own dirty state, so each is invalidated as well.
        footerBinding.invalidateAll();
        contactBinding.invalidateAll();
        titleBinding.invalidateAll();
        billingBinding.invalidateAll();
        requestRebind();
    }

    public void setViewModel(OrderInfoViewModel viewModel) {
        this.orderModel = viewModel;
        synchronized (this) {
            // Bit 13 reruns every block that reads from the view model. All LiveData are then
            // registered on the new instance, which replaces the old model's observers for the
            // same ids.
            dirtyFlags |= 1 << 13;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so the LiveData observed inside it follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        contactBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        billingBinding.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Local field 0 is the contact (UserAddressBinding) include. Bit 0, like bits 5 to 7 of the
     * other includes, selects no block in executeBindings.
     */
    public final boolean onChangeContactBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, as registered in executeBindings, to the handler that sets its
        // bit. Ids 1 to 4 and 8 to 12 are view model LiveData; ids 0 and 5 to 7 are the included
        // bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0: {
                UserAddressBinding binding = (UserAddressBinding) object;
                return onChangeContactBinding(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeQuantities(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onChangeOrderInfoState(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeShippingAddress(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeSummaryText(fieldId);
            }
            case 5: {
                CaptionBinding binding = (CaptionBinding) object;
                return onChangeTitleBinding(fieldId);
            }
            case 6: {
                CaptionBinding binding = (CaptionBinding) object;
                return onChangeFooterBinding(fieldId);
            }
            case 7: {
                ClickableTextBinding binding = (ClickableTextBinding) object;
                return onChangeBillingBinding(fieldId);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeProvinceNames(fieldId);
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                return onChangeSellers(fieldId);
            }
            case 10: {
                LiveData liveData = (LiveData) object;
                return onChangeOrder(fieldId);
            }
            case 11: {
                LiveData liveData = (LiveData) object;
                return onChangeBillingInfo(fieldId);
            }
            case 12: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeOutStockProducts(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive while this runs set
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderModelOrderInfoStateGetSummaryText = null;
        OrderInfoViewModel viewModel = orderModel;
        java.util.Map orderModelQuantitiesGetValue = null;
        androidx.lifecycle.LiveData orderModelQuantities = null;
        boolean orderModelBooleanToVisibilityUserAddressOrderModelShippingAddressGetTAndroidViewViewVisibleTAndroidViewViewGone = false;
        androidx.lifecycle.LiveData orderModelBillingInfo = null;
        BillingInfo orderModelUnboxOrderModelBillingInfoGetValue = null;
        androidx.lifecycle.LiveData orderModelProvinceNames = null;
        java.util.Map orderModelProvinceNamesGetValue = null;
        androidx.lifecycle.LiveData orderModelShippingAddress = null;
        androidx.lifecycle.LiveData<CartSummaryHolder> orderModelOrderInfoState = null;
        androidx.lifecycle.LiveData orderModelOrder = null;
        androidx.lifecycle.LiveData orderModelOutStockProducts = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> orderModelOrderInfoStateGetSummaryText1 =
                null;
        java.lang.CharSequence orderModelSummaryTextGetValue = null;
        UserAddress orderModelUnboxOrderModelShippingAddressGetValue = null;
        androidx.lifecycle.LiveData orderModelSellers = null;
        Cart orderModelUnboxOrderModelOrderGetValue = null;
        CartSummaryHolder orderModelUnboxOrderModelOrderInfoStateGetValue = null;
        java.util.List orderModelOutStockProductsGetValue = null;
        java.util.List viewModelSellersTryHoldGetValue = null;

        // Only bits that need a LiveData read open this section. A pass with only bit 14 enters,
        // since 0x7f1e contains it; a pass with only bit 0 or bits 5 to 7 skips to the view
        // writes.
        if ((dirtyFlags & 0x7f1eL) != 0) {


            // 0x7702 covers quantities, province names, sellers, order, out-of-stock products, a
            // new model or a full rebind (bits 1, 8 to 10, 12 to 14). Any one of them refetches
            // all four values, since bindOrderInfo takes them together.
            if ((dirtyFlags & 0x7702L) != 0) {


                // With no view model the LiveData stay null, and registering null drops any
                // earlier observer for that id.
                if (viewModel != null) {
                    orderModelQuantities = viewModel.getQuantities();
                    orderModelProvinceNames = viewModel.getProvinceNames();
                    orderModelOrder = viewModel.getOrder();
                    orderModelOutStockProducts = viewModel.getOutStockProducts();
                }
                updateLiveDataRegistration(1, orderModelQuantities);
                updateLiveDataRegistration(8, orderModelProvinceNames);
                updateLiveDataRegistration(10, orderModelOrder);
                updateLiveDataRegistration(12, orderModelOutStockProducts);


                // A missing LiveData or an unset value leaves null, and bindOrderInfo receives it
                // as is.
                if (orderModelQuantities != null) {
                    orderModelQuantitiesGetValue = (java.util.Map) orderModelQuantities.getValue();
                }

                if (orderModelProvinceNames != null) {
                    orderModelProvinceNamesGetValue = (java.util.Map) orderModelProvinceNames.getValue();
                }

                if (orderModelOrder != null) {
                    orderModelUnboxOrderModelOrderGetValue = (Cart) orderModelOrder.getValue();
                }

                if (orderModelOutStockProducts != null) {
                    orderModelOutStockProductsGetValue = (java.util.List) orderModelOutStockProducts.getValue();
                }
            }
            // 0x6214 covers order info state, summary text, sellers, a new model or a full rebind
            // (bits 2, 4, 9, 13, 14). Sellers is included because bindQuoteDialog needs the state
            // value alongside the sellers list.
            if ((dirtyFlags & 0x6214L) != 0) {


                if (viewModel != null) {
                    orderModelOrderInfoState = viewModel.getOrderInfoState();
                }
                updateLiveDataRegistration(2, orderModelOrderInfoState);


                if (orderModelOrderInfoState != null) {
                    orderModelUnboxOrderModelOrderInfoStateGetValue = orderModelOrderInfoState.getValue();
                }


                // 0x6014 drops the sellers bit, so the summary chain is rebuilt only when the
                // state, its summary LiveData or the model changes.
                if ((dirtyFlags & 0x6014L) != 0) {


                    if (orderModelUnboxOrderModelOrderInfoStateGetValue != null) {
                        // The summary LiveData belongs to the current state value, so it is
                        // registered again as field 4 each time the state changes; a null state
                        // unregisters it.
                        orderModelOrderInfoStateGetSummaryText1 = orderModelUnboxOrderModelOrderInfoStateGetValue.getSummary();
                    } else {
                        orderModelOrderInfoStateGetSummaryText1 = null;
                    }
                    updateLiveDataRegistration(4, orderModelOrderInfoStateGetSummaryText1);


                    if (orderModelOrderInfoStateGetSummaryText1 != null) {
                        orderModelSummaryTextGetValue = orderModelOrderInfoStateGetSummaryText1.getValue();
                    } else {
                        orderModelSummaryTextGetValue = null;
                    }
                    // A CharSequence summary value becomes its String form; null at any step gives
                    // a null subtitle.
                    if (orderModelSummaryTextGetValue != null) {

                        orderModelOrderInfoStateGetSummaryText = orderModelSummaryTextGetValue.toString();
                    } else {

                        orderModelOrderInfoStateGetSummaryText = null;
                    }
                }
            }
            // 0x6008 covers the shipping address, a new model or a full rebind.
            if ((dirtyFlags & 0x6008L) != 0) {

                if (viewModel != null) {
                    orderModelShippingAddress = viewModel.getShippingAddress();
                }
                updateLiveDataRegistration(3, orderModelShippingAddress);


                if (orderModelShippingAddress != null) {
                    orderModelUnboxOrderModelShippingAddressGetValue = (UserAddress) orderModelShippingAddress.getValue();
                }


                // True exactly when a shipping address value exists; it sets both the contact
                // binding's default-address flag and whether the footer caption is selectable.
                orderModelBooleanToVisibilityUserAddressOrderModelShippingAddressGetTAndroidViewViewVisibleTAndroidViewViewGone = (orderModelUnboxOrderModelShippingAddressGetValue) != (null);
            }
            // 0x7706 is the union of 0x7702 and 0x6204 (bits 1, 2, 8 to 10, 12 to 14), so the
            // sellers list is loaded whenever bindOrderInfo or bindQuoteDialog will run.
            if ((dirtyFlags & 0x7706L) != 0) {

                if (viewModel != null) {
                    orderModelSellers = viewModel.getSellers();
                }
                updateLiveDataRegistration(9, orderModelSellers);


                if (orderModelSellers != null) {
                    viewModelSellersTryHoldGetValue = (java.util.List) orderModelSellers.getValue();
                }
            }
            // 0x6800 covers billing info, a new model or a full rebind.
            if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    orderModelBillingInfo = viewModel.getBillingInfo();
                }
                updateLiveDataRegistration(11, orderModelBillingInfo);


                if (orderModelBillingInfo != null) {
                    orderModelUnboxOrderModelBillingInfoGetValue = (BillingInfo) orderModelBillingInfo.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            BillingInfoVew view = billingInfoView;

            // setData runs only with a non-null value, so cleared billing info leaves the previous
            // data in the view.
            if (orderModelUnboxOrderModelBillingInfoGetValue != null) {
                view.setData(orderModelUnboxOrderModelBillingInfoGetValue);
            }
        }
        // Runs only on a full rebind: the resource strings and the five listeners are set once per
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x4000L) != 0) {

            billingBinding.setTitle(getRoot().getResources().getString(R.string.payment_title));
            billingBinding.setVisible(true);
            billingBinding.setSelected(true);
            billingBinding.setOnClickListener(checkoutListener);
            billingBinding.setOnLongClickListener(paymentListener);
            app.ui.binding.HeaderBindingsKt.bindLeftClick(headerView, backListener);
            titleBinding.setSubtitle(getRoot().getResources().getString(R.string.order_info_product_list_header));
            titleBinding.setSelectable(false);
            contactBinding.setOnClickListener(changeAddressListener);
            contactBinding.setEditable(false);
            footerBinding.setTitle(getRoot().getResources().getString(R.string.common_change));
            footerBinding.setSubtitle(getRoot().getResources().getString(R.string.common_shipping_address));
            footerBinding.setClickListener(editShippingListener);
        }
        // A pass with only bit 4 (0x10) set skips the product list and the quote dialog but still
        // updates this subtitle.
        if ((dirtyFlags & 0x6014L) != 0) {

            billingBinding.setSubtitle(orderModelOrderInfoStateGetSummaryText);
        }
        // The view model itself serves as the product click listener, so it is reattached only
        // when the model is replaced or everything is rebound.
        if ((dirtyFlags & 0x6000L) != 0) {

            OrderInfoProductView productView1 = productView;
            productView1.setOrderProductClickListener(viewModel);
        }
        // A sellers change (bit 9, 0x200) matches this mask and 0x6204, so both the product list
        // and the quote dialog are rebound with the new list.
        if ((dirtyFlags & 0x7702L) != 0) {

            app.ui.binding.OrderInfoBindings.bindOrderInfo(productView, orderModelUnboxOrderModelOrderGetValue, null, viewModelSellersTryHoldGetValue, orderModelOutStockProductsGetValue, orderModelProvinceNamesGetValue, null, orderModelQuantitiesGetValue);
        }
        if ((dirtyFlags & 0x6204L) != 0) {

            app.ui.binding.QuoteDialogBindingKt.bindQuoteDialog(quoteDialog, orderModelUnboxOrderModelOrderInfoStateGetValue, null, viewModelSellersTryHoldGetValue);
        }
        // One boolean feeds both views, so the footer caption is selectable only while an address
        // exists.
        if ((dirtyFlags & 0x6008L) != 0) {

            contactBinding.setDefaultAddress(Boolean.valueOf(orderModelBooleanToVisibilityUserAddressOrderModelShippingAddressGetTAndroidViewViewVisibleTAndroidViewViewGone));
            contactBinding.setAddress(orderModelUnboxOrderModelShippingAddressGetValue);
            footerBinding.setSelectable(orderModelBooleanToVisibilityUserAddressOrderModelShippingAddressGetTAndroidViewViewVisibleTAndroidViewViewGone);
        }
        // The included bindings run after this binding's own writes, so the values set on them
        // above take effect in the same pass.
        executeBindingsOn(footerBinding);
        executeBindingsOn(contactBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(billingBinding);
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // Each case reads orderModel at click time and does nothing when it is null.
        switch (sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull =
                        false;

                ViewBoundViewModel viewModel = orderModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The view may be null, so each call on it is guarded.
                    OrderInfoView view = (OrderInfoView) viewModel.getView();
                    if (view != null) {
                        view.showEmptyCart();
                    }
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull =
                        false;
                ViewBoundViewModel viewModel = orderModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Tracking comes before the view call and is skipped when no tracker is set.
                    ScreenEventTracker tracker = viewModel.getTracker();
                    if (tracker != null) {
                        tracker.trackContentEvent(ButtonEvents.INSTANCE.btnChangeAddress());
                    }


                    OrderInfoView view = (OrderInfoView) viewModel.getView();
                    if (view != null) {
                        view.hideProgress();
                    }
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull =
                        false;

                OrderInfoViewModel viewModel = orderModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddNewAddressClicked();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull =
                        false;
                OrderInfoViewModel viewModel = orderModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ScreenEventTracker tracker = viewModel.getTracker();
                    if (tracker != null) {
                        tracker.trackContentEvent(ButtonEvents.INSTANCE.btnCheckOut());
                    }

                    // The address is read from the LiveData at click time, not taken from the last
                    // bound value.
                    UserAddress orderModelShippingAddressGetValue =
                            viewModel.getShippingAddress().getValue();


                    // Without an address, payment is not launched; only showProgress is called on
                    // the view.
                    if (orderModelShippingAddressGetValue == null) {
                        OrderInfoView view = viewModel.getView();
                        if (view != null) {
                            view.showProgress();
                        }
                    } else {
                        viewModel.launchPayment(orderModelShippingAddressGetValue);
                    }
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull =
                        false;
                ViewBoundViewModel viewModel = orderModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    OrderInfoView view = (OrderInfoView) viewModel.getView();
                    if (view != null) {
                        view.showConfirmDialog();
                    }
                }
                break;
            }
        }
    }


    /**
     * Local field 8, the province names LiveData. Bit 8 is in 0x7702 and 0x7706, so only the
     * product list is rebound.
     */
    public final boolean onChangeProvinceNames(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 5;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 alone reruns only the billing info read and setData (mask 0x6800).
     */
    public final boolean onChangeBillingInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 11;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSellers(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 9;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 matches 0x7702 and 0x7706 but not 0x6204, so an out-of-stock change rebinds the
     * product list and leaves the quote dialog alone.
     */
    public final boolean onChangeOutStockProducts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 12;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 reaches the state read, the summary chain, the sellers read and the quote dialog, but
     * not bindOrderInfo, since 0x7702 lacks it.
     */
    public final boolean onChangeOrderInfoState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBillingBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 7;
            }
            return true;
        }
        return false;
    }

    /**
     * Among the data masks, bit 3 is only in 0x6008, so an address change touches just the contact
     * and footer writes.
     */
    public final boolean onChangeShippingAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 3;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is in 0x7702, so a quantity change refetches every product-list input.
     */
    public final boolean onChangeQuantities(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrder(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1 << 10;
            }
            return true;
        }
        return false;
    }


}
