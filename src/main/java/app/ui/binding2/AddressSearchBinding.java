/*
 * Binds a location search screen to a ChooseProvinceDistrictViewModel. The toolbar title and the
 * search hint follow the view model's visible location type, and the recycler view shows its
 * combined location list. Setters and LiveData callbacks only OR bits into dirtyFlags and request
 * a rebind. executeBindings later takes the flags under the lock, pushes values for the bits it
 * found, then runs the included toolbar binding. The toolbar's back icon sends clicks to
 * dispatchClick, which moves the visible type down a level or closes the view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lifeisblue.R;

import java.util.List;

import app.injection.shippingaddress.ChooseLocationView;
import app.injection.shippingaddress.ChooseProvinceDistrictViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;

public class AddressSearchBinding extends SearchBinding2 implements ClickHandler.Callback {
    /**
     * Pending-change bits: 0x1 visible location type, 0x2 loading, 0x4 combined locations, 0x10
     * view model, 0x20 full rebind. Bits 0x40 to 0x2000 are set only on the local copy inside
     * executeBindings. The field holds -1 until the constructor's invalidateAll sets it to 0x20.
     */
    public long dirtyFlags = -1;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; filled in the
     * static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shared listener for the toolbar's back icon, created with this binding as callback and id 1;
     * dispatchClick does not read the id.
     */
    public final View.OnClickListener clickCallback;
    /**
     * Describes the header layout included at slot 3 of the root; set up in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public AddressSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Fills five slots in one pass over the hierarchy: tagged views by tag, the included
        // header through includedLayouts, and the search layout by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    // Binds the views found once in the layout.
    private AddressSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root container, 1 search field, 2 recycler view, 3 included toolbar
        // binding, 4 search input layout. The 3 asks the base class for three observer slots, ids
        // 0 to 2, as dispatched in onFieldChange.
        super(bindingComponent, root, 3, (TextInputEditText) bindings[1], (AppBarBinding) bindings[3], (RelativeLayout) bindings[0], (RecyclerView) bindings[2], (TextInputLayout) bindings[4]);
        search.setTag(null);
        container.setTag(null);
        recyclerView.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be retrieved
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickCallback = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        switch (variable) {
            // Variable id 10 is accepted for this layout, but nothing is stored or bound for it.
            case 10: {
                return true;
            }
            case 106: {
                setViewModel((ChooseProvinceDistrictViewModel) value);
                return true;
            }
        }
        return false;
    }

    /**
     * Handles observer slot 1. Field id 0 means the whole value changed and sets bit 0x2; any
     * other id returns false.
     */
    public final boolean onViewModelLoading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar keeps its own dirty state, so pending work there also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone matches every mask in executeBindings.
            dirtyFlags = 0x20;
        }
        // The included toolbar binding tracks its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 visible location type, 1 loading, 2 combined locations.
        // Slots 0 and 2 match the ids passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onVisibleLocationTypeChange(fieldId);
            case 1:
                return onViewModelLoading(fieldId);
            case 2:
                return onCombinedLocationsChange(fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ChooseProvinceDistrictViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 makes executeBindings re-read both LiveData from the new view model and
            // re-register their observers.
            dirtyFlags |= 0x10;
        }
        // Notifies listeners of variable id 106, the same id setVariable routes here.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Handles observer slot 2 by setting bit 0x4, which makes the list re-read.
     */
    public final boolean onCombinedLocationsChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles observer slot 0 by setting bit 0x1, which recomputes the title and the hint.
     */
    public final boolean onVisibleLocationTypeChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar, so its LiveData bindings observe with the
        // same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock. Changes that arrive during binding then set
        // new bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChooseProvinceDistrictViewModel viewModel = this.mViewModel;
        boolean switch0District = false;
        boolean switch0Province = false;
        LiveData combinedLocations = null;
        LiveData visibleLocationType = null;
        List combinedLocations1 = null;
        int visibleLocationType1 = 0;
        String locationTitle = null;
        String searchHint = null;

        // Mask 0x35 covers any reason to read the view model: visible type 0x1, list 0x4, view
        // model 0x10 or full rebind 0x20.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    visibleLocationType = viewModel.getVisibleLocationType();
                }
                // Registering at slot 0 swaps the observer to the current LiveData, or drops it
                // when the view model is null. Later value changes come back through
                // onVisibleLocationTypeChange.
                this.updateLiveDataRegistration(0, visibleLocationType);

                // A null LiveData or null value unboxes to 0, which matches neither 1 nor 2 and so
                // selects the ward texts below.
                visibleLocationType1 = ViewDataBinding.safeUnbox(visibleLocationType != null ? (Integer) visibleLocationType.getValue() : null);
                switch0Province = visibleLocationType1 == 1;
                // Only 0x100 and 0x400 are tested later; they send the non-province case into the
                // district-or-ward branch.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (switch0Province) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    combinedLocations = viewModel.getCombinedLocations();
                }
                this.updateLiveDataRegistration(2, combinedLocations);

                combinedLocations1 = combinedLocations != null ? (List) combinedLocations.getValue() : null;
            }
        }
        // Entered only in a pass that just found the type is not 1, because 0x100 and 0x400 are
        // set nowhere else.
        if ((dirtyFlags & 0x500L) != 0) {
            // Example: type 2 gives common_district and choose_address_search_district; type 3, 0
            // or any other value gives common_ward and choose_address_search_ward.
            switch0District = visibleLocationType1 == 2;
            if ((dirtyFlags & 0x100L) != 0) {
                if (switch0District) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (switch0District) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x100L) != 0) {
                if (switch0District)
                    locationTitle = getRoot().getResources().getString(R.string.common_district);
                else locationTitle = getRoot().getResources().getString(R.string.common_ward);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                searchHint = search.getResources().getString(switch0District
                        ? R.string.choose_address_search_district
                        : R.string.choose_address_search_ward);
            }
        }

        // Province texts are set only for type 1; for other types the district or ward texts from
        // above stand. With no type-related bit both stay null, and nothing is applied anyway.
        if ((dirtyFlags & 0x31L) != 0) {
            if (switch0Province) {
                locationTitle = getRoot().getResources().getString(R.string.common_province);
                searchHint = search.getResources().getString(R.string.choose_address_search_province);
            }
        } else {
            locationTitle = null;
            searchHint = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            search.setHint(searchHint);
            toolbar.setTitle(locationTitle);
        }
        // Done only on a full rebind. The back icon, its listener and the toolbar's visible flag
        // set to false never depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {
            toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_24dp));
            toolbar.setClickListener(clickCallback);
            toolbar.setVisible(Boolean.valueOf(false));
        }
        // Runs when the list, the view model or a full rebind is dirty; a null view model or an
        // empty LiveData yields a null list.
        if ((dirtyFlags & 0x34L) != 0)
            RecyclerViewBindingKt.setItemsLimited(recyclerView, combinedLocations1, null);
        // Runs the included toolbar binding now, so the title, icon and listener just set on it
        // are applied in this same pass.
        executeBindingsOn(toolbar);
    }

    // Steps back one location level, or closes the view at the level it was opened with.
    @Override
    public final void dispatchClick(int action, View v) {
        ChooseProvinceDistrictViewModel chooseProvinceDistrictViewModel = this.mViewModel;
        boolean viewModelLocalVariableNotNull = (chooseProvinceDistrictViewModel != null ? 1 : 0) != 0;
        if (viewModelLocalVariableNotNull) {
            // Nothing happens when there is no view model or the visible type has no value yet.
            Integer visibleTypeValue = chooseProvinceDistrictViewModel.getVisibleLocationType().getValue();
            boolean visibleTypeValueLocalVariableNotNull = visibleTypeValue != null;
            if (visibleTypeValueLocalVariableNotNull) {
                int tailLocalVariable = 3;
                Integer initialTypeLocalVariable = Integer.valueOf(chooseProvinceDistrictViewModel.getInitialLocationType());
                // Example: opened at type 1 and showing 3, clicks go 3 to 2, then 2 to 1, then 1
                // equals the initial type and closes. The initial-type check runs first, so a view
                // opened at 2 closes on the first click from 2.
                boolean equalTo = (visibleTypeValue != null && visibleTypeValue.equals(initialTypeLocalVariable));
                if (equalTo) {
                    ChooseLocationView viewLocalVariableNotNull = (ChooseLocationView) chooseProvinceDistrictViewModel.getView();
                    if (viewLocalVariableNotNull != null) {
                        viewLocalVariableNotNull.closeView();
                    }
                } else if (visibleTypeValue != null && visibleTypeValue.equals(tailLocalVariable)) {
                    chooseProvinceDistrictViewModel.getVisibleLocationType().setValue(Integer.valueOf(2));
                } else if (visibleTypeValue != null && visibleTypeValue.equals(2)) {
                    chooseProvinceDistrictViewModel.getVisibleLocationType().setValue(Integer.valueOf(1));
                } else {
                    ChooseLocationView viewLocalVariableNotNull = (ChooseLocationView) chooseProvinceDistrictViewModel.getView();
                    if (viewLocalVariableNotNull != null) {
                        viewLocalVariableNotNull.closeView();
                    }
                }
            }
        }
    }

    static {
        // Five binding slots; the root at slot 0 includes layout_common_popup_header_view, whose
        // binding lands in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"layout_common_popup_header_view"},
                new int[]{3}, new int[]{R.layout.layout_common_popup_header_view});
        sViewsWithIds = new SparseIntArray();
        // searchLocation has no binding tag, so it is found by id into slot 4.
        sViewsWithIds.put(R.id.searchLocation, 4);
    }
}
