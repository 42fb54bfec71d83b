/*
 * Holds a screen's footer view and header and keeps a MobileBankingHintFragment as its viewModel.
 * The value is read through getViewModel and assigned through the abstract setViewModel, which a
 * subclass implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;
import app.mobilebanking.payment.MobileBankingHintFragment;

public abstract class ShippingFooterBinding extends ViewDataBinding {
    /**
     * Protected so the setter implementation can store it; getViewModel returns null until that
     * setter runs.
     */
    protected MobileBankingHintFragment viewModel;
    public MobileBankingHintFragment getViewModel() { return viewModel; }
    @NonNull
    public final SingleButtonFooterView footerView;
    @NonNull
    public final AppHeader header;

    public ShippingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , SingleButtonFooterView footerView
    , AppHeader header
    , AppCompatImageView iconOne
    , AppCompatImageView iconTwo
    , AppCompatImageView iconThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerView = footerView;
        this.header = header;
    }

    public abstract void setViewModel(@Nullable MobileBankingHintFragment viewModel);
}
