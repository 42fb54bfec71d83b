/*
 * Wraps a constraint layout holding a product image, a price text and a discount percent text,
 * found by view id rather than binding tags. There are no variables or observed fields, so nothing
 * is written into the views. invalidateAll marks bit 0, hasPendingBindings reports true until
 * executeBindings clears the flags, and then the pass ends without touching any view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import androidx.databinding.DataBindingComponent;

public class ProductImageBinding extends ImageTextBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root layout.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.ivProductImage, 1);
      sViewsWithIds.put(R.id.price, 2);
      sViewsWithIds.put(R.id.discount_percent, 3);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // state
  public long mDirtyFlags = -1L;

  public ProductImageBinding(DataBindingComponent bindingComponent, View root) {
    // Passes 4 slots, the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed by their binding position
  private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only dirty bit is bit 0, used to mark a pending full rebind.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id without storing the value.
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
}
