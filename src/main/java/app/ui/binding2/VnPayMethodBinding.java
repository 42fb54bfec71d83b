/*
 * Binds a payment method row built from several root views: icons, a container, three text views
 * and a VnPayPromotionView. The binding has no variables, so a bind only clears the single dirty
 * bit that invalidateAll sets. mapBindings fills eight slots: the two text views in the id table
 * sit at slots 6 and 7, and the other views fill slots 0 to 5. setVariable accepts any id without
 * storing it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.promotion.VnPayPromotionView;

public class VnPayMethodBinding extends PaymentMethodViewBinding {

    /**
     * Maps tvMethod to slot 6 and tvMessage to slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMethod, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
    }

    public VnPayMethodBinding(DataBindingComponent bindingComponent, View[] views) {
        // Eight slots are searched across all the root views.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 8, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private VnPayMethodBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The superclass receives the slots in this order: 5 (a plain View), 0 (an image), 1 (the
        // container), 2 (an image), 7 and 6 (the two id-mapped texts), 4 (a text), then 3 (the
        // promotion view).
        super(bindingComponent, views[0], 0, (View) bindings[5], (AppCompatImageView) bindings[0], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (VnPayPromotionView) bindings[3]);
        // Six views have their tags reset to null; the two text views found by id are left alone.
        this.rootView.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.selectedIcon.setTag(null);
        this.note.setTag(null);
        this.promotionView.setTag(null);
        // Stores this binding on every root view in the array.
        setRootTag(views);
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
    public boolean setVariable(int variableId, Object variable) {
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
