/*
 * Binds a shipping-detail form to a ShippingDetailViewModel. Its selected ward, district and
 * province, and its saving and loading flags, all LiveData, feed an included header binding, an
 * included form-input binding, a container and a switch. Each LiveData change or setViewModel call
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings takes the bits, re-registers
 * and reads only the LiveData whose bits are set, writes the matching views and finally runs both
 * included bindings. The header's navigation click and the action button reach dispatchClick
 * through ClickHandler, which calls into the view model's view.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.data.model.db.location.District;
import vn.synoren.android.brinonex.data.model.db.location.Province;
import vn.synoren.android.brinonex.data.model.db.location.Ward;

import app.gson.IslandDistrictChecker;
import app.injection.shipping.ShippingDetailView;
import app.injection.shipping.ShippingDetailViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.callback.ClickHandler;

public class ShippingDetailBinding extends SwitchBinding implements ClickHandler.Callback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight bindings in total. View 0 includes the header at index 5, and view 1 includes the
        // user-information form at index 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes( 0, new String[] {"layout_common_header_view"}, new int[] {5}, new int[] {R.layout.layout_common_header_view});
        includedLayouts.setIncludes(  1, new String[] {"partial_shipping_detail_user_information_layout"}, new int[] {6}, new int[] {R.layout.partial_shipping_detail_user_information_layout});
        sViewsWithIds = new SparseIntArray();
        // The footer is mapped by its id to index 7 of the bindings array.
        sViewsWithIds.put(R.id.footer, 7);
    }
    /**
     * ClickHandler id 1, set as the header's navigation listener.
     */
    public final View.OnClickListener onBackClick;
    /**
     * ClickHandler id 2, set on the action button.
     */
    public final View.OnClickListener onFooterClick;
    
    /**
     * Bits: 0x1 and 0x20 are local ids 0 and 5, 0x2 ward, 0x4 district, 0x8 province, 0x10 saving,
     * 0x40 loading, 0x80 view model, 0x100 full rebind. The initial -1 lasts only until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout userInfoLayout;

    public ShippingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private ShippingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local field ids handled in onFieldChange. The casts follow
        // the mapped indices: header binding 5, form-input binding 6, footer 7.
        super(bindingComponent, root, 7
        , (MaterialButton) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[7], (AppBarBinding3) bindings[5]
        , (FormInputBinding) bindings[6], (SwitchMaterial) bindings[3]);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.userInfoLayout = (ConstraintLayout) bindings[1];
        this.userInfoLayout.setTag(null);
        this.toggle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        onBackClick = (new app.ui.callback.ClickHandler(this, 1));
        onFooterClick = (new app.ui.callback.ClickHandler(this, 2));
        // Last in the constructor, once both click handlers exist, because the full rebind
        // attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setViewModel((app.injection.shipping.ShippingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Both included bindings count as pending, since executeBindings runs them.
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        // A full invalidation cascades into both included bindings.
        firstSection.invalidateAll();
        secondSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both included bindings get the same lifecycle owner, so their LiveData are observed
        // under it.
        firstSection.setLifecycleOwner(owner);
        secondSection.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets the bit for its local id, and only when fieldId is 0. executeBindings
        // registers ids 1, 2, 3, 4 and 6 for ward, district, province, saving and loading.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstSection(fieldId);
            case 1 :
                return onChangeViewModelPhone(fieldId);
            case 2 :
                return onChangeViewModelLoaded(fieldId);
            case 3 :
                return onChangeViewModelWard(fieldId);
            case 4 :
                return onChangeViewModelProvince(fieldId);
            case 5 :
                return onChangeSecondSection(fieldId);
            case 6 :
                return onChangeViewModelDistrict(fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstSection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoaded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProvince(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondSection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDistrict(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.injection.shipping.ShippingDetailViewModel viewModel = this.viewModel;
        // Starts at 0, which is View.VISIBLE, and changes to GONE only while saving is true.
        int containerVisibility = 0;
        java.lang.String viewModelWardGetName;
        java.lang.String viewModelProvinceGetName;
        boolean viewModelSavingGetValue;
        java.lang.String headerTitle;
        java.lang.String viewModelDistrictGetName;
        boolean districtIsIsland;

        // 0x1de is every bit except 0x1 and 0x20, whose changes need nothing recomputed here.
        if ((dirtyFlags & 0x1deL) != 0) {
            // 0x182 is ward 0x2, view model or full rebind. The same pattern gives 0x184 for
            // district, 0x188 for province, 0x190 for saving and 0x1c0 for loading.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Ward> ViewModelWard;
                if (viewModel != null) {
                    ViewModelWard = viewModel.getSelectedWard();
                } else {
                    ViewModelWard = null;
                }
                updateLiveDataRegistration(1, ViewModelWard);
                Ward ward;
                if (ViewModelWard != null) {
                    ward = ViewModelWard.getValue();
                } else {
                    ward = null;
                }
                if (ward != null) {
                    viewModelWardGetName = ward.getName();
                } else {
                    viewModelWardGetName = null;
                }
            } else {
                viewModelWardGetName = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<District> ViewModelDistrict;
                if (viewModel != null) {
                    ViewModelDistrict = viewModel.getSelectedDistrict();
                } else {
                    ViewModelDistrict = null;
                }
                updateLiveDataRegistration(2, ViewModelDistrict);
                District district;
                if (ViewModelDistrict != null) {
                    district = ViewModelDistrict.getValue();
                } else {
                    district = null;
                }
                viewModelDistrictGetName = district != null ? district.getName() : null;
                // The island check runs on the district value even when that value is null.
                districtIsIsland = IslandDistrictChecker.INSTANCE.isIslandDistrict(district);
            } else {
                districtIsIsland = false;
                viewModelDistrictGetName = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Province> ViewModelProvince;
                if (viewModel != null) {
                    ViewModelProvince = viewModel.getSelectedProvince();
                } else {
                    ViewModelProvince = null;
                }
                updateLiveDataRegistration(3, ViewModelProvince);
                Province province;
                if (ViewModelProvince != null) {
                    province = ViewModelProvince.getValue();
                } else {
                    province = null;
                }
                if (province != null) {
                    viewModelProvinceGetName = province.getName();
                } else {
                    viewModelProvinceGetName = null;
                }
            } else {
                viewModelProvinceGetName = null;
            }
            long dirtySaving = dirtyFlags & 0x190L;
            if (dirtySaving != 0) {
                LiveData<Boolean> ViewModelSaving;
                if (viewModel != null) {
                    ViewModelSaving = viewModel.getSaving();
                } else {
                    ViewModelSaving = null;
                }
                updateLiveDataRegistration(4, ViewModelSaving);
                // A null LiveData or a null value unboxes to false, so the container stays visible
                // and the switch unchecked.
                viewModelSavingGetValue = safeUnbox(ViewModelSaving != null ? ViewModelSaving.getValue() : null);
                if (dirtySaving != 0) {
                    dirtyFlags |= viewModelSavingGetValue ? 0x400L : 0x200L;
                }
                // Example: saving true hides the container and checks the switch; saving false
                // leaves the container VISIBLE and unchecks the switch.
                if (viewModelSavingGetValue) {
                    containerVisibility = View.GONE;
                }
            } else {
                viewModelSavingGetValue = false;
            }
            long dirtyLoading = dirtyFlags & 0x1c0L;
            if (dirtyLoading != 0) {
                LiveData<Boolean> ViewModelLoading;
                if (viewModel != null) {
                    ViewModelLoading = viewModel.getLoading();
                } else {
                    ViewModelLoading = null;
                }
                updateLiveDataRegistration(6, ViewModelLoading);
                boolean viewModelLoadingGetValue = safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
                if (dirtyLoading != 0) {
                    dirtyFlags |= viewModelLoadingGetValue ? 0x1000L : 0x800L;
                }
                Resources resources;
                int titleRes;
                // Loading true picks the update header title; false or null picks the create
                // title.
                if (viewModelLoadingGetValue) {
                    resources = getRoot().getResources();
                    titleRes = R.string.shipping_detail_header_update;
                } else {
                    resources = getRoot().getResources();
                    titleRes = R.string.shipping_detail_header_create;
                }
                headerTitle = resources.getString(titleRes);
            } else {
                headerTitle = null;
            }
        } else {
            viewModelDistrictGetName = null;
            viewModelWardGetName = null;
            viewModelProvinceGetName = null;
            viewModelSavingGetValue = false;
            headerTitle = null;
            districtIsIsland = false;
        }
        // Applied once per full rebind: the footer listener on the action button, plus the back
        // icon and navigation listener on the header.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionButton.setOnClickListener(onFooterClick);
            firstSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_24dp));
            firstSection.setNavClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.container.setVisibility(containerVisibility);
            CompoundButton button = this.toggle;
            // Writes only when the checked state differs from the saving value.
            if (button.isChecked() != viewModelSavingGetValue) {
                button.setChecked(viewModelSavingGetValue);
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            firstSection.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The form-input binding shows the district name as hint, the province name as text
            // and the ward name as error. It is enabled from the island check on the district.
            secondSection.setHint(viewModelDistrictGetName);
            secondSection.setEnabled(Boolean.valueOf(districtIsIsland));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            secondSection.setText(viewModelProvinceGetName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            secondSection.setError(viewModelWardGetName);
        }
        // The included bindings run after this binding has pushed their values into them.
        executeBindingsOn(firstSection);
        executeBindingsOn(secondSection);
    }
    @Override
    public final void dispatchClick(int callbackArg_0, View callbackArg_1) {
        // Id 1 (header navigation) calls onUpdateSuccess and id 2 (action button) calls
        // showLoading. Other ids, a null view model or a null view do nothing. getView must return
        // a ShippingDetailView for the cast to succeed.
        switch (callbackArg_0) {
            case 1: {

                    app.ui.base.ViewBoundViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        {
                            {
                                app.injection.shipping.ShippingDetailView view = (app.injection.shipping.ShippingDetailView) viewModel.getView();
                                if (view != null) {
                                    view.onUpdateSuccess();
                                }
                            }
                        }
                    }

                break;
            }
            case 2: {

                    app.ui.base.ViewBoundViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        {
                            {
                                app.injection.shipping.ShippingDetailView view = (app.injection.shipping.ShippingDetailView) viewModel.getView();
                                if (view != null) {
                                    view.showLoading();
                                }
                            }
                        }
                    }

                break;
            }
        }
    }

    public void setViewModel(@Nullable app.injection.shipping.ShippingDetailViewModel ViewModel) {
        // 0x80 is in every view-model mask, so the five LiveData are re-registered against the new
        // view model, or unregistered when it is null. 106 matches the id that setVariable
        // accepts.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
}
