/*
 * Binds a clickable product thumbnail to a ProductImageItem2. The image URL is loaded into the
 * image view, a border drawable is the background while the item's selected LiveData holds true,
 * and a click hands the product image to the item's listener. Bits 0x1 and 0x2 track LiveData
 * slots 0 and 1, 0x4 the model and 0x8 invalidateAll. The URL is wrapped in a fresh LiveData each
 * pass, while selection observes the model's own LiveData. So selection is the one value that
 * updates without setImageModel or invalidateAll.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lifeisblue.R;

import vn.synoren.android.brinonex.data.model.db.Product;


public class ProductThumbBinding extends ImageSliderItemBinding  implements app.ui.callback.ClickHandler.Callback {

    // listeners
    @NonNull
    public final android.view.View.OnClickListener clickListener;

    public ProductThumbBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ProductThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 holds the URL wrapper and slot 1 holds the
        // model's selected LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A single handler with id 1 serves the image view, and dispatchClick does not look at the
        // id.
        clickListener = new app.ui.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that installs the click listener. The listener is
                // therefore set on the first pass after construction and after each later
                // invalidateAll.
                mDirtyFlags = 0x8L;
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
        if (17 == variableId) {
            setImageModel((app.product.image.ProductImageItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageModel(@Nullable app.product.image.ProductImageItem2 imageModel) {
        this.imageModel = imageModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model reloads the URL and
            // recomputes the border.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; other slots return false.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData nameData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeName(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData selectedData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeSelected(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // The flags are taken and cleared under the lock first, so a selection change during
            // the pass sets a new bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String nameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> nameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> selectedLiveData = null;
        app.product.image.ProductImageItem2 imageModel = this.imageModel;
        java.lang.Boolean selected = null;
        android.graphics.drawable.Drawable imageViewAndroidBgDrawableBgBorderPrimaryImageViewInt0 = null;
        boolean selectedGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is URL bit 0x1, model bit 0x4 and invalidation bit 0x8; with no model the URL
            // stays null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (imageModel != null) {
                    // read imageModel.getProductImage().getUrl()
                    nameLiveData = new androidx.lifecycle.MutableLiveData<String>(imageModel.getProductImage().getUrl());
                }
                updateLiveDataRegistration(0, nameLiveData);


                if (nameLiveData != null) {
                    // read (imageModel.getProductImage().getUrl())
                    nameValue = nameLiveData.getValue();
                }
            }


                // 0xe covers selection, model and invalidation. For example, a selected LiveData
                // turning true gives dirtyFlags 0x2. 0x2 & 0xe is nonzero while 0x2 & 0xd and 0x2
                // & 0x8 are zero, so only the background is rewritten, with the border drawable.
                if((dirtyFlags & 0xeL) != 0) {
                    if (imageModel != null) {
                        // read imageModel.selected
                        selectedLiveData = imageModel.getSelected();
                    }
                    // Observing the model's own LiveData means later value changes on it reach
                    // onChangeSelected.
                    updateLiveDataRegistration(1, selectedLiveData);


                    if (selectedLiveData != null) {
                        // read imageModel.selected.getValue()
                        selected = selectedLiveData.getValue();
                    }


                    // A null or absent selection unboxes to false, which gives a null background.
                    selectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0xeL) != 0) {
                    if(selectedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read selected ? @drawable/bg_border_primary : null
                    imageViewAndroidBgDrawableBgBorderPrimaryImageViewInt0 = selectedGetValue ? getDrawableFromResource(this.imageView, R.drawable.bg_border_primary) : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.imageView.setBackground(imageViewAndroidBgDrawableBgBorderPrimaryImageViewInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.ui.binding.ImageViewBindings.loadUrlWithPlaceholder(this.imageView, nameValue, null);
        }
    }
    // callback impls
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        app.product.image.ProductImageItem2 imageModel = this.imageModel;
        // imageModel != null
        boolean imageModelJavaLangObjectNull;



        imageModelJavaLangObjectNull = (imageModel) != (null);
        // A click before a model is set, or on a model without a listener, does nothing. Otherwise
        // the listener gets the product image with position 0.
        if (imageModelJavaLangObjectNull) {
            app.ui.base.BaseItemViewHolder.ItemListener<Product.ProductImage> onItemClick = imageModel.getListener();
            if (onItemClick != null) {
                onItemClick.onItemClick(imageModel.getProductImage(), 0);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): selected
        flag 2 (0x4L): imageModel
        flag 3 (0x8L): null
        flag 4 (0x10L): selected == false
        flag 5 (0x20L): selected == true
    flag mapping end*/
}
