/*
 * Binds an order summary screen for a payment view model. It shows the order code, amount,
 * shipping fee and grand total texts, routes the header's left button and the footer button back
 * to the view model, and holds an included caption layout. setViewModel stores the model and sets
 * bit 2, invalidateAll sets bit 4 and also invalidates the caption binding, and a change in the
 * caption binding sets bit 1. executeBindings derives all text from the view model when bit 2 or 4
 * is set, attaches listeners and caption text only on bit 4, and always ends by running the
 * caption binding's own pending bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.callback.ClickHandler;
import app.ui.base.ViewBoundViewModel;
import app.payment.base.PaymentSharedViewModel;
import app.payment.tpay.TPayPaymentNavigator;
import app.payment.tpay.TPayPaymentViewModel;
import app.gson.CurrencyFormatter;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.SingleButtonFooterBindingKt;
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class OrderSummaryBinding extends FooterBinding implements ClickHandler.Callback {
    /**
     * Sized to the 21 binding slots that mapBindings fills for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);

    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout mboundView0;

    public final ConstraintLayout mboundView2;

    public final View.OnClickListener footerClickListener;

    public final View.OnClickListener headerClickListener;

    // Dirty bits: 1 caption binding, 2 view model, 4 full rebind.
    public long dirtyFlags = -1L;

    static {
        // The view in slot 2 includes the caption layout once, and its binding is stored in slot
        // 8, which the constructor passes to the superclass as the caption binding.
        INCLUDES.setIncludes(2, new String[]{"partial_info_caption_view"}, new int[]{8}, new int[]{R.layout.partial_info_caption_view});
        VIEW_IDS = new SparseIntArray();
        // These views carry no expressions and are found by id alone; they take slots 9 to 20.
        VIEW_IDS.put(R.id.ivLogo, 9);
        VIEW_IDS.put(R.id.tvOrderCodeTitle, 10);
        VIEW_IDS.put(R.id.lineSeparate, 11);
        VIEW_IDS.put(R.id.tvPaymentMethodTitle, 12);
        VIEW_IDS.put(R.id.tvPaymentMethod, 13);
        VIEW_IDS.put(R.id.layoutPrice, 14);
        VIEW_IDS.put(R.id.tvAmountTitle, 15);
        VIEW_IDS.put(R.id.tvShippingFeeTitle, 16);
        VIEW_IDS.put(R.id.tvGrandTotalTitle, 17);
        VIEW_IDS.put(R.id.priceShadow, 18);
        VIEW_IDS.put(R.id.separator, 19);
        VIEW_IDS.put(R.id.topShadow, 20);
    }

    public OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }

    // Receives the views already mapped from the layout.
    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed slot, id 0, is treated in onFieldChange as the caption binding.
        super(bindingComponent, root, 1,
                (SingleButtonFooterView) bindings[7], (AppHeader) bindings[1], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[14], (View) bindings[11], (CaptionBinding) bindings[8], (View) bindings[18], (View) bindings[19], (View) bindings[20], (MaterialTextView) bindings[4], (MaterialTextView) bindings[15], (MaterialTextView) bindings[6], (MaterialTextView) bindings[17], (MaterialTextView) bindings[3], (MaterialTextView) bindings[10], (MaterialTextView) bindings[13], (MaterialTextView) bindings[12], (MaterialTextView) bindings[5], (MaterialTextView) bindings[16]);
        this.footer.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.amountText.setTag(null);
        this.totalText.setTag(null);
        this.orderCodeText.setTag(null);
        this.shippingFeeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 given to these handlers are what dispatchClick switches on to tell the
        // header from the footer.
        this.footerClickListener = new ClickHandler(this, 2);
        this.headerClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 106 is the view model's variable id, matching the id reported by notifyPropertyChanged
        // in setViewModel.
        if (106 == variableId) {
            setViewModel((TPayPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModel(int localFieldId) {
        // Marks bit 1, the caption binding bit, and only for field id 0; a caption change alone
        // recomputes none of this screen's own texts.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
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
        // Pending work in the included caption binding also counts, because executeBindings runs
        // it as part of this binding's pass.
        if (this.captionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the caption binding as well keeps both layouts in step on a full rebind.
        this.captionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                CaptionBinding changedBinding = (CaptionBinding) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public void setViewModel(TPayPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the caption binding observes with the same lifecycle as this
        // one.
        this.captionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TPayPaymentViewModel vm = this.viewModel;
        // Bits 2 and 4 (mask 6) trigger the text computation; a pass with only bit 1 leaves these
        // texts untouched.
        long viewModelFlags = 6L & flags;
        String code = null;
        String amount = null;
        String str;
        String stringFormatCurrencyWithVnd4;
        int colorFromResource;
        if (viewModelFlags != 0) {
            OrderInfoResponse.OrderInfo info;
            if (vm != null) {
                PaymentSharedViewModel vm1 = vm.getPaymentSharedViewModel();
                double grandTotal2 = 0.0d;
                OrderInfoResponse.OrderInfo info1;
                double grandTotal;
                // A missing shared model or missing order info makes the grand total 0 rather than
                // failing.
                if (vm1 != null && (info1 = vm1.getOrderInfo()) != null) {
                    grandTotal = info1.getGrandTotal();
                } else {
                    grandTotal = 0.0d;
                }
                str = CurrencyFormatter.INSTANCE.formatCurrencyWithDong(grandTotal);
                // A positive shippable total is shown as currency in the dark color; zero or less
                // shows the free label in the success color.
                if (vm.getShippableTotal() > 0.0d) {
                    stringFormatCurrencyWithVnd4 = CurrencyFormatter.INSTANCE.formatCurrencyWithDong(vm.getShippableTotal());
                } else {
                    String string = vm.getContext().getString(R.string.common_free);
                    // Kotlin's check throws a NullPointerException if getString returned null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.common_free)");
                    stringFormatCurrencyWithVnd4 = string;
                }
                colorFromResource = vm.getShippableTotal() > 0.0d ? androidx.core.content.ContextCompat.getColor(vm.getContext(), R.color.predefined_ui_dark) : androidx.core.content.ContextCompat.getColor(vm.getContext(), R.color.predefined_status_success);
                PaymentSharedViewModel vm2 = vm.getPaymentSharedViewModel();
                if (vm2 != null) {
                    OrderInfoResponse.OrderInfo info2 = vm2.getOrderInfo();
                    if (info2 != null) {
                        grandTotal2 = info2.getGrandTotal();
                    }
                }
                // Amount is the grand total minus the shippable total. A grand total of 150000
                // with 30000 shippable gives 120000. With 0 shippable the amount equals the grand
                // total and the fee reads as free.
                amount = CurrencyFormatter.INSTANCE.formatCurrencyWithDong(grandTotal2 - vm.getShippableTotal());
                PaymentSharedViewModel vm3 = vm.getPaymentSharedViewModel();
                if (vm3 != null) {
                    info = vm3.getOrderInfo();
                } else {
                    info = null;
                }
            } else {
                // Without a view model every text is set to null and the fee color to 0.
                info = null;
                str = null;
                stringFormatCurrencyWithVnd4 = null;
                colorFromResource = 0;
            }
            // The order code stays null when there is no model, shared model or order info, and
            // the code text is then cleared.
            if (info != null) {
                code = info.getCode();
            }
        } else {
            str = null;
            stringFormatCurrencyWithVnd4 = null;
            colorFromResource = 0;
        }
        // Listener hookup, the caption subtitle taken from resources and the caption's
        // non-selectable state happen only on a full rebind, bit 4.
        if ((flags & 4) != 0) {
            SingleButtonFooterBindingKt.setButtonClickListener(this.footer, this.footerClickListener);
            HeaderBindingsKt.bindLeftClick(this.header, this.headerClickListener);
            this.captionBinding.setSubtitle(getRoot().getResources().getString(R.string.tpay_payment_order_info_title));
            this.captionBinding.setSelectable(false);
        }
        if (viewModelFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeText, code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingFeeText, stringFormatCurrencyWithVnd4);
            this.shippingFeeText.setTextColor(colorFromResource);
        }

        // Runs the caption binding's pending bindings inside this pass, so its views update
        // together with this screen.
        executeBindingsOn(this.captionBinding);
    }

    @Override
    public final void dispatchClick(int clickId, View view) {
        switch (clickId) {
            case 1:
                // The header's left button asks the view model's view, cast to the payment
                // navigator, to show the payment error; with no model or no view nothing happens.
                ViewBoundViewModel viewModel = this.viewModel;
                boolean returne = viewModel != null;
                if (returne) {
                    TPayPaymentNavigator navigator = (TPayPaymentNavigator) viewModel.getView();
                    if (navigator != null) {
                        navigator.showPaymentError();
                    }
                    return;
                }
                return;
            case 2:
                TPayPaymentViewModel viewModel2 = this.viewModel;
                boolean returne2 = viewModel2 != null;
                if (returne2) {
                    // The footer button confirms the payment with a null argument; with no model
                    // the click does nothing.
                    viewModel2.confirmPayment(null);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
