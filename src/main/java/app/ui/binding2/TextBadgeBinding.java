/*
 * Binds a layout holding a single rounded text view that has no variables or observed fields.
 * setVariable reports every id as handled without storing anything, onFieldChange reports no
 * change, and executeBindings only clears the dirty mask.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import vn.synoren.android.roundedbgtextview.RoundedBgTextView;

public class TextBadgeBinding extends ItemVnpayPromotionBinding {
  
  public long dirtyFlags = -1L;
  
  public TextBadgeBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings with 1 collects the lone text view at index 0; 0 means no observable slots.
    super(bindingComponent, root, 0, (RoundedBgTextView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.roundedText.setTag((Object)null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      } 
      return pending;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit, so hasPendingBindings stays true until executeBindings resets it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
}
