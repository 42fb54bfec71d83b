/*
 * Binds a promotion summary spread over several root views: a title text and a benefits
 * LinearLayout inside a root LinearLayout. The only variable, id 83, is kept in the definition
 * field as a Promotion.Definition. executeBindings writes no views, so the title and the benefit
 * list show whatever other code puts in them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.data.model.db.Promotion;

public class PromotionBinding extends PromotionOrderSummaryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title goes to slot 1 and the benefits list to slot 2; the superclass receives them
        // in the reverse order.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.listBenefits, 2);
    }
    public final LinearLayout mboundView0;

    public PromotionBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }

    private PromotionBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
        , (LinearLayout) bindings[2]
        , (MaterialTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each root view is tagged with this binding so that a lookup from any of them finds it.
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
        if (83 == variableId) {
            // The value is stored without setting a dirty bit or requesting a rebind, and a value
            // that is not a Definition fails the cast.
            definition = (Promotion.Definition) variable;
        }
        else {
            variableSet = false;
        }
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
