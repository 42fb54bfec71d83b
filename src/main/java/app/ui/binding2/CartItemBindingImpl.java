/*
 * Binds a layout of ten view slots to a quantity-style binding base without binding any data. The
 * static table assigns nine view ids to slots 1 to 9, the root goes in slot 0, and the constructor
 * hands the cast views to the superclass. Its only state is a dirty-flag word: the constructor
 * sets it through invalidateAll and executeBindings clears it, so each rebind request ends with
 * nothing pending.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lifeisblue.R;

public class CartItemBindingImpl extends QuantityBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, which is why the array size passed below is 10.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProductImage, 1);
        sViewsWithIds.put(R.id.ivGift, 2);
        sViewsWithIds.put(R.id.discount_percent, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.tvProductSalePrice, 5);
        sViewsWithIds.put(R.id.tvProductSupplierPrice, 6);
        sViewsWithIds.put(R.id.addToCartLayout, 7);
        sViewsWithIds.put(R.id.btnAddToCart, 8);
        sViewsWithIds.put(R.id.quantityController, 9);
    }

    public CartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter list. Slots 7 and 0
     * are both ConstraintLayouts, so swapping them would still compile but would put the root into
     * the wrong field.
     */
    private CartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // controllerLayout receives slot 0, the root, so this clears the root's tag after mapping
        // and before setRootTag links the binding to the root view.
        this.controllerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this binding has no variables. Any non-zero value
                // makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1
     * before the first bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
