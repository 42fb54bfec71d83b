/*
 * Binds a layout whose only tagged view is a title text view, with no variables. invalidateAll
 * sets one dirty bit, executeBindings clears it and hasPendingBindings reports it. setVariable
 * accepts any id without storing it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class SingleTextBinding2 extends ProductRecommendTitleBinding {

    public long dirtyFlags = -1L;

    public SingleTextBinding2(DataBindingComponent bindingComponent, View view) {
        // One slot is filled without an id table, and it must be the title view or the cast
        // throws.
        super(bindingComponent, view, 0, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.titleView.setTag(null);
        // Lets the library retrieve this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is the whole bind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
