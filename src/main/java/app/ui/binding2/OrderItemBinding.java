/*
 * Concrete binding for an order row with no variables, so its work ends once the views are
 * resolved. mapBindings fills five slots, the root ConstraintLayout at 0 and the product images,
 * order code, date and state views at 1 to 4 through idToIndex, and the private constructor passes
 * slots 1 to 4 to OrderDetailBasicBinding in that order. Each pass only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.order.OrderProductImagesView;

public class OrderItemBinding extends OrderDetailBasicBinding {

    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (OrderProductImagesView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been found, as data binding does for each view it
        // locates by tag.
        this.rootLayout.setTag(null);
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding recover it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass only resets the flag, since there is nothing to bind.
        invalidateAll();
    }
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.imvOrderImage, 1);
        idToIndex.put(R.id.tvOrderCode, 2);
        idToIndex.put(R.id.tvOrderDate, 3);
        idToIndex.put(R.id.tvOrderState, 4);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With no variables, every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
