/*
 * Binds a cart screen layout to a CartViewModel with Android data binding. executeBindings reads
 * the view model's LiveData values and pushes them into the root views and four included-layout
 * bindings: the order summary and its payment text, the cart items, the sellers, the checking
 * flag, the helper's filtered items, the loading flag and the total quantity. Source changes,
 * setViewModel and invalidateAll each OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits and reruns only the blocks whose masks
 * they hit. Clicks on the five ClickHandler listeners return through dispatchClick by id and go to
 * the view model's view or tracker.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lifeisblue.R;

import java.util.List;

import analytics.event.ScreenEventTracker;
import app.analytics.events.InteractionEventBody.ButtonEvents;
import app.cart.CartSummaryHolder;
import app.cart.CartView2;
import app.cart.CartViewModel;
import app.cart2.CartHelper;
import app.order.model2.OrderLineItem;
import app.ui.base.ViewBoundViewModel;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;

/**
 * Dirty-bit layout in mDirtyFlags: 0x4 order summary (slot 2), 0x8 cart items (slot 3), 0x10
 * sellers (slot 4), 0x20 checking flag (slot 5), 0x40 filtered items (slot 6), 0x200 loading (slot
 * 9), 0x400 payment text (slot 10), 0x800 total quantity (slot 11), 0x1000 setViewModel, 0x2000
 * invalidateAll. Adding a source means picking a free bit and adding it to the matching masks in
 * executeBindings.
 */
public class CartBinding extends ConstraintBinding implements ClickHandler.Callback {

    /**
     * Include table from the static block: for each hosting view slot it lists the included layout
     * names, the binding slots they fill and their layout ids, and mapBindings uses it to create
     * the child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null here, so no extra views are looked up by resource id.
     */
    public static final SparseIntArray sViewsWithIds;

    // listeners
    public final View.OnClickListener mCallbackPromotion;
    /**
     * Each listener is a ClickHandler with a fixed id that dispatchClick switches on: promotion 5,
     * create order 4, close 1, clear all 2, shop now 3. Renumbering one means changing the
     * matching case too.
     */
    public final View.OnClickListener mCallbackCreateOrder;
    public final View.OnClickListener mCallbackClose;
    public final View.OnClickListener mCallbackClearAll;
    public final View.OnClickListener mCallbackShopNow;
    // values
    public long mDirtyFlags;

    static {
        // 8 is the total slot count and must equal the size passed to mapBindings. Slot 0 hosts
        // the header, empty and payment includes at slots 4, 6 and 7, and slot 1 hosts the
        // promotion warning at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_common_header_view", "layout_common_empty", "layout_order_payment_view"}, new int[]{4, 6, 7}, new int[]{R.layout.layout_common_header_view, R.layout.layout_common_empty, R.layout.layout_order_payment_view});
        sIncludes.setIncludes(1, new String[]{"item_promotion_warning"}, new int[]{5}, new int[]{R.layout.item_promotion_warning});
        sViewsWithIds = null;
    }

    public CartBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated view tree into an 8-slot array first, so the private constructor can
        // cast each slot by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 12 is the number of local observable slots, matching ids 0 to 11 in onFieldChange; the
        // remaining arguments are views and child bindings taken from the mapped array by slot
        // index.
        super(bindingComponent, root, 12,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[2],
                (ActionButtonBinding) bindings[6],
                (AppBarBinding3) bindings[4],
                (ClickableTextBinding) bindings[7],
                (PromotionWarningItemBinding) bindings[5]);

        // Every bit is set while fields are still being wired; invalidateAll at the end replaces
        // this with 0x2000.
        mDirtyFlags = -1L;
        // Tags read during mapping are cleared, and the root gets this binding under the
        // data-binding tag id so the binding can be found from the view.
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallbackPromotion = new ClickHandler(this, 5);
        mCallbackCreateOrder = new ClickHandler(this, 4);
        mCallbackClose = new ClickHandler(this, 1);
        mCallbackClearAll = new ClickHandler(this, 2);
        mCallbackShopNow = new ClickHandler(this, 3);

        // Nothing is bound until the rebind this requests runs executeBindings.
        invalidateAll();
    }

    /**
     * Runs one binding pass. It snapshots the dirty bits, recomputes each value whose mask is hit
     * and re-registers its LiveData slot, then applies guarded setters to views and child
     * bindings, and finally executes the child bindings.
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CartViewModel viewModel = mViewModel;
        CartSummaryHolder summaryHolder;
        String summary;
        List cartItems;
        List sellers;
        boolean enabled;
        boolean notEmptyCartItems;
        Boolean loading;
        String cartTitle;
        int emptyVisibility;
        int contentVisibility;

        // 0x3e7c is the union of every value mask below. Bits outside it (0x1, 0x2, 0x80, 0x100)
        // lead to no view update in this pass.
        if ((dirtyFlags & 0x3e7cL) != 0L) {
            // The outer mask also includes 0x10, so a sellers change re-reads the summary holder.
            // The payment text itself is re-read only under 0x3404.
            if ((dirtyFlags & 0x3414L) != 0L) {
                LiveData cartSummary = viewModel != null ? viewModel.getOrderSummary() : null;
                // Keeps slot 2 observing the summary LiveData of the current view model; a change
                // there comes back as bit 0x4.
                updateLiveDataRegistration(2, cartSummary);
                summaryHolder = cartSummary != null ? (CartSummaryHolder) cartSummary.getValue() : null;
                if ((dirtyFlags & 0x3404L) != 0L) {
                    // The holder exposes its own LiveData, observed in slot 10, so a payment-text
                    // change (bit 0x400) refreshes the subtitle even when the holder is unchanged.
                    LiveData<CharSequence> paymentInfo = summaryHolder != null ? summaryHolder.getSummary() : null;
                    updateLiveDataRegistration(10, paymentInfo);
                    CharSequence paymentInfoText = paymentInfo != null ? paymentInfo.getValue() : null;
                    summary = paymentInfoText != null ? paymentInfoText.toString() : null;
                } else {
                    summary = null;
                }
            } else {
                summaryHolder = null;
                summary = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData listItems = viewModel != null ? viewModel.getCartItems() : null;
                updateLiveDataRegistration(3, listItems);
                cartItems = listItems != null ? (List) listItems.getValue() : null;
            } else {
                cartItems = null;
            }
            if ((dirtyFlags & 0x3014L) != 0L) {
                LiveData quoteItems = viewModel != null ? viewModel.getSellers() : null;
                updateLiveDataRegistration(4, quoteItems);
                sellers = quoteItems != null ? (List) quoteItems.getValue() : null;
            } else {
                sellers = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData checkingCart = viewModel != null ? viewModel.getCheckingCart() : null;
                updateLiveDataRegistration(5, checkingCart);
                // safeUnbox turns null into false, so enabled is true unless the flag is exactly
                // true: null gives true, true gives false. The result drives
                // createOrderBinding.setSelected.
                enabled = !ViewDataBinding.safeUnbox(checkingCart != null ? (Boolean) checkingCart.getValue() : null);
            } else {
                enabled = false;
            }
            long cartItemsFlags = dirtyFlags & 0x3040L;
            if (cartItemsFlags != 0L) {
                CartHelper cartHelper = viewModel != null ? viewModel.getCartHelper() : null;
                LiveData<List<OrderLineItem>> models = cartHelper != null ? cartHelper.getFilteredItems() : null;
                updateLiveDataRegistration(6, models);
                List<OrderLineItem> cartItemsGet = models != null ? models.getValue() : null;
                // Emptiness is judged on the helper's filtered list, not on getCartItems, and a
                // null list counts as size 0. With 3 items, 3 > 0, so content is VISIBLE, the
                // empty view is GONE, and the header action and order button are shown; a null or
                // empty list gives the reverse.
                notEmptyCartItems = (cartItemsGet != null ? cartItemsGet.size() : 0) > 0;
                if (cartItemsFlags != 0L) {
                    // record which visibility branch was taken
                    if (notEmptyCartItems) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    }
                }
                emptyVisibility = notEmptyCartItems ? View.GONE : View.VISIBLE;
                contentVisibility = !notEmptyCartItems ? View.GONE : View.VISIBLE;
            } else {
                // These zeros equal View.VISIBLE but are never applied, because the visibility
                // setters below use the same 0x3040 mask as this branch.
                notEmptyCartItems = false;
                emptyVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData loadingLive = viewModel != null ? viewModel.getCartHelper().getLoading() : null;
                updateLiveDataRegistration(9, loadingLive);
                loading = loadingLive != null ? (Boolean) loadingLive.getValue() : null;
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData<Integer> totalQuantity = viewModel != null ? viewModel.getCartHelper().getTotalQuantity() : null;
                updateLiveDataRegistration(11, totalQuantity);
                Integer totalQuantityGet = totalQuantity != null ? totalQuantity.getValue() : null;
                // The quantity is the format argument of cart_title; the title is applied only
                // under mask 0x3800 below.
                cartTitle = getRoot().getResources().getString(R.string.cart_title, totalQuantityGet);
            } else {
                cartTitle = null;
            }
        } else {
            // Placeholders only: every setter below is guarded by a mask inside 0x3e7c, so none of
            // these defaults reaches a view.
            cartTitle = null;
            emptyVisibility = 0;
            summaryHolder = null;
            summary = null;
            enabled = false;
            notEmptyCartItems = false;
            cartItems = null;
            sellers = null;
            loading = null;
            contentVisibility = 0;
        }
        // This is the same mask as the computation, so the visibilities applied here are always
        // the ones just computed.
        if ((dirtyFlags & 0x3040L) != 0L) {
            contentLayout.setVisibility(contentVisibility);
            emptyBinding.getRoot().setVisibility(emptyVisibility);
            headerBinding.setActionVisible(notEmptyCartItems);
            createOrderBinding.setVisible(Boolean.valueOf(notEmptyCartItems));
        }
        if ((0x3008L & dirtyFlags) != 0L) {
            // Runs when the cart items LiveData (slot 3) changes, when a view model is set, or on
            // invalidateAll.
            RecyclerViewBindingKt.setItemsLimited(recyclerView, cartItems, null);
        }
        // Only invalidateAll sets 0x2000, so strings, icons, header colour and all click listeners
        // are bound once per full invalidation, not on each data change.
        if ((0x2000L & dirtyFlags) != 0L) {
            emptyBinding.setSubtitle(getRoot().getResources().getString(R.string.cart_shopping_now));
            emptyBinding.setClickListener(mCallbackShopNow);
            emptyBinding.setTitle(getRoot().getResources().getString(R.string.cart_empty));
            headerBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_x_24dp));
            headerBinding.setNavClickListener(mCallbackClose);
            headerBinding.setVisible(true);
            headerBinding.setActionClickListener(mCallbackClearAll);
            headerBinding.setActionText(getRoot().getResources().getString(R.string.common_clear_all));
            headerBinding.setColor(ContextCompat.getColor(getRoot().getContext(), R.color.predefined_link));
            createOrderBinding.setTitle(getRoot().getResources().getString(R.string.cart_make_order));
            createOrderBinding.setOnClickListener(mCallbackCreateOrder);
            createOrderBinding.setOnLongClickListener(mCallbackPromotion);
            warningBinding.setText(getRoot().getResources().getString(R.string.cart_change_warning));
            warningBinding.setShowIcon(Boolean.valueOf(true));
        }
        if ((0x3800L & dirtyFlags) != 0L) {
            headerBinding.setTitle(cartTitle);
        }
        // The subtitle follows the payment text; a null holder or null text sets it to null.
        if ((dirtyFlags & 0x3404L) != 0L) {
            createOrderBinding.setSubtitle(summary);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            createOrderBinding.setSelected(Boolean.valueOf(enabled));
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            warningBinding.setShowAction(loading);
        }
        // Child bindings run their own pending work in this same pass, so values just set on them
        // reach their views before this method returns.
        executeBindingsOn(headerBinding);
        executeBindingsOn(warningBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(createOrderBinding);
    }

    /**
     * Routes a ClickHandler id to the view model's view: 1 calls refresh, 2 calls showEmptyCart, 3
     * calls showCheckout, 4 tracks btnCreateOrder and then calls showProducts with the current
     * promotion gift details, and 5 calls hideLoading. A null view model or view makes the click a
     * no-op, and unknown ids are ignored.
     */
    @Override
    public final void dispatchClick(int id, View androidView) {
        switch (id) {
            case 5: {
                CartViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    CartView2 view = (CartView2) viewModel.getView();
                    if (view != null) {
                        view.hideLoading();
                    }
                }
                break;
            }
            case 4: {
                CartViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ScreenEventTracker eventTracker = viewModel.getTracker();
                    if (eventTracker != null) {
                        // Tracking does not depend on the view, so the event is recorded even when
                        // the view is null.
                        eventTracker.trackContentEvent(ButtonEvents.INSTANCE.btnCreateOrder());
                    }
                    CartView2 view = viewModel.getView();
                    if (view != null) {
                        view.showProducts(viewModel.getPromotionGiftDetails().getValue());
                    }
                }
                break;
            }
            case 1: {
                CartViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    CartView2 view = (CartView2) viewModel.getView();
                    if (view != null) {
                        view.refresh();
                    }
                }
                break;
            }
            case 2: {
                CartViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    CartView2 view = (CartView2) viewModel.getView();
                    if (view != null) {
                        view.showEmptyCart();
                    }
                }
                break;
            }
            case 3: {
                CartViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    CartView2 view = (CartView2) viewModel.getView();
                    if (view != null) {
                        view.showCheckout();
                    }
                }
                break;
            }
        }
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the four child bindings does,
     * stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (warningBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (createOrderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x2000 rather than ORing it in. Every mask in executeBindings
     * includes that bit, so the next pass recomputes and rebinds everything; the children are
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        headerBinding.invalidateAll();
        warningBinding.invalidateAll();
        emptyBinding.invalidateAll();
        createOrderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange method ORs one bit when the field id is 0 and returns true; any other field id
     * returns false. onFieldChange chooses the method by local slot.
     */
    public final boolean onChangeViewModel(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeButtonState(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeShopNowLabel(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeHeaderView(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeDescription(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeHeaderBinding(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeCartItems(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeCreateOrderBinding(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeTotal(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangePaymentState(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeSummary(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeEmptyView(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    /**
     * Maps each local slot to its bit, matching the registrations in executeBindings: 2→0x4,
     * 3→0x8, 4→0x10, 5→0x20, 6→0x40, 9→0x200, 10→0x400, 11→0x800. Slots 0, 1, 7 and 8 set 0x1,
     * 0x2, 0x80 and 0x100, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        switch (id) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                return onChangeEmptyView(fieldId);
            case 2:
                return onChangeButtonState(fieldId);
            case 3:
                return onChangeShopNowLabel(fieldId);
            case 4:
                return onChangeHeaderView(fieldId);
            case 5:
                return onChangeDescription(fieldId);
            case 6:
                return onChangeCartItems(fieldId);
            case 7:
                return onChangeHeaderBinding(fieldId);
            case 8:
                return onChangeCreateOrderBinding(fieldId);
            case 9:
                return onChangeTotal(fieldId);
            case 10:
                return onChangePaymentState(fieldId);
            case 11:
                return onChangeSummary(fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1000, which every value mask includes, so the next pass re-reads and re-registers
     * each LiveData from the new model without repeating the 0x2000 setup. Null is accepted: every
     * read then falls back to null or a default.
     */
    public void setViewModel(CartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000;
        }
        // 106 is the variable id that setVariable routes back to this method.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Returns true only for id 106; any other id is not set and returns false. A value of another
     * type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 106:
                setViewModel((CartViewModel) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Passes the same owner to all four included bindings so their LiveData observation follows
     * this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        warningBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        createOrderBinding.setLifecycleOwner(lifecycleOwner);
    }
}
