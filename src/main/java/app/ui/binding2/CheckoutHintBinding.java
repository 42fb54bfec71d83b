/*
 * Concrete binding for a hint layout whose view model is a MobileBankingHintFragment. The
 * constructor maps the layout's views into an array, passes the footer, header and three step
 * icons to the superclass, and requests a first binding pass. That pass wires two ClickHandler
 * listeners, callback1 to the header's left action and callback2 to the footer button, and both
 * clicks arrive at dispatchClick, which dismisses the fragment's dialog. Dirty flags guarded by
 * the object lock record whether the listeners still need binding.
 */
package app.ui.binding2;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;
import app.ui.callback.ClickHandler;
import app.mobilebanking.payment.MobileBankingHintFragment;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.SingleButtonFooterBindingKt;

public class CheckoutHintBinding extends ShippingFooterBinding implements ClickHandler.Callback {

    /**
     * Maps view ids that have no binding expression to their slots in the array from mapBindings,
     * so the three step icons land at indexes 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings checks only bit
     * 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;

    static {
        sViewsWithIds.put(R.id.hintIconStep1, 3);
        sViewsWithIds.put(R.id.hintIconStep2, 4);
        sViewsWithIds.put(R.id.hintIconStep3, 5);
    }

    public CheckoutHintBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        // Six slots: 0 is the root layout, 1 the header, 2 the footer and 3 to 5 the step icons,
        // matching the casts in the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private CheckoutHintBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0, (SingleButtonFooterView) bindings[2], (AppHeader) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]);
        // Clears the layout tags that mapBindings used to find these views.
        this.footerView.setTag(null);
        this.header.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the data-binding library can find the binding
        // again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 given here are the ones dispatchClick tells apart.
        this.callback1 = new ClickHandler(this, 1);
        this.callback2 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean handled;
        // Only variable id 27 is accepted. Its value is cast to MobileBankingHintFragment, so a
        // value of another type throws ClassCastException, and any other id returns false.
        if (27 == variableId) {
            this.setViewModel((MobileBankingHintFragment) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setViewModel(final MobileBankingHintFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only bit 1, which executeBindings ignores. The listeners read viewModel when
            // clicked, so a new fragment takes effect without rebinding them.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a bit set by another call
            // after this point survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            SingleButtonFooterBindingKt.setButtonClickListener(this.footerView, this.callback2);
            HeaderBindingsKt.bindLeftClick(this.header, this.callback1);
        }
    }

    // Both click ids close the hint dialog
    @Override
    public final void dispatchClick(final int id, final View view) {
        int present = 1;
        // Id 1 comes from callback1 on the header's left click and id 2 from callback2 on the
        // footer button; any other id does nothing.
        if (id != 1) {
            if (id == 2) {
                // The fragment is read at click time, so a null view model or a fragment with no
                // dialog leaves the click without effect.
                final androidx.fragment.app.DialogFragment fragment = this.viewModel;
                if ((fragment == null ? 0 : present) != 0) {
                    final Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        } else {
            final androidx.fragment.app.DialogFragment fragment = this.viewModel;
            if ((fragment == null ? 0 : present) != 0) {
                final Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
