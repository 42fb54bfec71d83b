/*
 * Concrete binding for a bottom sheet whose header is an included layout. It maps the root, the
 * included header binding and the bgBottomSheet view, then forwards the CartSummaryHolder item
 * model to the header as its view model. Setters and field callbacks set bits in dirtyFlags under
 * the object lock and request a rebind. executeBindings snapshots and clears those bits, pushes
 * the model when its bits are set, and then runs the child's pending bindings. The lifecycle owner
 * and invalidation are also passed down to the child.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.cart.CartSummaryHolder;

public class CartQuoteSheetBinding extends DetailBaseBinding {
  
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final android.util.SparseIntArray viewIdIndexes;
  static {
    // Three slots for mapBindings; slot 1 is filled by the included cart_quote_detail_layout
    // binding, which is placed under the view at index 0.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, new String[] {"cart_quote_detail_layout"},
      new int[] {1},
      new int[] {R.layout.cart_quote_detail_layout});
    viewIdIndexes = new android.util.SparseIntArray();
    viewIdIndexes.put(R.id.bgBottomSheet, 2);
  }
  
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  public long dirtyFlags = -1;
  public CartQuoteSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }

  private CartQuoteSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 2 holds the bgBottomSheet view, passed as contentView, and slot 1 holds the
        // included header, passed as childBinding. The literal 1 is the count of locally observed
        // fields, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1, (android.view.View) objects[2], (ContentHeaderBinding) objects[1]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the invalidate bit, so the first executeBindings pushes the model to the header
        // even before any setter runs.
        invalidateAll();
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
    // Pending work in the included header also counts, so a clean parent still reports pending
    // bindings while the child has unflushed changes.
    if (childBinding.hasPendingBindings()) {
      return true;
    }
        return false;
  }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
                setItemModel((CartSummaryHolder) variable);
        } else {
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onDataChanged(fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
        {
                        synchronized(this) {
                                dirtyFlags |= 0x1L;
                        }
                        
                        return true;
                }
        }
        return false;
    }

  @Override
  public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CartSummaryHolder itemModel = this.itemModel;

        // 0x6 covers the itemModel bit (0x2) and the invalidate bit (0x4). For example,
        // setItemModel alone leaves 0x2; since 0x2 & 0x6 is non-zero, the header receives the
        // model.
        if ((dirtyFlags & 0x6L) != 0) {
                this.childBinding.setViewModel(itemModel);
            }
        // Runs on every pass so the included header flushes its own pending changes in the same
        // frame as this binding.
        executeBindingsOn(this.childBinding);
    }
  @Override
  public void setItemModel(CartSummaryHolder ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
  @Override
  public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        childBinding.invalidateAll();
        requestRebind();
    }
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.childBinding.setLifecycleOwner(lifecycleOwner);
    }
}
