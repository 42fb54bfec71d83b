/*
 * Binds a row with a bank icon and a name text to a BankSelection: executeBindings loads the
 * selected bank's logo into the icon and sets the bank name on the text. setViewModel sets bit 1
 * of mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, attaching the
 * icon's click listener only on a full rebind (bit 2). Clicks reach dispatchClick through the
 * ClickHandler, which tells the selection it was chosen.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.payment.base.BankSelection;
import app.ui.binding.ImageViewBindings;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank;

public class PaymentBankBinding extends BankAppViewBinding implements ClickHandler.Callback {
   /**
    * Bit 1 marks a new view model and bit 2 a full rebind; the constructor's -1 sets every bit.
    */
   public long mDirtyFlags;
   public final LinearLayout mboundView0;
   public final MaterialTextView mboundView2;
   public final View.OnClickListener mCallback1;

   public PaymentBankBinding(DataBindingComponent bindingComponent, View root) {
      // Three slots with no id map: 0 is the root, 1 the bank icon, 2 the name text.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   // Receives the views mapped once by the public constructor.
   private PaymentBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.bankIcon.setTag(null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (MaterialTextView)bindings[2];
      this.mboundView2.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setViewModel(BankSelection viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(17);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (17 == variableId) {
         this.setViewModel((BankSelection)value);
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

      BankSelection viewModel = this.viewModel;
      // Mask 3 covers both bits, so logo and name are recomputed after invalidateAll as well as
      // after setViewModel.
      long viewModelFlags = dirtyFlags & 3L;
      String logo = null;
      String name;
      if (viewModelFlags != 0L) {
         PaymentBank bank;
         if (viewModel != null) {
            bank = viewModel.getBank();
         } else {
            bank = null;
         }

         // A null selection or bank leaves both values null, and null is still passed to the views
         // rather than skipping them.
         if (bank != null) {
            logo = bank.getLogo_app();
            name = bank.getName();
         } else {
            name = null;
         }
      } else {
         name = null;
      }

      if ((dirtyFlags & 2L) != 0L) {
         this.bankIcon.setOnClickListener(this.mCallback1);
      }

      if (viewModelFlags != 0L) {
         ImageViewBindings.loadUrlWithRadius(this.bankIcon, logo, 40);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
      }
   }

   @Override
   public final void dispatchClick(int sourceId, View view) {
      // The source id is ignored because mCallback1 is the only listener; with no view model the
      // click does nothing.
      BankSelection viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.notifySelected();
      }
   }
}
