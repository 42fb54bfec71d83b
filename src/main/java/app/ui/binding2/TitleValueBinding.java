/*
 * Binds an order status tab made of several root views that hold two text views, a title and a
 * count; it has no variables and writes no data to them. The constructor maps two slots from the
 * roots, clears their tags, tags the roots with this binding and sets bit 0x1. executeBindings
 * only clears that bit.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleValueBinding extends OrderStatusTabBinding {

    public TitleValueBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private TitleValueBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first view parameter receives slot 1 and the second receives slot 0.
        super(bindingComponent, roots[0], 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[0]
        );
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // Each root view is tagged with this binding so that a lookup from any of them finds it.
        setRootTag(roots);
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
        boolean variableSet = true;
            // Any id is reported as accepted, while nothing is stored.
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
