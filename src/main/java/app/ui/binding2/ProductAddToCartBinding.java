/*
 * Binds an add-to-cart product row whose ten views the superclass holds: the root in slot 0 and
 * nine views found by id in slots 1 to 9. Binding writes no view. It keeps one dirty bit that
 * invalidateAll sets to 2 and executeBindings clears. So hasPendingBindings is true only from
 * construction or a full invalidate until the next executeBindings. Variable id 17 is accepted as
 * a product placeholder.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.orderinfo.config.ProductItemPlaceholder;
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem;

public class ProductAddToCartBinding extends QuantityControllerBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    public ProductAddToCartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ProductAddToCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not in slot order; for example slot 7,
        // the add-to-cart layout, comes first and the root, slot 0, comes third. A new view id
        // needs both an entry in the static table and a cast here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (AppCompatButton) bindings[8], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (QuantityItem) bindings[9], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 must carry a ProductItemPlaceholder or the cast throws ClassCastException; any
        // other id returns false, telling the caller the variable was not taken.
        if (17 == variableId) {
            ProductItemPlaceholder item = (ProductItemPlaceholder) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bit is replaced by the single full-rebind
            // bit.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing depends on a variable or field, so clearing the bit is all a rebind does.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    static {
        // The keys are the nine view ids and the values their slots 1 to 9; slot 0 is the root,
        // which mapBindings fills without an id entry.
        sViewsWithIds = new SparseIntArray();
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
}
