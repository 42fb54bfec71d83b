/*
 * Binds one selectable location row: a name text, a selection mark image and a clickable root.
 * setViewModel stores a LocationRequest. Each binding pass wraps its getLocation() result in a new
 * MutableLiveData, registers that at local field 0, and copies the item's name into the text and
 * its selected flag into the mark's visibility. A change reported on the registered LiveData comes
 * back through onFieldChange, sets bit 0x1 and so leads to another pass. A click on the root goes
 * through a ClickHandler to dispatchClick, which passes the location to the view model's listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.BindingAdaptersKt;

import app.order.item.selection.AbstractSelectableItem;
import app.injection.shippingaddress.LocationRequest;
import androidx.lifecycle.MutableLiveData;
import app.ui.callback.ClickHandler;

public class SelectableItemBinding extends LocationItemBinding implements ClickHandler.Callback {

    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView2;
    /**
     * Built once in the constructor and attached to the root in the pass that follows
     * invalidateAll.
     */
    public final View.OnClickListener mCallback1;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed local fields, matching the one LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
        , (MaterialTextView) bindings[1]
        );
        this.locationText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handler gets this binding as its callback and id 1, which dispatchClick receives as
        // viewId but does not check.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, but the 0x7 mask in executeBindings
                // still covers it, so every view, the click listener included, is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            // Only id 106 is accepted; other ids return false, and a value of another type fails
            // the cast.
            setViewModel((LocationRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LocationRequest viewModel) {
        // Flag 0x2 makes the next pass re-read the view model's item.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other ids are observed.
        switch (localFieldId) {
            case 0 :
                return onItemChanged(fieldId);
        }
        return false;
    }

    public final boolean onItemChanged(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the item dirty; bit 0x1 falls inside the 0x7 mask, so the next
            // pass reads the name and selection again.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            LiveData viewModelItem = null;
            int viewModelItemValueSelectedViewVISIBLEViewGONE = 0;
            java.lang.String viewModelItemValueName = null;
            boolean viewModelItemValueSelected = false;
            AbstractSelectableItem viewModelItemValue = null;
            LocationRequest viewModel = this.viewModel;

            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null view model the item stays null, so the name is null and the mark
                    // is GONE.
                    if (viewModel != null) {
                        // A new MutableLiveData is made on every pass, so it holds the location as
                        // read now and is replaced at the next pass.
                        viewModelItem = new MutableLiveData<>(viewModel.getLocation());
                    }
                    // Registering the LiveData at local field 0 routes its change events to
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelItem);

                    if (viewModelItem != null) {
                        viewModelItemValue = (AbstractSelectableItem) viewModelItem.getValue();
                    }

                    if (viewModelItemValue != null) {
                        viewModelItemValueName = viewModelItemValue.getName();
                        viewModelItemValueSelected = viewModelItemValue.getSelected();
                    }

                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelItemValueSelected) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // the selection mark is shown only for the selected item
                    viewModelItemValueSelectedViewVISIBLEViewGONE = ((viewModelItemValueSelected) ? (View.VISIBLE) : (View.GONE));
            }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setText(this.locationText, viewModelItemValueName);
            this.mboundView2.setVisibility(viewModelItemValueSelectedViewVISIBLEViewGONE);
        }
        // Bit 0x4 is set only by invalidateAll, so the click listener is attached after
        // construction or a full invalidation, and not after every setViewModel.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void dispatchClick(int viewId, View viewCallbackArg0) {
        // The field is read once into a local, so the null check and the calls use the same view
        // model even if setViewModel runs in between.
        LocationRequest viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model is ignored; otherwise the location, read at click
                // time, and 0 go to the listener.
                if (viewModelJavaLangObjectNull) {
            viewModel.getListener().onItemClick(viewModel.getLocation(), 0);
                }
    }

    // Bit set of pending binding updates; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
