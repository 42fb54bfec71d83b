/*
 * Binds one recent-product tile. It loads the product's display image, requested with resolution
 * 160, into the image view and forwards taps on the container to the event's listener. setProduct
 * and field-change callbacks OR bits into dirtyFlags. executeBindings snapshots and clears them
 * under the lock, reloads the image on any flagged change, and attaches the click listener only on
 * a full rebind. The product's display data is wrapped in a LiveData registered at local field 0,
 * so changes from that slot set bit 1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import vn.synoren.android.brinonex.data.model.db.DisplayProduct;
import vn.synoren.android.brinonex.data.model.db.Product;

import app.injection.detail.ProductClickEvent;
import app.livedata.ValueLiveData;
import app.ui.binding.ImageViewBindings;
import app.ui.callback.ClickHandler;

public class ProductItemBinding2 extends HomeRecentProductItemBinding
        implements ClickHandler.Callback {

    // Bits: 1 = display product, 2 = product, 4 = full rebind
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final AppCompatImageView productImage;
    public final View.OnClickListener clickListener;

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the container and index 1 is the product image.
        Object[] bindings = mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.productImage = (AppCompatImageView)bindings[1];
        this.productImage.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        // Starts with only bit 4 set, so the first bind attaches the listener and, through mask 7,
        // loads the image.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone passes both checks, since 4 & 7 and 4 & 4 are both non-zero.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 106 is accepted, and a value that is not a ProductClickEvent fails the cast.
        if (106 == variableId) {
            this.setProduct((ProductClickEvent)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setProduct(ProductClickEvent product) {
        this.viewModel = product;
        synchronized(this) {
            // Bit 2 falls only in mask 7, so a new event reloads the image but does not reattach
            // the listener.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // Slot 0 is the display-product LiveData registered in executeBindings.
            case 0:
                LiveData data = (LiveData)object;
                return this.onFieldChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onFieldChanged(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductClickEvent viewModel = this.viewModel;
        // Mask 7 covers every bit, so a new event (2), a display-product change (1) or a full
        // rebind (4) each reloads the image. For example, setProduct alone leaves the flags at 2:
        // 2 & 7 = 2 reloads, while 2 & 4 = 0 keeps the existing listener.
        long productFlags = dirtyFlags & 7L;
        String imageUrl;
        if (productFlags != 0L) {
            LiveData viewModelProduct = null;
            if (viewModel != null) {
                // A null event leaves the LiveData null, which unregisters slot 0. For a non-null
                // event, its product is read directly.
                viewModelProduct = new ValueLiveData<>(viewModel.getProduct().getDisplayProduct());
            }

            this.updateLiveDataRegistration(0, viewModelProduct);
            DisplayProduct displayProduct = viewModelProduct != null ? (DisplayProduct)viewModelProduct.getValue() : null;
            Product.ProductImage image = displayProduct != null ? displayProduct.getImage() : null;
            // A null event, display product or image each yields a null URL, and that null is
            // still passed to the loader.
            imageUrl = image != null ? image.getResolution(160) : null;
        } else {
            imageUrl = null;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on a full rebind, because the listener object never changes.
            this.container.setOnClickListener(this.clickListener);
        }

        if (productFlags != 0L) {
            ImageViewBindings.loadUrlWithPlaceholder(this.productImage, imageUrl, null);
        }

    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        // Reads the current event at click time, so taps before one is set are ignored. The
        // listener receives the product and a second argument of 0.
        ProductClickEvent viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getListener().onItemClick(viewModel.getProduct(), 0);
        }

    }

}
