/*
 * Binds an attribute-group item state to a row with a title, a value and a background that
 * alternates between two colors. setProductInfo stores the state and sets bit 3. executeBindings
 * reads the item's name, its HTML value as a string and the alternate flag, wraps each in a new
 * LiveData registered under local ids 0 to 2, and writes them to titleView, subtitleView and the
 * background. onFieldChange maps a change on one of those LiveData back to bit 0, 1 or 2, so only
 * the affected output is refreshed on the next pass.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lifeisblue.R;

public class TextPairBindingImpl extends ProductInfoItemBinding  {

    @NonNull
    public final android.widget.LinearLayout backgroundLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleView;

    public TextPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 3
            );
        // The root is at slot 0 and the two text views at slots 1 and 2. These views are held by
        // fields of this class rather than passed to the superclass constructor.
        this.backgroundLayout = (android.widget.LinearLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.titleView = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in every mask in executeBindings, so it refreshes the title, the value
                // and the background.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; the value must be an AttributeGroupItemState or the cast throws.
        if (17 == variableId) {
            setProductInfo((app.productdetail.info.AttributeGroupItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable app.productdetail.info.AttributeGroupItemState productInfo) {
        // A null state clears both texts on the next pass and selects the light background,
        // because alternate falls back to false.
        this.productInfo = productInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the name, 1 for the value text and 2 for
        // the alternate flag. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged(fieldId);
            case 1 :
                return onSubtitleChanged(fieldId);
            case 2 :
                return onHighlightChanged(fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(int fieldId) {
        // Only fieldId 0 marks a change. Returning true tells the data-binding base class a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHighlightChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.productdetail.info.AttributeGroupItemState productInfo = this.productInfo;
        java.lang.Boolean productInfoAlternateValue = null;
        java.lang.String productInfoItemText = null;
        java.lang.String productInfoItemValue = null;
        int backgroundLayoutColor = 0;
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is bits 0, 3 and 4, so the name is recomputed after a change in its
            // LiveData, a new state, or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<?> productInfoItem = null;
                if (productInfo != null) {
                    productInfoItem = new MutableLiveData<>(productInfo.getItem().getName());
                }
                // Registering a new LiveData in slot 0 replaces the previous one; null drops it
                // when no state is set.
                updateLiveDataRegistration(0, productInfoItem);

                if (productInfoItem != null) {
                    productInfoItemText = (java.lang.String) productInfoItem.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<?> productInfoItem = null;
                if (productInfo != null) {
                    // getItem() is dereferenced without a null check, so a state whose item is
                    // null throws NullPointerException here. The value reaches the view as a
                    // String.
                    productInfoItem = new MutableLiveData<>(productInfo.getItem().getHtmlValue().toString());
                }
                updateLiveDataRegistration(1, productInfoItem);

                if (productInfoItem != null) {
                    productInfoItemValue = (java.lang.String) productInfoItem.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<?> productInfoAlternate = null;
                if (productInfo != null) {
                    productInfoAlternate = new MutableLiveData<>(Boolean.valueOf(productInfo.getAlternate()));
                }
                updateLiveDataRegistration(2, productInfoAlternate);

                // With no state set, both the LiveData and the fallback productInfoAlternateValue
                // are null, so safeUnbox yields false.
                boolean alternate = safeUnbox(productInfoAlternate != null ? (java.lang.Boolean) productInfoAlternate.getValue() : productInfoAlternateValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(alternate) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // For example, alternate true resolves R.color.predefined_ui_bg and false resolves
                // R.color.predefined_ui_light. The color int is then wrapped in a ColorDrawable
                // below.
                backgroundLayoutColor = getColorFromResource(backgroundLayout, alternate ? R.color.predefined_ui_bg : R.color.predefined_ui_light);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A new ColorDrawable is created on each pass whose flags include bit 2, 3 or 4.
            this.backgroundLayout.setBackground(new android.graphics.drawable.ColorDrawable(backgroundLayoutColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // titleView shows the name and subtitleView the value text, each written only under
            // the mask that computed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, productInfoItemText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, productInfoItemValue);
        }
    }
    // bits 0-2: registered live data, bit 3: productInfo, bit 4: initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
