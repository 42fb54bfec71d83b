/*
 * Declares the typed view holder for an order detail screen. It combines a header, a product info
 * view, a quote dialog and four included layouts (a footer, an address summary and two caption
 * sections) with one bindable OrderWaitForPayViewModel. The constructor keeps each view and
 * registers every included binding as a child, so one rebind pass in a subclass can drive the
 * whole tree.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.waitforpay.OrderWaitForPayViewModel;
import vn.synoren.android.brinonex.ui.widget.QuoteDialog;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView;

public abstract class OrderDetailBinding4 extends ViewDataBinding {
    @NonNull
    public final ClickableTextBinding footer;
    @NonNull
    public final AppHeader header;
    @NonNull
    public final CaptionBinding promotionSection;
    @NonNull
    public final OrderInfoProductView productInfo;
    @NonNull
    public final QuoteDialog quoteDialog;
    @NonNull
    public final UserAddressBinding summarySection;
    @NonNull
    public final CaptionBinding totalSection;
    @Bindable
    public OrderWaitForPayViewModel mViewModel;

    public OrderDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ClickableTextBinding footer
        , AppHeader header
        , CaptionBinding promotionSection
        , NestedScrollView scrollView
        , OrderInfoProductView productInfo
        , QuoteDialog quoteDialog
        , UserAddressBinding summarySection
        , CaptionBinding totalSection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        // Each included binding is attached right after its field is set. Without this step, that
        // section would rebind on its own schedule rather than together with this binding.
        setContainedBinding(this.footer);
        this.header = header;
        this.summarySection = summarySection;
        setContainedBinding(this.summarySection);
        this.productInfo = productInfo;
        this.quoteDialog = quoteDialog;
        this.promotionSection = promotionSection;
        setContainedBinding(this.promotionSection);
        this.totalSection = totalSection;
        setContainedBinding(this.totalSection);
    }
}
