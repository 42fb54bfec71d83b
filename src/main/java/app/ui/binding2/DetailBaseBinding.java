/*
 * Abstract base that stores a content view, an included ContentHeaderBinding and a
 * CartSummaryHolder item model. Subclasses such as CartQuoteSheetBinding implement setItemModel
 * and drive childBinding when they bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cart.CartSummaryHolder;

public abstract class DetailBaseBinding extends ViewDataBinding {

    protected CartSummaryHolder itemModel;

    public CartSummaryHolder getItemModel() { return itemModel; }

    public final android.view.View contentView;
    public final ContentHeaderBinding childBinding;

    public DetailBaseBinding(Object component,
            View root,
            int id,
            View contentView,
            ContentHeaderBinding binding) {
        super(component, root, id);
        this.contentView = contentView;
        this.childBinding = binding;
        // The header binding is registered as contained only when present, which ties it to this
        // binding as its container.
        if (childBinding != null) {
                setContainedBinding(childBinding);
        }
    }
    public abstract void setItemModel(CartSummaryHolder ItemModel);

  
}
