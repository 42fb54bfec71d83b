/*
 * Binds a bank search screen to a MobileBankingPaymentViewModel. The model's loading-state
 * LiveData decides whether the scroll view and the no-results container show, its filtered-bank
 * LiveData fills the item list, and the header's two buttons forward to the model's view. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits under the lock and touches just the views whose masks they hit. Bit
 * 0x1 means the state changed, 0x2 the filtered banks changed, 0x4 the model was replaced and 0x8
 * a full rebind; higher bits are set inside executeBindings to carry the Cancelled result between
 * steps.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.gson.PaymentState;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.RecyclerViewBindingKt;
import app.mobilebanking.payment.MobileBankingPaymentView;
import app.mobilebanking.payment.MobileBankingPaymentViewModel;
import app.ui.callback.ClickHandler;

import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class BankSearchBinding extends FormScreenBinding implements ClickHandler.Callback {

    /**
     * Maps view ids that carry no binding expression to their slots (5 to 9) in the array built by
     * mapBindings, so those views reach the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icMobileBankingNoResults, 5);
        sViewsWithIds.put(R.id.tvMobileBankingNoResults, 6);
        sViewsWithIds.put(R.id.searchBanks, 7);
        sViewsWithIds.put(R.id.edtSearchBanks, 8);
        sViewsWithIds.put(R.id.tvMobileBankingFooter, 9);
    }

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8, which
     * alone passes the 0xf, 0xe and 0x8 masks, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public BankSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, cover the highest id slot 9 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BankSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 observes the loading state and slot 1 the
        // filtered banks, matching onFieldChange.
        super(bindingComponent, root, 2, (NestedScrollView) bindings[3], (TextInputEditText) bindings[8], (AppHeader) bindings[2], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1], (RecyclerView) bindings[4], (TextInputLayout) bindings[7], (MaterialTextView) bindings[9], (MaterialTextView) bindings[6]);
        // The tags on bound views are only needed while mapping, so they are cleared once the
        // views are found.
        this.scrollView.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root so the data binding library can return it for that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 come back as sourceId in dispatchClick; the header receives these listeners
        // in executeBindings.
        this.mCallback11 = new ClickHandler(this, 1);
        this.mCallback12 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 106 is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (106 == variableId) {
            setDataModel((MobileBankingPaymentViewModel) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeFilteredBanks(int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id reports no change, so no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 passes the 0xe mask, so the list is handed to setItemsLimited again.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-bits start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x8 alone already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setDataModel(MobileBankingPaymentViewModel dataModel) {
        this.viewModel = dataModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xf and 0xe, so both LiveData are read from the new model and
            // their slots re-registered.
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
            // Bit 0x1 is in 0xf but not 0xe, so a state change alone recomputes visibility without
            // passing the list to setItemsLimited again.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the loading state, 1
        // for the filtered banks; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeStateLiveData(fieldId);
            case 1:
                return onChangeFilteredBanks(fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while this pass runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileBankingPaymentViewModel dataModel = this.viewModel;
        // Stays VISIBLE unless the state block below finds no items to show.
        int svFormVisibility = View.VISIBLE;
        boolean dataModelValueStateDataInstanceofCancelled;
        LiveData dataModelFilteredBanks;
        List dataModelFilteredBanksValue;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData dataModelStateLiveData;
            if (dataModel != null) {
                // read dataModel.stateLiveData
                dataModelStateLiveData = dataModel.getLoadingState();
            } else {
                dataModelStateLiveData = null;
            }
            // Registering slot 0 routes later state changes to onChangeStateLiveData; a null model
            // registers null, leaving nothing observed there.
            updateLiveDataRegistration(0, dataModelStateLiveData);
            // read dataModel.stateLiveData.value instanceof PaymentState.Cancelled
            dataModelValueStateDataInstanceofCancelled = (dataModelStateLiveData != null ? (PaymentState) dataModelStateLiveData.getValue() : null) instanceof PaymentState.Cancelled;
            if ((dirtyFlags & 0xfL) != 0) {
                if (dataModelValueStateDataInstanceofCancelled) {
                    // Bits 0x80 and 0x800 record a Cancelled state for the size checks below; 0x40
                    // and 0x400 mark the other case and keep the 0x880 block from running.
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
            }
            // Skipped when only 0x1 is set; the list values then stay null here and are fetched
            // again below if the state is Cancelled.
            if ((dirtyFlags & 0xeL) != 0) {
                if (dataModel != null) {
                    // read dataModel.filteredBanks
                    dataModelFilteredBanks = dataModel.getFilteredBanks();
                } else {
                    dataModelFilteredBanks = null;
                }
                updateLiveDataRegistration(1, dataModelFilteredBanks);
                if (dataModelFilteredBanks != null) {
                    // read dataModel.filteredBanks.value
                    dataModelFilteredBanksValue = (List) dataModelFilteredBanks.getValue();
                } else {
                    dataModelFilteredBanksValue = null;
                }
            } else {
                dataModelFilteredBanks = null;
                dataModelFilteredBanksValue = null;
            }
        } else {
            dataModelValueStateDataInstanceofCancelled = false;
            dataModelFilteredBanks = null;
            dataModelFilteredBanksValue = null;
        }

        boolean dataModelFilteredBanksHasItems;
        boolean dataModelFilteredBanksEmpty;
        // Runs only for a Cancelled state, since only that branch set 0x80 or 0x800.
        if ((dirtyFlags & 0x880L) != 0) {
            if (dataModel != null) {
                // Re-reads and re-registers slot 1 because the block above leaves these null when
                // only the state changed.
                dataModelFilteredBanks = dataModel.getFilteredBanks();
            }
            updateLiveDataRegistration(1, dataModelFilteredBanks);
            if (dataModelFilteredBanks != null) {
                dataModelFilteredBanksValue = (List) dataModelFilteredBanks.getValue();
            }
            // read dataModel.filteredBanks.value.size
            int dataModelFilteredBanksValueSize;
            // A missing list counts as size 0, so a Cancelled state with no data shows the
            // no-results container.
            if (dataModelFilteredBanksValue != null) {
                dataModelFilteredBanksValueSize = dataModelFilteredBanksValue.size();
            } else {
                dataModelFilteredBanksValueSize = 0;
            }
            // Example: Cancelled with 3 banks gives empty false and hasItems true; Cancelled with
            // 0 banks gives empty true and hasItems false.
            dataModelFilteredBanksEmpty = (dirtyFlags & 0x80L) != 0 && dataModelFilteredBanksValueSize == 0;
            dataModelFilteredBanksHasItems = (dirtyFlags & 0x800L) != 0 && dataModelFilteredBanksValueSize > 0;
        } else {
            dataModelFilteredBanksHasItems = false;
            dataModelFilteredBanksEmpty = false;
        }

        long stateDirtyFlags = dirtyFlags & 0xfL;
        int svItemListVisibility;
        if (stateDirtyFlags != 0) {
            // Outside a Cancelled state both results are forced false, so scrollView and container
            // both end up GONE.
            if (!dataModelValueStateDataInstanceofCancelled) {
                dataModelFilteredBanksEmpty = false;
            }
            if (!dataModelValueStateDataInstanceofCancelled) {
                dataModelFilteredBanksHasItems = false;
            }
            if (stateDirtyFlags != 0) {
                dirtyFlags |= dataModelFilteredBanksEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= dataModelFilteredBanksHasItems ? 0x200L : 0x100L;
            }
            // container shows only for Cancelled with an empty list, and scrollView stays VISIBLE
            // only for Cancelled with items.
            svItemListVisibility = dataModelFilteredBanksEmpty ? View.VISIBLE : View.GONE;
            if (!dataModelFilteredBanksHasItems) {
                svFormVisibility = View.GONE;
            }
        } else {
            svItemListVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.scrollView.setVisibility(svFormVisibility);
            this.container.setVisibility(svItemListVisibility);
        }
        // Header listeners are set only on a full rebind; dispatchClick reads the model at click
        // time, so a new model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            HeaderBindingsKt.bindLeftClick(this.header, this.mCallback11);
            HeaderBindingsKt.bindRightClick(this.header, this.mCallback12);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the current list, which is null when the model or its value is null, with
            // null as the third argument.
            RecyclerViewBindingKt.setItemsLimited(this.itemList, dataModelFilteredBanksValue, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // dataModel
        MobileBankingPaymentViewModel dataModel = viewModel;
        // dataModel != null
        boolean dataModelJavaLangObjectNull = false;
        // dataModel.view
        MobileBankingPaymentView dataModelView = null;

        // Source ids match the constructor: 1 is the header's left click (navigateBack) and 2 its
        // right click (dismiss). Each does nothing when the model or its view is null.
        switch(sourceId) {
            case 1: {
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {
                    // The view is looked up when the click happens, not when the binding ran.
                    dataModelView = (MobileBankingPaymentView) dataModel.getView();

                    if (dataModelView != null) {
                        dataModelView.navigateBack();
                    }
                }
                break;
            }
            case 2: {
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {
                    dataModelView = (MobileBankingPaymentView) dataModel.getView();

                    if (dataModelView != null) {
                        dataModelView.dismiss();
                    }
                }
            }
        }
    }
}
