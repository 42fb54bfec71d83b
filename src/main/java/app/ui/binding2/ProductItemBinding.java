/*
 * Binds a product row (a LinearLayout with an image and two text views) to a
 * ColoredComboConverterHolder. Each pass runs the holder's converter over its product and reads
 * four values from the result. The title goes into titleView, the price into subtitleView, the
 * background color onto the root and the image URL into the image view. Bits 0x1 to 0x8 belong to
 * the four LiveData slots, 0x10 to the model and 0x20 to invalidateAll, and masks over them limit
 * recomputation to the values a change touched.
 */
package app.ui.binding2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ProductItemBinding extends ComboItemBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: executeBindings registers LiveData in slots 0
        // to 3, and onFieldChange maps each slot back to its dirty bit.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so a full invalidation
                // recomputes and rewrites all four views.
                mDirtyFlags = 0x20L;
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
        // Only variable id 17 is accepted and routed to setItemModel; any other id returns false
        // and changes nothing.
        if (17 == variableId) {
            setItemModel((app.pagination.combo.ColoredComboConverterHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable app.pagination.combo.ColoredComboConverterHolder itemModel) {
        // The model is stored before the flag is raised so that the rebind requested below reads
        // the new value. Bit 0x10 is in all four masks, so swapping the model refreshes every
        // view. A null model leaves every value null.
        this.itemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 to 0x2, slot 2 to 0x4 and slot 3 to 0x8. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.LiveData nameData = (androidx.lifecycle.LiveData) object;
                return onChangeName(fieldId);
            }
            case 1 : {
                androidx.lifecycle.LiveData amountData = (androidx.lifecycle.LiveData) object;
                return onChangeAmount(fieldId);
            }
            case 2 : {
                androidx.lifecycle.LiveData labelData = (androidx.lifecycle.LiveData) object;
                return onChangeLabel(fieldId);
            }
            case 3 : {
                androidx.lifecycle.LiveData descriptionData = (androidx.lifecycle.LiveData) object;
                return onChangeDescription(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeName(int fieldId) {
        // Only field id 0 marks the bit; any other field id is reported as not handled, returning
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing the flags under the lock means a change that lands
            // mid-pass raises fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> amountColorLiveData = null;
        java.lang.Integer amountColor = null;
        androidx.lifecycle.LiveData<java.lang.String> descriptionLiveData = null;
        java.lang.String description = null;
        java.lang.String nameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> nameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> labelLiveData = null;
        java.lang.CharSequence labelValue = null;
        app.pagination.combo.ColoredComboConverterHolder itemModel = this.itemModel;

        // 0x3f is the union of all six bits, and each inner mask is one slot bit plus 0x10 and
        // 0x20. For example, a model change alone gives dirtyFlags 0x10, and 0x10 matches 0x31,
        // 0x32, 0x34 and 0x38, so all four values are read. A change in slot 1 alone gives 0x2,
        // which only 0x32 matches, so only the color is rebuilt.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                // A fresh androidx.lifecycle.MutableLiveData wraps the getter result on every pass. With a null model
                // the slot is registered with null and the value stays null.
                if (itemModel != null) {
                    // read itemModel.getConverter().convert(itemModel.getProduct()).getPrice()
                    nameLiveData = new androidx.lifecycle.MutableLiveData<String>(itemModel.getConverter().convert(itemModel.getProduct()).getPrice());
                }
                // Registering in slot 0 ties later changes of this LiveData to onChangeName and
                // bit 0x1.
                updateLiveDataRegistration(0, nameLiveData);


                if (nameLiveData != null) {
                    // read (itemModel.getConverter().convert(itemModel.getProduct()).getPrice())
                    nameValue = nameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getConverter().convert(itemModel.getProduct()).getBackgroundColor()
                    amountColorLiveData = new androidx.lifecycle.MutableLiveData<Integer>(Integer.valueOf(itemModel.getConverter().convert(itemModel.getProduct()).getBackgroundColor()));
                }
                updateLiveDataRegistration(1, amountColorLiveData);


                if (amountColorLiveData != null) {
                    // read (itemModel.getConverter().convert(itemModel.getProduct()).getBackgroundColor())
                    amountColor = amountColorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getConverter().convert(itemModel.getProduct()).getTitle()
                    labelLiveData = new androidx.lifecycle.MutableLiveData<CharSequence>(itemModel.getConverter().convert(itemModel.getProduct()).getTitle());
                }
                updateLiveDataRegistration(2, labelLiveData);


                if (labelLiveData != null) {
                    // read (itemModel.getConverter().convert(itemModel.getProduct()).getTitle())
                    labelValue = labelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getConverter().convert(itemModel.getProduct()).getImageUrl()
                    descriptionLiveData = new androidx.lifecycle.MutableLiveData<String>(itemModel.getConverter().convert(itemModel.getProduct()).getImageUrl());
                }
                updateLiveDataRegistration(3, descriptionLiveData);


                if (descriptionLiveData != null) {
                    // read (itemModel.getConverter().convert(itemModel.getProduct()).getImageUrl())
                    description = descriptionLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, labelValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, nameValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            View background = this.mboundView0;
            // A null color, for example when there is no model, unboxes to 0, and ColorDrawable(0)
            // is fully transparent.
            int amountColorValue = amountColor == null ? 0 : amountColor;
            background.setBackground(new ColorDrawable(amountColorValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The image view receives the converted image URL, which is null when there is no
            // model.
            app.ui.binding.ImageViewBindings.loadUrlWithPlaceholder(this.mboundView1, description, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): amount
        flag 2 (0x4L): label
        flag 3 (0x8L): description
        flag 4 (0x10L): itemModel
        flag 5 (0x20L): null
    flag mapping end*/
}
