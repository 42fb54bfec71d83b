/*
 * Binds one attribute value item. A caller inflates the item layout through inflate, then hands an
 * AttributeValue and a BaseItemViewHolder.ItemListener to the abstract setters, whose implementing
 * subclass stores them and updates labelView. The getters return the values last stored in the
 * protected fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.base.BaseItemViewHolder;
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue;

public abstract class AttributeValueBinding extends ViewDataBinding {
    /**
     * Listener last passed to setAttributeModel; it stays null until set, or when null is passed.
     */
    protected BaseItemViewHolder.ItemListener attributeModel;
    public BaseItemViewHolder.ItemListener getAttributeModel() { return attributeModel; }
    protected AttributeValue attributeValue;
    public AttributeValue getAttributeValue() { return attributeValue; }
    @NonNull
    public final MaterialTextView labelView;

    public AttributeValueBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MaterialTextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }
    /**
     * Inflates item_attribute_value_view with the default binding component. With attachToRoot
     * true the new view is added to root; otherwise root only supplies layout parameters. The
     * result is cast to this type, so the layout must be bound by a subclass of it.
     */
    @NonNull
    public static AttributeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AttributeValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_attribute_value_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAttributeModel(@Nullable BaseItemViewHolder.ItemListener attributeModel);

    public abstract void setAttributeValue(@Nullable AttributeValue attributeValue);
}
