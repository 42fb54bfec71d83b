/*
 * Binds a tappable link row (container, icon and text) to a ShippingContactItemPresenter. An
 * enabled flag from the presenter's display decides whether the row is clickable and whether the
 * text and icon use the link color or the disabled color. A tap goes through dispatchClick to the
 * presenter's listener along with its contact. Setters and onFieldChange set dirty bits, and
 * executeBindings takes and clears them.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.injection.contact.ShippingContactAdapter;
import app.injection.contact.ShippingContactItemPresenter;
import app.ui.callback.ClickHandler;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class LinkItemBinding extends ContactShippingItemBinding implements ClickHandler.Callback {

	public final MaterialTextView linkText;
	public final LinearLayout linkContainer;
	public final AppCompatImageView linkIcon;
	public final View.OnClickListener mCallback1;
	/**
	 * Bits: 0x01 enabled LiveData, 0x02 view model, 0x04 full rebind.
	 */
	public long mDirtyFlags = -1;

	public LinkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// No id map is passed, so all three slots (0 container, 1 icon, 2 text) are found through
		// binding tags.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, null));
	}

	private LinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1);
		linkContainer = (LinearLayout) bindings[0];
		linkContainer.setTag(null);
		linkIcon = (AppCompatImageView) bindings[1];
		linkIcon.setTag(null);
		linkText = (MaterialTextView) bindings[2];
		linkText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		mCallback1 = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 17 is handled, and it is routed to setViewModel.
		if (17 == variableId) {
			setViewModel((ShippingContactItemPresenter) variable);
			return true;
		}
		return false;
	}

	public final boolean onChangeEnabled(int id0) {
		// LiveData changes are reported with field id 0; anything else is left unhandled.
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
			// 0x04 lies inside the 0x07 mask, so a full rebind recomputes the colors and
			// reattaches the listener.
			this.mDirtyFlags = 0x04L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeEnabled(fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable ShippingContactItemPresenter viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x02L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		int viewModelGetDisplayEnableTextViewModelDisplayDrawableTint0IsEnable10 = 0;
		int viewModelGetDisplayEnableTextViewModelDisplayDrawableTint0IsEnable0 = 0;
		boolean enabled = false;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ShippingContactItemPresenter viewModel = this.viewModel;

		if ((0x07L & dirtyFlags) != 0) {

			// Wraps the current isEnabled value from the presenter's display in a new LiveData and
			// registers it as slot 0. With a null presenter the registration is cleared and
			// safeUnbox makes enabled false.
			LiveData<Boolean> display = viewModel != null ? new app.livedata.ValueLiveData<Boolean>(viewModel.getDisplay().isEnabled()) : null;
			updateLiveDataRegistration(0, display);
			enabled = ViewDataBinding.safeUnbox(display != null ? display.getValue() : null);
			if ((dirtyFlags & 0x07L) != 0) {

				if (enabled) {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x08L;
					dirtyFlags |= 0x20L;
				}
			}

			// Each color is resolved against the view it will be applied to: the link color when
			// enabled, the disabled status color otherwise.
			viewModelGetDisplayEnableTextViewModelDisplayDrawableTint0IsEnable10 = enabled
					? ViewDataBinding.getColorFromResource(linkText, R.color.predefined_link)
					: ViewDataBinding.getColorFromResource(linkText, R.color.predefined_status_disable);
			viewModelGetDisplayEnableTextViewModelDisplayDrawableTint0IsEnable0 = enabled
					? ViewDataBinding.getColorFromResource(linkIcon, R.color.predefined_link)
					: ViewDataBinding.getColorFromResource(linkIcon, R.color.predefined_status_disable);
		}

		if ((dirtyFlags & 0x07L) != 0) {

			linkContainer.setOnClickListener(this.mCallback1);
			// This call must come after setOnClickListener, because setting a listener makes the
			// view clickable; in this order a disabled row stays unclickable.
			linkContainer.setClickable(enabled);

			linkText.setTextColor(viewModelGetDisplayEnableTextViewModelDisplayDrawableTint0IsEnable10);

			// setImageTintList exists only from API 21, so older devices keep the icon's default
			// tint.
			if (getBuildSdkInt() >= 21) {

				linkIcon.setImageTintList(ColorStateList.valueOf(viewModelGetDisplayEnableTextViewModelDisplayDrawableTint0IsEnable0));
			}
		}
	}

	@Override
	public final void dispatchClick(int sourceId, View view) {
		// With a single click source no switch is needed. Nothing happens when the presenter or
		// its listener is null; otherwise the presenter's contact is passed to onContactEdited.
		ShippingContactItemPresenter viewModel = this.viewModel;
		boolean modelNotNull1 = viewModel != null;
		if (modelNotNull1) {

			ShippingContactAdapter.ShippingContactListener listener4 = viewModel.getListener();
			if (listener4 != null) {

				listener4.onContactEdited(viewModel.getContact());
			}
		}
	}
}
