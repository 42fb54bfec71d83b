/*
 * Concrete binding for a promotion filter row: a label, a switch and a bottom line inside a root
 * constraint layout. It has no variables or expressions. The constructor maps the views and
 * requests a first pass, and each pass only clears the dirty flag; setVariable stores nothing.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class PromotionFilterBinding2 extends PromotionFilterBinding {

    /**
     * Ids without expressions, mapped to slots 1 to 3 of the binding array; slot 0 is the untagged
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.tvPromotionFilter, 1);
        sViewsWithIds.put(R.id.swHasPromotion, 2);
        sViewsWithIds.put(R.id.bottomLine, 3);
    }

    public PromotionFilterBinding2(final androidx.databinding.DataBindingComponent component, final View view) {
        // Four slots: the root plus the three ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private PromotionFilterBinding2(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots go to the superclass in reverse order of the map: line, then switch, then label.
        super(component, view, 0, (View) bindings[3], (SwitchMaterial) bindings[2], (MaterialTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
