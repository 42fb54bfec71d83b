/*
 * Binds a layout that has no variables and no observed data. The public constructor collects five
 * views from the given roots and hands them to OrderDetailHeaderBinding. dirtyFlags only records
 * that the first pass is still pending, and executeBindings just clears it without writing to any
 * view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.order.OrderProductImagesView;

public class OrderProductImagesBinding extends OrderDetailHeaderBinding {
  public long dirtyFlags = -1L;

  @androidx.annotation.UiThread
  public OrderProductImagesBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
       @androidx.annotation.NonNull View[] roots) {
    // mapBindings walks every root and fills a 5-entry array from the views' binding tags; with
    // null includes and a null id map, only tagged views are found.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, null));
  }

  private OrderProductImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (View) bindings[4], (OrderProductImagesView) bindings[3],
        (AppCompatImageButton) bindings[0], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
    // The tags were needed only to locate the views, so they are cleared once the fields hold
    // them.
    this.headerView.setTag(null);
    this.productImages.setTag(null);
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // setRootTag attaches this binding to each of the several root views so that it can be found
    // from any of them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class uses; while it is set, hasPendingBindings reports true
        // until executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the same lock means a flag set during this pass is
      // kept for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
