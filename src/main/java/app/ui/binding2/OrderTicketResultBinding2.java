/*
 * Binds an order result screen to a CreateOrderViewModel. The order summary LiveData fills four
 * text views and the hotline LiveData fills a fifth, which is hidden along with a note view when
 * the hotline is null or empty. Each local field change raises one bit in dirtyFlags through
 * onFieldChange, setViewModel and invalidateAll raise their own bits, and executeBindings takes
 * and clears the flags under the binding's lock before it touches views. ClickHandler routes both
 * clicks to dispatchClick: the footer click calls onBack and a click on the hotline view calls
 * callHotline on the view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.order.createorder.CreateOrderView;
import app.order.createorder.CreateOrderViewModel;
import app.order.createorder.OrderSummaryState;
import app.ui.binding.SingleButtonFooterBindingKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.widget.VerticalTicketView;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;

public class OrderTicketResultBinding2 extends TicketFooterBinding2 implements ClickHandler.Callback {
    /**
     * Maps layout view ids to binding slots 8 to 12, so views without binding expressions can be
     * found by id during mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderTicketResultContainer, 8);
        sViewsWithIds.put(R.id.orderTicketResult, 9);
        sViewsWithIds.put(R.id.tvOrderCodeLabel, 10);
        sViewsWithIds.put(R.id.tvOrderTimeLabel, 11);
        sViewsWithIds.put(R.id.tvOrderPriceLabel, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener footerClickListener;
    @NonNull
    public final View.OnClickListener buttonClickListener;
    /**
     * Bits 1, 2, 4, 8 and 16 follow local fields 0 to 4, bit 32 means a new view model and bit 64
     * a full rebind.
     */
    public long dirtyFlags;

    public OrderTicketResultBinding2(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The thirteen slots cover the tagged views plus the five views found through
        // sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds and the tagged views.
    private OrderTicketResultBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The five local fields match the five branches of onFieldChange.
        super(component, root, 5
                , (SingleButtonFooterView) bindings[1]
                , (VerticalTicketView) bindings[9]
                , (LinearLayout) bindings[8]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[11]
        );
        this.dirtyFlags = -1L;
        this.footer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.noteView.setTag(null);
        this.actionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the type values that dispatchClick branches on: 1 for the footer and 2
        // for the hotline view.
        this.footerClickListener = new ClickHandler(this, 1);
        this.buttonClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // This is the only accepted variable id, and it matches the id that setViewModel passes to
        // notifyPropertyChanged.
        if (106 == variableId) {
            setViewModel((CreateOrderViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 3 is the summary LiveData registered in executeBindings, so a new summary value
     * sets bit 8.
     */
    public final boolean onChangeOrderStatus(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 64, which mask 105 in executeBindings also
            // covers, so a full rebind refreshes every text and both click listeners.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the hotline LiveData registered in executeBindings; a change to it sets bit
     * 1.
     */
    public final boolean onChangeTicketTime(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTicketCode(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public void setViewModel(@Nullable CreateOrderViewModel viewModel) {
        // The view model is stored before the flag is raised and the rebind is requested, so the
        // scheduled executeBindings reads it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final boolean onChangePriceLabel(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeOrderCode(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
        // index is the local field number the framework reports and fieldId is the property id
        // within it. Each branch maps one field to one dirty bit, and an index outside 0 to 4
        // returns false, so no rebind happens.
        if (index == 0) {
            return onChangeTicketTime(fieldId);
        }
        if (index == 1) {
            return onChangeTicketCode(fieldId);
        }
        if (index == 2) {
            return onChangeOrderCode(fieldId);
        }
        if (index == 3) {
            return onChangeOrderStatus(fieldId);
        }
        if (index != 4) {
            return false;
        }
        return onChangePriceLabel(fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateOrderViewModel viewModel = this.viewModel;
        String orderCode = null;
        String createdAt = null;
        String total = null;
        String paymentMethod = null;
        String hotline = null;
        // Bit 8 is the summary LiveData (field 3) and bit 1 the hotline (field 0); 32 a new view
        // model, 64 a full rebind.
        if ((dirtyFlags & 105) != 0) {
            // Re-registering field 3 on each pass moves the observer to the current view model's
            // LiveData; with no view model the registration is cleared and all summary texts stay
            // null. Example: a new summary value sets bit 8, and 8 & 105 is nonzero, so the texts
            // are re-read and rewritten.
            LiveData<OrderSummaryState> summaryLiveData = viewModel != null ? viewModel.getSummaryLiveData() : null;
            updateLiveDataRegistration(3, summaryLiveData);
            OrderSummaryState summary = summaryLiveData != null ? summaryLiveData.getValue() : null;
            if (summary != null) {
                orderCode = summary.getSummary().getChildOrderCodes();
                createdAt = summary.getSummary().getCreatedAt();
                total = summary.getSummary().getTotal();
                paymentMethod = summary.getSummary().getPaymentMethod();
            }
            // The hotline goes through the same steps on field 0, so a change in either LiveData
            // re-reads both values.
            LiveData<String> hotlineData = viewModel != null ? viewModel.getHotline() : null;
            updateLiveDataRegistration(0, hotlineData);
            hotline = hotlineData != null ? hotlineData.getValue() : null;
        }
        if ((64 & dirtyFlags) != 0) {
            // The listeners never change after construction, so they are set only on a full
            // rebind.
            SingleButtonFooterBindingKt.setButtonClickListener(this.footer, this.footerClickListener);
            this.valueView.setOnClickListener(this.buttonClickListener);
        }
        if ((dirtyFlags & 105) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, orderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, paymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, hotline);
            // Example: a hotline of "" makes both views GONE, so the note never shows without a
            // number beside it.
            this.noteView.setVisibility(hotline == null || hotline.isEmpty() ? View.GONE : View.VISIBLE);
            this.valueView.setVisibility(hotline == null || hotline.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void dispatchClick(int type, @NonNull View view) {
        CreateOrderViewModel viewModel;
        // Type 1 is the footer listener and type 2 the hotline view; any other type does nothing.
        if (type != 1) {
            if (type == 2 && (viewModel = this.viewModel) != null) {
                CreateOrderView createOrderView = viewModel.getView();
                if (createOrderView != null) {
                    // Reads the hotline LiveData at click time rather than the text last bound,
                    // and only when the view model has a view attached.
                    viewModel.callHotline(viewModel.getHotline().getValue());
                }
            }
        } else {
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onBack();
            }
        }
    }
}
