/*
 * Binds one attribute value to a single MaterialTextView label and sends clicks on that label to
 * an item listener. Each setter stores its field, sets a dirty bit under the lock and requests a
 * rebind. executeBindings later takes and clears those bits and redraws the label's text, text
 * colour and background from the value's selected flag. The click listener is attached only when
 * the full-rebind bit is set. Each click reads the current listener and value fields, so it
 * reaches whatever is set at that moment.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.callback.ClickHandler;
import app.ui.base.BaseItemViewHolder.ItemListener;
import vn.synoren.android.brinonex.ui.main.productfilter.AttributeValue;

public class AttributeValueBinding2 extends AttributeValueBinding implements ClickHandler.Callback {

    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a listener change, 0x2 a value change and 0x4 a full rebind; every write to
     * this field happens inside synchronized(this).
     */
    public long dirtyFlags;

    public AttributeValueBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view, and slot 0 of the result is the label
        // passed to the base class.
        super(bindingComponent, root, 0, (MaterialTextView) mapBindings(bindingComponent, root, 1, null,
                null)[0]);
        // -1 marks everything dirty only until invalidateAll below replaces it with the single
        // full-rebind bit 0x4.
        this.dirtyFlags = -1L;
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The variable id chooses the setter: 56 goes to the listener and 4 goes to the value. Any
        // other id returns false, so the caller knows this binding did not take it.
        if (56 == variableId) {
            setAttributeModel((ItemListener) value);
        } else if (4 == variableId) {
            setAttributeValue((AttributeValue) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttributeModel(@Nullable ItemListener AttributeModel) {
        this.attributeModel = AttributeModel;
        synchronized (this) {
            // 0x1 falls outside both masks in executeBindings, because the listener is never
            // pushed to a view and is only read when dispatchClick runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setAttributeValue(@Nullable AttributeValue AttributeValue) {
        this.attributeValue = AttributeValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttributeValue AttributeValue1 = this.attributeValue;
        Drawable AttributeValue1IsSelectedDrawableGetDrawableLabelViewContextR = null;

        boolean attributeValue1IsSelected = false;
        String attributeValueName = null;
        int colorPredefinedPrimaryLabelViewGetContextContextCompatGetColorRValueOfLabelViewNull = 0;

        // 0x6 covers the value bit and the full-rebind bit. With a null value, selected stays
        // false and the name stays null, so the label gets the normal background, the
        // predefined_ui_dark colour and null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (AttributeValue1 != null) {
                attributeValue1IsSelected = AttributeValue1.getSelected();
                attributeValueName = AttributeValue1.getName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (attributeValue1IsSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // A selected value gives predefined_primary text on the selected background, and an
            // unselected one gives predefined_ui_dark on the normal background.
            colorPredefinedPrimaryLabelViewGetContextContextCompatGetColorRValueOfLabelViewNull = ViewDataBinding.getColorFromResource(this.labelView,
                    attributeValue1IsSelected ? R.color.predefined_primary : R.color.predefined_ui_dark);
            AttributeValue1IsSelectedDrawableGetDrawableLabelViewContextR = ViewDataBinding.getDrawableFromResource(this.labelView,
                    attributeValue1IsSelected ? R.drawable.bg_attribute_value_view_selected : R.drawable.bg_attribute_value_view_normal);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.labelView.setBackground(AttributeValue1IsSelectedDrawableGetDrawableLabelViewContextR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, attributeValueName);
            this.labelView.setTextColor(colorPredefinedPrimaryLabelViewGetContextContextCompatGetColorRValueOfLabelViewNull);
        }
        // The shared ClickHandler is attached only on a full rebind, since the listener object
        // itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.labelView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void dispatchClick(int num_callback, @Nullable View callbackView) {
        ItemListener AttributeModel = attributeModel;
        AttributeValue AttributeValue1 = attributeValue;
        // Despite their names, these flags are true when the field is non-null.
        boolean attributeModelJavaLangObjectNull = (AttributeModel) != (null);
        boolean attributeValueJavaLangObjectNull = (AttributeValue1) != (null);
        long attributeValueId = 0;

        // A click does nothing unless both the listener and the value are set. If both are set,
        // the value and its id, narrowed from long to int, go to onItemClick.
        if ((attributeModelJavaLangObjectNull) && (attributeValueJavaLangObjectNull)) {
            attributeValueId = AttributeValue1.getId();
        }
        if ((attributeModelJavaLangObjectNull) && (attributeValueJavaLangObjectNull)) {
            AttributeModel.onItemClick(AttributeValue1, (int) attributeValueId);
        }
    }
}
