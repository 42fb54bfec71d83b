/*
 * Binds a header with a back action and a RecyclerView to a sort selector. Setting the selector,
 * or a change in its items LiveData, raises bits in dirtyFlags. executeBindings, scheduled by
 * requestRebind, then takes and clears those bits and pushes the current item list into the
 * RecyclerView. The header's left click goes through ClickHandler to dispatchClick, which tells
 * the selector to dismiss. Every read and write of dirtyFlags is synchronized on the binding, so a
 * flag raised between a change and the next rebind is not lost.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.search.sort.SortMethod;
import app.search.sort.SortSelectorDialog;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class AppHeaderListBinding extends DialogSortSelectorBinding implements ClickHandler.Callback {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 means the items LiveData changed, bit 2 means a new selector and bit 4 means a full
     * rebind; zero means nothing is pending.
     */
    public long dirtyFlags;

    public AppHeaderListBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Three binding slots are mapped from the layout, and the private constructor takes the
        // root, header and list out of that array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    // Receives the views mapped from the layout: 0 is the root, 1 the header, 2 the list.
    private AppHeaderListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (AppHeader) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        // Clears the view tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.header.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view under the androidx.databinding.library.R.id.dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click id 1 is what dispatchClick receives; the listener is built once, so the same
        // instance is handed to the header on each full rebind.
        this.clickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 106 is the same id that setSelector passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows this binding did not take the variable.
        if (106 == variableId) {
            setSelector((SortSelectorDialog.SortSelectorListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Receives the field id of a change on local field 0, the items LiveData; only id 0 marks the
     * items dirty, and returning true tells the framework a rebind is needed.
     */
    public final boolean onChangeViewModel(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 4, which
            // executeBindings treats as covering both the item list and the header click.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setSelector(@Nullable SortSelectorDialog.SortSelectorListener selector) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // selector.
        this.selector = selector;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
        if (index != 0) {
            return false;
        }
        return onChangeViewModel(fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SortSelectorDialog.SortSelectorListener selector = this.selector;
        List<SortMethod> items = null;
        LiveData<List<SortMethod>> items2 = null;
        // Mask 7 covers all three bits. Re-registering local field 0 on each pass moves the
        // observer to the current selector's LiveData; with a null selector the registration is
        // cleared and items stays null. Example: after setSelector alone, dirtyFlags is 2, so the
        // items are re-read but the header click is not rebound.
        if ((7 & dirtyFlags) != 0) {
            if (selector != null) {
                items2 = selector.getItems();
            }
            updateLiveDataRegistration(0, items2);
            if (items2 != null) {
                items = items2.getValue();
            }
        }
        if ((4 & dirtyFlags) != 0) {
            // Only bit 4 rebinds the click, since the listener never changes after construction.
            HeaderBindingsKt.bindLeftClick(this.header, this.clickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // Uses the same mask as the lookup, so a null list from a missing selector or an empty
            // LiveData is passed through as well.
            RecyclerViewBindingKt.setItemsLimited(this.recyclerView, items, null);
        }
    }

    @Override
    public final void dispatchClick(int type, @NonNull View view) {
        // The click type is not checked because only the listener with id 1 exists; with no
        // selector set, the click does nothing.
        SortSelectorDialog.SortSelectorListener selector = this.selector;
        if (selector != null) {
            selector.onDismiss();
        }
    }
}
