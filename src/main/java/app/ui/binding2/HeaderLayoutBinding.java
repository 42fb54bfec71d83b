/*
 * Binds a category list header to a CategoryViewModel: the model's paged items and loading state
 * feed the category RecyclerView, and tapping the header container asks the model's view to
 * refresh. setHandler and the LiveData callbacks set bits in mDirtyFlags (0x1 state, 0x2 items,
 * 0x4 model, 0x8 full rebind) and request a rebind, and executeBindings consumes them. Any of the
 * four bits re-reads both LiveData together, so a change to one still rebinds the list with the
 * latest value of both.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.gson.PaymentState;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.TextViewKt;
import app.category.CategoryView;
import app.category.CategoryViewModel;
import app.home.category.ListItemModel;
import app.ui.callback.ClickHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class HeaderLayoutBinding extends ProductListBinding implements ClickHandler.Callback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the header view in slot 4 of the five-slot array built by mapBindings.
        sViewsWithIds.put(R.id.header, 4);
    }

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback5;

    public long mDirtyFlags = -1L;

    public HeaderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HeaderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the loading state and slot 1 the paged items.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[4], (ConstraintLayout) bindings[2], (RecyclerView) bindings[1], (MaterialTextView) bindings[3]);
        this.clHeaderContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCategories.setTag(null);
        this.tvHeaderTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dispatchClick does not check this id 1; every click it receives triggers a refresh.
        this.mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 106 sets the CategoryViewModel through setHandler; any other id returns
        // false.
        if (106 == variableId) {
            setHandler((CategoryViewModel) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeItemLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both masks in executeBindings, so the listener, the text colour and
            // the list are all bound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setHandler(CategoryViewModel handler) {
        this.mViewModel = handler;
        synchronized (this) {
            // 0x4 passes the 0xf mask, so both LiveData are read from the new model and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final boolean onChangeStateLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateLiveData(fieldId);
            case 1:
                return onChangeItemLiveData(fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel viewModel = this.mViewModel;
        boolean viewModelValueStateDataInstanceofDone = false;
        androidx.paging.PagedList viewModelValueItemData = null;

        // Any dirty bit re-reads both LiveData; a null model registers null in both slots and
        // leaves the items null and the done flag false.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData viewModelStateLiveData;
            LiveData<androidx.paging.PagedList<ListItemModel>> viewModelItems;

            if (viewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = viewModel.getLoadingState();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            } else {
                viewModelItems = null;
                viewModelStateLiveData = null;
            }
            updateLiveDataRegistration(0, viewModelStateLiveData);
            updateLiveDataRegistration(1, viewModelItems);

            // read viewModel.stateLiveData.value
            PaymentState viewModelValueStateData = viewModelStateLiveData != null ? (PaymentState) viewModelStateLiveData.getValue() : null;
            // read viewModel.items.value
            if (viewModelItems != null) {
                viewModelValueItemData = viewModelItems.getValue();
            }

            // instanceof on a null state gives false, so a missing state value means the list is
            // not treated as done.
            viewModelValueStateDataInstanceofDone = viewModelValueStateData instanceof PaymentState.Done;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener and the title colour do not depend on the model, so they are set only
            // on a full rebind.
            this.clHeaderContainer.setOnClickListener(mCallback5);
            TextViewKt.setTextColorRes(this.tvHeaderTitle, R.color.predefined_ui_placeholder);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Hands the PagedList and whether loading has reached PaymentState.Done to the
            // RecyclerView binding on every pass that had a dirty bit.
            RecyclerViewBindingKt.setPagedItems(this.rvCategories, viewModelValueItemData, viewModelValueStateDataInstanceofDone);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CategoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.view
        CategoryView viewModelView = null;

        // The model and its view are read at click time; a null at either step makes the tap do
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelView = (CategoryView) viewModel.getView();

            if (viewModelView != null) {
                viewModelView.refresh();
            }
        }
    }
}
