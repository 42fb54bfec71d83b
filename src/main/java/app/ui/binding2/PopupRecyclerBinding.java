/*
 * Concrete binding for a popup made of an included header and a RecyclerView, driven by a
 * SellerPromotionDetailViewModel. setListModel sets a dirty bit. executeBindings then fetches the
 * model's seller-title and benefits LiveData and registers them, so their changes come back
 * through onFieldChange. It pushes the title into the header and the list into the RecyclerView.
 * The header's back icon, click callback and visibility are set only on a full refresh. A header
 * click dismisses the view that the model returns.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.sellerpromotion.ui.SellerPromotionDetailView;
import app.cart.sellerpromotion.ui.SellerPromotionDetailViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;

import com.lifeisblue.R;

import java.util.List;

public class PopupRecyclerBinding extends ProductListBinding4 implements ClickHandler.Callback {

    /**
     * Three bound views in total; the included header layout is bound at index 2 inside root view
     * 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_common_popup_header_view"}, new int[]{2}, new int[]{R.layout.layout_common_popup_header_view});
        // No extra views are looked up by id beyond the tagged ones.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 header, 0x2 seller-title LiveData, 0x4 benefits LiveData, 0x8 list model, 0x10
     * full refresh.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mboundView0;

    public final View.OnClickListener mCallback2;

    public PopupRecyclerBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupRecyclerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives the observation slots that onFieldChange reads: 0 is
        // the header binding, 1 the seller-title LiveData and 2 the benefits LiveData.
        super(dataBindingComponent, root, 3, (AppBarBinding) bindings[2], (RecyclerView) bindings[1]);

        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handler is created with source id 1 and sends header clicks to dispatchClick. It is
        // created before invalidateAll requests the first bind, which hands it to the header.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 106, the list model, belongs to this layout; any other id returns
        // false.
        if (106 == variableId) {
            setListModel((SellerPromotionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header's own pending changes also count, because executeBindings runs the
        // header's bindings too.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the header as well makes the next pass redraw it completely, not just this
        // binding's views.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setListModel(SellerPromotionDetailViewModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final boolean onChangeListModelBenefitsLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListModelSellerTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the header's own LiveData bindings observe under the same
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                AppBarBinding changedHeader = (AppBarBinding) object;
                return onChangeHeaderBinding(fieldId);
            }
            case 1: {
                MutableLiveData<?> changedLiveData = (MutableLiveData<?>) object;
                return onChangeListModelSellerTitleLiveData(fieldId);
            }
            case 2: {
                MutableLiveData<?> changedLiveData = (MutableLiveData<?>) object;
                return onChangeListModelBenefitsLiveData(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerPromotionDetailViewModel listModel = this.listModel;
        String listModelSellerTitleLiveDataGetValue = null;
        List listModelBenefitsLiveDataGetValue = null;
        LiveData listModelSellerTitleLiveData = null;
        LiveData listModelBenefitsLiveData = null;


        // The mask 0x1e means any of 0x2, 0x4, 0x8 or 0x10. A change reported only by the header
        // (0x1) skips the model reads and just re-executes the header at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                if (listModel != null) {
                    listModelSellerTitleLiveData = listModel.getSellerTitleLiveData();
                }
                // Registers in slot 1 whatever LiveData was found, or null when there is no model,
                // replacing what the slot observed before.
                updateLiveDataRegistration(1, listModelSellerTitleLiveData);


                if (listModelSellerTitleLiveData != null) {
                    listModelSellerTitleLiveDataGetValue = (String) listModelSellerTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (listModel != null) {
                    listModelBenefitsLiveData = listModel.getBenefitsLiveData();
                }
                updateLiveDataRegistration(2, listModelBenefitsLiveData);


                if (listModelBenefitsLiveData != null) {
                    listModelBenefitsLiveDataGetValue = (List) listModelBenefitsLiveData.getValue();
                }
            }
        }
        // Runs only on a full refresh, since the back icon, the click handler and the visibility
        // never depend on the model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.headerBinding.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_back_24dp));
            this.headerBinding.setClickListener(mCallback2);
            this.headerBinding.setVisible(true);
        }
        // Example: the seller-title LiveData changes, slot 1 sets 0x2, the mask 0x1a matches, and
        // the header shows the new title. With a null model the title is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.headerBinding.setTitle(listModelSellerTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            RecyclerViewBindingKt.setItemsLimited(this.recyclerView, listModelBenefitsLiveDataGetValue, null);
        }
        // Executes the header's pending bindings after the setters above, so the header shows the
        // new values in this same pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        boolean listModelJavaLangObjectNull = false;
        SellerPromotionDetailViewModel listModel = this.listModel;


        listModelJavaLangObjectNull = (listModel) != (null);
        if (listModelJavaLangObjectNull) {




            SellerPromotionDetailView getViewPopupRecyclerBinding = (SellerPromotionDetailView) listModel.getView();
            if (getViewPopupRecyclerBinding != null) {
                getViewPopupRecyclerBinding.dismiss();
            }
        }
    }
}
