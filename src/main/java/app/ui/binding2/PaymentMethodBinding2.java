/*
 * Binds a payment-method screen to a CardPaymentViewModel. It shows a title chosen by payment type
 * and a bank list from the view model's banks LiveData, and a header left click tells the
 * CardPaymentView that payment is completed. Setters and the bank observer OR bits into
 * dirtyFlags: 0x1 bank list, 0x2 view model, 0x4 full rebind. executeBindings takes the bits under
 * the lock and updates only the views whose mask they hit.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.payment.card.CardPaymentView;
import app.payment.card.CardPaymentViewModel;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.RecyclerViewBindingKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class PaymentMethodBinding2 extends HeaderListBinding implements ClickHandler.Callback {
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener clickCallback;
    public long dirtyFlags = -1;

    public PaymentMethodBinding2(DataBindingComponent bindingComponent, View root) {
        // No included layouts and no id map, so all four views are found through their binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Binds the views found once in the layout.
    private PaymentMethodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the title, 2 the header, 3 the list; one observer slot is kept for
        // the banks LiveData.
        super(bindingComponent, root, 1, (MaterialTextView) bindings[2], (AppHeader) bindings[1], (RecyclerView) bindings[3]);
        title.setTag(null);
        header.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        list.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created with this binding as callback and id 1; dispatchClick does not read the id.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        switch (variable) {
            // Id 106 is the view model; any other id returns false.
            case 106: {
                setViewModel((CardPaymentViewModel) value);
                return true;
            }
        }
        return false;
    }

    /**
     * Called for observer slot 0. Field id 0 means the banks LiveData changed and sets bit 0x1;
     * other ids return false.
     */
    public final boolean onFieldChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, which every mask in executeBindings includes.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public void setViewModel(CardPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings re-read the title and the banks LiveData from the new
            // view model.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChange(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardPaymentViewModel viewModel = this.viewModel;
        String title = null;
        List<PaymentBank> itemsLive1 = null;
        LiveData<List<PaymentBank>> itemsLive = null;

        // Mask 7 covers all three bits, so the banks LiveData is re-read and re-registered on any
        // change.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    // Example: payment type 5 gives card_payment_atm_title; any other type, such
                    // as 4, gives card_payment_visa_title. With no view model the title stays
                    // null.
                    if (viewModel.getPaymentType() != 5) {
                        title = getRoot().getContext().getString(R.string.card_payment_visa_title);
                    } else {
                        title = getRoot().getContext().getString(R.string.card_payment_atm_title);
                    }
                }
            }
            if (viewModel != null) {
                itemsLive = viewModel.getBanks();
            }
            // The slot 0 observer swaps to the current LiveData, or is dropped when it is null;
            // its changes return through onFieldChange.
            this.updateLiveDataRegistration(0, itemsLive);

            itemsLive1 = itemsLive != null ? itemsLive.getValue() : null;
        }

        if ((dirtyFlags & 6L) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        // The header listener is set only on a full rebind, because clickCallback never changes.
        if ((dirtyFlags & 4L) != 0)
            HeaderBindingsKt.bindLeftClick(header, clickCallback);
        if ((dirtyFlags & 7L) != 0)
            RecyclerViewBindingKt.setItemsLimited(list, itemsLive1, null);
    }

    @Override
    public final void dispatchClick(int action, View v) {
        // The header left click reaches the view's onPaymentCompleted, and does nothing when the
        // view model or its view is null.
        CardPaymentViewModel cardPaymentViewModel = this.viewModel;
        boolean viewModelLocalVariableNotNull = (cardPaymentViewModel != null ? 1 : 0) != 0;
        if (viewModelLocalVariableNotNull) {
            CardPaymentView viewLocalVariableNotNull = (CardPaymentView) cardPaymentViewModel.getView();
            if (viewLocalVariableNotNull != null) {
                viewLocalVariableNotNull.onPaymentCompleted();
            }
        }
    }
}
