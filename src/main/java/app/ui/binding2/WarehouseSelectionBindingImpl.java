/*
 * Binds a screen made of an included header layout above an EpoxyRecyclerView, inside a
 * ConstraintLayout root. Static tables tell mapBindings where the include sits and which id-only
 * view to capture. The header binding is then kept in step with this one for invalidation, pending
 * checks, lifecycle owner and execution. On a full refresh the header gets the choose_your_place
 * title and is made visible.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lifeisblue.R;

import app.injection.scoped.ChooseWarehouseViewModel;

 public class WarehouseSelectionBindingImpl extends EpoxyListBinding  {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray includedViewIds;
    static {
        // The table is sized for the 3 binding slots; setIncludes records that the view in slot 0
        // contains layout_common_popup_header_view, whose binding goes in slot 1.
        includeLayouts = new ViewDataBinding.IncludedLayouts(3);
        includeLayouts.setIncludes(0, new String[]{"layout_common_popup_header_view"}, new int[]{1}, new int[]{R.layout.layout_common_popup_header_view});
        includedViewIds = new SparseIntArray();
        // The view with id warehouses is captured by its id rather than by a binding tag, into
        // slot 2.
        includedViewIds.put(R.id.warehouses, 2);
    }
    public final ConstraintLayout rootLayout;

    public WarehouseSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeLayouts, includedViewIds));
    }
    private WarehouseSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (EpoxyRecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rootView
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and the only bit that sets the header's title
                // and visibility.
                mDirtyFlags = 0x4L;
        }
        // The included header is invalidated too, so both bindings refresh together.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is reported as pending even when only the included header has some.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            // the view model is accepted but not bound by this layout
            ChooseWarehouseViewModel viewModel = (ChooseWarehouseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                AppBarBinding changedHeader = (AppBarBinding) object;
                return onChangeHeaderState(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeHeaderState(int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the header change, and returning true makes the library
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so it follows this screen's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
                // The title is read from the root view's resources on each full refresh, and
                // Boolean.valueOf(true) matches setVisible's Boolean parameter.
                header.setTitle(getRoot().getResources().getString(R.string.choose_your_place));
                header.setVisible(Boolean.valueOf(true));
        }
        // This runs on every pass, not only on a full refresh, so pending header bindings are
        // applied in the same pass as this one.
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
