/*
 * Binds one product image item to a single image view and sends taps on it to the item's listener.
 * setViewModel and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads the image URL and loads it into the view.
 * dispatchClick hands the item's image to the listener with position 0.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import vn.synoren.android.brinonex.data.model.db.Product;

import app.pagination.product.ProductImageItem;
import app.ui.base.BaseItemViewHolder;
import app.ui.binding.ImageViewBindings;
import app.ui.callback.ClickHandler;

public class ProductImageBinding2 extends ProductImageItemBinding implements ClickHandler.Callback {

    public final View.OnClickListener mCallback;
    /**
     * Bit 0 (1) marks the registered image LiveData, bit 1 (2) a new view model and bit 2 (4) a
     * full invalidation; every access happens under this binding's monitor.
     */
    public long mDirtyFlags;

    public ProductImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a one-slot array whose index 0 is the image view; the 1 passed to
        // super is the single observable local field.
        super(bindingComponent, root, 1, (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17, the view model, is accepted; any other id returns false.
        if (17 != variableId) {
            return false;
        }
        setViewModel((ProductImageItem) variable);
        return true;
    }

    public final boolean onChangeProductImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because it is inside mask 7, so the URL is recomputed; it is
            // also the only bit that installs the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ProductImageItem imageItem) {
        this.viewModel = imageItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        return onChangeProductImage(fieldId);
    }

    @Override
    public void executeBindings() {
        String viewModelImageAddressValue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductImageItem imageItem = this.viewModel;
        // Mask 7 covers all three bits. A null item or a null ProductImage gives a null URL, which
        // is still passed to the loader, as is the null placeholder.
        if ((7 & dirtyFlags) != 0) {
            LiveData data = imageItem != null ? new androidx.lifecycle.MutableLiveData<>(imageItem.getProductImage()) : null;
            updateLiveDataRegistration(0, data);
            Product.ProductImage productImage = data != null ? (Product.ProductImage) data.getValue() : null;
            if (productImage != null) {
                viewModelImageAddressValue = productImage.getUrl();
            } else {
                viewModelImageAddressValue = null;
            }
        } else {
            viewModelImageAddressValue = null;
        }
        if ((4 & dirtyFlags) != 0) {
            this.image.setOnClickListener(this.mCallback);
        }
        if ((7 & dirtyFlags) != 0) {
            ImageViewBindings.loadUrlWithPlaceholder(this.image, viewModelImageAddressValue, null);
        }
    }

    @Override
    public final void dispatchClick(int _internalCallbackViewId, View viewHandler) {
        // The listener is fetched on each click, so a listener set on the item after binding is
        // still used; the image goes to it with the fixed position 0.
        ProductImageItem imageItem = this.viewModel;
        if (imageItem != null) {
            BaseItemViewHolder.ItemListener<Product.ProductImage> imageListener = imageItem.getListener();
            if (imageListener != null) {
                imageListener.onItemClick(imageItem.getProductImage(), 0);
            }
        }
    }
}
