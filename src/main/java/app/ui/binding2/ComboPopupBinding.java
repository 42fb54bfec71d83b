/*
 * Binds a popup made of an included header bar and a RecyclerView of items. The constructor maps
 * the layout's views once, stores the header as a child binding and schedules a first rebind.
 * State is a bit mask in dirtyFlags, guarded by this object's lock: invalidateAll sets 0x2 and
 * setClickListener sets 0x1. executeBindings reads and clears the mask, pushes icon, title and
 * visibility into the header for 0x2 and the listener for either bit, then binds the header.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lifeisblue.R;

public class ComboPopupBinding extends RecyclerClickBinding  {
    
    /**
     * States that the root, slot 0, holds the included header layout at slot 1 of a three-slot
     * binding array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
                , new String[]{"layout_common_popup_header_view"}
                , new int[]{1}
                , new int[]{R.layout.layout_common_popup_header_view});
        // Maps the R.id.items view to slot 2 of the same array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.items, 2);
    }
    
    // views
    @Nullable
    public final AppBarBinding headerBinding;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public ComboPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    // The bindings are mapped once and shared between the constructor arguments.
    private ComboPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the items RecyclerView handed to the parent; slot 1 is the header binding and
        // slot 0 the root layout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]
        );
        this.headerBinding = (AppBarBinding) bindings[1];
        // Registers the header as a child so its rebind requests are routed through this binding.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used while mapping. The root is instead tagged with this binding under
        // the dataBinding key, which DataBindingUtil.getBinding reads.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        
        // 67 is the only id handled here and matches the id notified in setClickListener. Any
        // other id returns false, so the caller knows it was not set.
        if (67 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts too, because executeBindings rebinds the header at its
        // end.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. The listener is still pushed,
            // because the 0x3 test in executeBindings also fires on 0x2.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Marks only the listener bit, so the next pass skips reloading the header's icon and
            // title.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the mask under the lock, so a change made during this pass sets fresh
        // bits for another pass. Example: after construction the mask is 0x2, so icon, title,
        // visibility and listener are all pushed; after only setClickListener it is 0x1, so just
        // the listener is pushed.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.graphics.drawable.Drawable headerBindingHeaderIcon = null;
        java.lang.String headerBindingHeaderTitle = null;
        boolean headerBindingHeaderVisible = false;

        if ((dirtyFlags & 0x2L) != 0) {
            headerBindingHeaderIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_x_24dp);
            headerBindingHeaderTitle = getRoot().getResources().getString(R.string.combo_detail_popup_title);
            headerBindingHeaderVisible = true;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            headerBinding.setIcon(headerBindingHeaderIcon);
            headerBinding.setTitle(headerBindingHeaderTitle);
            headerBinding.setVisible(headerBindingHeaderVisible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            headerBinding.setClickListener(clickListener);
        }
        // Runs the header's own pending bindings now, after its inputs were set above.
        executeBindingsOn(headerBinding);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base receives a count of 0), so no field change
        // triggers a rebind.
        return false;
    }
}
