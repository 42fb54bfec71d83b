/*
 * Binds the home screen to a HomeViewModel. The swipe-to-refresh spinner follows the view model's
 * load-more LiveData, a pull to refresh calls loadInit, and a tap on the content area is forwarded
 * to the HomeView. Change sources OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, applies one-time listener and style setup on a full rebind, and
 * updates the spinner when its inputs changed. It then runs the included top-header binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.gson.PaymentState;
import app.home.HomeView;
import app.home.HomeViewModel;
import app.ui.base.LoadStateViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.SwipeRefreshBindingKt;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;
import app.ui.callback.ResolveHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.synoren.android.brinonex.ui.widget.OrientationAwareEpoxyRecyclerView;

public class HomeBinding
        extends RefreshableListBinding implements ResolveHandler.Resolver, ClickHandler.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final Function0<Unit> callbackRefresh;
    public final View.OnClickListener callbackClick;
    /**
     * Bits of pending work: 0x1 header slot, 0x2 load-more state, 0x4 view model, 0x8 full rebind.
     * The initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        // Eight slots: 0 root, 1 refresh layout, 2 content layout, 3 message view, 4 included top
        // header. Slots 5 to 7 are the views listed in sViewsWithIds; they are passed to the
        // superclass but take no bound values here.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_home_top_header"}, new int[]{4}, new int[]{R.layout.layout_home_top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_items, 5);
        sViewsWithIds.put(R.id.transparentView, 6);
        sViewsWithIds.put(R.id.headerShadow, 7);
    }

    public HomeBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 2, (EmptyBaseBinding) bindings[4], (View) bindings[7],
                (OrientationAwareEpoxyRecyclerView) bindings[5], (ConstraintLayout) bindings[2],
                (SwipeRefreshLayout) bindings[1], (View) bindings[6], (MaterialTextView) bindings[3]);
        contentLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        messageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // ResolveHandler id 1 leads to resolve and ClickHandler id 2 to dispatchClick; neither
        // method reads the id.
        callbackRefresh = new app.ui.callback.ResolveHandler(this, 1);
        callbackClick = new app.ui.callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int index, final Object value) {
        boolean done = true;
        // Only id 106, the id setViewModel notifies, is accepted; any other id returns false.
        if (106 == index) {
            setViewModel((HomeViewModel) value);
        } else {
            done = false;
        }
        return done;
    }

    public final boolean onChangeViewModelHeader(final int aLong) {
        if (aLong != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1;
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
        // Also pending while the included top-header binding has work of its own.
        return swipeHost.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in mask 14 as well as in the setup mask, so a full rebind both reapplies
            // setup and rereads the refresh state.
            mDirtyFlags = 0x8;
        }
        swipeHost.invalidateAll();
        requestRebind();
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in mask 14, so a new view model rereads its load-more LiveData and
            // re-registers the observer.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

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
        super.setLifecycleOwner(lifecycleOwner);
        // The included header observes LiveData under the same lifecycle as this screen.
        swipeHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // Slot 0 is the header source and slot 1 the load-more LiveData registered in
        // executeBindings. Each handler reacts only to field id 0.
        switch (n) {
            case 0:
                return onChangeViewModelHeader((int) n2);
            case 1:
                return onChangeLiveItems((int) n2);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        // Snapshot and clear under the lock, so bits set during binding survive for the next pass.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadMoreState = false;
        LoadStateViewModel viewModel = this.viewModel;
        // 14 is 0x2|0x4|0x8. The spinner is on only when the current value is a PaymentState.Done.
        // Any other value, a null value or a missing view model leaves it off.
        if ((14 & l) != 0) {
            LiveData stateData = viewModel != null ? viewModel.getLoadMoreState() : null;
            updateLiveDataRegistration(1, stateData);
            loadMoreState = (stateData != null ? stateData.getValue() : null) instanceof PaymentState.Done;
        }
        // One-time setup of listeners, refresh offset and text color
        if ((8 & l) != 0) {
            contentLayout.setOnClickListener(callbackClick);
            SwipeRefreshLayout refreshLayout = this.refreshLayout;

            // getDimension returns pixels as a float, and the cast truncates it, for example 56.7
            // to 56. The spinner then travels from 0 to that offset, with scaling turned off.
            double swipeStart = refreshLayout.getResources().getDimension(R.dimen.item_home_app_bar_height_swipe_offset);
            refreshLayout.setProgressViewOffset(false, 0, (int) swipeStart);
            SwipeRefreshBindingKt.setOnRefreshAction(this.refreshLayout, callbackRefresh);
            MaterialTextView messageView = this.messageView;
            TextViewKt.setTextColorRes(messageView, R.color.predefined_ui_light_alpha_70);
        }
        // 0xe equals 14, so setRefreshing runs only when loadMoreState was recomputed above.
        if ((l & 0xe) != 0L) {
            SwipeRefreshBindingKt.setRefreshing(refreshLayout, loadMoreState);
        }
        executeBindingsOn(swipeHost);
    }

    @Override
    public final Unit resolve(final int anInt) {
        HomeViewModel viewModel = this.viewModel;
        boolean fetchHomeSections = viewModel != null;
        if (fetchHomeSections) {
            viewModel.loadInit();
        }
        return null;
    }

    @Override
    public final void dispatchClick(final int anInt, final View view) {
        ViewBoundViewModel viewModel = this.viewModel;
        boolean showProgress = viewModel != null;
        if (showProgress) {
            HomeView homeView = (HomeView) viewModel.getView();
            if (homeView != null) {
                homeView.onContentClick();
            }
        }
    }
}
