/*
 * Binds a dialog layout with a header, a single-button footer and three step icons to a
 * VnPayHintDialogFragment. The constructor builds two ClickHandler callbacks that report back
 * through dispatchClick. The first binding pass attaches them to the footer button and to the
 * header's left button. setFooterModel only stores the fragment; each click reads it when it
 * happens and dismisses the fragment's dialog when both exist.
 */
package app.ui.binding2;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lifeisblue.R;

import app.payment.vnpay.VnPayHintDialogFragment;
import app.ui.binding.HeaderBindingsKt;
import app.ui.binding.SingleButtonFooterBindingKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public class StepHintFooterBindingImpl extends FooterHeaderBinding implements ClickHandler.Callback {

    /**
     * Puts the three step icons in slots 3 to 5 of the mapped array; slots 0 to 2 hold the root,
     * the header and the footer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hintIconStep1, 3);
        sViewsWithIds.put(R.id.hintIconStep2, 4);
        sViewsWithIds.put(R.id.hintIconStep3, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback1;

    public StepHintFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private StepHintFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SingleButtonFooterView) bindings[2]
            , (AppHeader) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            );
        this.footer.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under the data binding tag of the root view, which is the tag that
        // DataBindingUtil.getBinding reads back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callbacks are created before invalidateAll so the first pass has them. Source id 2
        // belongs to the footer button and id 1 to the header's left button, as wired in
        // executeBindings.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled, and it must match the id that setFooterModel notifies; any
        // other id returns false.
        if (27 == variableId) {
            setFooterModel((VnPayHintDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooterModel(@Nullable VnPayHintDialogFragment FooterModel) {
        this.footerModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Sets only 0x1, so the next pass leaves both listeners as they are.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners attach only on a full invalidation; a new footer model needs no reattach
        // because dispatchClick reads footerModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            SingleButtonFooterBindingKt.setButtonClickListener(this.footer, this.mCallback2);
            HeaderBindingsKt.bindLeftClick(this.header, this.mCallback1);
        }
    }

    // both the footer button and the header's back button dismiss the dialog
    @Override
    public final void dispatchClick(int sourceId, View view) {
        if (sourceId == 1) {
            // Nothing happens if no fragment is set yet, or if getDialog returns null, as it does
            // before the fragment's dialog is created.
            DialogFragment footerModel = this.footerModel;

            if (footerModel != null) {
                Dialog dialog = footerModel.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        else if (sourceId == 2) {
            // Same path as the header click: the fragment is read at click time, then its dialog
            // is dismissed if one exists.
            DialogFragment footerModel = this.footerModel;

            if (footerModel != null) {
                Dialog dialog = footerModel.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }
}
