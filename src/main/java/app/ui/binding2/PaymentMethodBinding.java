/*
 * Binds a bank row to a BankSelection: the bank's logo URL goes to the icon view and its name to
 * the name text. A click anywhere on the root calls notifySelected on the model. setBankModel sets
 * bit 1 and invalidateAll sets bit 2; executeBindings refreshes the icon and name when either bit
 * is set, and attaches the root click listener only on bit 2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank;

import app.ui.binding.ImageViewBindings;
import app.payment.base.BankSelection;
import app.ui.callback.ClickHandler;

public class PaymentMethodBinding extends RecentBankBinding implements ClickHandler.Callback {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    // bind flags
    public long dirtyFlags = -1L;

    static {
        // Only slot 3 is located by id; slot 0 is the root, and slots 1 and 2 become the icon and
        // name views.
        viewIndexes.put(R.id.tvPaymentMethod, 3);
    }

    public PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    // Views are mapped once and handed to the superclass constructor
    private PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) views[1], (MaterialTextView) views[2],
                (MaterialTextView) views[3]);

        this.bankIcon.setTag(null);
        this.bankName.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so that the first binding pass has a listener to put on the
        // root.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        BankSelection model;
        String bankIconStr;
        String bankNameStr;
        PaymentBank bank;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        model = bankModel;

        boolean modelNotNull = model != null;
        // Mask 3 joins the model bit 1 and the invalidate bit 2, so both a new model and a full
        // rebind reload the icon and name.
        long flags1 = (long) 3 & dirty;
        bankIconStr = null;
        bankNameStr = null;
        bank = null;
        // A null model, or a model without a bank, leaves both strings null, and the icon loader
        // and setText then receive null.
        if (modelNotNull) {
            bank = model.getBank();
        }

        boolean bankNotNull = bank != null;
        if (flags1 != 0 && bankNotNull) {
            bankIconStr = bank.getLogo_app();
            bankNameStr = bank.getName();
        }

        if (flags1 != 0) {
            ImageViewBindings.loadUrlWithPlaceholder(this.bankIcon, bankIconStr, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, bankNameStr);
        }

        // The listener is attached once, on full invalidation, and not on every model change.
        if ((dirty & (long) 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public void setBankModel(BankSelection value) {
        this.bankModel = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Property id 17 is the one setVariable dispatches to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean flag = true;
        if (17 == variableId) {
            this.setBankModel((BankSelection) value);
        } else {
            flag = false;
        }

        return flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void dispatchClick(int handlerId, View handlerView) {
        // The model is read at click time, so a model swapped after binding is the one notified; a
        // null model is ignored.
        BankSelection model = bankModel;
        boolean modelNotNull = model != null;
        if (modelNotNull) {
            model.notifySelected();
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
