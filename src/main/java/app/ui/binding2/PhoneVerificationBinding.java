/*
 * Binds a phone verification layout that has no observed fields. It maps four views, tags the root
 * and keeps a one-bit dirty flag. invalidateAll sets that bit and requests a rebind, and
 * executeBindings only clears it, so hasPendingBindings is true just between those two calls.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import androidx.databinding.DataBindingComponent;

public class PhoneVerificationBinding extends InputBinding  {

    public static final  SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otp_description, 1);
        sViewsWithIds.put(R.id.tvPhoneNumber, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);

    }

    public PhoneVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. Slots 1 to 3 come from sViewsWithIds, and the constructor
        // casts them to the text view, the edit field and the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhoneVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which never asks for a rebind.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[3],
                (MaterialTextView) bindings[1],
                (AppCompatEditText) bindings[2],
                (ConstraintLayout) bindings[0]
                );
        this.inputLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to the views; clearing the flag under the lock is all that a pass
            // does.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for every id and does not store the object.
        boolean variableSet = true;
        return variableSet;
    }


}
