/*
 * Binds a category screen to a CategoryDetailViewModel: the cart count, a search hint built from
 * the selected category's name, and the paged item list. Each observed LiveData and the view model
 * itself own one bit in mDirtyFlags. Setters and onFieldChange set bits and request a rebind;
 * executeBindings later takes and clears the bits and refreshes only the views whose inputs
 * changed. Two click listeners route back through dispatchClick to the view model's view
 * callbacks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.category.detail.CategoryDetailCallbacks;
import app.category.detail.CategoryDetailViewModel;
import app.category.detail.MenuItemNameMapper;
import app.gson.PaymentState;
import app.home.category.ListItemModel;
import app.ui.binding.CartViewBindings;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.CartView;
import vn.synoren.android.brinonex.ui.widget.SearchView;

public class CategoriesBinding extends CartViewBinding implements ClickHandler.Callback {

	/**
	 * Puts the header view, which has no binding tag, into slot 5 of the array that mapBindings
	 * fills.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.header, 5);
	}

	public final ConstraintLayout root;
	public final View.OnClickListener mCallback1;
	public final View.OnClickListener mCallback2;
	public final AppCompatImageView searchIcon;
	/**
	 * Bits: 0x01 cart quantity, 0x02 mapped category name, 0x04 refresh state, 0x08 paged list,
	 * 0x10 view model, 0x20 full rebind. The initial -1 is replaced by invalidateAll at the end of
	 * construction.
	 */
	public long mDirtyFlags = -1;

	public CategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: 0 root, 1 recycler view, 2 search icon, 3 search view, 4 cart view, 5 header.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 4, (AppBarLayout) bindings[5],
				(CartView) bindings[4], (RecyclerView) bindings[1],
				(SearchView) bindings[3]);
		// Clearing each tag removes the marker that mapBindings used to find the view.
		cartView.setTag(null);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.searchIcon = (AppCompatImageView) bindings[2];
		this.searchIcon.setTag(null);
		recyclerView.setTag(null);
		searchView.setTag(null);
		// Tagging the root with this binding lets the binding be looked up from the view later.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Source ids 2 and 1 match the cases in dispatchClick: the cart view's listener ends in
		// onRefresh, and the search icon's in onEmpty.
		mCallback1 = new ClickHandler(this, 2);
		mCallback2 = new ClickHandler(this, 1);
		// Leaves only the 0x20 bit set, so the first executeBindings refreshes every view and
		// attaches the click listeners.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 106 is accepted; any other id returns false, telling the caller it was
		// not handled here.
		if (106 == variableId) {
			setCategoryState((CategoryDetailViewModel) variable);
			return true;
		}
		return false;
	}

	public final boolean onChangeCategoryLoading(int id0) {
		// LiveData changes are reported with field id 0; any other field id is ignored and
		// reported as not handled.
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
			// Plain assignment is enough: 0x20 is in every mask that executeBindings tests, so any
			// other bit would be redundant.
			this.mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// localFieldId is the slot passed to updateLiveDataRegistration: 0 cart quantity, 1 mapped
		// category name, 2 refresh state, 3 paged list.
		switch (localFieldId) {
			case 0:
			return onChangeCategoryLoading(fieldId);
			case 1:
			return onChangeItems(fieldId);
			case 2:
			return onChangeSearchHint(fieldId);
			case 3:
			return onChangeFilter(fieldId);
		}
		return false;
	}

	public final boolean onChangeItems(int id0) {
		if (0 != id0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x02L;

		}
		return true;
	}

	public final boolean onChangeSearchHint(int id0) {
		if (0 != id0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x04L;

		}
		return true;
	}

	public final boolean onChangeFilter(int id0) {
		if (0 != id0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x08L;

		}
		return true;
	}

	public void setCategoryState(@Nullable CategoryDetailViewModel categoryState) {
		this.viewModel = categoryState;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		// notifyPropertyChanged lets observers of this binding learn that the variable changed;
		// requestRebind then schedules executeBindings.
		notifyPropertyChanged(106);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		PagedList<ListItemModel> pagedList = null;
		int cartCount = 0;
		String searchHint = null;
		boolean listLoading = false;
		synchronized (this) {
			// Copying and zeroing the flags under the lock means that a change arriving during
			// this pass sets fresh bits and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CategoryDetailViewModel categoryState = this.viewModel;

		if ((dirtyFlags & 0x3f) != 0) {

			// 0x31 means cart quantity, view model or full rebind. With a null view model the
			// registration is cleared and safeUnbox turns the missing value into a count of 0.
			if ((dirtyFlags & 0x31) != 0) {

				LiveData<Integer> totalQuantity3 = null;
				if (categoryState != null) {
					totalQuantity3 = categoryState.getCartHelper().getTotalQuantity();
				}
				updateLiveDataRegistration(0, totalQuantity3);
				cartCount = ViewDataBinding.safeUnbox(totalQuantity3 != null ? totalQuantity3.getValue() : null);
			}
			if ((dirtyFlags & 0x32) != 0) {

				LiveData<String> mapped4 = null;
				if (categoryState != null) {
					// Each time this branch runs, a new mapped LiveData is built from the selected
					// category through MenuItemNameMapper and registered as slot 1, replacing the
					// previous one.
					mapped4 = Transformations.map(categoryState.getSelectedCategory(), new MenuItemNameMapper());
				}
				updateLiveDataRegistration(1, mapped4);
				String selectedCategory4 = mapped4 != null ? mapped4.getValue() : null;
				android.content.res.Resources resources = this.searchView.getResources();

				final Object[] array = new Object[] {selectedCategory4};
				// The mapped name fills the format argument of the search hint string.
				searchHint = resources.getString(R.string.categories_search_hint, array);
			}
			// 0x3c covers refresh state, paged list, view model and full rebind, so both values
			// are read again whenever either one changes.
			if ((dirtyFlags & 0x3c) != 0) {

				LiveData<PagedList<ListItemModel>> pagedList2 = null;
				LiveData<PaymentState> refreshState6 = null;
				if (categoryState != null) {
					refreshState6 = categoryState.getRefreshState();
					pagedList2 = categoryState.getPagedList();
				}
				updateLiveDataRegistration(2, refreshState6);
				updateLiveDataRegistration(3, pagedList2);
				PaymentState refreshStateGetV7 = refreshState6 != null ? refreshState6.getValue() : null;

				PagedList<ListItemModel> pagedListGetValue7 = null;
				if (pagedList2 != null) {
					pagedListGetValue7 = pagedList2.getValue();
				}
				// True only when the refresh state is a PaymentState.Done instance; null or any
				// other state gives false.
				listLoading = refreshStateGetV7 instanceof PaymentState.Done;
				pagedList = pagedListGetValue7;
			}
		}

		// The listeners are final, so they are attached only on a full rebind.
		if ((dirtyFlags & 0x20) != 0) {

			this.cartView.setOnClickListener(this.mCallback1);

			this.searchIcon.setOnClickListener(this.mCallback2);
		}

		if ((dirtyFlags & 0x31) != 0) {

			CartViewBindings.setCartCount(this.cartView, cartCount);
		}

		if ((dirtyFlags & 0x3c) != 0) {

			RecyclerViewBindingKt.setPagedItems(this.recyclerView, pagedList, listLoading);
		}

		if ((dirtyFlags & 0x32) != 0) {

			this.searchView.setHint(searchHint);
		}
	}

	/**
	 * Clicks are dropped when the view model or its view callback is null.
	 */
	@Override
	public final void dispatchClick(int sourceId, View view) {
		switch (sourceId) {
			case 1: {

				CategoryDetailViewModel categoryState = this.viewModel;
				boolean modelNotNull1 = categoryState != null;
				if (modelNotNull1) {

					CategoryDetailCallbacks viewCallback2 = categoryState.getView();
					if (viewCallback2 != null) {
						viewCallback2.onEmpty();
					}
				}
				break;
			}
			case 2: {

				CategoryDetailViewModel categoryState = this.viewModel;
				boolean modelNotNull1 = categoryState != null;
				if (modelNotNull1) {

					CategoryDetailCallbacks viewCallback2 = categoryState.getView();
					if (viewCallback2 != null) {
						viewCallback2.onRefresh();
					}
				}
				break;
			}
		}
	}
}
