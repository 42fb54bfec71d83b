/*
 * Concrete binding for a product option block, inflated as an array of root views, that shows a
 * title text and a list of option values. Setting a ProductConfigurationDataStore sets bit 1 and
 * requests a rebind, and bit 2 marks a full rebind. executeBindings builds the title and the
 * option list from the view model whenever either bit is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.orderinfo.config.ProductConfigurationDataStore;
import app.ui.binding.RecyclerViewBindingKt;
import vn.synoren.android.brinonex.data.model.db.Product;

public class ProductOptionItemBinding extends ProductVariantBinding {

    public long mDirtyFlags = -1L;

    public ProductOptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Two slots: slot 0 is the title and slot 1 the list, with no extra id-mapped views.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ProductOptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (RecyclerView) bindings[1], (MaterialTextView) bindings[0]);
        variantList.setTag(null);
        variantTitle.setTag(null);
        // Tags each root with this binding, so a lookup from any root finds it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model id is handled; other ids return false.
        if (17 == variableId) {
            setViewModel((ProductConfigurationDataStore) variable);
        } else {
            return false;
        }
        return true;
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ProductConfigurationDataStore viewModel) {
        this.viewModel = viewModel;
        // Locked because executeBindings reads and clears the flags under the same lock.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductConfigurationDataStore viewModel = this.viewModel;
        // Bits 1 and 2: a new view model and a full rebind both refresh the title and the list.
        long changedFlags = dirtyFlags & 3L;
        List optionItems;
        String optionTitle;
        // With a null view model both values stay null, and null is passed to both views.
        if (changedFlags != 0L && viewModel != null) {
            optionItems = viewModel.getProductConfiguration().getOptionsWithState(viewModel.getTier());
            // Example: a configuration named Size with option value L gives the title "Size: L".
            StringBuilder builder = new StringBuilder().append(viewModel.getConfiguration().getName()).append(": ");
            Product.ProductGroup.Configuration.Option option = viewModel.getOption();
            optionTitle = builder.append(option != null ? option.getValue() : null).toString();
        } else {
            optionTitle = null;
            optionItems = null;
        }
        if (changedFlags != 0L) {
            RecyclerViewBindingKt.setItemsLimited(this.variantList, optionItems, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variantTitle, optionTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
