/*
 * Binds the add-shipping-contact item layout to a ShippingContactItemPresenter through the
 * abstract setViewModel. It keeps no view references of its own, so callers reach the views only
 * through the root view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.injection.contact.ShippingContactItemPresenter;

public abstract class ContactShippingItemBinding extends ViewDataBinding {

    /**
     * Null until setViewModel is called; the getter returns the field as it stands.
     */
    protected ShippingContactItemPresenter viewModel;

    public ShippingContactItemPresenter getViewModel() { return viewModel; }

    /**
     * Takes no view arguments, since the binding stores none.
     */
    public ContactShippingItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Inflates item_add_contact_shipping with androidx.databinding.DataBindingUtil.getDefaultComponent(). The cast throws ClassCastException if the
     * layout yields another binding type.
     */
    public static ContactShippingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ContactShippingItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_add_contact_shipping, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ShippingContactItemPresenter presenter);
}
