/*
 * Binds a layout holding a product image and a sale price text, and declares no variables, so it
 * only maps its views and never writes to them. The two child views are found by id through
 * sViewsWithIds and passed to the base class, and executeBindings only clears the pending bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class ProductImageBinding3 extends ImageTextBinding5 {

    /**
     * Maps view ids to positions in the bindings array: the image goes to 1 and the sale price
     * text to 2, with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.ivProductImage, 1);
        sViewsWithIds.put(R.id.tvProductSalePrice, 2);
    }

    public ProductImageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ProductImageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed slots are passed, since nothing here registers LiveData.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 so the binding reports pending work until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set without storing anything, since this layout keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
