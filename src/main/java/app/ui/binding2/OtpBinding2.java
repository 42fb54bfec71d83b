/*
 * Binds an OTP screen layout made of four views found by id and a root constraint layout, with one
 * accepted variable that no view reads. The constructor maps five slots, passes slots 1 to 4 to
 * the superclass and calls invalidateAll. executeBindings only clears the dirty bits, because
 * there are no expressions to evaluate.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.OTPView;

import app.factory.MainViewModel;

public class OtpBinding2 extends OtpBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings which binding slot, 1 to 4, receives the view found with each layout
        // id. Slot 0 is filled by the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGreeting, 1);
        sViewsWithIds.put(R.id.tvOTPDescription, 2);
        sViewsWithIds.put(R.id.tvOtp, 3);
        sViewsWithIds.put(R.id.tvTimerText, 4);
    }
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public OtpBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
                (OTPView) bindings[3], (MaterialTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 57 is reported as set, but the value is only cast. An object of another type
        // therefore throws ClassCastException instead of returning false.
        if (57 == variableId) {
            // the view model is accepted but not bound to any view
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
