/*
 * Binds a layout with several root views and one button. The button mapped to slot 0 becomes
 * footerButton in the parent, every root is tagged with this binding, and the dirty mask only
 * tracks whether the first empty pass has run.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class SingleButtonBinding extends SingleButtonFooterBinding  {
    public long dirtyFlags = -1L;

    public SingleButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    
        // mapBindings walks all roots in one pass; a single slot is enough because only the button
        // is recorded.
        super(bindingComponent, roots[0], 0, (MaterialButton) ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null)[0]
);
        this.footerButton.setTag(null);
        setRootTag(roots);
        // Sets the mask to 1 and requests a pass, which executeBindings later clears back to 0.
        invalidateAll();
    
}
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
