/*
 * Abstract binding base for a product info layout whose constructor forwards the binding
 * component, root and local field count to ViewDataBinding; it declares no fields or variables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductInfoBinding3 extends ViewDataBinding {

    public ProductInfoBinding3(Object bindingComponent, View root,
                                   int localFieldCount
                                   , AppCompatImageView productImage
                                   , MaterialTextView productTitle
                                   , MaterialTextView skuText
                                   ) {
        super(bindingComponent, root, localFieldCount);
    }
}
