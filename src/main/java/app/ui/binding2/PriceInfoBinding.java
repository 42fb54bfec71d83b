/*
 * Shows a combo item row made of an image, a title and a price, taken from a ComboConverterHolder
 * by running its converter over its product. Each value is wrapped in a LiveData and registered in
 * its own slot (0 price, 1 title, 2 image URL), and onFieldChange turns a change in slot n into
 * one bit of mDirtyFlags. setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings then recomputes and writes each value only when its own bit, the view-model bit
 * or the full-rebind bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;

import app.pagination.combo.ComboConverterHolder;
import app.ui.binding.ImageViewBindings;

public class PriceInfoBinding extends ComboDetailItemBinding {
   public final AppCompatImageView mboundView1;
   /**
    * Bits: 1 price, 2 title, 4 image URL, 8 view model, 16 full rebind; the constructor's -1 sets
    * them all.
    */
   public long mDirtyFlags;
   public final LinearLayout mboundView0;

   public PriceInfoBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots with no id map: 0 is the root, 1 the image, 2 the title text, 3 the price text.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   // Receives the views mapped once by the public constructor.
   private PriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 3 is the number of LiveData slots that executeBindings registers.
      super(bindingComponent, root, 3, (MaterialTextView)bindings[2], (MaterialTextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.titleText.setTag(null);
      this.priceText.setTag(null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (AppCompatImageView)bindings[1];
      this.mboundView1.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Only field id 0 counts as a change; any other id returns false and leaves the flags alone.
    */
   public final boolean onChangeImageUrl(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangePrice(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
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
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
      switch(localFieldId) {
      case 0:
         changed = this.onChangePrice(fieldId);
         break;
      case 1:
         changed = this.onChangeTitle(fieldId);
         break;
      case 2:
         changed = this.onChangeImageUrl(fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setViewModel(ComboConverterHolder viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(17);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (17 == variableId) {
         this.setViewModel((ComboConverterHolder)value);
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

      ComboConverterHolder viewModel = this.viewModel;
      String price;
      CharSequence title;
      String imageUrl;
      // 0x1f is all five bits; with none set, all three values stay null and no view is written.
      if ((dirtyFlags & 0x1fL) != 0L) {
         // 0x19 = 16 | 8 | 1, so the price is rebuilt on a full rebind, on a new view model or on
         // a change in slot 0.
         if ((dirtyFlags & 0x19L) != 0L) {
            LiveData priceData;
            if (viewModel != null) {
               // The converter runs once per dirty field, so a full rebind calls convert three
               // times; the new LiveData already holds the value read back below.
               priceData = new MutableLiveData<>(viewModel.getConverter().convert(viewModel.getProduct()).getPrice());
            } else {
               priceData = null;
            }
            // With no view model, null is registered, which removes any earlier observer on slot
            // 0.
            this.updateLiveDataRegistration(0, priceData);
            if (priceData != null) {
               price = (String)priceData.getValue();
            } else {
               price = null;
            }
         } else {
            price = null;
         }

         // 0x1a = 16 | 8 | 2 selects the title.
         if ((dirtyFlags & 0x1aL) != 0L) {
            LiveData titleData;
            if (viewModel != null) {
               titleData = new MutableLiveData<>(viewModel.getConverter().convert(viewModel.getProduct()).getTitle());
            } else {
               titleData = null;
            }
            this.updateLiveDataRegistration(1, titleData);
            if (titleData != null) {
               title = (CharSequence)titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         // 0x1c = 16 | 8 | 4 selects the image URL.
         if ((dirtyFlags & 0x1cL) != 0L) {
            LiveData imageUrlData;
            if (viewModel != null) {
               imageUrlData = new MutableLiveData<>(viewModel.getConverter().convert(viewModel.getProduct()).getImageUrl());
            } else {
               imageUrlData = null;
            }
            this.updateLiveDataRegistration(2, imageUrlData);
            if (imageUrlData != null) {
               imageUrl = (String)imageUrlData.getValue();
            } else {
               imageUrl = null;
            }
         } else {
            imageUrl = null;
         }
      } else {
         imageUrl = null;
         price = null;
         title = null;
      }

      // Each view is written under the same mask that computed its value, so a bit for another
      // field never overwrites it with the null default.
      if ((dirtyFlags & 0x1aL) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      }

      if ((dirtyFlags & 0x19L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
      }

      if ((dirtyFlags & 0x1cL) != 0L) {
         ImageViewBindings.loadUrlWithPlaceholder(this.mboundView1, imageUrl, null);
      }
   }
}
