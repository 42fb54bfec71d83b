/*
 * Binds an order list screen to an OrderStatusViewModel. The view model's item list, refresh
 * state, load-more state and total count, all LiveData, drive the RecyclerView, the swipe-refresh
 * indicator and whether the list or an included empty-state layout shows. Setters and LiveData
 * changes OR bits into dirtyFlags and request a rebind. executeBindings consumes the bits,
 * re-registers only the LiveData whose bits are set, writes the affected views and then runs the
 * included binding. Empty-state button taps reach dispatchClick through ClickHandler, and swipe
 * refreshes reach resolve through DeferredLookup; both call into the view model's view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lifeisblue.R;

import java.util.List;

import app.gson.PaymentState;
import app.order.management.status.OrderStatusCallback;
import app.order.management.status.OrderStatusViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.SwipeRefreshBindingKt;
import app.ui.callback.ClickHandler;
import app.ui.callback.DeferredLookup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OrderListBinding extends ListBinding2 implements ClickHandler.Callback, DeferredLookup.Resolver  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four bindings in total. View 1, the content layout, includes the empty layout, whose
        // binding lands at index 3 of the mapped array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(  1, new String[] {"layout_common_empty"}, new int[] {3}, new int[] {R.layout.layout_common_empty});
        // No views are mapped by id beyond the tagged ones.
        sViewsWithIds = null;
    }
    /**
     * ClickHandler id 2, given to the empty-state binding as its click listener, so taps reach
     * dispatchClick.
     */
    public final View.OnClickListener onRetryClick;
    /**
     * DeferredLookup id 1, used as the swipe-refresh action, so each refresh calls resolve.
     */
    public final Function0 onEmptyAction;
    
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Bits: 0x1 list, 0x2 included empty binding, 0x4 load-more state, 0x8 total count, 0x10
     * refresh state, 0x20 view model, 0x40 full rebind. The initial -1 lasts only until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout contentLayout;

    public OrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local field ids handled in onFieldChange. Index 3 is the
        // included empty binding and index 2 is the RecyclerView.
        super(bindingComponent, root, 5
        , (ActionButtonBinding) bindings[3], (RecyclerView) bindings[2]);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.listView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        onRetryClick = (new app.ui.callback.ClickHandler(this, 2));
        onEmptyAction = (new DeferredLookup(this, 1));
        // Runs after both callbacks exist, because the full rebind it triggers attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 106 is accepted; other ids return false.
        if (106 == variableId) {
            setViewModel((app.order.management.status.OrderStatusViewModel) variable);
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
        // Pending work in the included empty binding also counts, since executeBindings runs it as
        // part of this binding.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full rebind redraws its views as well.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so that the included binding observes its LiveData with the same lifecycle
        // owner.
        contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets the bit for its local id, and only when fieldId is 0. executeBindings
        // registers id 0 as the list, 2 as load-more state, 3 as total count and 4 as refresh
        // state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList(fieldId);
            case 1 :
                return onChangeContentBinding(fieldId);
            case 2 :
                return onChangeViewModelStatus(fieldId);
            case 3 :
                return onChangeViewModelEmpty(fieldId);
            case 4 :
                return onChangeViewModelCount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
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
        app.order.management.status.OrderStatusViewModel viewModel = mViewModel;
        // the list stays visible while the total count is unknown
        boolean listShown = true;
        java.lang.Integer viewModelEmptyGet = null;
        java.util.List viewModelListGet;
        boolean viewModelStatusGetIsDone;
        boolean viewModelCountGetIsDone;
        boolean viewModelEmptyIsNull;
        boolean viewModelEmptyIsNotNull;

        // 0x7d is every bit except 0x2. A change in the included binding needs nothing recomputed
        // here.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x71 is list 0x1, refresh state 0x10, view model or full rebind. It covers the two
            // values that setItems receives together.
            if ((dirtyFlags & 0x71L) != 0) {
                LiveData<List> ViewModelList;
                LiveData<PaymentState> ViewModelStatus;
                if (viewModel != null) {
                    ViewModelList = (LiveData) viewModel.getOrderItemsLiveData();
                    ViewModelStatus = viewModel.getRefreshState();
                } else {
                    ViewModelList = null;
                    ViewModelStatus = null;
                }
                updateLiveDataRegistration(0, ViewModelList);
                updateLiveDataRegistration(4, ViewModelStatus);
                viewModelListGet = ViewModelList != null ? ViewModelList.getValue() : null;
                // A refresh state that is null, or that is not PaymentState.Done, gives false.
                viewModelStatusGetIsDone = (ViewModelStatus != null ? ViewModelStatus.getValue() : null) instanceof PaymentState.Done;
            } else {
                viewModelListGet = null;
                viewModelStatusGetIsDone = false;
            }
            // 0x64 is load-more state 0x4, view model or full rebind. Its Done check becomes the
            // swipe-refresh indicator's refreshing flag.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<PaymentState> ViewModelCount;
                if (viewModel != null) {
                    ViewModelCount = viewModel.getLoadMoreState();
                } else {
                    ViewModelCount = null;
                }
                updateLiveDataRegistration(2, ViewModelCount);
                viewModelCountGetIsDone = (ViewModelCount != null ? ViewModelCount.getValue() : null) instanceof PaymentState.Done;
            } else {
                viewModelCountGetIsDone = false;
            }
            // 0x68 is total count 0x8, view model or full rebind.
            long dirtyEmpty = dirtyFlags & 0x68L;
            if (dirtyEmpty != 0) {
                LiveData<Integer> ViewModelEmpty;
                if (viewModel != null) {
                    ViewModelEmpty = viewModel.getTotalCount();
                } else {
                    ViewModelEmpty = null;
                }
                updateLiveDataRegistration(3, ViewModelEmpty);
                if (ViewModelEmpty != null) {
                    viewModelEmptyGet = ViewModelEmpty.getValue();
                }
                viewModelEmptyIsNull = viewModelEmptyGet == null;
                viewModelEmptyIsNotNull = viewModelEmptyGet != null;
                if (dirtyEmpty != 0) {
                    if (viewModelEmptyIsNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelEmptyIsNotNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                viewModelEmptyIsNull = false;
                viewModelEmptyIsNotNull = false;
            }
        } else {
            viewModelListGet = null;
            viewModelEmptyIsNull = false;
            viewModelStatusGetIsDone = false;
            viewModelCountGetIsDone = false;
            viewModelEmptyIsNotNull = false;
        }

        boolean viewModelEmptyPositive;
        boolean viewModelEmptyZero;
        // Bits 0x200 and 0x4000 are set only when the total count is non-null, so the count is
        // unboxed only then.
        if ((dirtyFlags & 0x4200L) != 0) {
            int viewModelEmptyValue = safeUnbox(viewModelEmptyGet);
            // Example: a total of 5 gives positive true and zero false; a total of 0 gives
            // positive false and zero true.
            viewModelEmptyPositive = (dirtyFlags & 0x200L) != 0 && viewModelEmptyValue > 0;
            viewModelEmptyZero = (dirtyFlags & 0x4000L) != 0 && viewModelEmptyValue == 0;
        } else {
            viewModelEmptyPositive = false;
            viewModelEmptyZero = false;
        }

        long dirtyEmpty = dirtyFlags & 0x68L;
        int emptyVisibility;
        int listVisibility;
        // Traced cases: a null total keeps listShown true and the empty view GONE. A total of 0
        // hides the list and shows the empty view. A total of 5 shows the list and hides the empty
        // view. A negative total hides both.
        if (dirtyEmpty != 0) {
            if (!viewModelEmptyIsNull) {
                listShown = viewModelEmptyPositive;
            }
            if (!viewModelEmptyIsNotNull) {
                viewModelEmptyZero = false;
            }
            if (dirtyEmpty != 0) {
                dirtyFlags |= listShown ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= viewModelEmptyZero ? 0x100L : 0x80L;
            }
            emptyVisibility = View.GONE;
            listVisibility = listShown ? View.VISIBLE : View.GONE;
            if (viewModelEmptyZero) {
                emptyVisibility = View.VISIBLE;
            }
        } else {
            emptyVisibility = 0;
            listVisibility = 0;
        }

        if ((dirtyFlags & 0x68L) != 0) {
            contentBinding.getRoot().setVisibility(emptyVisibility);
            this.listView.setVisibility(listVisibility);
        }
        // Applied once per full rebind: the empty-state title and subtitle from resources, the
        // retry listener and the swipe-refresh action.
        if ((dirtyFlags & 0x40L) != 0) {
            contentBinding.setTitle(getRoot().getResources().getString(R.string.cart_shopping_now));
            contentBinding.setClickListener(onRetryClick);
            contentBinding.setSubtitle(getRoot().getResources().getString(R.string.order_status_empty));
            app.ui.binding.SwipeRefreshBindingKt.setOnRefreshAction(this.swipeRefresh, onEmptyAction);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            app.ui.binding.SwipeRefreshBindingKt.setRefreshing(this.swipeRefresh, viewModelCountGetIsDone);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // The list and the refresh-done flag are always passed together, so a change to either
            // one re-sends both.
            app.ui.binding.RecyclerViewBindingKt.setItems(this.listView, viewModelListGet, viewModelStatusGetIsDone);
        }
        // Runs the included empty binding after its title, subtitle, listener and visibility have
        // been set above.
        executeBindingsOn(contentBinding);
    }
    @Override
    public final void dispatchClick(int callbackArg_0, View callbackArg_1) {
            app.ui.base.ViewBoundViewModel viewModel = mViewModel;
            if (viewModel != null) {
                {
                    app.order.management.status.OrderStatusCallback view = (app.order.management.status.OrderStatusCallback) viewModel.getView();
                    if (view != null) {
                        view.onCancelClicked();
                    }
                }
            }
    }
    @Override
    public final Unit resolve(int callbackArg_0) {
            app.order.management.status.OrderStatusViewModel viewModel = mViewModel;
            if (viewModel != null) {
                {
                    viewModel.setTrackingEnabled(true);
                    app.order.management.status.OrderStatusCallback view = viewModel.getView();
                    if (view != null) {
                        view.onActionClicked();
                    }

                    viewModel.loadInitialData();
                }
            }
        return null;
    }

    public void setViewModel(@Nullable app.order.management.status.OrderStatusViewModel ViewModel) {
        // 0x20 is in masks 0x71, 0x64 and 0x68, so all four LiveData are re-registered against the
        // new view model, or unregistered when it is null.
        mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
}
