/*
 * Binds the point history screen to its view model. The constructor maps the root, the back
 * button, the swipe refresh layout and the Epoxy list, creates two callbacks and schedules a full
 * bind. Pending work is kept in the dirtyFlags bit mask, guarded by synchronizing on this: bit 1
 * marks a change of the observed loading LiveData, bit 2 a new view model and bit 4 a full
 * invalidation. executeBindings takes a snapshot of the mask, clears it, and updates only what the
 * set bits cover. Back clicks and refresh pulls come back through dispatchClick and resolve, which
 * read viewModel when the event happens, so a view model set later still receives them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pointhistory.PointHistoryView;
import app.pointhistory.PointHistoryViewModel;
import app.ui.base.LoadStateViewModel;
import app.ui.base.ViewBoundViewModel;
import app.gson.PaymentState;
import app.ui.binding.SwipeRefreshBindingKt;
import app.ui.callback.ClickHandler;
import app.ui.callback.DeferredLookup;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lifeisblue.R;

 public class HistoryFragmentBinding
   extends EpoxyListBinding2
   implements ClickHandler.Callback, DeferredLookup.Resolver
 {
   /**
    * Maps the list's view id to slot 3 of the array built by mapBindings, so that view is found by
    * its id rather than by a binding tag.
    */
   public static final SparseIntArray sViewsWithIds;
   public final View.OnClickListener clickListener;
   public final kotlin.jvm.functions.Function0<kotlin.Unit> refreshCallback;
   /**
    * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
    * invalidateAll replaces the mask with 4.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout mboundView0;
   public final SwipeRefreshLayout refreshLayout;
   
   static
   {
     SparseIntArray localSparseIntArray = new SparseIntArray();
     sViewsWithIds = localSparseIntArray;
     localSparseIntArray.put(R.id.history_items, 3);
   }
   
   public HistoryFragmentBinding(androidx.databinding.DataBindingComponent paramf, View paramView)
   {
     // mapBindings fills a four-slot array. The private constructor reads slot 0 as the root
     // layout, 1 as the back button, 2 as the refresh layout and 3 as the list.
     this(paramf, paramView, ViewDataBinding.mapBindings(paramf, paramView, 4, null, sViewsWithIds));
   }
   
   private HistoryFragmentBinding(androidx.databinding.DataBindingComponent paramf, View paramView, Object[] paramArrayOfObject)
   {
     // The 1 is the count of observable fields. Slot 0 of that registry is the loading LiveData
     // registered in executeBindings.
     super(paramf, paramView, 1, (EpoxyRecyclerView)paramArrayOfObject[3], (AppCompatImageButton)paramArrayOfObject[1]);
     backButton.setTag(null);
     mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
     mboundView0.setTag(null);
     refreshLayout = ((SwipeRefreshLayout)paramArrayOfObject[2]);
     refreshLayout.setTag(null);
     // Tagging the root with the dataBinding id lets DataBindingUtil.getBinding find this instance
     // from the view.
     paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
     // Both callbacks are built once and reused. executeBindings attaches them only when bit 4 is
     // set.
     clickListener = new ClickHandler(this, 1);
     refreshCallback = new DeferredLookup(this, 2);
     invalidateAll();
   }
   
   /**
    * Only property id 0 marks bit 1 dirty and returns true. Any other id is ignored and returns
    * false, so no rebind is requested.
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
     LoadStateViewModel localLoadStateViewModel = viewModel;
     // Mask 7 matches any of the three bits. For example, after invalidateAll the mask is 4 and 7
     // & 4 = 4, so the loading state is read again as well as the listeners being attached.
     long l1 = 7L & l;
     boolean bool = false;
     if (l1 != 0L)
     {
       PaymentState localPaymentState = null;
       LiveData localLiveData;
       if (localLoadStateViewModel != null) {
         localLiveData = localLoadStateViewModel.getLoadingState();
       } else {
         localLiveData = null;
       }
       // Registering under slot 0 sends a later change of this LiveData back through onFieldChange
       // as bit 1. Passing null when there is no view model drops the earlier observation.
       updateLiveDataRegistration(0, localLiveData);
       // The refresh indicator is shown while the state is loading
       bool = (localLiveData != null ? (PaymentState)localLiveData.getValue() : localPaymentState) instanceof PaymentState.Done;
     }
     // The listeners are attached only on a full invalidation, not when the view model or the
     // state changes.
     if ((l & 4L) != 0L)
     {
       backButton.setOnClickListener(clickListener);
       SwipeRefreshBindingKt.setOnRefreshAction(refreshLayout, refreshCallback);
     }
     if (l1 != 0L) {
       // Runs whenever bit 1, 2 or 4 was set, passing the value computed above from the loading
       // state.
       SwipeRefreshBindingKt.setRefreshing(refreshLayout, bool);
     }
   }
   
   @Override
   public final void dispatchClick(int paramInt, View paramView)
   {
     // The view is cast to PointHistoryView. If either the view model or its view is null, the
     // click does nothing.
     ViewBoundViewModel localViewBoundViewModel = viewModel;
     if (localViewBoundViewModel != null) {
       paramInt = 1;
     } else {
       paramInt = 0;
     }
     if (paramInt != 0)
     {
       PointHistoryView localPointHistoryView = (PointHistoryView)localViewBoundViewModel.getView();
       if (localPointHistoryView != null) {
         localPointHistoryView.hideLoading();
       }
     }
   }
   
   @Override
   public final kotlin.Unit resolve(int paramInt)
   {
     // Runs when the user pulls to refresh. It marks the model active and shows loading before the
     // load starts. With no view model it does nothing and returns null.
     PointHistoryViewModel localPointHistoryViewModel = viewModel;
     if (localPointHistoryViewModel != null) {
       paramInt = 1;
     } else {
       paramInt = 0;
     }
     if (paramInt != 0)
     {
       localPointHistoryViewModel.setActive(true);
       PointHistoryView localPointHistoryView = localPointHistoryViewModel.getView();
       if (localPointHistoryView != null) {
         localPointHistoryView.showLoading();
       }
       // Starts loadInit for this view model in its own scope.
       localPointHistoryViewModel.loadInit();
     }
     return null;
   }
   
   @Override
   public boolean setVariable(int paramInt, Object paramObject)
   {
     boolean bool;
     // Any variable id other than 106 is refused with false.
     if (106 == paramInt)
     {
       setViewModel((PointHistoryViewModel)paramObject);
       bool = true;
     }
     else
     {
       bool = false;
     }
     return bool;
   }
   
   public void setViewModel(PointHistoryViewModel paramPointHistoryViewModel)
   {
     // Setting bit 2 makes the next executeBindings register on the new model's loading LiveData.
     viewModel = paramPointHistoryViewModel;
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
