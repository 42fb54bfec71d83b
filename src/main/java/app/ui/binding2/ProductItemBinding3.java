/*
 * Binds a section made of a root layout, an action text and a RecyclerView to a view model's
 * recent-products LiveData. dirtyFlags is a bit mask guarded by synchronizing on this: bit 1 marks
 * a change of the observed list, bit 2 a new view model and bit 4 a full invalidation.
 * executeBindings pushes the list into the RecyclerView and sets the root's visibility from the
 * list's size. On a full invalidation it also wires the action text's click and tint. A click
 * comes back through dispatchClick to the model's navigator.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.detail.RecentProductsNavigator;
import app.injection.detail.HomeRecentProductsViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

 public class ProductItemBinding3
   extends RecyclerBinding4
   implements ClickHandler.Callback
 {
   public final MaterialTextView actionText;
   public final View.OnClickListener clickListener;
   public long dirtyFlags = -1L;
   public final LinearLayout mboundView0;
   
   public ProductItemBinding3(androidx.databinding.DataBindingComponent paramf, View paramView)
   {
     // No id lookup is needed because all three slots come from binding tags: slot 0 is the root,
     // 1 the action text and 2 the RecyclerView handed to the superclass.
     this(paramf, paramView, ViewDataBinding.mapBindings(paramf, paramView, 3, null, null));
   }
   
   private ProductItemBinding3(androidx.databinding.DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
   {
     // There is one observable field, the list LiveData in slot 0.
     super(paramf, paramView, 1, (RecyclerView)paramArrayOfObject[2]);
     mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
     mboundView0.setTag(null);
     actionText = ((MaterialTextView)paramArrayOfObject[1]);
     actionText.setTag(null);
     recyclerView.setTag(null);
     paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
     clickListener = new ClickHandler(this, 1);
     invalidateAll();
   }
   
   /**
    * Only property id 0 marks bit 1 and returns true. Other ids return false without marking
    * anything.
    */
   public final boolean setDirtyFlag(int paramInt)
   {
     boolean bool = true;
     if (paramInt != 0) {
       bool = false;
     } else {
       synchronized (this)
       {
         dirtyFlags |= 1L;
       }
     }
     return bool;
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
       dirtyFlags = 4L;
     }
     requestRebind();
   }
   
   @Override
   public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
   {
     if (paramInt1 != 0) {
       return false;
     }
     return setDirtyFlag(paramInt2);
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
     HomeRecentProductsViewModel localRecentProductsViewModel = viewModel;
     // Any of bits 1, 2 or 4 makes the list be read again. A null view model or a null LiveData
     // gives a null list.
     long l1 = l & 7L;
     int i = 0;
     List localList;
     if (l1 != 0L)
     {
       LiveData localLiveData;
       if (localRecentProductsViewModel != null) {
         localLiveData = (LiveData)localRecentProductsViewModel.getRecentProductsLiveData();
       } else {
         localLiveData = null;
       }
       updateLiveDataRegistration(0, localLiveData);
       if (localLiveData != null) {
         localList = (List)localLiveData.getValue();
       } else {
         localList = null;
       }
       // The whole section is hidden while the list is empty
       int j;
       // For example, a null list counts as size 0, so j = 1 and i = 8 (View.GONE). A list of 3
       // items gives j = 0, and i stays 0 (View.VISIBLE).
       if ((localList != null ? localList.size() : 0) == 0) {
         j = 1;
       } else {
         j = 0;
       }
       if (l1 != 0L) {
         l |= j != 0 ? 16L : 8L;
       }
       if (j != 0) {
         i = 8;
       }
     }
     else
     {
       localList = null;
     }
     if ((7L & l) != 0L)
     {
       // Visibility and items are set in the same pass, from the same snapshot of the list.
       mboundView0.setVisibility(i);
       RecyclerViewBindingKt.setItems(recyclerView, localList, false);
     }
     if ((l & 4L) != 0L)
     {
       // The click listener and the tint are applied only on a full invalidation. The tint colour
       // is read from the colorSecondary resource and applied to the text's drawables.
       actionText.setOnClickListener(clickListener);
       MaterialTextView localMaterialTextView = actionText;
       TextViewKt.setDrawableTint(localMaterialTextView, ViewDataBinding.getColorFromResource(localMaterialTextView, R.color.colorSecondary));
     }
   }
   
   @Override
   public final void dispatchClick(int paramInt, View paramView)
   {
     // The view is cast to RecentProductsNavigator. A null model or a null view ignores the click.
     ViewBoundViewModel localViewBoundViewModel = viewModel;
     boolean bool;
     if (localViewBoundViewModel != null) {
       bool = true;
     } else {
       bool = false;
     }
     if (bool)
     {
       RecentProductsNavigator localRecentProductsView = (RecentProductsNavigator)localViewBoundViewModel.getView();
       if (localRecentProductsView != null) {
         localRecentProductsView.onViewAllClicked();
       }
     }
   }
   
   @Override
   public boolean setVariable(int paramInt, Object paramObject)
   {
     boolean bool;
     if (106 == paramInt)
     {
       setViewModel((HomeRecentProductsViewModel)paramObject);
       bool = true;
     }
     else
     {
       bool = false;
     }
     return bool;
   }
   
   public void setViewModel(HomeRecentProductsViewModel paramRecentProductsViewModel)
   {
     // Setting bit 2 makes executeBindings register on the new model's LiveData.
     viewModel = paramRecentProductsViewModel;
     for (;;)
     {
       synchronized (this)
       {
         dirtyFlags |= 2L;
       }
       notifyPropertyChanged(106);
       super.requestRebind();
       return;
     }
   }
 }
