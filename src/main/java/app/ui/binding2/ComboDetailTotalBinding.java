/*
 * Abstract binding for item_combo_detail_total, holding a public ProductCount and a static inflate
 * that builds the concrete binding through the default component; a subclass implements
 * setViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.cart.summary.ProductCount;

abstract public class ComboDetailTotalBinding extends ViewDataBinding {

            public ProductCount sectionInfo;


    public ComboDetailTotalBinding(Object object, View root, int localFieldCount
                            , AppCompatTextView total) {
        super(object, root, localFieldCount);
    }

    /**
     * Inflation through the default component returns the generated subclass for this layout.
     * attachToRoot true adds the new view to root immediately.
     */
    public static ComboDetailTotalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ComboDetailTotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_detail_total, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        public abstract void setViewModel(@Nullable ProductCount ProductCount);

}
