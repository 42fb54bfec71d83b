/*
 * Binds a screen holding an app header and a WebView to a TPayIntegrationViewModel, with a single
 * binding: the header's left click. No LiveData or observable is watched, so onFieldChange always
 * returns false. Only two dirty bits exist: bit 1 for a new view model and bit 2 for a full
 * invalidation. The click goes through dispatchClick, which looks up viewModel when the click
 * happens, so the listener attached during construction works with any model set later.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.HeaderBindingsKt;
import app.ui.callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import app.ui.payment.tpayintegration.TPayIntegrationHandler;
import app.ui.payment.tpayintegration.TPayIntegrationViewModel;
import app.ui.base.ViewBoundViewModel;
import com.lifeisblue.R;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

 public class WebPageBinding3
   extends HeaderWebBinding
   implements ClickHandler.Callback
 {
   /**
    * Puts the WebView, found by its id, in slot 2. Slot 1 is the tagged header and slot 0 is the
    * root.
    */
   public static final SparseIntArray sViewsWithIds;
   public final View.OnClickListener clickListener;
   public long dirtyFlags = -1L;
   public final ConstraintLayout mboundView0;
   
   static
   {
     SparseIntArray localSparseIntArray = new SparseIntArray();
     sViewsWithIds = localSparseIntArray;
     localSparseIntArray.put(R.id.webView, 2);
   }
   
   public WebPageBinding3(DataBindingComponent paramf, View paramView)
   {
     this(paramf, paramView, ViewDataBinding.mapBindings(paramf, paramView, 3, null, sViewsWithIds));
   }
   
   private WebPageBinding3(DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
   {
     // Passes 0 observable fields, which matches onFieldChange always returning false.
     super(paramf, paramView, 0, (AppHeader)paramArrayOfObject[1], (WebView)paramArrayOfObject[2]);
     appHeader.setTag(null);
     mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
     mboundView0.setTag(null);
     paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
     clickListener = new ClickHandler(this, 1);
     invalidateAll();
   }
   
   @Override
   public boolean hasPendingBindings()
   {
     synchronized (this)
     {
       if (dirtyFlags != 0L) {
         return true;
       }
       return false;
     }
   }
   
   @Override
   public void invalidateAll()
   {
     synchronized (this)
     {
       dirtyFlags = 2L;
     }
     requestRebind();
   }
   
   @Override
   public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
   {
     return false;
   }
   
   @Override
   public void executeBindings()
   {
     long l;
     synchronized (this)
     {
       l = dirtyFlags;
       dirtyFlags = 0L;
     }
     // Only bit 2 leads to any work. A rebind caused only by setViewModel (bit 1) attaches
     // nothing, because the listener already reads the model at click time.
     if ((l & 2L) != 0L) {
       HeaderBindingsKt.bindLeftClick(appHeader, clickListener);
     }
   }
   
   @Override
   public final void dispatchClick(int paramInt, View paramView)
   {
     ViewBoundViewModel localViewBoundViewModel = viewModel;
     boolean bool;
     if (localViewBoundViewModel != null) {
       bool = true;
     } else {
       bool = false;
     }
     if (bool)
     {
       // The view is cast to TPayIntegrationHandler. With no model or no view, the click is
       // ignored.
       TPayIntegrationHandler localTPayIntegrationHandler = (TPayIntegrationHandler)localViewBoundViewModel.getView();
       if (localTPayIntegrationHandler != null) {
         localTPayIntegrationHandler.handle();
       }
     }
   }
   
   @Override
   public boolean setVariable(int paramInt, Object paramObject)
   {
     boolean bool;
     if (106 == paramInt)
     {
       setViewModel((TPayIntegrationViewModel)paramObject);
       bool = true;
     }
     else
     {
       bool = false;
     }
     return bool;
   }
   
   public void setViewModel(TPayIntegrationViewModel paramTPayIntegrationViewModel)
   {
     viewModel = paramTPayIntegrationViewModel;
     for (;;)
     {
       synchronized (this)
       {
         dirtyFlags |= 1L;
       }
       notifyPropertyChanged(106);
       super.requestRebind();
       return;
     }
   }
 }
