/*
 * Binds one shipping contact item. inflate creates item_shipping_contact and setItemModel passes a
 * ShippingContactItemPresenter to the implementing subclass, which fills the item's views.
 * getItemModel returns the presenter last stored, or null before any call.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.injection.contact.ShippingContactItemPresenter;

public abstract class ShippingContactBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can store it in setItemModel; null until then.
     */
    protected ShippingContactItemPresenter itemModel;
    public ShippingContactItemPresenter getItemModel() { return itemModel; }
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView actionView;

    /**
     * View arguments map one to one, in the order given, to the final fields, including the
     * divider.
     */
    public ShippingContactBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatTextView titleView
    , AppCompatImageButton closeButton
    , View dividerView
    , AppCompatTextView labelView
    , AppCompatTextView valueView
    , AppCompatTextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.dividerView = dividerView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.actionView = actionView;
    }
    /**
     * With attachToRoot false, as list adapters usually need, root only supplies layout parameters
     * and the caller attaches the view.
     */
    @NonNull
    public static ShippingContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ShippingContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shipping_contact, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItemModel(@Nullable ShippingContactItemPresenter itemModel);
}
