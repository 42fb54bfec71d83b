/*
 * Holds the views of a flash-sale item layout that declares no variables. The constructor finds
 * the views, tags the root and requests one pass, and each pass only clears the dirty flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.HomeFlashSaleProgressBar;

public class FlashSaleItemBinding extends FlashSaleProgressBinding2 {

    /**
     * Maps layout view ids to binding slots 1 to 4 so that mapBindings finds those views by id;
     * slot 0 is the root layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivProductImage, 1);
        VIEWS_WITH_IDS.put(R.id.tvProductSalePrice, 2);
        VIEWS_WITH_IDS.put(R.id.discount_percent, 3);
        VIEWS_WITH_IDS.put(R.id.pbDealProgress, 4);
    }

    public FlashSaleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private FlashSaleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 4 and 2 are passed to the parent in the order it takes them, and the 0 means
        // no fields are observed.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (AppCompatImageView) bindings[1],
                (HomeFlashSaleProgressBar) bindings[4], (MaterialTextView) bindings[2]);

        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags that make hasPendingBindings report
        // true.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 1 is the only flag; setting it keeps hasPendingBindings true until the requested
        // pass runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // This layout declares no variables, so every variable counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
