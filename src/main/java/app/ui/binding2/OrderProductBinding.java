/*
 * Binds an order status row to a card of text fields, product images and a button, and forwards
 * clicks to the row's listener. setOrder stores the row and sets bit 0x400. executeBindings reads
 * and clears the flags, wraps each display value of the row in a LiveData registered as observed
 * field 0 to 9, and writes only the views whose mask matches. A change on observed field k comes
 * back through onFieldChange as bit 1 << k, and bit 0x800 forces a full refresh that also attaches
 * the three click listeners.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.order.management.status.OrderStatusItemListener;
import app.order.management.status.OrderStatusRow;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.widget.order.OrderProductImagesView;

public class OrderProductBinding extends OrderCombinedBinding implements ClickHandler.Callback {

    /**
     * Slots 10 and 11 are found by view id rather than by tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits 0x1 to 0x200 are the ten observed fields, 0x400 is a new order and 0x800 a full
     * refresh; executeBindings may also add bits 0x1000 to 0x8000.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mContainer;
    /**
     * The header view; its visibility follows the cancelled-by-user value, and it carries the
     * listener with source id 2.
     */
    public final MaterialTextView mboundView2;
    /**
     * Shows the order code text.
     */
    public final MaterialTextView mboundView6;
    public final View.OnClickListener mAddClickListener;
    public final View.OnClickListener mRemoveClickListener;
    public final View.OnClickListener mUpdateClickListener;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lineSeparate, 10);
        VIEWS_WITH_IDS.put(R.id.productsLayout, 11);
    }

    public OrderProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 is the container, slots 2 and 6 are kept in this class, and the
        // rest go to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private OrderProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed fields, one for each display value read in
        // executeBindings.
        super(bindingComponent, root, 10, (AppCompatButton) bindings[9], (OrderProductImagesView) bindings[3],
                (View) bindings[10], (ConstraintLayout) bindings[11], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5]);

        this.button.setTag(null);
        this.productImages.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.totalText.setTag(null);
        this.codeText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);

        // Tagging the root lets this binding be found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 1, 2 and 3 pick the branch in dispatchClick. executeBindings attaches id 1 to
        // the container for onItemClick, id 2 to mboundView2 for onItemCancel and id 3 to the
        // button for onItemDetail.
        this.mAddClickListener = new ClickHandler(this, 1);
        this.mRemoveClickListener = new ClickHandler(this, 3);
        this.mUpdateClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        OrderStatusRow order = this.order;
        String placedAt;
        String title;
        Integer priceColor;
        List images;
        String time;
        String total;
        String status;
        String price;
        boolean buttonEnabled;
        int headerVisibility;
        int statusVisibility;

        // Mask 0xfff covers the ten field bits plus 0x400 and 0x800. When none of them is set, no
        // mask below matches and no view is written.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each value has its own mask made of its field bit plus 0x400 and 0x800. Example: a
            // change on field 0 gives 0x1, which matches only 0xc01, so only codeText is rewritten
            // with the created-date text.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData data = order != null ? new androidx.lifecycle.MutableLiveData<>(order.getDisplay().getCreatedDateText(true)) : null;
                updateLiveDataRegistration(0, data);
                placedAt = data != null ? (String) data.getValue() : null;
            } else {
                placedAt = null;
            }
            // The order code text is shown in mboundView6.
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData data = order != null ? new androidx.lifecycle.MutableLiveData<>(order.getDisplay().getOrderCodeText()) : null;
                updateLiveDataRegistration(1, data);
                title = data != null ? (String) data.getValue() : null;
            } else {
                title = null;
            }
            // The grand total text is written to priceText.
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData data = order != null ? new androidx.lifecycle.MutableLiveData<>(order.getDisplay().getGrandTotalText()) : null;
                updateLiveDataRegistration(2, data);
                price = data != null ? (String) data.getValue() : null;
            } else {
                price = null;
            }
            // The button is enabled unless payment has expired. With a null row or null value,
            // safeUnbox gives false, its negation is true, and the button is enabled.
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData data = order != null
                        ? new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(order.getDisplay().isPaymentExpired())) : null;
                updateLiveDataRegistration(3, data);
                buttonEnabled = ViewDataBinding.safeUnbox(
                        Boolean.valueOf(!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null)));
            } else {
                buttonEnabled = false;
            }
            // The display item count, held in priceColor, is passed to applySingleLine for
            // priceText; it is null when the row is null.
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData data = order != null
                        ? new androidx.lifecycle.MutableLiveData<>(Integer.valueOf(order.getDisplay().getDisplayItemCount())) : null;
                updateLiveDataRegistration(4, data);
                priceColor = data != null ? (Integer) data.getValue() : null;
            } else {
                priceColor = null;
            }
            // The product names list is what productImages receives.
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData data = order != null ? new androidx.lifecycle.MutableLiveData<>(order.getDisplay().getProductNames()) : null;
                updateLiveDataRegistration(5, data);
                images = data != null ? (List) data.getValue() : null;
            } else {
                images = null;
            }
            // The payment remaining text is written to timeText.
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData data = order != null ? new androidx.lifecycle.MutableLiveData<>(order.getDisplay().getPaymentRemainText()) : null;
                updateLiveDataRegistration(6, data);
                time = data != null ? (String) data.getValue() : null;
            } else {
                time = null;
            }
            // The first product name is written to totalText.
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData data = order != null ? new androidx.lifecycle.MutableLiveData<>(order.getDisplay().getFirstProductName()) : null;
                updateLiveDataRegistration(7, data);
                total = data != null ? (String) data.getValue() : null;
            } else {
                total = null;
            }
            // The header mask 0xd00 is field 8's bit 0x100 plus 0x400 and 0x800.
            long headerFlags = dirtyFlags & 0xd00L;
            if (headerFlags != 0L) {
                LiveData data = order != null
                        ? new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(order.getDisplay().isCancelledByUser())) : null;
                updateLiveDataRegistration(8, data);
                // A cancelled-by-user order makes mboundView2 INVISIBLE, so it keeps its space; a
                // null value counts as not cancelled. Bit 0x2000 or 0x1000 records which case was
                // taken.
                boolean headerHidden = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (headerFlags != 0L) {
                    dirtyFlags |= headerHidden ? 0x2000L : 0x1000L;
                }
                headerVisibility = headerHidden ? View.INVISIBLE : View.VISIBLE;
            } else {
                headerVisibility = View.VISIBLE;
            }
            // The status mask 0xe00 is field 9's bit 0x200 plus 0x400 and 0x800.
            long statusFlags = dirtyFlags & 0xe00L;
            if (statusFlags != 0L) {
                LiveData data = order != null ? new androidx.lifecycle.MutableLiveData<>(order.getDisplay().getStateText()) : null;
                updateLiveDataRegistration(9, data);
                status = data != null ? (String) data.getValue() : null;
                // Only an empty string hides statusText with GONE; a null status leaves the view
                // visible with no text.
                boolean statusEmpty = status != null && status.isEmpty();
                if (statusFlags != 0L) {
                    dirtyFlags |= statusEmpty ? 0x8000L : 0x4000L;
                }
                statusVisibility = statusEmpty ? View.GONE : View.VISIBLE;
            } else {
                status = null;
                statusVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never written, because every mask below lies inside 0xfff and
            // none of them can match here.
            status = null;
            headerVisibility = View.VISIBLE;
            price = null;
            placedAt = null;
            title = null;
            buttonEnabled = false;
            statusVisibility = View.VISIBLE;
            priceColor = null;
            images = null;
            total = null;
            time = null;
        }

        // Example: setOrder alone gives 0x400, which matches every value mask but not 0x800, so
        // every value refreshes while the listeners attached earlier stay in place.
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.button.setEnabled(buttonEnabled);
        }
        // Only a full refresh attaches the listeners. They read this.order at click time, so they
        // need no reattaching when the order changes.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.button.setOnClickListener(this.mRemoveClickListener);
            this.mContainer.setOnClickListener(this.mAddClickListener);
            this.mboundView2.setOnClickListener(this.mUpdateClickListener);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // The null check keeps the previous images when no list is available.
            if (images != null) {
                this.productImages.setData(images);
            }
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.mboundView2.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, title);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, total);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, placedAt);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewKt.applySingleLine(this.priceText, priceColor);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setVisibility(statusVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is bit 0x800, which lies in every mask above and alone gates the listeners, so
            // one pass redraws everything.
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // 17 is the id of the bound order variable.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            setOrder((OrderStatusRow) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(OrderStatusRow order) {
        this.order = order;
        synchronized (this) {
            // Bit 0x400 lies in every value mask, so a new order, null included, refreshes all
            // views on the next pass.
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed field k sets bit 1 << k, from field 0 giving 0x1 up to field 9 giving 0x200;
        // any other local field returns false.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelId(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelStatus(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelName(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelSubtitle(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelQuantity(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelImage(fieldId);
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelDiscount(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelPrice(fieldId);
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelBadge(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelId(int fieldId) {
        // Only field id 0 marks the bit and returns true; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelQuantity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDiscount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // Each branch rereads the order and does nothing if the row or its listener is null. Every
        // branch passes the row's order status item, and an unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                OrderStatusRow order = this.order;
                if (order != null) {
                    OrderStatusItemListener listener = order.getListener();
                    if (listener != null) {
                        listener.onItemClick(order.getOrderStatusItem());
                    }
                }
                break;
            }
            case 2: {
                OrderStatusRow order = this.order;
                if (order != null) {
                    OrderStatusItemListener listener = order.getListener();
                    if (listener != null) {
                        listener.onItemCancel(order.getOrderStatusItem());
                    }
                }
                break;
            }
            case 3: {
                OrderStatusRow order = this.order;
                if (order != null) {
                    OrderStatusItemListener listener = order.getListener();
                    if (listener != null) {
                        listener.onItemDetail(order.getOrderStatusItem());
                    }
                }
                break;
            }
        }
    }
}
