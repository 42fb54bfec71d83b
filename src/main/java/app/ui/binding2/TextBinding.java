/*
 * Binds a layout whose single mapped view is a title text view, with no variables or observed
 * LiveData. It keeps its base binding's dirty-flag contract: invalidateAll sets one bit,
 * hasPendingBindings reports it, and executeBindings only clears it without touching the view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class TextBinding extends TitleTextBinding2 {

    public long dirtyFlags = -1L;

    public TextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields. The mapped array has one entry, the title view.
        super(bindingComponent, root, 0
        , (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
