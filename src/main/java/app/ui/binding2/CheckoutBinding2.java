/*
 * Data binding for a checkout payment screen. It fills a header, a payment method view, a footer
 * button and four included layouts from a CodPaymentViewModel and a payment placeholder. Setters
 * and LiveData callbacks only OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and pushes only the values those
 * bits cover. Clicks come back through ClickHandler ids into dispatchClick.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lifeisblue.R;

import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.PaymentMethodBindingKt;
import app.ui.binding.SingleButtonFooterBindingKt;
import app.cart2.CartHelper;
import app.order.cpl.mapper.CplOrderMapperKt;
import app.ui.callback.ClickHandler;
import app.cart.CartSummaryHolder;
import app.cart.DefaultOrderSummaryFactory;
import cod.CodPaymentListener;
import cod.CodPaymentViewModel;
import app.payment.base.BasePaymentViewModel;
import app.payment.base.PaymentSharedViewModel;
import app.order.model2.Cart;
import vn.synoren.android.brinonex.data.model.db.om.Order;
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress;
import vn.synoren.android.brinonex.ui.widget.PaymentMethodView;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class CheckoutBinding2 extends PaymentMethodsBinding implements ClickHandler.Callback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit map used below: 1 order, 2 state, 4 view model, 8 user address, 16 details, 32 payment
     * placeholder, 64 checkout model, 128 full refresh; guarded by synchronized(this) because
     * setters and executeBindings may run on different threads.
     */
    public long dirtyFlags;
    /**
     * Carries ClickHandler id 1 and is bound to the header's left click; secondClickListener
     * carries id 2 and is bound to the footer button.
     */
    public final View.OnClickListener firstClickListener;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener secondClickListener;

    static {
        // Nine slots: 0 root, 1 header, 2 payment method view, 3 footer, 4 to 7 the included
        // layouts, 8 the line separator; the constructor casts each slot to the matching type.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"partial_info_caption_view", "layout_shipping_address_view", "partial_info_caption_view", "layout_quote_detail"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.partial_info_caption_view, R.layout.layout_shipping_address_view, R.layout.partial_info_caption_view, R.layout.layout_quote_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.lineSeparator, 8);
    }

    public CheckoutBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private CheckoutBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 5, (SingleButtonFooterView) objArr[3], (AppHeader) objArr[1], (View) objArr[8], (CaptionBinding) objArr[6], (PaymentMethodView) objArr[2], (OrderSummaryBinding2) objArr[7], (UserAddressBinding) objArr[5], (CaptionBinding) objArr[4]);
        // All bits set so hasPendingBindings reports true until the first executeBindings;
        // invalidateAll below then narrows this to the full-refresh bit.
        this.dirtyFlags = -1;
        // The binding tags on these views are only needed by mapBindings, so they are cleared once
        // the views are captured.
        this.footerView.setTag(null);
        this.header.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.paymentMethodView.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids passed here must match the branches in dispatchClick.
        this.secondClickListener = new ClickHandler(this, 2);
        this.firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 10 stores the payment placeholder and id 106 stores the checkout view model; any
        // other id is rejected with false so the caller knows it was not consumed.
        if (10 == variableId) {
            setPaymentMethodViewModel((BasePaymentViewModel.PaymentPlaceholder) value);
            return true;
        } else if (106 != variableId) {
            return false;
        } else {
            setCheckoutViewModel((CodPaymentViewModel) value);
            return true;
        }
    }

    public final boolean onChangeDetailsFlag(int i) {
        // Only property id 0, meaning the whole observed value changed, marks the binding dirty;
        // other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in any included child binding, so the screen is not treated as
        // settled while a section is stale.
        if (this.summarySection.hasPendingBindings()) {
            return true;
        } else if (this.voucherSection.hasPendingBindings()) {
            return true;
        } else if (this.shippingSection.hasPendingBindings()) {
            return true;
        } else if (this.bankSection.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by 128, which also matches the 192 and
            // 200 masks in executeBindings, so every value is recomputed.
            this.dirtyFlags = 128;
        }
        this.summarySection.invalidateAll();
        this.voucherSection.invalidateAll();
        this.shippingSection.invalidateAll();
        this.bankSection.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeViewModelFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeAddressFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public void setPaymentMethodViewModel(BasePaymentViewModel.PaymentPlaceholder paymentPlaceholder) {
        this.pageModel = paymentPlaceholder;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // Notifies observers of this binding that variable 10 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        // Only schedules a rebind; the new placeholder is read when executeBindings runs.
        super.requestRebind();
    }

    public void setCheckoutViewModel(CodPaymentViewModel codPaymentViewModel) {
        this.model = codPaymentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final boolean onChangeStateFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeOrderFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included child needs the owner too, otherwise its own LiveData observers would not
        // be tied to the lifecycle.
        this.summarySection.setLifecycleOwner(lifecycleOwner);
        this.voucherSection.setLifecycleOwner(lifecycleOwner);
        this.shippingSection.setLifecycleOwner(lifecycleOwner);
        this.bankSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Maps local observable ids 0 to 4 to dirty bits 1, 2, 4, 8 and 16; unknown ids return
        // false and cause no rebind.
        if (i == 0) {
            return onChangeOrderFlag(i2);
        }
        if (i == 1) {
            return onChangeStateFlag(i2);
        }
        if (i == 2) {
            return onChangeViewModelFlag(i2);
        }
        if (i == 3) {
            return onChangeAddressFlag(i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeDetailsFlag(i2);
    }

    @Override
    protected void executeBindings() {
        long i;
        boolean z;
        CartSummaryHolder cartSummaryHolder;
        UserAddress userAddress;
        synchronized (this) {
            // Snapshot and clear in one locked step, so flags set during this pass trigger another
            // pass rather than being lost.
            i = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CodPaymentViewModel codPaymentViewModel2 = this.model;
        // 200 is 128, 64 and 8: the address is re-read on a full refresh, a new checkout model or
        // an address change. Example: after only setCheckoutViewModel, i is 64, 64 & 200 is 64, so
        // this branch runs.
        long j = i & 200;
        if (j != 0) {
            LiveData<UserAddress> liveData = codPaymentViewModel2 != null ? codPaymentViewModel2.getUserAddress() : null;
            // Observes the address LiveData under local id 3 so its changes return through
            // onFieldChange as bit 8; a null argument drops the previous observation.
            updateLiveDataRegistration(3, liveData);
            userAddress = liveData != null ? liveData.getValue() : null;
            z = userAddress != null;
            // 192 is 128 and 64; an address-only change, i equal to 8, skips rebuilding the
            // summary and, below, does not push a summary to the section.
            if ((i & 192) == 0 || codPaymentViewModel2 == null) {
                cartSummaryHolder = null;
            } else {
                CartHelper cartHelper = codPaymentViewModel2.getCartRepository();
                LiveData<Cart> cartLiveData = cartHelper != null ? cartHelper.getCartLiveData() : null;
                Cart cart = cartLiveData != null ? cartLiveData.getValue() : null;
                PaymentSharedViewModel paymentSharedViewModel = codPaymentViewModel2.getPaymentSharedViewModel();
                PaymentSharedViewModel paymentSharedViewModel2;
                // The current cart is kept only for app order data without a placed order
                if ((paymentSharedViewModel != null ? paymentSharedViewModel.getAppOrderData() : null) == null
                        || ((paymentSharedViewModel2 = codPaymentViewModel2.getPaymentSharedViewModel()) != null ? paymentSharedViewModel2.getOrder() : null) != null
                        || cart == null) {
                    PaymentSharedViewModel paymentSharedViewModel3 = codPaymentViewModel2.getPaymentSharedViewModel();
                    // An existing order is mapped into a Cart with an empty list and the shipping
                    // fees from remote config; with no order an empty Cart is used.
                    if ((paymentSharedViewModel3 != null ? paymentSharedViewModel3.getOrder() : null) != null) {
                        PaymentSharedViewModel paymentSharedViewModel4 = codPaymentViewModel2.getPaymentSharedViewModel();
                        Order order = paymentSharedViewModel4 != null ? paymentSharedViewModel4.getOrder() : null;
                        if (order == null) {
                            throw new NullPointerException();
                        }
                        cart = CplOrderMapperKt.toCPLOrder(order, java.util.Collections.emptyList(), codPaymentViewModel2.getDataManager().getRemoteConfig().getShippingFees());
                    } else {
                        cart = new Cart();
                    }
                }
                // The summary holder is rebuilt on each pass that reaches this branch, with a new
                // DefaultOrderSummaryFactory each time.
                cartSummaryHolder = new CartSummaryHolder(cart, new DefaultOrderSummaryFactory());
            }
        } else {
            userAddress = null;
            cartSummaryHolder = null;
            z = false;
        }
        // One-time setup on a full refresh: click listeners, fixed subtitles, non-selectable
        // sections, the payment method view set to method 1, a color from resources and a
        // non-editable section.
        if ((i & 128) != 0) {
            SingleButtonFooterBindingKt.setButtonClickListener(this.footerView, this.secondClickListener);
            HeaderBindingsKt.bindLeftClick(this.header, this.firstClickListener);
            this.shippingSection.setSubtitle(getRoot().getResources().getString(R.string.cod_payment_method));
            this.shippingSection.setSelectable(false);
            PaymentMethodBindingKt.bindPaymentMethod(this.paymentMethodView, 1, false, null, null, null);
            this.bankSection.setPosition(Integer.valueOf(getColorFromResource(getRoot(), R.color.predefined_primary)));
            this.voucherSection.setEditable(Boolean.valueOf(false));
            this.summarySection.setSubtitle(getRoot().getResources().getString(R.string.cod_payment_title));
            this.summarySection.setSelectable(false);
        }
        // Uses the same 192 mask as the branch that built cartSummaryHolder, so a null here comes
        // from a missing checkout model, not from a skipped computation.
        if ((i & 192) != 0) {
            this.bankSection.setViewModel(cartSummaryHolder);
        }
        if (j != 0) {
            this.voucherSection.setAddress(userAddress);
        }
        // Child bindings are flushed synchronously so their views match this pass before it
        // returns.
        executeBindingsOn(this.summarySection);
        executeBindingsOn(this.voucherSection);
        executeBindingsOn(this.shippingSection);
        executeBindingsOn(this.bankSection);
    }

    @Override
    public final void dispatchClick(int i, View view) {
        boolean z = false;
        // Id 1, the header's left click, asks the model's view, cast to CodPaymentListener, to
        // report payment completion; nothing happens when the model or its view is null.
        if (i == 1) {
            CodPaymentViewModel codPaymentViewModel = this.model;
            if (codPaymentViewModel != null) {
                z = true;
            }
            if (z) {
                CodPaymentListener codPaymentListener = (CodPaymentListener) codPaymentViewModel.getView();
                if (codPaymentListener != null) {
                    codPaymentListener.onPaymentCompleted();
                }
            }
        } else if (i == 2) {
            // Id 2, the footer button, reads the same model through its BasePaymentViewModel type
            // and asks it to create a market order with argument 1.
            BasePaymentViewModel basePaymentViewModel = this.model;
            if (basePaymentViewModel != null) {
                z = true;
            }
            if (z) {
                basePaymentViewModel.createMarketOrder(1);
            }
        }
    }
}
