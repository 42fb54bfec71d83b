/*
 * Binds a ChooseShippingContactViewModel to a contact chooser screen with a recycler view plus
 * included header and empty-state layouts. executeBindings registers observers on the view model's
 * contact item and user address LiveData. When either changes, onFieldChange maps its local field
 * id to a dirty bit and a rebind follows. Each pass refills the recycler from the contact items,
 * chooses between the content layout and the empty view from the address list, then runs both
 * included bindings. Taps on the header navigation and the empty view come back through
 * dispatchClick by listener id.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lifeisblue.R;

import java.util.List;

import app.injection.contact.ChooseShippingContactViewModel;
import app.injection.contact.ShippingContactView;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;

public class ContactBinding extends ContentRecyclerBinding implements ClickHandler.Callback {

	// data binding
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 0x1 marks a contact item change, 0x4 an address change, 0x10 a new view model and 0x20 a
	 * full invalidation; 0x2 and 0x8 are tied to local fields 1 and 3. Higher bits are branch
	 * markers set while binding.
	 */
	public long dirtyFlags = -1L;

	// views
	public final ConstraintLayout rootLayout2;

	// listeners
	public final View.OnClickListener editListener;
	public final View.OnClickListener addContactListener;

	//region Constructor
	static {
		String[] array = {"layout_common_header_view", "layout_common_empty"};
		// The root at index 0 includes the header layout at binding index 3 and the empty layout
		// at index 4, so their bindings land in those slots.
		sIncludes.setIncludes(0, array, new int[]{3, 4}, new int[]{R.layout.layout_common_header_view, R.layout.layout_common_empty});
		sViewsWithIds = null;
	}

	public ContactBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
	}

	private ContactBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Local field count 4 covers ids 0 to 3, the ids onFieldChange dispatches on.
		super(_bindingComponent, _root, 4, ((ConstraintLayout) bindings[1]),
				((ActionButtonBinding) bindings[4]),
				((AppBarBinding3) bindings[3]),
				((RecyclerView) bindings[2]));
		rootLayout.setTag(null);
		rootLayout2 = ((ConstraintLayout) bindings[0]);
		rootLayout2.setTag(null);
		rvContacts.setTag(null);
		_root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Ids 1 and 2 pick the branch in dispatchClick: 1 for the header navigation, 2 for the
		// empty view's action.
		editListener = new ClickHandler(this, 1);
		addContactListener = new ClickHandler(this, 2);
		invalidateAll();
	}
	//endregion

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 106: id of the view model variable
		if (106 == variableId) {
			setViewModel((ChooseShippingContactViewModel) variable);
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
					dirtyFlags |= 0x8L;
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
		// Pending work in either included binding counts as pending here, since this binding runs
		// them at the end of executeBindings.
		if (emptyBinding.hasPendingBindings()) return true;
		if (headerBinding.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 passes both the 0x31 and 0x34 tests and is the only bit that runs the static
			// header and empty-view setup.
			dirtyFlags = 32;
		}
		emptyBinding.invalidateAll();
		headerBinding.invalidateAll();
		requestRebind();
	}

	public final boolean onChangeListState(int fieldId) {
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

	/** called for every property change */
	public void setViewModel(ChooseShippingContactViewModel variable) {
		this.listState = variable;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}

	public final boolean onChangeContactState(int fieldId) {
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

	public final boolean onChangeAddressState(int fieldId) {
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
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner _lifecycleOwner) {
		// The included bindings get the same owner, so their LiveData observation follows the same
		// lifecycle as this one.
		super.setLifecycleOwner(_lifecycleOwner);
		emptyBinding.setLifecycleOwner(_lifecycleOwner);
		headerBinding.setLifecycleOwner(_lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0: {
				// Local field 0 is the contact item LiveData registered in executeBindings, so its
				// change sets 0x1; field 2 is the address LiveData and sets 0x4.
				return onChangeAddressState(fieldId);
			}
			case 1: {
				return onChangeContactState(fieldId);
			}
			case 2: {
				return onChangeListState(fieldId);
			}
			case 3: {
				return onChangeHeaderState(fieldId);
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
		ChooseShippingContactViewModel listState = this.listState;
		int constraintLayoutVisibility = 0;
		List listStateContacts;
		List addressStateContactItems;
		boolean hasAddressList;

		if ((_flags & 0x35) != 0) {
			// 0x31 means a full invalidation, a new view model or a contact item change; only then
			// is the contact LiveData re-read and re-registered.
			if ((_flags & 0x31) != 0) {
				LiveData listStateContactItems;
				if (listState != null) {
					listStateContactItems = listState.getContactItems();
				}
				else {
					listStateContactItems = null;
				}
				// observe the contact list with the current lifecycle owner
				updateLiveDataRegistration(0, listStateContactItems);
				if (listStateContactItems != null) {
					listStateContacts = (List) listStateContactItems.getValue();
				}
				else {
					listStateContacts = null;
				}
			}
			else {
				listStateContacts = null;
			}
			// 0x34 means a full invalidation, a new view model or an address change.
			long addressStateFlags = _flags & 0x34;
			if (addressStateFlags != 0) {
				LiveData contactStateAddresses;
				if (listState != null) {
					contactStateAddresses = listState.getUserAddresses();
				}
				else {
					contactStateAddresses = null;
				}
				// observe the address list with the current lifecycle owner
				updateLiveDataRegistration(2, contactStateAddresses);
				if (contactStateAddresses != null) {
					addressStateContactItems = (List) contactStateAddresses.getValue();
				}
				else {
					addressStateContactItems = null;
				}
				// A null address list counts as not loaded, which is different from an empty one.
				hasAddressList = addressStateContactItems != null;
				if ((addressStateFlags) != 0) {
					if (hasAddressList) {
						_flags |= 0x80L | 0x800L;
					}
					else {
						_flags |= 0x40L | 0x400L;
					}
				}
			}
			else {
				addressStateContactItems = null;
				hasAddressList = false;
			}
		}
		else {
			addressStateContactItems = null;
			listStateContacts = null;
			hasAddressList = false;
		}

		boolean addressStateIsEmpty;
		boolean addressStateIsNotEmpty;
		if ((_flags & 0x880) != 0) {
			if (addressStateContactItems != null) {
				// Emptiness is read only for a non-null list; otherwise both flags stay false.
				addressStateIsEmpty = addressStateContactItems.isEmpty();
			}
			else {
				addressStateIsEmpty = false;
			}
			if ((_flags & 0x800L) != 0) {
				addressStateIsNotEmpty = !addressStateIsEmpty;
			}
			else {
				addressStateIsNotEmpty = false;
			}
		}
		else {
			addressStateIsEmpty = false;
			addressStateIsNotEmpty = false;
		}

		// For example, addresses [] give the empty view VISIBLE and rootLayout GONE, one address
		// gives the reverse, and a null list hides both.
		long androidFlags = _flags & 0x34;
		int emptyViewVisibility;
		if ((androidFlags) != 0) {
			// without a loaded address list neither the empty view nor the content is shown
			if (!hasAddressList) {
				addressStateIsEmpty = false;
			}
			if (!hasAddressList) {
				addressStateIsNotEmpty = false;
			}
			if ((androidFlags) != 0) {
				if (addressStateIsEmpty) {
					_flags |= 0x2000L;
				}
				else {
					_flags |= 0x1000L;
				}
			}
			if ((_flags & 0x34) != 0) {
				if (addressStateIsNotEmpty) {
					_flags |= 0x200L;
				}
				else {
					_flags |= 0x100L;
				}
			}
			emptyViewVisibility = addressStateIsEmpty ? View.VISIBLE : View.GONE;
			if (!addressStateIsNotEmpty) {
				// constraintLayoutVisibility otherwise keeps its initial 0, which is View.VISIBLE.
				constraintLayoutVisibility = View.GONE;
			}
		}
		else {
			emptyViewVisibility = 0;
		}

		// Visibilities are written only when the address path ran, so a change to the contacts
		// alone leaves them as they were.
		if ((_flags & 0x34) != 0) {
			rootLayout.setVisibility(constraintLayoutVisibility);
			emptyBinding.getRoot().setVisibility(emptyViewVisibility);
		}

		// update UI thread for static view changes
		if ((_flags & 0x20) != 0) {
			// The static texts, icon and listeners of the included layouts are set only on a full
			// invalidation.
			emptyBinding.setTitle(getRoot().getResources().getString(R.string.choose_shipping_contact_add_address));
			emptyBinding.setClickListener(addContactListener);
			emptyBinding.setSubtitle(getRoot().getResources().getString(R.string.choose_shipping_contact_have_no_address));
			headerBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_24dp));
			headerBinding.setNavClickListener(editListener);
			headerBinding.setTitle(getRoot().getResources().getString(R.string.choose_shipping_contact_title));
		}
		if ((_flags & 0x31) != 0) {
			// setup items to be shown in recycler view
			RecyclerViewBindingKt.setItemsLimited(rvContacts, listStateContacts, null);
		}
		// execute dependant(container) binding
		executeBindingsOn(emptyBinding);
		// The included bindings run after their setters above have marked them dirty, so this pass
		// applies those values.
		executeBindingsOn(headerBinding);
	}

	//region Click Handler Implementation
	// dispatch the click event to view model
	@Override
	public final void dispatchClick(int id, View view) {
		ViewBoundViewModel viewModel = null;
		ChooseShippingContactViewModel assignedViewModel = null;
		ShippingContactView commonView = null;

		// Id 2 opens the address picker, and id 1 asks the view model's view to show loading; with
		// no view model set, neither does anything.
		switch(id) {
			case 2: {
				assignedViewModel = listState;
				boolean hasViewModel = (assignedViewModel != null);
				if ((hasViewModel)) {
					assignedViewModel.showAddressPicker();
				}
				break;
			}
		case 1: {
			viewModel = listState;
			boolean hasViewModel = (viewModel != null);
			if ((hasViewModel)) {
				// The cast requires the view model's view to be a ShippingContactView; a null view
				// is skipped.
				commonView = (ShippingContactView) viewModel.getView();
				if (commonView != null) {
					commonView.showLoading();
				}
			}
			break;
		}
		}
	}
	//endregion

}
