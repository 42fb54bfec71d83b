/*
 * Binds a layout made of several root views, a progress bar and a status text, and pushes one
 * Integer progress value into the bar. setVariable or setProgress stores the value, sets bit 0x1
 * and requests a rebind; invalidateAll sets 0x2 instead. executeBindings takes and clears the bits
 * under the lock, then writes the bar when either bit was set. The status text is mapped but never
 * written here.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBarBinding extends FlashSaleProgressBinding {

    public ProgressBarBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The roots array is mapped into two slots: the progress bar at 0 and the status text at
        // 1.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
        , (ContentLoadingProgressBar) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
        this.pbDealProgress.setTag(null);
        this.tvDealStatus.setTag(null);
        // Tags each root view with this binding so that a lookup from any of them finds it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (82 == variableId) {
            // Only id 82 is accepted, and a value that is not an Integer fails the cast here.
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(java.lang.Integer progress) {
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setProgress call made
            // during this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int progressUnbox = 0;
            java.lang.Integer progress = this.progress;

            if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns a null progress into 0, so setProgress(null) sets the bar to
                    // 0 instead of throwing.
                    progressUnbox = ViewDataBinding.safeUnbox(progress);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.pbDealProgress.setProgress(progressUnbox);
        }
    }

    // Bit set of pending binding updates; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
