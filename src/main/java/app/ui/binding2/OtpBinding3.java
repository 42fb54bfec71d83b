/*
 * Binds the OTP entry screen: it locates the header, the OTP input and two message texts, attaches
 * a back listener to the header on a full rebind, and on click asks the view model's TPayOtpView
 * to dismiss the OTP. Bit 0x2 of dirtyFlags marks a full rebind and bit 0x1 a new view model. Only
 * the full rebind changes a view, since the click handler reads the view model when the click
 * happens.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.HeaderBindingsKt;
import app.ui.callback.ClickHandler;
import app.ui.payment.extra.TPayOtpView;
import app.ui.payment.extra.TPayOtpViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import androidx.databinding.DataBindingComponent;

import vn.synoren.android.brinonex.ui.widget.OTPView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class OtpBinding3 extends OtpHeaderBinding implements ClickHandler.Callback {

    /**
     * Slots 2 to 4 are found by view id; the constructor casts slot 3 to OTPView and slots 2 and 4
     * to MaterialTextView.
     */
    public static final SparseIntArray idViews;

    static {
        idViews = new SparseIntArray();

        idViews.put(R.id.tvOtpMessage, 2);
        idViews.put(R.id.tvOtp, 3);
        idViews.put(R.id.tvOtpErrorMessage, 4);
    }
    public final View.OnClickListener backClickListener;
    public final ConstraintLayout root;
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public OtpBinding3(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, idViews));
    }

    private OtpBinding3(DataBindingComponent component, View view, Object[] objects) {
        // Slot 0 is the root layout and slot 1 the AppHeader; the five slots come from the count
        // of 5 passed to mapBindings.
        super(component, view, 0, (AppHeader) objects[1], (OTPView) objects[3], (MaterialTextView) objects[4],
                (MaterialTextView) objects[2]);

        appHeader.setTag(null);

        root = (ConstraintLayout) objects[0];
        root.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // dispatchClick does not look at pos, so this single handler needs no distinct number.
        backClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (106 == variableId) {

            setViewModel((TPayOtpViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending 0x1, which triggers nothing on its own.
            dirtyFlags = 0x2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(TPayOtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 alone leaves the header untouched in executeBindings.
            dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {
            // Read and cleared together under the lock so that bits set during binding survive to
            // the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // The header's back listener is attached only on a full rebind.
        if ((flags & 0x2) != 0) {
            HeaderBindingsKt.bindLeftClick(appHeader, backClickListener);
        }
    }

    /**
     * A null view model or callback makes the back click do nothing. The cast throws if the
     * callback is not a TPayOtpView.
     */
    @Override
    public final void dispatchClick(int pos, View view) {
        final TPayOtpViewModel callbackViewModel = this.viewModel;
        if (callbackViewModel != null) {
            final TPayOtpView otpCallback = (TPayOtpView) callbackViewModel.getView();
            if (otpCallback != null) {
                otpCallback.dismissOtp();
            }
        }
    }
}
