/*
 * Binds a quantity editor with decrease and increase buttons and an input field, built from
 * several root views. The binding holds no variables, so a bind only clears dirtyFlags.
 * invalidateAll sets a single bit, executeBindings clears it, and hasPendingBindings reports
 * whether it is set. setVariable accepts any id without storing anything.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditTextBinding extends QuantityControllerViewBinding {

    public long dirtyFlags = -1L;

    public EditTextBinding(DataBindingComponent bindingComponent, View[] views) {
        // Three slots are filled without an id table: 0 is the decrease button, 1 the input field
        // and 2 the increase button.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, null, null));
    }

    // Takes the views found once by mapBindings.
    private EditTextBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // views[0] is the root handed to the superclass. setRootTag then stores this binding on
        // every root view in the array.
        super(bindingComponent, views[0], 0, (AppCompatImageButton) bindings[0], (AppCompatImageButton) bindings[2], (AppCompatEditText) bindings[1]);
        this.decreaseButton.setTag(null);
        this.increaseButton.setTag(null);
        this.quantityInput.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole bind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though no value is kept.
        return true;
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

}
