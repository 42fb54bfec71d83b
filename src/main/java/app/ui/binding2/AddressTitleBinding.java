/*
 * Binds one string to a label text view. setText stores it and sets bit 0x1, and executeBindings
 * writes it to labelText when that bit or the full-rebind bit 0x2 is set. No observers are
 * registered, so only setText or setVariable with id 61 triggers an update.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressTitleBinding extends TextBinding2 {
    public final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the text changed and bit 0x2 means a full rebind; the field holds -1 until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    public AddressTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Binds the views found once in the layout.
    private AddressTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots. Slot 2 is the tvTitle view, found by id through sViewsWithIds and
        // not bound here.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        labelText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        switch (variable) {
            // Id 61 is the text variable; any other id returns false.
            case 61: {
                setText((String) value);
                return true;
            }
        }
        return false;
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
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void setText(String async) {
        this.mText = async;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String async = this.mText;

        // Mask 3 covers a new text or a full rebind; a null text is passed through as it is.
        if ((dirtyFlags & 3L) != 0)
            TextViewBindingAdapter.setText(labelText, async);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
}
