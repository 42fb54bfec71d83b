/*
 * Abstract data-binding base that keeps a footer view and a header view, plus a footerModel slot
 * that a subclass fills through setFooterModel. The constructor accepts three icon views, but only
 * footer and header are kept.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.payment.vnpay.VnPayHintDialogFragment;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class FooterHeaderBinding extends ViewDataBinding {

    public final SingleButtonFooterView footer;

    public final AppHeader header;

    public FooterHeaderBinding(Object component, View root, int localFieldCount, SingleButtonFooterView footer, AppHeader header, AppCompatImageView cardIcon, AppCompatImageView bankIcon, AppCompatImageView installIcon) {
        super(component, root, localFieldCount);
        this.footer = footer;
        this.header = header;
    }

    /**
     * getFooterModel returns only what a subclass has written to footerModel, and null until then.
     */
    public abstract void setFooterModel(@Nullable VnPayHintDialogFragment footerModel);

    protected VnPayHintDialogFragment footerModel;

    public VnPayHintDialogFragment getFooterModel() { return footerModel; }
}
