/*
 * Binds a NotificationViewModel to a notification screen with a swipe-to-refresh container, a
 * recycler view, an empty-state text and an included header. executeBindings observes the view
 * model's notification list and notifications status LiveData; their changes arrive through
 * onFieldChange as dirty bits and trigger a rebind. Each pass uses the list size and whether the
 * status value is a PaymentState.Done. From these it sets the recycler's items and visibility, the
 * empty text's visibility and the refresh indicator. A swipe to refresh calls resolve, which
 * either marks the status cancelled or clears and reloads the list.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.gson.PaymentState;
import app.injection.notification.NotificationViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.SwipeRefreshBindingKt;
import app.ui.callback.DeferredLookup;

public class NotificationBinding extends ContentSectionBinding implements DeferredLookup.Resolver {

	// data binding
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 0x2 marks a list change, 0x4 a status change, 0x8 a new view model and 0x10 a full
	 * invalidation; 0x1 is tied to local field 0. Higher bits are branch markers set while
	 * binding.
	 */
	public long dirtyFlags = -1L;

	// views
	public final ConstraintLayout rootLayout;
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

	// retry callback
	public final kotlin.jvm.functions.Function0<kotlin.Unit> retryCallback;

	//region Constructor
	static {
		String[] array = {"layout_common_header_view"};
		// The root includes the header layout at binding index 4, which the constructor passes up
		// as the section binding.
		sIncludes.setIncludes(0, array, new int[]{4}, new int[]{R.layout.layout_common_header_view});
		sViewsWithIds = null;
	}

	public NotificationBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
	}

	private NotificationBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Local field count 3 matches ids 0 to 2, the ids handled in onFieldChange.
		super(_bindingComponent, _root, 3, ((app.ui.binding2.AppBarBinding3) bindings[4]),
				((RecyclerView) bindings[3]),
				((MaterialTextView) bindings[1]));
		rootLayout = ((ConstraintLayout) bindings[0]);
		rootLayout.setTag(null);
		swipeRefreshLayout = ((SwipeRefreshLayout) bindings[2]);
		swipeRefreshLayout.setTag(null);
		itemsList.setTag(null);
		titleView.setTag(null);
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Id 1 reaches resolve, which ignores it because the swipe refresh is the only deferred
		// action.
		retryCallback = new DeferredLookup(this, 1);
		invalidateAll();
	}
	//endregion

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 106: id of the view model variable
		if (106 == variableId) {
			setViewModel((NotificationViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public final boolean onChangeHeaderState(int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
			default: return false;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) return true;
		}
		if (sectionBinding.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 16 is bit 0x10, which passes every test in executeBindings and is the only bit that
			// sets the header title and refresh action.
			dirtyFlags = 16;
		}
		sectionBinding.invalidateAll();
		requestRebind();
	}

	/** called for every property change */
	public void setViewModel(NotificationViewModel variable) {
		this.mModel = variable;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}

	public final boolean onChangeLoadingState(int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x4L;
				}
				return true;
			}
			default: return false;
		}
	}

	public final boolean onChangeListState(int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
			default: return false;
		}
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner _lifecycleOwner) {
		super.setLifecycleOwner(_lifecycleOwner);
		sectionBinding.setLifecycleOwner(_lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0: {
				return onChangeHeaderState(fieldId);
			}
			case 1: {
				return onChangeListState(fieldId);
			}
			case 2: {
				return onChangeLoadingState(fieldId);
			}
			default: return false;
		}
	}

	@Override
	protected void executeBindings() {
		long _flags;
		synchronized(this) {
			_flags = dirtyFlags;
			dirtyFlags = 0;
		}

		// local variables
		NotificationViewModel model = this.mModel;
		boolean showEmptyText = true;
		LiveData listStateNotificationsLiveData2;
		int listStateNotificationsSize;
		int itemsListVisibility;
		boolean loadingStateIsDone;
		boolean loadingStateNotDone;
		List listStateNotifications;

		// process class variables - calculate local view data and decide which view to update in UI thread
		long listStateFlags = _flags & 0x1eL;
		// 0x1e covers a list, status, view model or full invalidation change; 0x1a narrows this to
		// the cases that re-read the list.
		if (listStateFlags != 0) {
			long listStateCalculationFlag = _flags & 0x1aL;

			if (listStateCalculationFlag != 0) {
				if (model != null) {
					listStateNotificationsLiveData2 = model.getNotificationsLiveData();
				}
				else {
					listStateNotificationsLiveData2 = null;
				}
				// observe the notification list with the current lifecycle owner
				updateLiveDataRegistration(1, listStateNotificationsLiveData2);

				if (listStateNotificationsLiveData2 != null) {
					listStateNotifications = (List) listStateNotificationsLiveData2.getValue();
				}
				else {
					listStateNotifications = null;
				}

				if (listStateNotifications != null) {
					listStateNotificationsSize = listStateNotifications.size();
				}
				else {
					listStateNotificationsSize = 0;
				}
				// A null list counts as size 0, so the recycler is hidden both before loading and
				// on an empty result.
				boolean hasNotifications = listStateNotificationsSize > 0;
				if (listStateCalculationFlag != 0) {
					if (hasNotifications) {
						_flags |= 0x400L;
					}
					else {
						_flags |= 0x200L;
					}
				}
				if (hasNotifications) {
					itemsListVisibility = View.VISIBLE;
				}
				else {
					itemsListVisibility = View.GONE;
				}
			}
			else {
				itemsListVisibility = 0;
				listStateNotificationsLiveData2 = null;
				listStateNotifications = null;
				listStateNotificationsSize = 0;
			}
			LiveData loadingState;
			if (model != null) {
				loadingState = model.getNotificationsStatus();
			}
			else {
				loadingState = null;
			}
			// observe the loading state with the current lifecycle owner
			updateLiveDataRegistration(2, loadingState);
			// A null LiveData or value is not a PaymentState.Done, so it counts as not done.
			loadingStateIsDone = (loadingState != null ? loadingState.getValue() : null) instanceof PaymentState.Done;
			loadingStateNotDone = !loadingStateIsDone;
			if (listStateFlags != 0) {
				if (loadingStateNotDone) {
					_flags |= 0x40L;
				}
				else {
					_flags |= 0x20L;
				}
			}
		}
		else {
			itemsListVisibility = 0;
			loadingStateIsDone = false;
			listStateNotificationsLiveData2 = null;
			loadingStateNotDone = false;
			listStateNotifications = null;
			listStateNotificationsSize = 0;
		}
		// The list is read again, directly from the view model, only when the status is not done,
		// and only then can the empty text show. This also covers a status-only change where the
		// list path above was skipped.
		if ((_flags & 0x40L) != 0) {
			if (model != null) {
				listStateNotificationsLiveData2 = model.getNotificationsLiveData();
			}
			updateLiveDataRegistration(1, listStateNotificationsLiveData2);
			if (listStateNotificationsLiveData2 != null) {
				listStateNotifications = (List) listStateNotificationsLiveData2.getValue();
			}
			// A null list falls back to the size computed above, which is 0 for a null list, so
			// null counts as empty.
			if ((listStateNotifications != null ? listStateNotifications.size() : listStateNotificationsSize) != 0) {
				showEmptyText = false;
			}
		}
		else {
			showEmptyText = false;
		}
		long noErrorSectionEmpty = _flags & 0x1eL;
		int titleViewVisibility;
		if (noErrorSectionEmpty != 0) {
			// For example, a status that is not done with an empty list gives titleView VISIBLE
			// and itemsList GONE; a done status with three items gives titleView GONE and
			// itemsList VISIBLE.
			if (!loadingStateNotDone) {
				showEmptyText = false;
			}
			if ((noErrorSectionEmpty) != 0) {
				if (showEmptyText) {
					_flags |= 0x100L;
				}
				else {
					_flags |= 0x80L;
				}
			}
			if (showEmptyText) {
				titleViewVisibility = View.VISIBLE;
			}
			else {
				titleViewVisibility = View.GONE;
			}
		}
		else {
			titleViewVisibility = 0;
		}

		if ((_flags & 0x10) != 0) {
			sectionBinding.setTitle(getRoot().getResources().getString(R.string.notification_title));
			SwipeRefreshBindingKt.setOnRefreshAction(swipeRefreshLayout, retryCallback);
		}
		if ((_flags & 0x1cL) != 0) {
			// The refresh indicator is on exactly when the status value is a PaymentState.Done.
			SwipeRefreshBindingKt.setRefreshing(swipeRefreshLayout, loadingStateIsDone);
		}
		// Only list, view model or invalidation bits reach here, so a status-only change leaves
		// the recycler alone.
		if ((_flags & 0x1aL) != 0) {
			// expose bindings to which view holder
			itemsList.setVisibility(itemsListVisibility);

			// setup items to be shown in recycler view
			RecyclerViewBindingKt.setItemsLimited(itemsList, listStateNotifications, null);
		}
		if ((_flags & 0x1eL) != 0) {
			titleView.setVisibility(titleViewVisibility);
		}
		// execute dependant(container) binding
		executeBindingsOn(sectionBinding);
	}

	//region DeferredLookup.Resolver Implementation
	// refresh callback of the swipe layout
	@Override
	public final kotlin.Unit resolve(int id) {
		NotificationViewModel viewModel = mModel;
		boolean hasViewModel = (viewModel != null);
		if ((hasViewModel)) {
			// If the load-more status equals Done, the notifications status is set to Cancelled;
			// otherwise the list is emptied and a fresh fetch starts. Nothing happens without a
			// view model.
			if (kotlin.jvm.internal.Intrinsics.areEqual(viewModel.getLoadMoreStatus().getValue(), PaymentState.Done.INSTANCE)) {
				viewModel.getNotificationsStatus().setValue(PaymentState.Cancelled.INSTANCE);
			}
			else {
				viewModel.updateNotifications(kotlin.collections.CollectionsKt.emptyList());
				viewModel.fetchNotifications();
			}
		}
		return null;
	}
	//endregion

}
