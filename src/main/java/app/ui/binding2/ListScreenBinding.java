/*
 * Binds a filter list screen to a ProductFilterViewModel. The filtered products feed the recycler
 * view, the loading state drives the swipe-refresh indicator, and the header's two buttons and the
 * footer button send clicks through dispatchClick. The right header button rebuilds every filter
 * in the view model's product list. The footer button merges plain query options with the filter
 * values and hands them to the view. The left header button reports the visible products. Dirty
 * bits in mDirtyFlags decide which of these views executeBindings refreshes.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.events.InteractionEventBody.ButtonEvents;
import app.gson.PaymentState;
import app.productfilter.FilterListener;
import app.productfilter.ProductFilter;
import app.productfilter.ProductFilterViewModel;
import app.query.SearchQueries;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.SingleButtonFooterBindingKt;
import app.ui.binding.SwipeRefreshBindingKt;
import app.ui.callback.ClickHandler;
import analytics.event.ScreenEventTracker;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class ListScreenBinding extends RefreshListBinding implements ClickHandler.Callback {
	public final ConstraintLayout root;
	public final View.OnClickListener mCallback1;

	public final View.OnClickListener mCallback2;

	public final View.OnClickListener mCallback3;

	/**
	 * Bits: 0x01 filtered products, 0x02 loading state, 0x04 view model, 0x08 full rebind. 0x08 is
	 * in every mask that executeBindings tests.
	 */
	public long mDirtyFlags = -1;

	public ListScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots, all found through binding tags: 0 root, 1 header, 2 swipe refresh, 3
		// recycler view, 4 footer.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
	}

	private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (SingleButtonFooterView) bindings[4],
				(AppHeader) bindings[1], (RecyclerView) bindings[3],
				(SwipeRefreshLayout) bindings[2]);
		footerView.setTag(null);
		header.setTag(null);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		recyclerView.setTag(null);
		swipeRefresh.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// mCallback1 (source 2) goes to the header's right click and resets filters. mCallback2
		// (source 3) goes to the footer button and applies them. mCallback3 (source 1) goes to the
		// header's left click.
		mCallback1 = new ClickHandler(this, 2);
		mCallback2 = new ClickHandler(this, 3);
		mCallback3 = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 106 is handled, and it is routed to setListState.
		if (106 == variableId) {
			setListState((ProductFilterViewModel) variable);
			return true;
		}
		return false;
	}

	public final boolean onChangeLoading(int id0) {
		if (0 != id0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x01L;

		}
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}

		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x08L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// Slot 0 is the filtered products LiveData and slot 1 the loading state, as registered in
		// executeBindings.
		switch (localFieldId) {
			case 0:
			return onChangeLoading(fieldId);
			case 1:
			return onChangeRefreshing(fieldId);
		}
		return false;
	}

	public void setListState(@Nullable ProductFilterViewModel listState) {
		this.viewModel = listState;
		synchronized (this) {
			mDirtyFlags |= 0x04L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}

	public final boolean onChangeRefreshing(int id0) {
		if (0 != id0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x02L;

		}
		return true;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		boolean listLoading = false;
		List<ProductFilter> displayItems = null;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ProductFilterViewModel listState = this.viewModel;

		if ((0x0fL & dirtyFlags) != 0) {

			// 0x0d means products, view model or full rebind. For example, a change to only the
			// loading state leaves 0x02, so this branch and the list update are skipped while the
			// refresh indicator is still updated.
			if ((dirtyFlags & 0x0dL) != 0) {

				LiveData<List<ProductFilter>> filteredProducts3 = null;
				if (listState != null) {
					filteredProducts3 = listState.getFilteredProducts();
				}
				// Registering null when the view model is null drops the old observer, and
				// displayItems stays null.
				updateLiveDataRegistration(0, filteredProducts3);

				if (filteredProducts3 != null) {
					displayItems = filteredProducts3.getValue();
				}
			}
			if ((dirtyFlags & 0x0eL) != 0) {

				LiveData<PaymentState> loadingState2 = null;
				if (listState != null) {
					loadingState2 = listState.getLoadingState();
				}
				updateLiveDataRegistration(1, loadingState2);
				PaymentState loadingStateGetV2 = loadingState2 != null ? loadingState2.getValue() : null;
				// The refreshing indicator is shown only while the state is a PaymentState.Done
				// instance.
				listLoading = loadingStateGetV2 instanceof PaymentState.Done;
			}
		}

		// The three listeners are final, so they are attached only on a full rebind.
		if ((dirtyFlags & 0x08L) != 0) {

			SingleButtonFooterBindingKt.setButtonClickListener(this.footerView, this.mCallback2);

			HeaderBindingsKt.bindLeftClick(this.header, this.mCallback3);

			HeaderBindingsKt.bindRightClick(this.header, this.mCallback1);
		}

		if ((dirtyFlags & 0x0dL) != 0) {

			RecyclerViewBindingKt.setItemsLimited(this.recyclerView, displayItems, null);
		}

		if ((dirtyFlags & 0x0eL) != 0) {

			SwipeRefreshBindingKt.setRefreshing(this.swipeRefresh, listLoading);
		}
	}

	@Override
	public final void dispatchClick(int sourceId, View view) {
		switch (sourceId) {
			// The left header click passes the visible products to onFilterChanged; nothing
			// happens without a view model or view.
			case 1: {

				ProductFilterViewModel listState = this.viewModel;
				boolean modelNotNull1 = listState != null;
				if (modelNotNull1) {

					FilterListener filterListener2 = listState.getView();
					if (filterListener2 != null) {
						filterListener2.onFilterChanged(listState.getVisibleProducts());
					}
				}
				break;
			}
			case 2: {

				// Logs the reset event when a tracker exists, then replaces the products
				// LiveData's value with a new list of the same length and order.
				ProductFilterViewModel listState = this.viewModel;
				boolean modelNotNull1 = listState != null;
				if (modelNotNull1) {

					ScreenEventTracker tracker1 = listState.getTracker();
					if (tracker1 != null) {
						tracker1.trackContentEvent(ButtonEvents.INSTANCE.btnResetFilter());
					}
					MutableLiveData<List<ProductFilter>> filters1 = listState.getProducts();
					List<ProductFilter> currentFilters1 = filters1.getValue();
					ArrayList<ProductFilter> resetFilters1;
					if (currentFilters1 != null) {
						// For a Collection, collectionSizeOrDefault returns its size, so the list
						// is sized exactly; 10 applies only to other iterables.
						resetFilters1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentFilters1, 10));
						for (ProductFilter filter : currentFilters1) {
							// Filters with a default value get it back; the others stay as they are
							if (filter.getFilter() != null) {
								// Such an entry becomes a new object with the same id and type and
								// a copied inner filter.
								filter = filter.copy(filter.getId(), filter.getType(), filter.getFilter().copy());
							}
							resetFilters1.add(filter);
						}
					} else {
						resetFilters1 = null;
					}
					// setValue notifies observers of the products LiveData and must run on the
					// main thread; a null list stays null.
					filters1.setValue(resetFilters1);
				}
				break;
			}
			case 3: {

				// The footer click builds the query map and filter list for onFiltersApplied.
				ProductFilterViewModel listState = this.viewModel;
				boolean modelNotNull1 = listState != null;
				if (modelNotNull1) {

					FilterListener filterListener1 = listState.getView();
					if (filterListener1 != null) {
						Map<String, String> queries1 = listState.getFilterOptions();
						// Keeps the option entries whose key is not an advanced filter key, in
						// their original insertion order.
						Map<String, String> remainingQueries1 = new LinkedHashMap<>();
						for (Map.Entry<String, String> entry : queries1.entrySet()) {
							if (!SearchQueries.Companion.isAdvancedFilterKey(entry.getKey())) {
								remainingQueries1.put(entry.getKey(), entry.getValue());
							}
						}
						List<ProductFilter> filters1 = listState.getProducts().getValue();
						// In MapsKt.plus the second map wins on equal keys. For example, options
						// {a=1, b=2} with b an advanced key, plus filter values {a=3}, give {a=3}.
						Map<String, String> allQueries1 = MapsKt.plus(remainingQueries1,
								ProductFilter.Companion.toValueMap(filters1 == null ? CollectionsKt.<ProductFilter>emptyList() : filters1));
						List<ProductFilter> filters2 = listState.getProducts().getValue();
						// A null product list is passed on as an empty list, here and in the value
						// map above.
						filterListener1.onFiltersApplied(allQueries1, filters2 == null ? CollectionsKt.<ProductFilter>emptyList() : filters2);
					}
				}
				break;
			}
		}
	}
}
