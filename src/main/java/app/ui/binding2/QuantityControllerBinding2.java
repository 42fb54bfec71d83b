/*
 * Concrete binding for a quantity stepper layout with minus and plus buttons around a quantity
 * text, holding no variables. mapBindings fills four slots, the root ConstraintLayout at 0 and
 * btnMinus, tvQuantity and btnPlus at 1, 2 and 3, and the private constructor hands them to
 * QuantityItemBinding as minus button, plus button, then text, which is slot order 1, 3, 2. The
 * binding's own passes change no view, so this class does not set the button actions or the
 * quantity text.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public class QuantityControllerBinding2 extends QuantityItemBinding {

    public QuantityControllerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private QuantityControllerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must follow QuantityItemBinding's parameter order, not the idToIndex
        // numbering.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.btnMinus, 1);
        idToIndex.put(R.id.tvQuantity, 2);
        idToIndex.put(R.id.btnPlus, 3);
    }
    /**
     * Every bit starts set; invalidateAll in the constructor replaces it with 1 and the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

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
