/*
 * Shows one option as a text chip whose background, text, colour and clickability come from the
 * bound holder. setVariant stores the holder and sets bit 0x1, and executeBindings applies the
 * holder's display item when bit 0x1 or the full-refresh bit 0x2 is set. A click reaches
 * dispatchClick, which reports the option id to the holder's tier listener.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.orderinfo.config.OptionItemHolder;
import app.orderinfo.config.TextOptionDisplay;
import app.orderinfo.config.TextOptionItemHolder;
import app.ui.callback.ClickHandler;

public class OptionItemBinding extends VariantTextBinding implements ClickHandler.Callback {

    public long mDirtyFlags = -1L;
    public final View.OnClickListener mOnClickListener;

    public OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, the option text, and no fields are observed.
        super(bindingComponent, root, 0, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.variantText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener wraps this binding with source id 1; dispatchClick does not check the id.
        this.mOnClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OptionItemHolder item = this.variant;
        long bindFlags = dirtyFlags & 0x3L;
        String value = null;
        Drawable currentBackground = null;
        int textColor = 0;
        boolean clickable;

        // With a null holder the view gets no background, null text and colour 0, and it stays
        // clickable. The display item must be a TextOptionDisplay, or the casts throw.
        if (bindFlags != 0L) {
            boolean selected = false;
            if (item != null) {
                currentBackground = item.getItem().getBackground();
                selected = item.getItem().isSelected();
                textColor = ((TextOptionDisplay) item.getItem()).getTextColor();
                value = ((TextOptionDisplay) item.getItem()).getValue();
            }
            // A selected option cannot be clicked again, while an unselected one can.
            clickable = !selected;
        } else {
            clickable = false;
        }
        if (bindFlags != 0L) {
            this.variantText.setBackground(currentBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variantText, value);
            this.variantText.setTextColor(textColor);
            // setOnClickListener makes the view clickable, so setClickable must come after it for
            // a selected option to end up not clickable.
            this.variantText.setOnClickListener(this.mOnClickListener);
            this.variantText.setClickable(clickable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the mask 0x3, so a full refresh reapplies every property.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // 17 is the id of the bound variant variable.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            setVariant((TextOptionItemHolder) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVariant(TextOptionItemHolder variant) {
        this.variant = variant;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // The holder is read at click time, so the one reported is whichever holder is bound then;
        // nothing happens if the holder or its tier listener is null.
        OptionItemHolder variant = this.variant;
        if (variant != null) {
            if (variant.getTierListener() != null) {
                variant.getTierListener().onTierChanged(variant.getOption().getOptionId());
            }
        }
    }
}
