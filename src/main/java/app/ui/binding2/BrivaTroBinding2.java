/*
 * Keeps the flash deal screen in step with a BrivaTroViewModel. LiveData changes and setViewModel
 * record what changed as bits in mDirtyFlags, and executeBindings later takes those bits, re-reads
 * only the sources whose masks match, and pushes the values to the countdown timer, both lists,
 * the refresh layout and the action button. Every method here that changes mDirtyFlags does so
 * inside synchronized(this). onFieldChange turns slot numbers into bits, executeBindings registers
 * each slot's LiveData whenever it reads it, and resolve and dispatchClick route refresh and
 * button events back to the view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.gson.PaymentState;
import app.brivatro.BrivaTroViewModel;
import app.brivatro.ProductAdapter;
import app.brivatro.ProductCallback;
import app.brivatro.TimeRangeAdapter;
import app.flashsale.product.model.FlashSaleItem;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.BrivaTroBindings;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.SwipeRefreshBindingKt;
import app.ui.callback.ClickHandler;
import app.ui.callback.ResolveHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import vn.synoren.android.brinonex.ui.widget.BrivaTroCountDownTimer;

/**
 * Binds BrivaTroViewModel to the flash deal screen. Each mDirtyFlags bit stands for one source.
 * Bits 0x1 to 0x40 are the seven LiveData slots, 0x80 is the view model and 0x100 is a full
 * rebind.
 */
public class BrivaTroBinding2 extends BrivaTroBinding implements ResolveHandler.Resolver, ClickHandler.Callback {
    /**
     * Gives tvBrivaTro its fixed index in the array that mapBindings fills, so the constructor can
     * read it at bindings[6].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Button listener, attached to actionButton only on a full rebind; it is built with this
     * binding as its callback and source id 1.
     */
    public final View.OnClickListener callback14;
    /**
     * Refresh action, handed to refreshLayout only on a full rebind; it is built with this binding
     * as resolver and source id 2.
     */
    public final Function0 callback15;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x100
     * before the first bind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root LinearLayout taken from bindings index 0.
     */
    public final LinearLayout mboundView0;
    /**
     * Action button taken from bindings index 3 and held here, not in the base class.
     */
    public final AppCompatImageButton actionButton;

    static {
        // tvBrivaTro takes slot 6. mapBindings is sized for 7 slots, indices 0 to 6.
        sViewsWithIds.put(R.id.tvBrivaTro, 6);
    }
    /**
     * mapBindings walks root and fills a 7-entry array, one entry per bound view, which the
     * private constructor unpacks by index.
     */
    public BrivaTroBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the local field count, matching the seven LiveData slots that
     * onFieldChange handles, 0 to 6.
     */
    private BrivaTroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (BrivaTroCountDownTimer) bindings[2]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[4]
                , (MaterialTextView) bindings[6]
        );
        // Bound views have the layout tags that located them cleared; tvBrivaTro, found by its id
        // through sViewsWithIds, is left alone.
        this.countDownTimer.setTag(null);
        this.mboundView0 =  (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton = (AppCompatImageButton) bindings[3];
        this.actionButton.setTag(null);
        this.productList.setTag(null);
        this.categoryList.setTag(null);
        this.refreshLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.callback15 = new ResolveHandler(this, 2);
        this.callback14 = new ClickHandler(this, 1);
        // Queues the first full bind, so listeners and all slots get set up without the caller
        // having to invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x100 is part of every block mask in executeBindings
            // (0x181, 0x182, 0x1c4, 0x188, 0x1b0) and of the listener block, so this one bit
            // reruns all of them and no narrower bit would add anything.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the flags, including a
            // bit added while a rebind is already queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 106 is the variable id this class uses for the view model, the same id setViewModel
        // passes to notifyPropertyChanged. Any other id returns false, telling the caller the
        // variable was not handled.
        if (106 == variableId) {
            setViewModel((BrivaTroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BrivaTroViewModel ViewModel) {
        // Bit 0x80 is in every block mask, so the next pass re-reads every slot and re-registers
        // it against the new model. The listeners are not reattached, because they read mViewModel
        // when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case ORs bit 1 << slot, so slot 4 sets 0x10. executeBindings, not the handler name,
        // fixes what each slot holds. For example, slot 2 holds brivaTroProductsLiveData and slot
        // 6 holds loadMoreState.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataCountdown(fieldId);
            case 1 :
                return onChangeLiveDataDealStatus(fieldId);
            case 2 :
                return onChangeLiveDataSelectedTab(fieldId);
            case 3 :
                return onChangeLiveDataLoading(fieldId);
            case 4 :
                return onChangeLiveDataItems(fieldId);
            case 5 :
                return onChangeLiveDataItemCount(fieldId);
            case 6 :
                return onChangeLiveDataError(fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    public final boolean onChangeLiveDataDealStatus(int fieldId) {
        // Slot 1 is selectedPeriod, bit 0x2. Returning true reports that this change affects the
        // binding, so a rebind is requested; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is brivaTroProductsLiveData; bit 0x4 triggers the products block 0x1c4.
     */
    public final boolean onChangeLiveDataSelectedTab(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is refreshState; bit 0x8 triggers only the refresh block 0x188.
     */
    public final boolean onChangeLiveDataLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is remainingTime; bit 0x1 reaches only the countdown block 0x181.
     */
    public final boolean onChangeLiveDataCountdown(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is periods; bit 0x10 triggers block 0x1b0 together with the selected index.
     */
    public final boolean onChangeLiveDataItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is selectedPeriodIndex. It shares block 0x1b0, so a new index also resubmits the
     * period list.
     */
    public final boolean onChangeLiveDataItemCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is loadMoreState. It is read in block 0x1c4 with the products, so a load state change
     * also passes the current paged list again.
     */
    public final boolean onChangeLiveDataError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A LiveData change that lands during this
        // pass then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BrivaTroViewModel viewModel = this.mViewModel;
        // These defaults stand in when the model or a value is null. For example, the timer gets 0
        // and the selected index becomes 0.
        long countDownTimerValue = 0L;
        FlashSaleItem viewModelSelectedPeriodGetValue = null;
        int viewModelIsOngoing = 0;
        PagedList viewModelPagedListLazyGetValue = null;
        boolean viewModelLoadStateIsLoading = false;
        boolean viewModelRefreshStateIsLoading = false;
        List viewModelListTypesGetValue = null;
        int viewModelSelectedIndex = 0;

        // 0x1ff covers every source bit, so all the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is slot 0, the view model bit and the full rebind bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    LiveData viewModelRemainingTime = null;
                    if (viewModel != null) {
                        // read viewModel.remainingTime
                        viewModelRemainingTime = viewModel.getRemainingTime();
                    }
                    // Re-registering on each pass keeps slot 0 pointed at the current model's
                    // remainingTime after setViewModel swaps the model; a null model registers
                    // null.
                    updateLiveDataRegistration(0, viewModelRemainingTime);

                    Long remainingTimeValue = null;
                    if (viewModelRemainingTime != null) {
                        // read viewModel.remainingTime.getValue()
                        remainingTimeValue = (Long) viewModelRemainingTime.getValue();
                    }

                    // read safeUnbox(viewModel.remainingTime.getValue())
                    if (remainingTimeValue != null) {
                        // A null value leaves the timer at 0 instead of failing on unboxing.
                        countDownTimerValue = remainingTimeValue;
                    }
            }
            // Mask 0x182 is slot 1 plus the model and full rebind bits.
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData viewModelSelectedPeriod = null;
                    if (viewModel != null) {
                        // read viewModel.selectedPeriod
                        viewModelSelectedPeriod = viewModel.getSelectedPeriod();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedPeriod);


                    if (viewModelSelectedPeriod != null) {
                        // read viewModel.selectedPeriod.getValue()
                        viewModelSelectedPeriodGetValue = (FlashSaleItem) viewModelSelectedPeriod.getValue();
                    }

                    // read viewModel.selectedPeriod.getValue().status == Status.ONGOING
                    boolean viewModelSelectedPeriodStatus = viewModelSelectedPeriodGetValue != null
                            && viewModelSelectedPeriodGetValue.getStatus() == FlashSaleItem.Status.ONGOING;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelSelectedPeriodStatus) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // the countdown is only visible while the selected period is ongoing
                    viewModelIsOngoing = (viewModelSelectedPeriodStatus) ? (View.VISIBLE) : (View.GONE);
            }
            // Products (slot 2) and loadMoreState (slot 6) are read together because setPagedItems
            // takes both, so a change in either one re-sends the pair.
            if ((dirtyFlags & 0x1c4L) != 0) {
                    LiveData viewModelPagedListLazy = null;
                    LiveData viewModelLoadState = null;
                    if (viewModel != null) {
                        // read viewModel.brivaTroProductsLiveData
                        viewModelPagedListLazy = viewModel.getBrivaTroProductsLiveData();
                        // read viewModel.loadMoreState
                        viewModelLoadState = viewModel.getLoadMoreState();
                    }
                    updateLiveDataRegistration(2, viewModelPagedListLazy);
                    updateLiveDataRegistration(6, viewModelLoadState);


                    if (viewModelPagedListLazy != null) {
                        // read viewModel.brivaTroProductsLiveData.getValue()
                        viewModelPagedListLazyGetValue = (PagedList) viewModelPagedListLazy.getValue();
                    }

                    // read viewModel.loadMoreState.getValue() is PaymentState.Done (loading)
                    viewModelLoadStateIsLoading = (viewModelLoadState != null ? (PaymentState) viewModelLoadState.getValue() : null) instanceof PaymentState.Done;
            }
            // Slot 3 is refreshState, on mask 0x188. Any value other than PaymentState.Done,
            // null included, stops the refresh indicator.
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData viewModelRefreshState = null;
                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelRefreshState = viewModel.getRefreshState();
                    }
                    updateLiveDataRegistration(3, viewModelRefreshState);

                    // read viewModel.refreshState.getValue() is PaymentState.Done (loading)
                    viewModelRefreshStateIsLoading = (viewModelRefreshState != null ? (PaymentState) viewModelRefreshState.getValue() : null) instanceof PaymentState.Done;
            }
            // Mask 0x1b0 groups periods (slot 4) and selectedPeriodIndex (slot 5), because the
            // category adapter needs both.
            if ((dirtyFlags & 0x1b0L) != 0) {
                    LiveData viewModelListTypes = null;
                    LiveData viewModelSelectedPeriodIndex = null;
                    if (viewModel != null) {
                        // read viewModel.periods
                        viewModelListTypes = viewModel.getPeriods();
                        // read viewModel.selectedPeriodIndex
                        viewModelSelectedPeriodIndex = viewModel.getSelectedPeriodIndex();
                    }
                    updateLiveDataRegistration(4, viewModelListTypes);
                    updateLiveDataRegistration(5, viewModelSelectedPeriodIndex);


                    if (viewModelListTypes != null) {
                        // read viewModel.periods.getValue()
                        viewModelListTypesGetValue = (List) viewModelListTypes.getValue();
                    }

                // read safeUnbox(viewModel.selectedPeriodIndex.getValue())
                viewModelSelectedIndex = ViewDataBinding.safeUnbox(viewModelSelectedPeriodIndex != null ? (Integer) viewModelSelectedPeriodIndex.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // A null selected period counts as not ongoing, so the timer is set to GONE.
            this.countDownTimer.setVisibility(viewModelIsOngoing);

            // hand the selected period to the product adapter
            RecyclerView.Adapter productAdapter = this.productList.getAdapter();
            // With no adapter set, or an adapter of another type, the period is dropped for this
            // pass and reaches the adapter only on a later 0x182 pass.
            if (productAdapter != null && productAdapter instanceof ProductAdapter) {
                ((ProductAdapter) productAdapter).setFlashSale(viewModelSelectedPeriodGetValue);
            }
        }
        // A change to only the selected period does not restart the timer, since 0x2 & 0x181 is 0.
        // A remainingTime change alone (0x1) restarts it without touching visibility.
        if ((dirtyFlags & 0x181L) != 0) {
            BrivaTroBindings.startCountDown(this.countDownTimer, countDownTimerValue);
        }
        // Listeners are set only on full rebinds. Both callbacks read mViewModel when they fire,
        // so swapping the model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionButton.setOnClickListener(this.callback14);
            SwipeRefreshBindingKt.setOnRefreshAction(this.refreshLayout, this.callback15);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // The loading flag is true only when loadMoreState holds PaymentState.Done; any other
            // value, null included, passes false.
            RecyclerViewBindingKt.setPagedItems(this.productList, viewModelPagedListLazyGetValue, viewModelLoadStateIsLoading);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            // update the time ranges and, if valid, the selected one
            RecyclerView.Adapter categoryAdapter = this.categoryList.getAdapter();
            if (categoryAdapter != null && categoryAdapter instanceof TimeRangeAdapter) {
                TimeRangeAdapter timeRangeAdapter = (TimeRangeAdapter) categoryAdapter;
                timeRangeAdapter.submitList(viewModelListTypesGetValue);
                // safeUnbox turns a missing index into 0, which passes this check and selects the
                // first range. Only a negative index such as -1 skips the selection and the full
                // refresh.
                if (viewModelSelectedIndex > -1) {
                    timeRangeAdapter.setSelectedPosition(viewModelSelectedIndex);
                    // notifyDataSetChanged redraws every row, so both the old and the new selected
                    // rows show their state.
                    timeRangeAdapter.notifyDataSetChanged();
                }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            SwipeRefreshBindingKt.setRefreshing(this.refreshLayout, viewModelRefreshStateIsLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final Unit resolve(int sourceId) {
        // Refresh handler: it re-selects the currently selected period through selectPeriod, and
        // does nothing when there is no model or no selected period. It always returns null where
        // Unit is expected.
        final BrivaTroViewModel viewModel = this.mViewModel;
        if ((viewModel) != null) {
            FlashSaleItem viewModelSelectedPeriodGetValue = viewModel.getSelectedPeriod().getValue();
            if ((viewModelSelectedPeriodGetValue) != null) {
                viewModel.selectPeriod(viewModelSelectedPeriodGetValue);
            }
        }
        return null;
    }
    @Override
    public final void dispatchClick(int sourceId , View view) {
        // The model's view is cast to ProductCallback and its onAction is called; a null model or
        // null view means the click does nothing.
        ViewBoundViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            ProductCallback productCallback = (ProductCallback) viewModel.getView();
            if (productCallback != null) {
                productCallback.onAction();
            }
        }
    }
}
