/*
 * Binds the address-choosing screen to an AddressBookViewModel through the data binding framework.
 * setViewModel, LiveData changes routed through onFieldChange, and invalidateAll each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The address items fill the RecyclerView and enable
 * the footer while fewer than ten exist. The addresses list chooses between the list container and
 * the included empty-state layout. Clicks from the back button, footer and empty-state action all
 * come back through dispatchClick by id.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.AddressBookView;
import app.addressbook.AddressBookViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.SingleButtonFooterBindingKt;
import app.ui.callback.ClickHandler;

import com.lifeisblue.R;

import java.util.List;

import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class ChooseShippingContactBinding
        extends ListScreenBinding2 implements ClickHandler.Callback {

    /**
     * Tells mapBindings that the root view (index 0) includes layout_common_empty, whose binding
     * lands in bindings[5] and becomes emptyBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout3;
    public final View.OnClickListener callbackFooter;
    public final View.OnClickListener callbackBack;
    public final View.OnClickListener callbackRetry;
    /**
     * Bits of pending work: 0x1 address items, 0x2 addresses, 0x4 status, 0x8 view model, 0x10
     * full rebind. Higher bits serve only as scratch inside executeBindings. The initial -1 is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        // Six slots: 0 root, 1 header, 2 container, 3 RecyclerView, 4 footer, 5 included empty
        // layout, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_common_empty"}, new int[]{5}, new int[]{R.layout.layout_common_empty});
        sViewsWithIds = null;
    }

    public ChooseShippingContactBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ChooseShippingContactBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 3, (ConstraintLayout) bindings[2], (SingleButtonFooterView) bindings[4],
                (ActionButtonBinding) bindings[5], (AppHeader) bindings[1], (RecyclerView) bindings[3]);
        // The tags mapBindings used to locate each view are cleared once the view is held in a
        // field.
        container.setTag(null);
        footer.setTag(null);
        header.setTag(null);
        rootLayout3 = (ConstraintLayout) bindings[0];
        rootLayout3.setTag(null);
        rvContacts.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids given to ClickHandler are the case labels dispatchClick switches on: 3 footer, 1
        // back, 2 empty-state action.
        callbackFooter = new app.ui.callback.ClickHandler(this, 3);
        callbackBack = new app.ui.callback.ClickHandler(this, 1);
        callbackRetry = new app.ui.callback.ClickHandler(this, 2);
        // Sets 0x10, so the first executeBindings also runs the one-time listener and text setup.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int index, final Object value) {
        boolean done = true;
        if (106 == index) {
            setViewModel((AddressBookViewModel) value);
        } else {
            done = false;
        }
        return done;
    }

    /**
     * Reached through onFieldChange for slot 2. Only field id 0, a change of the whole value, sets
     * 0x4; any other id reports false.
     */
    public final boolean onChangeViewModelStatus(final int aLong) {
        if (aLong != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return emptyBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x10 alone already reaches every branch:
            // masks 25 and 26 both contain it.
            mDirtyFlags = 0x10;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 0x8 is in both masks 25 and 26, so a new view model rereads both LiveData sources and
     * re-registers their observers.
     */
    public void setViewModel(AddressBookViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Slot 0 is the address-items LiveData registered in executeBindings; a change there sets 0x1.
     */
    public final boolean onChangeViewModelItems(int anInt) {
        if (anInt != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    /**
     * Slot 1 is the addresses LiveData; a change there sets 0x2.
     */
    public final boolean onChangeLiveItems(int anInt) {
        if (anInt != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so its LiveData observation follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        switch (n) {
            case 0:
                return onChangeViewModelItems((int) n2);
            case 2:
                return onChangeViewModelStatus((int) n2);
            case 1:
                return onChangeLiveItems((int) n2);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        // Snapshot and clear under the lock, so bits set while binding runs stay for the next
        // pass.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBookViewModel viewModel = this.viewModel;
        boolean shouldEnableT1 = false;
        boolean shouldEnableT2 = false;
        boolean shouldEnableT3 = false;
        boolean emptyList = false;
        List items = null;
        // 25 is 0x1|0x8|0x10: the items changed, the view model changed, or a full rebind was
        // requested.
        if ((25 & l) != 0L) {
            LiveData itemsData = viewModel != null ? viewModel.getAddressItems() : null;
            // Moves the slot-0 observer to the current LiveData, or drops it when there is none.
            updateLiveDataRegistration(0, itemsData);
            items = itemsData != null ? (List) itemsData.getValue() : null;
            int size = items != null ? items.size() : 0;
            // The footer button stays enabled while fewer than this many addresses exist
            int maxAddressSizeT4 = 10;
            // For example, 9 items enable the button and 10 disable it. A null list counts as 0
            // and enables it.
            shouldEnableT1 = size < maxAddressSizeT4;
        }

        List addresses = null;
        // 26 is 0x2|0x8|0x10.
        if ((26 & l) != 0L) {
            LiveData addressesData = viewModel != null ? viewModel.getAddresses() : null;
            updateLiveDataRegistration(1, addressesData);
            addresses = addressesData != null ? (List) addressesData.getValue() : null;
            shouldEnableT2 = addresses != null;
            // Records whether the list is non-null (0x40, 0x400) or null (0x20, 0x200), so the
            // next block calls isEmpty only on a non-null list.
            if ((l & 0x1a) != 0L) {
                if (shouldEnableT2) {
                    l |= 0x40;
                    l |= 0x400;
                } else {
                    l |= 0x20;
                    l |= 0x200;
                }
            }
        }
        if ((l & 0x440) != 0L) {
            emptyList = addresses != null ? addresses.isEmpty() : false;
            if ((l & 0x400) != 0L) {
                shouldEnableT3 = !emptyList;
            }
        }

        // Visibility conditions
        int visibility = 0;
        int visibilityT2 = 0;
        if ((26 & l) != 0L) {
            // flag holds only for a non-null empty list, and flagT9 only for a non-null non-empty
            // one. A null list makes both false and hides both views.
            boolean flag = shouldEnableT2 ? emptyList : false;
            boolean flagT9 = shouldEnableT2 ? shouldEnableT3 : false;
            if ((26 & l) != 0L) {
                if (flag) {
                    l |= 0x1000;
                } else {
                    l |= 0x800;
                }
                if (flagT9) {
                    l |= 0x100;
                } else {
                    l |= 0x80;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. An empty list shows the empty state and hides
            // the container, and three addresses do the reverse.
            visibility = flag ? 0 : 8;

            if (!flagT9) {
                visibilityT2 = 8;
            } else {
                visibilityT2 = 0;
            }
        }
        // 0x1a equals 26, so visibility is applied only when it was recomputed above.
        if ((l & 0x1a) != 0L) {
            container.setVisibility(visibilityT2);
            emptyBinding.getRoot().setVisibility(visibility);
        }

        if ((25 & l) != 0L) {
            footer.setButtonEnabled(shouldEnableT1);
            RecyclerViewBindingKt.setItemsLimited(rvContacts, items, null);
        }

        // Only invalidateAll sets 0x10, so listeners and empty-state texts are set once per full
        // rebind, not on each data change.
        if ((l & 0x10) != 0L) {
            SingleButtonFooterBindingKt.setButtonClickListener(footer, callbackFooter);
            emptyBinding.setTitle(getRoot().getResources().getString(R.string.choose_shipping_contact_add_address));
            emptyBinding.setClickListener(callbackRetry);
            emptyBinding.setSubtitle(getRoot().getResources().getString(R.string.choose_shipping_contact_have_no_address));
            HeaderBindingsKt.bindLeftClick(header, callbackBack);
        }

        // Runs the included binding's pending work after its title, subtitle and listener were set
        // above.
        executeBindingsOn(emptyBinding);
    }

    @Override
    public final void dispatchClick(final int anInt, final View view) {
        boolean addressSize = false;
        switch (anInt) {
            case 1:
                ViewBoundViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    addressSize = true;
                }
                if (addressSize) {
                    final AddressBookView callback = (AddressBookView) viewModel.getView();
                    if (callback != null) {
                        callback.navigateBack();
                    }
                }
                break;
            case 3:
                AddressBookViewModel viewModel1 = this.viewModel;
                addressSize = viewModel1 != null;
                if (addressSize) {
                    viewModel1.showCurrentAddresses();
                }
                break;
            case 2:
                AddressBookViewModel viewModel2 = this.viewModel;
                addressSize = viewModel2 != null;
                if (addressSize) {
                    viewModel2.showCurrentAddresses();
                }
                break;
        }
    }
}
