/*
 * Shows one product image full-screen in a PhotoView and passes taps on to the image model.
 * setImageModel stores the model, sets bit 0x2 and asks for a rebind. executeBindings then reads
 * the image URL, registers it as observed field 0 and loads it, and a full rebind (bit 0x4) also
 * installs the click listener. A tap reaches dispatchClick through the ClickHandler in mCallback0,
 * which runs the model's onClick if one is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.github.chrisbanes.photoview.PhotoView;

import app.product.image.ProductImageItemState;
import app.ui.binding.ImageViewBindings;
import app.ui.binding.PhotoViewClickListener;
import app.ui.callback.ClickHandler;

public class PhotoBinding extends ItemProductImageFullscreenBinding implements ClickHandler.Callback {

    /**
     * Built once in the constructor with source id 1 and this binding as its callback, and
     * attached to the view only on a full rebind.
     */
    public final View.OnClickListener mCallback0;
    public long mDirtyFlags = -1L;

    public PhotoBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The layout has one bound view, slot 0, the PhotoView, and the 1 passed to super is the
        // number of observed fields.
        super(component, root, 1, (PhotoView) mapBindings(
                component, root, 1, null, null)[0]);
        photoView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback0 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is the image model; any other id is rejected and returns false.
        if (17 == variableId) {
            setImageModel((ProductImageItemState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, 0x1 marks the URL field and 0x2 the model.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImageModel(ProductImageItemState imageModel) {
        this.mImageModel = imageModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange0(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observed value, sets bit 0x1; any other id returns
     * false.
     */
    public final boolean onFieldChange0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageModelItemImageUrlString = null;
        ProductImageItemState imageModel = mImageModel;

        // Mask 0x7 covers the field, the model and a full rebind. With a null model the
        // registration becomes null and the URL stays null, so the loader is given null.
        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData<String> imageModelItemImageUrl = null;
            if (imageModel != null) {
                imageModelItemImageUrl = new androidx.lifecycle.MutableLiveData<>(imageModel.getItem().getUrl());
            }
            updateLiveDataRegistration(0, imageModelItemImageUrl);
            if (imageModelItemImageUrl != null) {
                imageModelItemImageUrlString = imageModelItemImageUrl.getValue();
            }
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            PhotoView photoView = this.photoView;
            // Example: setImageModel alone leaves only 0x2, so the listener is not set again; only
            // the 0x4 from invalidateAll reaches this line.
            photoView.setOnClickListener(new PhotoViewClickListener(photoView, mCallback0));
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            ImageViewBindings.loadUrlWithPlaceholder(this.photoView, imageModelItemImageUrlString, null);
        }
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        ProductImageItemState imageModel = mImageModel;
        boolean imageModelJavaLangObjectNull = (imageModel) != (null);
        if (imageModelJavaLangObjectNull) {
            kotlin.jvm.functions.Function0<kotlin.Unit> imageModelOnClick = imageModel.getOnClick();
            if (imageModelOnClick != null) {
                imageModelOnClick.invoke();
            }
        }
    }
}
