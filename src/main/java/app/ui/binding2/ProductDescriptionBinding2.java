/*
 * Concrete binding for a product description block that has no variables and applies one fixed
 * styling step: on its first pass it sets firstText's colour from the predefined_ui_neutral
 * resource. mapBindings fills four slots; the description text and bottom separator come from
 * idToIndex at 2 and 3, while the root at 0 and slot 1 come from the layout's binding tags. After
 * that pass nothing marks the binding dirty again unless invalidateAll is called.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.binding.TextViewKt;

public class ProductDescriptionBinding2 extends TwoTextBinding {

    public ProductDescriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private ProductDescriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
                );
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.tvDescription, 2);
        idToIndex.put(R.id.lineSeparateBottom, 3);
    }
    public long mDirtyFlags = -1L;


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves the colour through the view's context.
            this.firstText.setTextColor(ViewDataBinding.getColorFromResource(this.firstText, R.color.predefined_ui_neutral));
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
        synchronized (this) {
            // Bit 0x1 is the only flag, and executeBindings uses it for the colour step.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any id is accepted and ignored, as the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
