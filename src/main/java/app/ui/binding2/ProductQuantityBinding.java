/*
 * Holds the views of a layout whose ids name a product image, gift icon, discount, product name,
 * sale and supplier prices, an add-to-cart area and button, and a quantity controller. None of
 * these views is driven by expressions. The constructor maps the views and passes them to the
 * superclass, tags the root with this binding and marks it dirty. executeBindings only clears that
 * flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem;

public class ProductQuantityBinding extends QuantityControllerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.ivProductImage, 1);
        VIEW_IDS.put(R.id.ivGift, 2);
        VIEW_IDS.put(R.id.discount_percent, 3);
        VIEW_IDS.put(R.id.tvProductName, 4);
        VIEW_IDS.put(R.id.tvProductSalePrice, 5);
        VIEW_IDS.put(R.id.tvProductSupplierPrice, 6);
        VIEW_IDS.put(R.id.addToCartLayout, 7);
        VIEW_IDS.put(R.id.btnAddToCart, 8);
        VIEW_IDS.put(R.id.quantityController, 9);
    }

    public ProductQuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at index 0 and the nine id-mapped views at indexes 1 to 9 as listed
        // in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Receives the views already mapped from the layout.
    private ProductQuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not by index: the add-to-cart area (7)
        // and button (8) come first, and the quantity controller (9) sits in the middle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (MaterialButton) bindings[8], (MaterialTextView) bindings[3],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (QuantityItem) bindings[9], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is answered true, though nothing is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
