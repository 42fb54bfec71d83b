/*
 * Holds a payment screen's footer, header and payment method views plus four included section
 * bindings, two of them of the CaptionBinding type. The model fields are public and plain, so
 * writing them does not schedule a rebind. Each included binding is registered as a child in the
 * constructor, so its rebind requests run through this one.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.payment.base.BasePaymentViewModel;
import cod.CodPaymentViewModel;
import vn.synoren.android.brinonex.ui.widget.PaymentMethodView;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class PaymentMethodsBinding extends ViewDataBinding {
    /**
     * Assigned directly by callers; nothing in this class observes changes to it.
     */
    public CodPaymentViewModel model;
    public BasePaymentViewModel.PaymentPlaceholder pageModel;
    @NonNull
    public final SingleButtonFooterView footerView;
    @NonNull
    public final AppHeader header;
    @Nullable
    public final CaptionBinding shippingSection;
    @NonNull
    public final PaymentMethodView paymentMethodView;
    @Nullable
    public final OrderSummaryBinding2 bankSection;
    @Nullable
    public final UserAddressBinding voucherSection;
    @Nullable
    public final CaptionBinding summarySection;

    public PaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , SingleButtonFooterView footerView
    , AppHeader header
    , View headerPlaceholder
    , CaptionBinding shippingSection
    , PaymentMethodView paymentMethodView
    , OrderSummaryBinding2 bankSection
    , UserAddressBinding voucherSection
    , CaptionBinding summarySection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerView = footerView;
        this.header = header;
        this.shippingSection = shippingSection;
        // Each section is registered right after its field is set; a null section is passed
        // through as is.
        setContainedBinding(this.shippingSection);
        this.paymentMethodView = paymentMethodView;
        this.bankSection = bankSection;
        setContainedBinding(this.bankSection);
        this.voucherSection = voucherSection;
        setContainedBinding(this.voucherSection);
        this.summarySection = summarySection;
        setContainedBinding(this.summarySection);
    }

}
