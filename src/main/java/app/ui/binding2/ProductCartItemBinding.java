/*
 * Binds one product cell to a grid item layout: a title, several price texts, a discount tag, a
 * badge image, a quantity control and an add-to-cart button. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and recomputes each value whose bit is set. It registers each LiveData it
 * reads under the matching local field id, then pushes the results into the views. Clicks on the
 * root go to dispatchClick, which forwards them to the view model, while the add button gets the
 * listener supplied from outside.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem;

import app.product.cell.BundleActions;
import app.product.cell.ProductCellItem;
import app.product.cell.ProductCell;
import app.ui.callback.ClickHandler;
import app.ui.binding.ImageViewBindings;
import app.ui.binding.LayoutParamsKt;
import app.ui.binding.TextViewKt;

/**
 * The view model passed to setViewModel must also implement BundleActions, and its getItem() must
 * return a ProductCell, because executeBindings and dispatchClick cast to both types and would
 * throw ClassCastException otherwise.
 */
public class ProductCartItemBinding extends GridProductItemBinding implements ClickHandler.Callback {

    /**
     * Lists views that are found by id rather than by binding tag; addToCartLayout is put at index
     * 10 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Installed on the root view during a full invalidation; it is built once with this binding as
     * its callback and the id 1, which dispatchClick ignores.
     */
    public final View.OnClickListener mCallback;
    /**
     * Pending-change bits: bit n for n from 0 to 17 marks local LiveData slot n, bit 18 (262144) a
     * new view model, bit 19 (524288) a new click listener and bit 20 (1048576) a full
     * invalidation. Every read and write happens while holding this binding's monitor.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addToCartLayout, 10);
    }

    public ProductCartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array from root, using sViewsWithIds to place
        // addToCartLayout at index 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by their binding position
    private ProductCartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the number of local observable fields and matches slots 0 to 17 in
        // executeBindings. Each array index is cast to the view type the parent expects, so this
        // index-to-view mapping must match the layout.
        super(bindingComponent, root, 18, (ConstraintLayout) bindings[10], (AppCompatButton) bindings[8], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (QuantityItem) bindings[9], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3]);
        // Every bit is set at first, then invalidateAll below narrows this to bit 20 alone. That
        // is enough, because every mask tested in executeBindings includes bit 20.
        this.mDirtyFlags = -1L;
        // The binding tags were only needed by mapBindings; clearing them leaves each view's tag
        // free.
        this.addButton.setTag(null);
        this.root.setTag(null);
        this.imageView.setTag(null);
        this.badgeImage.setTag(null);
        this.quantityItem.setTag(null);
        this.discountText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        // Storing the binding under the dataBinding id lets code that holds only the root view get
        // this instance back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new ClickHandler(this, 1);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 17 takes the view model and id 69 the click listener; any other id returns
        // false, so the caller knows the variable was not consumed.
        if (17 == variableId) {
            setViewModel((ProductCellItem) variable);
        } else if (69 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    /**
     * Marks slot 5, which executeBindings fills with the item's background drawable. Only fieldId
     * 0 counts; any other id is ignored and returns false, so no rebind follows.
     */
    public final boolean onChangeProductRating(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit, including one raised by a LiveData callback between passes, means
     * executeBindings still has work to do.
     */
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
            // This replaces the flags instead of ORing them in. Bit 20 is part of every mask in
            // executeBindings, so one pass redoes all views. It also installs the root listener
            // and the strike-through, which only bit 20 triggers.
            this.mDirtyFlags = 1048576;
        }
        requestRebind();
    }

    /**
     * Marks slot 4, the LiveData that holds the badge image URL.
     */
    public final boolean onChangeProductTag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 6, the bundle flag that chooses the add button's text.
     */
    public final boolean onChangeProductOldPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 14, the flag that drives imageView visibility.
     */
    public final boolean onChangeProductEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 15, which decides whether quantityText is visible.
     */
    public final boolean onChangeProductStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 9, the quick-buy LiveData taken from the item; this is the one slot whose source
     * object outlives a pass.
     */
    public final boolean onChangeProductHidden(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 13, the non-empty-name check that sets titleText visibility.
     */
    public final boolean onChangeProductLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 8, whether the item has price text, which sets priceText visibility.
     */
    public final boolean onChangeProductStock(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 3, the final price text shown in subtitleText.
     */
    public final boolean onChangeProductImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 0, the name shown in titleText.
     */
    public final boolean onChangeProductName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 12, the quantity pushed into quantityItem.
     */
    public final boolean onChangeProductQuantityLimit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 10, the supplier price text shown in quantityText.
     */
    public final boolean onChangeProductBundle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 17, the text color of priceText.
     */
    public final boolean onChangeProductDiscount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 1, the price text shown in priceText.
     */
    public final boolean onChangeProductDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 2, the pixel text size of priceText.
     */
    public final boolean onChangeProductPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local field id it was registered under in
        // executeBindings; id n ends in the method that sets bit n. For example, a change in the
        // quick-buy LiveData, registered as 9, sets 512. The next pass then passes only mask
        // 1311232 and updates just the button and quantity visibility.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return onChangeProductName(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onChangeProductDescription(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onChangeProductPrice(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                return onChangeProductImage(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeProductTag(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                return onChangeProductRating(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                return onChangeProductOldPrice(fieldId);
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                return onChangeProductAvailable(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                return onChangeProductStock(fieldId);
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                return onChangeProductHidden(fieldId);
            }
            case 10: {
                LiveData liveData = (LiveData) object;
                return onChangeProductBundle(fieldId);
            }
            case 11: {
                LiveData liveData = (LiveData) object;
                return onChangeProductSubtitle(fieldId);
            }
            case 12: {
                LiveData liveData = (LiveData) object;
                return onChangeProductQuantityLimit(fieldId);
            }
            case 13: {
                LiveData liveData = (LiveData) object;
                return onChangeProductLabel(fieldId);
            }
            case 14: {
                LiveData liveData = (LiveData) object;
                return onChangeProductEnabled(fieldId);
            }
            case 15: {
                LiveData liveData = (LiveData) object;
                return onChangeProductStatus(fieldId);
            }
            case 16: {
                LiveData liveData = (LiveData) object;
                return onChangeProductDisplayed(fieldId);
            }
            case 17: {
                LiveData liveData = (LiveData) object;
                return onChangeProductDiscount(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Marks slot 7, the item width applied to the root's layout width.
     */
    public final boolean onChangeProductAvailable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProductCellItem cellItem) {
        // Sets bit 18, which every per-slot mask contains, so the next pass rereads all 18 slots
        // from the new item. notifyPropertyChanged(17) reports that variable 17 changed.
        this.viewModel = cellItem;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Marks slot 16, the discount percent text shown in discountText.
     */
    public final boolean onChangeProductDisplayed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 11, the discount flag that sets discountText visibility.
     */
    public final boolean onChangeProductSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener rootOnClickListener) {
        // Only bit 19 is set, and the outer mask 1572863 leaves out bit 19. The next pass
        // therefore skips the whole value block and only reassigns the add button's listener.
        this.clickListener = rootOnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means bits set by callbacks while the views are being
        // updated survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelName;
        String viewModelDescription;
        float viewModelDescriptionTextSize;
        String viewModelSubtitle;
        String viewModelBadgeImageUrl;
        Drawable viewModelBackground;
        String addToCartButtonText;
        Number viewModelWidth;
        int descriptionVisibility;
        int quantityVisibility;
        int addToCartButtonVisibility;
        String viewModelOldPrice;
        int tagVisibility;
        int viewModelQuantity;
        int nameVisibility;
        int imageVisibility;
        int oldPriceVisibility;
        String viewModelTag;
        int viewModelDescriptionTextColor;
        // A null view model passes this cast. Every slot then resolves to its null, 0 or false
        // default: safeUnbox gives false or 0, and the null-LiveData branches give null.
        BundleActions cellItem = (BundleActions) this.viewModel;
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 1572863 covers bits 0 to 18 and bit 20. When only the listener bit 19 is dirty, the
        // else branch below supplies defaults that no later view update uses, because each of
        // those updates needs a bit from this block.
        if ((1572863 & dirtyFlags) != 0) {
            // Each block tests bits 18 and 20 (1310720) plus its own slot bit. Here 1310721 adds
            // bit 0, so a new view model, a full invalidation or a change reported for slot 0
            // recomputes the title.
            if ((dirtyFlags & 1310721) != 0) {
                // A new MutableLiveData wrapping the item's current name is made on every pass, so
                // its value is the snapshot taken now; with no item it is null.
                LiveData data = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(((ProductCell) cellItem.getItem()).getName2()) : null;
                // Registering under local id 0 replaces whatever slot 0 held before, and passing
                // null drops the old registration; a change on this object would reach
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, data);
                viewModelName = data != null ? (String) data.getValue() : null;
            } else {
                viewModelName = null;
            }
            if ((dirtyFlags & 1310722) != 0) {
                LiveData data2 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(((ProductCell) cellItem.getItem()).getPriceText()) : null;
                updateLiveDataRegistration(1, data2);
                viewModelDescription = data2 != null ? (String) data2.getValue() : null;
            } else {
                viewModelDescription = null;
            }
            if ((dirtyFlags & 1310724) != 0) {
                LiveData data3 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(Float.valueOf(((ProductCell) cellItem.getItem()).getTextSize())) : null;
                updateLiveDataRegistration(2, data3);
                // safeUnbox turns a missing value into 0.0f, so with no view model priceText gets
                // a text size of 0 pixels.
                viewModelDescriptionTextSize = ViewDataBinding.safeUnbox(data3 != null ? (Float) data3.getValue() : null);
            } else {
                viewModelDescriptionTextSize = 0.0f;
            }
            if ((dirtyFlags & 1310728) != 0) {
                LiveData data4 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(((ProductCell) cellItem.getItem()).getFinalPriceText()) : null;
                updateLiveDataRegistration(3, data4);
                if (data4 != null) {
                    viewModelSubtitle = (String) data4.getValue();
                } else {
                    viewModelSubtitle = null;
                }
            } else {
                viewModelSubtitle = null;
            }
            if ((dirtyFlags & 1310736) != 0) {
                // This slot wraps a null string whenever an item exists, and is null when none
                // does. The badge image is therefore loaded with a null URL in both cases.
                LiveData data5 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>((String) null) : null;
                updateLiveDataRegistration(4, data5);
                if (data5 != null) {
                    viewModelBadgeImageUrl = (String) data5.getValue();
                } else {
                    viewModelBadgeImageUrl = null;
                }
            } else {
                viewModelBadgeImageUrl = null;
            }
            if ((dirtyFlags & 1310752) != 0) {
                LiveData data6 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(((ProductCell) cellItem.getItem()).getBackgroundDrawable()) : null;
                updateLiveDataRegistration(5, data6);
                if (data6 != null) {
                    viewModelBackground = (Drawable) data6.getValue();
                } else {
                    viewModelBackground = null;
                }
            } else {
                viewModelBackground = null;
            }
            if ((dirtyFlags & 1310784) != 0) {
                // The bundle flag picks the button text: true gives the see-detail string and
                // false the add-to-cart string. With no item, safeUnbox yields false, so the
                // add-to-cart text is used.
                LiveData data7 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(((ProductCell) cellItem.getItem()).isBundle())) : null;
                updateLiveDataRegistration(6, data7);
                boolean viewModelBundle = ViewDataBinding.safeUnbox(data7 != null ? (Boolean) data7.getValue() : null);
                if ((dirtyFlags & 1310784) != 0) {
                    if (viewModelBundle) {
                        dirtyFlags |= 67108864;
                    } else {
                        dirtyFlags |= 33554432;
                    }
                }
                if (viewModelBundle) {
                    addToCartButtonText = this.addButton.getResources().getString(R.string.common_see_detail);
                } else {
                    addToCartButtonText = this.addButton.getResources().getString(R.string.common_add_to_cart_from_home);
                }
            } else {
                addToCartButtonText = null;
            }
            if ((dirtyFlags & 1310848) != 0) {
                LiveData data8 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(((ProductCell) cellItem.getItem()).getWidth()) : null;
                updateLiveDataRegistration(7, data8);
                if (data8 != null) {
                    viewModelWidth = (Number) data8.getValue();
                } else {
                    viewModelWidth = null;
                }
            } else {
                viewModelWidth = null;
            }
            if ((dirtyFlags & 1310976) != 0) {
                LiveData data9 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(((ProductCell) cellItem.getItem()).hasPriceText())) : null;
                updateLiveDataRegistration(8, data9);
                boolean viewModelDescriptionVisible = ViewDataBinding.safeUnbox(data9 != null ? (Boolean) data9.getValue() : null);
                if ((dirtyFlags & 1310976) != 0) {
                    if (viewModelDescriptionVisible) {
                        dirtyFlags |= 68719476736L;
                    } else {
                        dirtyFlags |= 34359738368L;
                    }
                }
                // priceText is VISIBLE (0) when the item reports price text and GONE (8)
                // otherwise, which removes its space from the layout.
                if (viewModelDescriptionVisible) {
                    descriptionVisibility = 0;
                } else {
                    descriptionVisibility = 8;
                }
            } else {
                descriptionVisibility = 0;
            }
            if ((dirtyFlags & 1311232) != 0) {
                // Unlike the other slots, this LiveData comes from the item itself. A later value
                // change arrives through onFieldChange with id 9 and rebinds only the add button
                // and quantityItem.
                LiveData data10 = cellItem != null ? cellItem.quickBuyEnabled() : null;
                updateLiveDataRegistration(9, data10);
                boolean viewModelShowQuantity = ViewDataBinding.safeUnbox(data10 != null ? (Boolean) data10.getValue() : null);
                if ((dirtyFlags & 1311232) != 0) {
                    if (viewModelShowQuantity) {
                        dirtyFlags |= 4194304;
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 2097152;
                        dirtyFlags |= 8589934592L;
                    }
                }
                // The two visibilities are always opposite. With quick-buy on, the quantity
                // control shows and the add button is GONE (8); with quick-buy off, or with no
                // item, it is the reverse.
                if (viewModelShowQuantity) {
                    quantityVisibility = 0;
                } else {
                    quantityVisibility = 8;
                }
                if (viewModelShowQuantity) {
                    addToCartButtonVisibility = 8;
                } else {
                    addToCartButtonVisibility = 0;
                }
            } else {
                quantityVisibility = 0;
                addToCartButtonVisibility = 0;
            }
            if ((dirtyFlags & 1311744) != 0) {
                LiveData data11 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(((ProductCell) cellItem.getItem()).getSupplierPriceText()) : null;
                updateLiveDataRegistration(10, data11);
                if (data11 != null) {
                    viewModelOldPrice = (String) data11.getValue();
                } else {
                    viewModelOldPrice = null;
                }
            } else {
                viewModelOldPrice = null;
            }
            if ((dirtyFlags & 1312768) != 0) {
                LiveData data12 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(((ProductCell) cellItem.getItem()).hasDiscount2())) : null;
                updateLiveDataRegistration(11, data12);
                boolean viewModelTagVisible = ViewDataBinding.safeUnbox(data12 != null ? (Boolean) data12.getValue() : null);
                if ((dirtyFlags & 1312768) != 0) {
                    if (viewModelTagVisible) {
                        dirtyFlags |= 16777216;
                    } else {
                        dirtyFlags |= 8388608;
                    }
                }
                // With no discount, discountText becomes INVISIBLE (4) rather than GONE, so it
                // still takes up layout space.
                if (viewModelTagVisible) {
                    tagVisibility = 0;
                } else {
                    tagVisibility = 4;
                }
            } else {
                tagVisibility = 0;
            }
            if ((dirtyFlags & 1314816) != 0) {
                LiveData data13 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(Integer.valueOf(((ProductCell) cellItem.getItem()).getQuantity())) : null;
                updateLiveDataRegistration(12, data13);
                viewModelQuantity = ViewDataBinding.safeUnbox(data13 != null ? (Integer) data13.getValue() : null);
            } else {
                viewModelQuantity = 0;
            }
            if ((dirtyFlags & 1318912) != 0) {
                // Title visibility follows getName2() being non-empty. For example, a name of ""
                // gives false, so titleText gets 4 (INVISIBLE) while keeping its space.
                LiveData data14 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(!((ProductCell) cellItem.getItem()).getName2().isEmpty())) : null;
                updateLiveDataRegistration(13, data14);
                boolean viewModelNameVisible = ViewDataBinding.safeUnbox(data14 != null ? (Boolean) data14.getValue() : null);
                if ((dirtyFlags & 1318912) != 0) {
                    if (viewModelNameVisible) {
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 2147483648L;
                    }
                }
                if (viewModelNameVisible) {
                    nameVisibility = 0;
                } else {
                    nameVisibility = 4;
                }
            } else {
                nameVisibility = 0;
            }
            if ((dirtyFlags & 1327104) != 0) {
                // The value is the constant true whenever an item is set. imageView is therefore
                // VISIBLE with an item and GONE only when the view model is null, because
                // safeUnbox of null gives false.
                LiveData data15 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(true)) : null;
                updateLiveDataRegistration(14, data15);
                boolean viewModelImageVisible = ViewDataBinding.safeUnbox(data15 != null ? (Boolean) data15.getValue() : null);
                if ((dirtyFlags & 1327104) != 0) {
                    if (viewModelImageVisible) {
                        dirtyFlags |= 1073741824;
                    } else {
                        dirtyFlags |= 536870912;
                    }
                }
                if (viewModelImageVisible) {
                    imageVisibility = 0;
                } else {
                    imageVisibility = 8;
                }
            } else {
                imageVisibility = 0;
            }
            if ((dirtyFlags & 1343488) != 0) {
                LiveData data16 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(((ProductCell) cellItem.getItem()).isShowSupplierPrice2())) : null;
                updateLiveDataRegistration(15, data16);
                // isShowSupplierPrice2 decides whether quantityText, which shows the supplier
                // price, is VISIBLE or INVISIBLE (4).
                boolean viewModelOldPriceVisible = ViewDataBinding.safeUnbox(data16 != null ? (Boolean) data16.getValue() : null);
                if ((dirtyFlags & 1343488) != 0) {
                    if (viewModelOldPriceVisible) {
                        dirtyFlags |= 268435456;
                    } else {
                        dirtyFlags |= 134217728;
                    }
                }
                if (viewModelOldPriceVisible) {
                    oldPriceVisibility = 0;
                } else {
                    oldPriceVisibility = 4;
                }
            } else {
                oldPriceVisibility = 0;
            }
            if ((dirtyFlags & 1376256) != 0) {
                LiveData data17 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(((ProductCell) cellItem.getItem()).getDiscountPercentText()) : null;
                updateLiveDataRegistration(16, data17);
                if (data17 != null) {
                    viewModelTag = (String) data17.getValue();
                } else {
                    viewModelTag = null;
                }
            } else {
                viewModelTag = null;
            }
            if ((dirtyFlags & 1441792) != 0) {
                LiveData data18 = cellItem != null ? new androidx.lifecycle.MutableLiveData<>(Integer.valueOf(((ProductCell) cellItem.getItem()).getTextColor())) : null;
                updateLiveDataRegistration(17, data18);
                // A missing color unboxes to 0, which setTextColor reads as the ARGB value for
                // fully transparent.
                viewModelDescriptionTextColor = ViewDataBinding.safeUnbox(data18 != null ? (Integer) data18.getValue() : null);
            } else {
                viewModelDescriptionTextColor = 0;
            }
        } else {
            // Reached when no bit, or only bit 19, is dirty; none of these defaults reaches a
            // view, because every view update below except the listener needs a bit from the block
            // above.
            viewModelBackground = null;
            addToCartButtonVisibility = 0;
            viewModelWidth = null;
            viewModelQuantity = 0;
            viewModelTag = null;
            tagVisibility = 0;
            imageVisibility = 0;
            quantityVisibility = 0;
            viewModelName = null;
            addToCartButtonText = null;
            viewModelBadgeImageUrl = null;
            viewModelSubtitle = null;
            viewModelDescriptionTextColor = 0;
            viewModelDescription = null;
            nameVisibility = 0;
            descriptionVisibility = 0;
            viewModelOldPrice = null;
            oldPriceVisibility = 0;
            viewModelDescriptionTextSize = 0.0f;
        }
        // Bits 19 and 20 (1572864): a new click listener or a full invalidation reassigns the add
        // button's listener, and a null listener is passed on unchanged.
        if ((dirtyFlags & 1572864) != 0) {
            this.addButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 1310784) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, addToCartButtonText);
        }
        if ((dirtyFlags & 1311232) != 0) {
            this.addButton.setVisibility(addToCartButtonVisibility);
            this.quantityItem.setVisibility(quantityVisibility);
        }
        if ((dirtyFlags & 1310848) != 0) {
            // Applies the item's width as the root's layout width; it is null when no item is set.
            LayoutParamsKt.setLayoutWidth(this.root, viewModelWidth);
        }
        if ((dirtyFlags & 1310752) != 0) {
            this.root.setBackground(viewModelBackground);
        }
        // Only a full invalidation (bit 20) installs the root click listener and turns on
        // strike-through for quantityText. Neither depends on the item, so later partial passes
        // skip them.
        if ((dirtyFlags & 1048576) != 0) {
            this.root.setOnClickListener(this.mCallback);
            TextViewKt.setStrikeThrough(this.quantityText, true);
        }
        if ((1327104 & dirtyFlags) != 0) {
            this.imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 1310736) != 0) {
            ImageViewBindings.loadUrlWithPlaceholder(this.badgeImage, viewModelBadgeImageUrl, null);
        }
        if ((1314816 & dirtyFlags) != 0) {
            // Slot 12's quantity, or 0 when no item is set.
            this.quantityItem.setQuantity(viewModelQuantity);
        }
        if ((1376256 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelTag);
        }
        if ((dirtyFlags & 1312768) != 0) {
            this.discountText.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 1310728) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 1310721) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
        if ((dirtyFlags & 1318912) != 0) {
            this.titleText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 1311744) != 0) {
            // quantityText shows the supplier price text from slot 10 with the strike-through set
            // during invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelOldPrice);
        }
        if ((dirtyFlags & 1343488) != 0) {
            this.quantityText.setVisibility(oldPriceVisibility);
        }
        if ((dirtyFlags & 1310722) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelDescription);
        }
        if ((dirtyFlags & 1310724) != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the item's size is applied in raw pixels
            // rather than sp.
            this.priceText.setTextSize(0, viewModelDescriptionTextSize);
        }
        if ((dirtyFlags & 1310976) != 0) {
            this.priceText.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 1441792) != 0) {
            this.priceText.setTextColor(viewModelDescriptionTextColor);
        }
    }

    @Override
    public final void dispatchClick(int _internalCallbackViewId, View viewHandler) {
        // Reads the view model at click time, so a click after setViewModel(null) does nothing;
        // the same BundleActions cast applies here as in executeBindings.
        BundleActions cellItem = (BundleActions) this.viewModel;
        if (cellItem != null) {
            cellItem.dispatchClick();
        }
    }
}
