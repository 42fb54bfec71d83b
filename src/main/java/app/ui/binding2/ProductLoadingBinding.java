/*
 * Abstract data-binding class for the product loading row, created by inflate from
 * item_product_loading; it exposes no views or variables.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class ProductLoadingBinding extends ViewDataBinding {

    public ProductLoadingBinding(final Object component, final View view, final int fieldCount, final ProgressBar progressBar) {
        super(component, view, fieldCount);
    }

    /**
     * Returns the inflated binding cast to this type; when attachToRoot is false the caller must
     * add the root view to a parent.
     */
    public static ProductLoadingBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return (ProductLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_product_loading, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
