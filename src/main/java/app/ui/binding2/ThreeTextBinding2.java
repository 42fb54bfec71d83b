/*
 * Holds three text views spread over several root views and binds no data. It takes no variables
 * and observes no fields, and a bind pass only clears its dirty flag.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class ThreeTextBinding2 extends ThreeTextBinding {
    public long dirtyFlags = -1L;

    public ThreeTextBinding2(androidx.databinding.DataBindingComponent component, View[] views) {
        // Three slots, mapped across every root view in the array.
        this(component, views, ViewDataBinding.mapBindings(component, views, 3, null, null));
    }

    // The bound views are mapped once and handed to this constructor.
    private ThreeTextBinding2(androidx.databinding.DataBindingComponent component, View[] views, Object[] bindings) {
        // The first root view is passed to the superclass, and setRootTag below tags every root
        // with this binding.
        super(component, views[0], 0, (AppCompatTextView) bindings[0], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is no view to update; clearing the flag is the only thing that ends the
            // pending state.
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
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
