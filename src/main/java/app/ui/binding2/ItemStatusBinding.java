/*
 * Binds an order object to a rounded text label and an image view inside a linear layout, tracking
 * what needs refreshing in a bit mask. setOrder and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock. It then wraps the order's item
 * quantity and title in fresh MutableLiveData, registers them as observed slots 0 and 1, and
 * writes only the affected views. onFieldChange turns changes in those registered LiveData back
 * into the 0x1 and 0x2 bits.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.promotion.benefit.PromotionInSellerLiveData;
import app.ui.binding.ImageViewBindings;
import vn.synoren.android.roundedbgtextview.RoundedBgTextView;
import androidx.lifecycle.MutableLiveData;

public class ItemStatusBinding extends ItemPromotionOrderSummaryBinding {
  
  // 0x1: icon LiveData, 0x2: label LiveData, 0x4: order, 0x8: full rebind
  public long dirtyFlags = -1L;
  
  public final LinearLayout rootLayout;
  
  public ItemStatusBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings with 3 collects three views by index: 0 is the root layout, 1 the image and 2
    // the text, which the private constructor casts in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  
  private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of local observable slots, matching the two LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 2, (RoundedBgTextView)bindings[2], (AppCompatImageView)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.roundedText.setTag((Object)null);
    this.promotionImage.setTag((Object)null);
    // Tagging the root with this binding lets data binding find the instance from the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Only fieldId 0 marks the icon bit and reports a change; any other id is ignored and returns
   * false.
   */
  public final boolean onDirtyFlagOne(int fieldId) {
    if (fieldId == 0) {
      synchronized (ItemStatusBinding.this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onDirtyFlagTwo(int fieldId) {
    if (fieldId == 0) {
      synchronized (ItemStatusBinding.this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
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
      // Assigns instead of ORing, so only 0x8 remains; both the 0xd and 0xe masks contain it, so
      // both views refresh.
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the icon LiveData; slot 1 breaks out to onDirtyFlagTwo for the label; unknown
    // slots report no change.
    switch (localFieldId) {
      default:
        return false;
      case 0:
        return onDirtyFlagOne(fieldId);
      case 1:
        break;
    } 
    return onDirtyFlagTwo(fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    // 17 is the order's variable id, the same id passed to notifyPropertyChanged in setOrder;
    // other ids return false as unhandled.
    if (17 == variableId) {
      setOrder((PromotionInSellerLiveData)variable);
    } else {
      handled = false;
    } 
    return handled;
  }
  
  @Override
  public void setOrder(PromotionInSellerLiveData order) {
    this.mOrder = order;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      // Copying and clearing under the lock means a change arriving mid-binding sets fresh bits
      // for another pass instead of being lost.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    PromotionInSellerLiveData currentOrder = this.mOrder;
    CharSequence label = null;
    Integer iconRes;
    if ((0xfL & dirty) != 0L) {
      // 0xd is 0x1|0x4|0x8. For example, after setOrder dirty is 0x4, so 0x4 & 0xd is nonzero and
      // the icon is recomputed; 0x4 & 0xe also runs the label.
      if ((dirty & 0xdL) != 0L) {
        LiveData iconData;
        if (currentOrder != null) {
          iconData = new MutableLiveData<>(Integer.valueOf(currentOrder.getItemValue().getQuantity()));
        } else {
          iconData = null;
        } 
        // Registering slot 0 replaces the previously observed LiveData; a null order leaves the
        // slot with nothing observed.
        updateLiveDataRegistration(0, iconData);
        if (iconData != null) {
          iconRes = (Integer)iconData.getValue();
        } else {
          iconRes = null;
        } 
      } else {
        iconRes = null;
      } 
      if ((dirty & 0xeL) != 0L) {
        LiveData labelData;
        if (currentOrder != null) {
          labelData = new MutableLiveData<>(currentOrder.getItemValue().getTitle());
        } else {
          labelData = null;
        } 
        updateLiveDataRegistration(1, labelData);
        if (labelData != null) {
          label = (CharSequence)labelData.getValue();
        } 
      } 
    } else {
      iconRes = null;
    } 
    // With dirty 0x1 alone, 0x1 & 0xe is 0 and the text is left untouched; a null order sets a
    // null label.
    if ((0xeL & dirty) != 0L) {
      TextViewBindingAdapter.setText(this.roundedText, label);
    } 
    if ((dirty & 0xdL) != 0L) {
      ImageViewBindings.setResourceImage(this.promotionImage, iconRes);
    } 
  }
}
