/*
 * Binds a layout whose root ConstraintLayout holds an image and a text view, and hands both views
 * to the superclass without binding any data to them. The constructor maps the view tree into
 * three slots, stores this binding on the root and calls invalidateAll. invalidateAll sets one
 * dirty bit and asks for a rebind. executeBindings then only clears the bits, so after the first
 * pass hasPendingBindings returns false.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class CategoryItemBinding2 extends IconTextItemBinding {

    /**
     * Maps the two child view ids to slots 1 and 2 of the array that mapBindings fills; slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryImage, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    public final ConstraintLayout mboundView0;

    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root under the library's dataBinding key lets code that
        // holds only the view find the binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted, though no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Bit set of pending binding updates; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
