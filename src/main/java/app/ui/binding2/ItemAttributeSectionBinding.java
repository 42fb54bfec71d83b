/*
 * Binding for item_attribute_section that has no view fields of its own, only an
 * AttributeSectionData variable. Callers create it with inflate and supply the data through
 * setAttributeModel, which a concrete subclass implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.ui.section.AttributeSectionData;

public abstract class ItemAttributeSectionBinding extends ViewDataBinding {
    /**
     * Starts as null; setAttributeModel accepts null as well.
     */
    public AttributeSectionData mAttributeModel;

    public ItemAttributeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAttributeModel(@Nullable AttributeSectionData AttributeModel);

    @NonNull
    public static ItemAttributeSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the inflated layout's binding extends this type.
        return (ItemAttributeSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_attribute_section, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
