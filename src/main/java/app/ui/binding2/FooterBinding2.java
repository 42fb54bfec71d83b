/*
 * Binds a layout holding a back button, a single-button footer and a quantity controller to a
 * ProductImagesCallback, which receives their clicks. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits, attaching
 * both click listeners on a full rebind. Each listener is a ClickHandler with a fixed source id.
 * dispatchClick uses that id to choose which callback method runs, and it reads the item only when
 * the click arrives.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.productdetail.callbacks.ProductImagesCallback;
import app.ui.binding.SingleButtonFooterBindingKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityController;

public class FooterBinding2 extends CartActionBinding implements ClickHandler.Callback {
   /**
    * Maps layout view ids to slots 3 to 7 of the array from mapBindings; these views are only
    * handed to the superclass and get no bound values here.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * mCallback1 and mCallback2 are ClickHandlers with source ids 1 and 2, attached to the back
    * button and the footer button respectively.
    */
   public final View.OnClickListener mCallback1;
   public final View.OnClickListener mCallback2;
   /**
    * Bit 1 marks a new item and bit 2 a full rebind; the constructor's -1 sets every bit, so the
    * first pass runs everything.
    */
   public long mDirtyFlags;
   public final ConstraintLayout mboundView0;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBar, 3);
      sViewsWithIds.put(R.id.tvTitleShippingAddress, 4);
      sViewsWithIds.put(R.id.lineSeparate, 5);
      sViewsWithIds.put(R.id.chooseQuantityText, 6);
      sViewsWithIds.put(R.id.chooseQuantityController, 7);
   }

   public FooterBinding2(DataBindingComponent bindingComponent, View root) {
      // Eight slots: 0 is the root layout, 1 the back button, 2 the footer, and 3 to 7 the views
      // listed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   // Receives the views mapped once by the public constructor.
   private FooterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SingleButtonFooterView)bindings[2], (AppBarLayout)bindings[3], (AppCompatImageButton)bindings[1], (QuantityController)bindings[7], (AppCompatTextView)bindings[6], (View)bindings[5], (MaterialTextView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.footer.setTag(null);
      this.backButton.setTag(null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.mCallback2 = new ClickHandler(this, 2);
      this.mCallback1 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Only bit 2 is tested in executeBindings; setItem's bit 1 needs no view update because
         // dispatchClick reads the item when a click arrives.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (the superclass gets a local field count of 0), so no
      // change is ever reported.
      return false;
   }

   public void setItem(ProductImagesCallback item) {
      this.viewModel = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(27);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (27 == variableId) {
         this.setItem((ProductImagesCallback)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 2L) != 0L) {
         SingleButtonFooterBindingKt.setButtonClickListener(this.footer, this.mCallback2);
         this.backButton.setOnClickListener(this.mCallback1);
      }
   }

   @Override
   public final void dispatchClick(int sourceId, View view) {
      // Source 1 (back button) calls onRefresh, and source 2 (footer) passes the controller's
      // current quantity to onPositionChanged. A null item, a null controller for source 2, or any
      // other id makes the click a no-op.
      if (sourceId != 1) {
         if (sourceId == 2) {
            ProductImagesCallback item = this.viewModel;
            if (item != null) {
               QuantityController controller = this.quantityController;
               if (controller != null) {
                  controller.getProductQuantity();
                  item.onPositionChanged(this.quantityController.getProductQuantity());
               }
            }
         }
      } else {
         ProductImagesCallback item = this.viewModel;
         if (item != null) {
            item.onRefresh();
         }
      }
   }
}
