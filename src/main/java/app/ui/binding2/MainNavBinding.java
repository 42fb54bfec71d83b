/*
 * Binds the main navigation layout to a NavigationViewModel. The cart's total quantity goes to the
 * bottom navigation badge at index 2, and the unread notification count to the badge at index 3.
 * Each count is a LiveData registered in its own slot, and its dirty bit lets executeBindings
 * update only the badge whose count changed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.cart2.CartHelper;
import app.navigation.di.NavigationViewModel;
import app.ui.binding.BottomNavBadgeBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lifeisblue.R;

public class MainNavBinding extends MainNavigationBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The fragment container has no binding tag, so this entry puts it in slot 2; slot 0 is
		// the root and slot 1 the bottom navigation.
		sViewsWithIds.put(R.id.container_fragment, 2);
	}

	public final LinearLayout container;
	/**
	 * Bits: 0x01 cart quantity, 0x02 unread count, 0x04 navigator, 0x08 full rebind.
	 */
	public long mDirtyFlags = -1;

	public MainNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (BottomNavigationView) bindings[1],
				(FragmentContainerView) bindings[2]);
		bottomNavigation.setTag(null);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 106 is handled, and it is routed to setNavigator.
		if (106 == variableId) {
			setNavigator((NavigationViewModel) variable);
			return true;
		}
		return false;
	}

	public final boolean onChangeBadgeCount(int id0) {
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
		// Slot 0 is the cart quantity; onChangeSelectedTab handles slot 1, the unread notification
		// count LiveData.
		switch (localFieldId) {
			case 0:
			return onChangeBadgeCount(fieldId);
			case 1:
			return onChangeSelectedTab(fieldId);
		}
		return false;
	}

	public final boolean onChangeSelectedTab(int id0) {
		if (0 != id0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x02L;

		}
		return true;
	}

	public void setNavigator(@Nullable NavigationViewModel navigator) {
		this.viewModel = navigator;
		synchronized (this) {
			mDirtyFlags |= 0x04L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		int badgeCount = 0;
		int selectedTab1 = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Taking and clearing the flags under the lock keeps changes that arrive during the
			// pass for a later one.
			mDirtyFlags = 0;
		}
		NavigationViewModel navigator = this.viewModel;

		if ((0x0fL & dirtyFlags) != 0) {

			if ((dirtyFlags & 0x0dL) != 0) {

				// A null navigator and a null cart helper both lead to a null LiveData, which
				// clears slot 0 and makes the badge count 0.
				CartHelper cartHelper2 = null;
				if (navigator != null) {
					cartHelper2 = navigator.getCartHelper();
				}

				LiveData<Integer> totalQuantity3 = null;
				if (cartHelper2 != null) {
					totalQuantity3 = cartHelper2.getTotalQuantity();
				}
				updateLiveDataRegistration(0, totalQuantity3);
				badgeCount = ViewDataBinding.safeUnbox(totalQuantity3 != null ? totalQuantity3.getValue() : null);
			}
			if ((dirtyFlags & 0x0eL) != 0) {

				LiveData<Integer> unreadNotificationCount1 = null;
				if (navigator != null) {
					unreadNotificationCount1 = navigator.getUnreadNotificationCount();
				}
				updateLiveDataRegistration(1, unreadNotificationCount1);
				// The unread count is held in selectedTab1; a missing value unboxes to 0.
				selectedTab1 = ViewDataBinding.safeUnbox(unreadNotificationCount1 != null ? unreadNotificationCount1.getValue() : null);
			}
		}

		// For example, a change to only the unread count sets 0x02, and 0x02 & 0x0d is 0, so only
		// the index-3 badge is redrawn.
		if ((dirtyFlags & 0x0dL) != 0) {

			BottomNavBadgeBindings.setCountBadgeAtIndex2(this.bottomNavigation, badgeCount);
		}

		if ((dirtyFlags & 0x0eL) != 0) {

			BottomNavBadgeBindings.setCountBadgeAtIndex3(this.bottomNavigation, selectedTab1);
		}
	}
}
