/*
 * Abstract data-binding holder for a seller quote row; it keeps its title, subtitle and price text
 * views, offers a static inflate helper and declares no bound variables.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class QuoteSellerItemBinding extends ViewDataBinding {
    public final MaterialTextView price;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public QuoteSellerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, MaterialTextView title, MaterialTextView subtitle,
        MaterialTextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.price = price;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Inflates layout_quote_seller_item with the default binding component. With attachToRoot
     * false, the root only lends layout parameters, and the cast throws if the layout's binding is
     * another type.
     */
    public static QuoteSellerItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (QuoteSellerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_quote_seller_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
