/*
 * Binds a quote detail screen whose scroll view contains an included layout with its own binding,
 * innerBinding. The outer binding holds a CartSummaryHolder and forwards it, a color value and the
 * lifecycle owner to the inner binding. It also folds the inner binding's pending state and
 * invalidation into its own.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.cart.CartSummaryHolder;

import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class QuoteDetailBinding extends ContentHeaderBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		// The include sits inside slot 1, the scroll view; its binding fills slot 2, and the
		// header, found by id, fills slot 3.
		sIncludes.setIncludes(1, new String[] {"layout_quote_detail"}, new int[] {2}, new int[] {R.layout.layout_quote_detail});
		sViewsWithIds.put(R.id.header, 3);
	}

	public final NestedScrollView scrollView;
	/**
	 * Bits: 0x01 quote field, 0x02 view model, 0x04 full rebind.
	 */
	public long mDirtyFlags = -1;

	public QuoteDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private QuoteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (AppHeader) bindings[3],
				(LinearLayout) bindings[0], (OrderSummaryBinding2) bindings[2]);
		contentLayout.setTag(null);
		scrollView = (NestedScrollView) bindings[1];
		this.scrollView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (87 == variableId) {
			setViewModel((CartSummaryHolder) variable);
			return true;
		}
		return false;
	}

	public final boolean onChangeQuote(int id0) {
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
		// Pending work in the included binding counts as pending here, so a caller checking this
		// binding also sees work waiting in the inner one.
		if (this.innerBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x04L;
		}
		// A full rebind of this layout also invalidates the included one.
		this.innerBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
			return onChangeQuote(fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable CartSummaryHolder viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x02L;
		}
		notifyPropertyChanged(87);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarding the owner lets the included binding observe its LiveData under the same
		// lifecycle.
		this.innerBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CartSummaryHolder viewModel = this.viewModel;

		// 0x06 covers a new view model and a full rebind; a null holder is passed on as null.
		if ((0x06L & dirtyFlags) != 0) {
			this.innerBinding.setViewModel(viewModel);
		}
		if ((0x04L & dirtyFlags) != 0) {
			// The dark UI color is resolved against the root and passed to setPosition only on a
			// full rebind.
			this.innerBinding.setPosition(getColorFromResource(getRoot(), R.color.predefined_ui_dark));
		}
		// Runs the included binding's pending work now, in the same pass as the outer binding.
		ViewDataBinding.executeBindingsOn(this.innerBinding);
	}
}
