/*
 * Concrete binding for a benefit list screen: the constructor maps the inflated views, hands them
 * to FooterButtonBinding and tags the root with this binding. Each listener setter stores the
 * listener, sets a dirty bit and requests a rebind, and executeBindings then applies only the
 * parts whose bits are set. Bit 2 is the footer listener, bit 4 the action button listener and bit
 * 8 a full rebind, which also adds the list divider.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.binding.RecyclerViewBindingKt;
import app.ui.binding.SingleButtonFooterBindingKt;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;

public class ProductBenefitBinding extends FooterButtonBinding {

    /**
     * Views that have ids but no binding expressions, mapped to slots 4, 5 and 6 of the 7 slots
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout root;

    static {
        sViewsWithIds.put(R.id.materialTextView2, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.gradient_gifts, 6);
    }

    public ProductBenefitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ProductBenefitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 hold the tagged views and slots 4 to 6 come from sViewsWithIds. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (RecyclerView) bindings[2], (View) bindings[6], (MaterialTextView) bindings[4], (SingleButtonFooterView) bindings[3], (View) bindings[5]);
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.footerView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Recognised ids return true; any other id returns false, so the caller knows the variable
        // is not part of this layout.
        if (58 == variableId) {
            Integer actionDrawable = (Integer) variable;
        } else if (73 == variableId) {
            setFooterClickListener((View.OnClickListener) variable);
        } else if (67 != variableId) {
            return false;
        } else {
            setButtonClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    public void setFooterClickListener(View.OnClickListener footerClickListener) {
        this.onFooterClick = footerClickListener;
        // Flag updates are locked because executeBindings reads and clears the same field under
        // the same lock.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 8 is part of every check in executeBindings, so it alone
            // rebinds all parts.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.onActionClick = buttonClickListener;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setFooterClickListener the flags are 2. Then 2&12 and 2&8 are zero
        // and 2&10 is 2, so only the footer listener is applied.
        View.OnClickListener footerClickListener = onFooterClick;
        View.OnClickListener buttonClickListener = onActionClick;
        if ((dirtyFlags & 12L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 8L) != 0) {
            // Runs only on a full rebind, so the decoration is added after construction or
            // invalidateAll, not on each listener change.
            RecyclerViewBindingKt.addDividerDecoration(recyclerView, ViewDataBinding.getDrawableFromResource(recyclerView, R.drawable.divider_choose_product_benefit));
        }
        if ((dirtyFlags & 10L) != 0) {
            SingleButtonFooterBindingKt.setButtonClickListener(this.footerView, footerClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
