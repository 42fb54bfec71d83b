/*
 * Holds the variant list and its title for a product configuration block, with a bindable
 * ProductConfigurationDataStore set through an abstract setter. inflate builds the layout with the
 * default data-binding component. Callers then call setViewModel, and the subclass decides how the
 * store reaches the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.orderinfo.config.ProductConfigurationDataStore;
import androidx.databinding.DataBindingUtil;

public abstract class ProductVariantBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView variantList;

    @Bindable
    protected ProductConfigurationDataStore viewModel;
    public ProductConfigurationDataStore getViewModel() { return viewModel; }

    @NonNull
    public final MaterialTextView variantTitle;
    public ProductVariantBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView variantList, MaterialTextView variantTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.variantList = variantList;
        this.variantTitle = variantTitle;
    }

    /**
     * With attachToRoot true, the root is added to the parent at once; with false, the caller adds
     * it, which RecyclerView adapters require.
     */
    @NonNull
    public static ProductVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_variant_configuration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ProductConfigurationDataStore viewModel);

}
