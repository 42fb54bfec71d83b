/*
 * Abstract binding for item_product_recommend_title that exposes the layout's single title text
 * view and a static inflate; it declares no variables of its own.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

abstract public class ProductRecommendTitleBinding extends ViewDataBinding {

            public final MaterialTextView titleView;


    public ProductRecommendTitleBinding(Object object, View root, int localFieldCount
                            , MaterialTextView titleView) {
        super(object, root, localFieldCount);

            this.titleView = titleView;

    }

    /**
     * Inflates with the default binding component and casts to this type. attachToRoot decides
     * whether the new view is added to root immediately.
     */
    public static ProductRecommendTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ProductRecommendTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommend_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
