/*
 * Concrete binding for a search bar built on the CouponInputFormBinding base, where an enabled
 * flag drives the apply button's visibility and the text field's input type. setEnabled stores the
 * value, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings updates
 * both views when either bit is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public class SearchBarBinding extends CouponInputFormBinding {

    /**
     * Maps the clear and search icons, which have no binding expressions, to slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btnClear, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
    }

    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the apply button, 2 the input, 3 the clear icon and 4 the
        // search icon. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatButton) bindings[1], (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0]);
        this.applyButton.setTag(null);
        this.codeInput.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the enabled id is handled; other ids return false.
        if (20 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed; bit 2 alone passes the dirtyFlags & 3 checks.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        // Starts at 0, which is VISIBLE, and stays so unless the value is true.
        int visibility = 0;
        int inputType;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns null into false, so an unset value gives a visible button and
            // TYPE_NULL input.
            boolean boolValue = ViewDataBinding.safeUnbox(enabled);
            inputType = boolValue ? 1 : 0;
            if ((dirtyFlags & 3) != 0) {
                if (boolValue) {
                    dirtyFlags = (dirtyFlags | 8L) | 32L;
                } else {
                    dirtyFlags = (dirtyFlags | 4L) | 16L;
                }
            }
            // While enabled the button is GONE and the field takes text input (TYPE_CLASS_TEXT), else TYPE_NULL.
            if (boolValue) {
                visibility = 8;
            }
        } else {
            inputType = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.applyButton.setVisibility(visibility);
            // setInputType exists from API level 3, so older platforms skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.codeInput.setInputType(inputType);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
