/*
 * Binds an AttributeFilter to a layout that holds a RecyclerView and a title text view.
 * setBrandFilter stores the filter, sets dirty bit 1 and schedules a rebind. executeBindings later
 * passes the filter's values to RecyclerViewBindingKt.setItemsLimited. The dirtyFlags field is the
 * state shared by the setter, invalidateAll and executeBindings, and every access to it is
 * synchronized on the instance. executeBindings copies and clears the flags before it reads the
 * filter, so a change that arrives during a bind sets bits that stay set for the next pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.ui.binding.RecyclerViewBindingKt;
import app.productfilter.AttributeFilter;

public class BrandFilterBinding extends BrandFilterViewBinding {

    /**
     * Maps the title's view id to slot 2 of the array that mapBindings fills, which is why the
     * constructor casts bindings[2] to the title view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the filter was replaced and bit 2 means a full invalidate. The field starts at
     * -1 so that every bit is set before the first bind.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandFilterTitle, 2);
    }

    public BrandFilterBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root layout, 1 is the list, and 2 is the title found through
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private BrandFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (MaterialTextView) bindings[2]);
        this.brandList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding id, so the library can look
        // the binding up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 2 and schedules the first bind, so the list is bound once even if no
        // filter is ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttributeFilter attributeFilter = this.brandFilter;
        // Mask 3 matches either bit. After construction the flags are 2, so changed is 2 and the
        // list is bound even though no filter exists yet.
        long changed = flags & 3L;
        // A null filter, or an unchanged one, gives a null list, and that null is what
        // setItemsLimited receives.
        List list = changed != 0L && attributeFilter != null ? attributeFilter.getValues() : null;
        if (changed != 0L) {
            RecyclerViewBindingKt.setItemsLimited(this.brandList, list, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 23 is the only variable id this binding accepts. Any other id returns false, which tells
        // the caller the value was not taken.
        if (23 == variableId) {
            this.setBrandFilter((AttributeFilter) variable);
        } else {
            handled = false;
        }
        return handled;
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
            // Assigning 2 replaces any pending bit 1. Nothing is lost, because executeBindings
            // treats both bits the same way under mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setBrandFilter(AttributeFilter attributeFilter) {
        this.brandFilter = attributeFilter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of property 23 and then schedules the rebind. The list itself changes
        // later, in executeBindings, not during this call.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

}
