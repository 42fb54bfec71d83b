/*
 * Binds a product card in a list: name, prices, label, image, gift icon, background, an add button
 * and a quantity control, all read from a cart item model. setItemModel and setClickListener store
 * their value, set a dirty bit and request a rebind, and onFieldChange maps each of the fourteen
 * observed LiveData slots to its own bit. executeBindings takes and clears the flags, computes
 * only the values whose bits are set, re-registers each LiveData, and then writes only the views
 * whose masks match. Card taps go through mCallback1 to dispatchClick and the model, while the add
 * button uses the listener passed in.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lifeisblue.R;

import app.product.cell.CartItemModel;
import app.ui.binding.ImageViewBindings;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem;

public class ProductCardBinding extends ItemListProductBinding implements ClickHandler.Callback {

    /**
     * Lets mapBindings place the add-to-cart layout at slot 9 by its view id; its tag is never
     * cleared.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addToCartLayout, 9);
    }

    /**
     * Root, label text and gift icon views are kept here because executeBindings writes to them:
     * the root gets the background and the card click, mboundView2 the price label, mboundView8
     * the gift visibility.
     */
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView2;
    public final AppCompatImageView mboundView8;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public ProductCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Ten slots, 0 to 9, with slot 9 found through sViewsWithIds.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private ProductCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // 14 is the number of observed LiveData fields and matches local ids 0 to 13 in
        // onFieldChange. The view slots are 9 layout, 6 button, 3 image and 7 quantity control,
        // with slots 4, 5 and 1 filling the three text fields.
        super(component, root, 14, (ConstraintLayout) bindings[9],
                (AppCompatButton) bindings[6],
                (AppCompatImageView) bindings[3],
                (QuantityItem) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1]);
        addButton.setTag(null);
        imageView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView8 = (AppCompatImageView) bindings[8];
        mboundView8.setTag(null);
        quantityView.setTag(null);
        nameView.setTag(null);
        priceView.setTag(null);
        discountView.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is passed back to dispatchClick; the handler goes onto the root only on a
        // full rebind.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 sets the item model and id 69 the click listener; any other id returns false, and
        // a value of the wrong type fails the cast.
        if (17 == variableId) {
            setItemModel((CartItemModel) variable);
        } else if (69 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 65536 is 0x10000, the full-rebind bit, so the first pass computes every value and
            // writes every view.
            mDirtyFlags = 65536;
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
    public void setItemModel(CartItemModel itemModel) {
        mItemModel = itemModel;
        synchronized (this) {
            // 0x4000 is part of every field mask, so a new model recomputes all fourteen values
            // but does not reset the add button's listener.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            // 0x8000 lies outside mask 0x17fff, so a listener change alone skips every model read
            // and only the 0x18000 block runs.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration indexes in executeBindings: for example, 0 is the
        // supplier price text, 7 the quick-buy LiveData and 13 the text colour. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onFieldChange0(fieldId);
            case 1:
                return onFieldChange1(fieldId);
            case 2:
                return onFieldChange2(fieldId);
            case 3:
                return onFieldChange3(fieldId);
            case 4:
                return onFieldChange4(fieldId);
            case 5:
                return onFieldChange5(fieldId);
            case 6:
                return onFieldChange6(fieldId);
            case 7:
                return onFieldChange7(fieldId);
            case 8:
                return onFieldChange8(fieldId);
            case 9:
                return onFieldChange9(fieldId);
            case 10:
                return onFieldChange10(fieldId);
            case 11:
                return onFieldChange11(fieldId);
            case 12:
                return onFieldChange12(fieldId);
            case 13:
                return onFieldChange13(fieldId);
        }
        return false;
    }

    /**
     * Each onFieldChangeN sets bit 1 << N only when fieldId is 0, a change of the whole value, and
     * returns whether it did; for example, id 13 sets 0x2000.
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

    public final boolean onFieldChange1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChange13(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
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
        // Both fields are read once, so every block of this pass works from the same model and
        // listener, even if a setter runs meanwhile.
        CartItemModel itemModel = mItemModel;
        View.OnClickListener clickListener = mClickListener;
        // These defaults only reach a view when the model is null, because each write block uses
        // the same mask as the block that computes its value.
        String nameString = null;
        String labelString = null;
        String imageUrl = null;
        String priceString = null;
        String addToCartTitle = null;
        String discountString = null;
        Drawable backgroundDrawable = null;
        int labelVisibility = 0;
        int quantityVisibility = 0;
        int addButtonVisibility = 0;
        int labelColor = 0;
        int quantity = 0;
        int nameVisibility = 0;
        int discountVisibility = 0;
        int iconVisibility = 0;

        // Bits 0x1..0x2000 mark the observed fields, 0x4000 the item model,
        // 0x8000 the click listener and 0x10000 a full rebind.
        if ((dirtyFlags & 0x17fffL) != 0L) {
            // Each block mask is its field bit plus 0x4000 and 0x10000; 0x14001 is the name.
            // Registering null for a missing model stops observing the previous one.
            // As on the grid cell, the struck-through nameView holds the supplier price and
            // discountView the product name.
            if ((dirtyFlags & 0x14001L) != 0L) {
                LiveData<String> nameData = null;
                if (itemModel != null) {
                    nameData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().getSupplierPriceText());
                }
                // Index 0 ties this LiveData to onFieldChange0 and bit 0x1.
                updateLiveDataRegistration(0, nameData);
                if (nameData != null) {
                    nameString = nameData.getValue();
                }
            }
            // Slot 1 holds the price text that the write phase puts into mboundView2, the label.
            if ((dirtyFlags & 0x14002L) != 0L) {
                LiveData<String> labelData = null;
                if (itemModel != null) {
                    labelData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().getPriceText());
                }
                updateLiveDataRegistration(1, labelData);
                if (labelData != null) {
                    labelString = labelData.getValue();
                }
            }
            // The final price text goes to priceView.
            if ((dirtyFlags & 0x14004L) != 0L) {
                LiveData<String> priceData = null;
                if (itemModel != null) {
                    priceData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().getFinalPriceText());
                }
                updateLiveDataRegistration(2, priceData);
                if (priceData != null) {
                    priceString = priceData.getValue();
                }
            }
            // The image URL is loaded into imageView by loadUrlWithPlaceholder with a null
            // placeholder.
            if ((dirtyFlags & 0x14008L) != 0L) {
                LiveData<String> imageUrlData = null;
                if (itemModel != null) {
                    imageUrlData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().getImageUrl());
                }
                updateLiveDataRegistration(3, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.getValue();
                }
            }
            if ((dirtyFlags & 0x14010L) != 0L) {
                LiveData<Drawable> backgroundData = null;
                if (itemModel != null) {
                    // The drawable becomes the root view's background; a null drawable removes it.
                    backgroundData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().getBackgroundDrawable());
                }
                updateLiveDataRegistration(4, backgroundData);
                if (backgroundData != null) {
                    backgroundDrawable = backgroundData.getValue();
                }
            }
            if ((dirtyFlags & 0x14020L) != 0L) {
                LiveData<Boolean> isBundleData = null;
                if (itemModel != null) {
                    isBundleData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().isBundle());
                }
                updateLiveDataRegistration(5, isBundleData);
                // safeUnbox turns a null Boolean into false, so a missing model counts as not a
                // bundle and shows the add-to-cart text.
                boolean isBundleValue = ViewDataBinding.safeUnbox(isBundleData != null ? isBundleData.getValue() : null);
                if ((dirtyFlags & 0x14020L) != 0L) {
                    if (isBundleValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // The strings come from the button's resources; a bundle gets common_see_detail,
                // anything else common_add_to_cart_from_home.
                addToCartTitle = (isBundleValue)
                        ? addButton.getResources().getString(R.string.common_see_detail)
                        : addButton.getResources().getString(R.string.common_add_to_cart_from_home);
            }
            if ((dirtyFlags & 0x14040L) != 0L) {
                LiveData<Boolean> labelVisibleData = null;
                if (itemModel != null) {
                    labelVisibleData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().hasPriceText());
                }
                updateLiveDataRegistration(6, labelVisibleData);
                boolean labelVisibleValue = ViewDataBinding.safeUnbox(labelVisibleData != null ? labelVisibleData.getValue() : null);
                if ((dirtyFlags & 0x14040L) != 0L) {
                    if (labelVisibleValue) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Example: if hasPriceText is false, labelVisibility becomes View.GONE and
                // mboundView2 is hidden in the 0x14040 write block.
                labelVisibility = labelVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14080L) != 0L) {
                LiveData<Boolean> inCartData = null;
                if (itemModel != null) {
                    // Unlike the other blocks, this registers the LiveData the model itself
                    // returns. A new value on it reaches onFieldChange7, sets 0x80 and reruns only
                    // this block and the button and quantity writes.
                    inCartData = itemModel.quickBuyEnabled();
                }
                updateLiveDataRegistration(7, inCartData);
                boolean inCartValue = ViewDataBinding.safeUnbox(inCartData != null ? inCartData.getValue() : null);
                if ((dirtyFlags & 0x14080L) != 0L) {
                    if (inCartValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The two visibilities are opposites: quick-buy on shows the quantity control and
                // hides the add button, and off or null does the reverse.
                quantityVisibility = (inCartValue) ? View.VISIBLE : View.GONE;
                addButtonVisibility = (inCartValue) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x14100L) != 0L) {
                LiveData<String> discountData = null;
                if (itemModel != null) {
                    // The second name goes to discountView, and the 0x14800 block decides whether
                    // that view is shown.
                    discountData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().getName2());
                }
                updateLiveDataRegistration(8, discountData);
                if (discountData != null) {
                    discountString = discountData.getValue();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0L) {
                LiveData<Integer> quantityData = null;
                if (itemModel != null) {
                    quantityData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().getQuantity());
                }
                updateLiveDataRegistration(9, quantityData);
                // A null quantity unboxes to 0, which setQuantity then receives.
                quantity = ViewDataBinding.safeUnbox(quantityData != null ? quantityData.getValue() : null);
            }
            if ((dirtyFlags & 0x14400L) != 0L) {
                LiveData<Boolean> nameVisibleData = null;
                if (itemModel != null) {
                    // This flag shows or hides nameView, the struck-through supplier price.
                    nameVisibleData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().isShowSupplierPrice2());
                }
                updateLiveDataRegistration(10, nameVisibleData);
                boolean nameVisibleValue = ViewDataBinding.safeUnbox(nameVisibleData != null ? nameVisibleData.getValue() : null);
                if ((dirtyFlags & 0x14400L) != 0L) {
                    if (nameVisibleValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                nameVisibility = (nameVisibleValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14800L) != 0L) {
                LiveData<Boolean> discountVisibleData = null;
                if (itemModel != null) {
                    // The view is visible only when the second name is not empty.
                    discountVisibleData = new androidx.lifecycle.MutableLiveData<>(!itemModel.getItem().getName2().isEmpty());
                }
                updateLiveDataRegistration(11, discountVisibleData);
                boolean discountVisibleValue = ViewDataBinding.safeUnbox(discountVisibleData != null ? discountVisibleData.getValue() : null);
                if ((dirtyFlags & 0x14800L) != 0L) {
                    if (discountVisibleValue) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                discountVisibility = (discountVisibleValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x15000L) != 0L) {
                LiveData<Boolean> iconVisibleData = null;
                if (itemModel != null) {
                    // The gift flag controls the visibility of mboundView8.
                    iconVisibleData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().hasGift());
                }
                updateLiveDataRegistration(12, iconVisibleData);
                boolean iconVisibleValue = ViewDataBinding.safeUnbox(iconVisibleData != null ? iconVisibleData.getValue() : null);
                if ((dirtyFlags & 0x15000L) != 0L) {
                    if (iconVisibleValue) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                iconVisibility = (iconVisibleValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x16000L) != 0L) {
                LiveData<Integer> labelColorData = null;
                if (itemModel != null) {
                    labelColorData = new androidx.lifecycle.MutableLiveData<>(itemModel.getItem().getTextColor());
                }
                updateLiveDataRegistration(13, labelColorData);
                // A missing model gives colour 0, which setTextColor applies as fully transparent.
                labelColor = ViewDataBinding.safeUnbox(labelColorData != null ? labelColorData.getValue() : null);
            }
        }

        // Write phase: each mask repeats the mask of the block that computed its value.
        if ((dirtyFlags & 0x14020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, addToCartTitle);
        }
        if ((dirtyFlags & 0x14080L) != 0L) {
            this.addButton.setVisibility(addButtonVisibility);
            this.quantityView.setVisibility(quantityVisibility);
        }
        // 0x18000 runs on a listener change or a full rebind; a null listener clears the button's
        // listener.
        if ((dirtyFlags & 0x18000L) != 0L) {
            this.addButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14008L) != 0L) {
            ImageViewBindings.loadUrlWithPlaceholder(this.imageView, imageUrl, null);
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Done only on full rebinds, because mCallback1 never changes and the strike-through
            // is fixed.
            this.mboundView0.setOnClickListener(mCallback1);
            TextViewKt.setStrikeThrough(this.nameView, true);
        }
        if ((dirtyFlags & 0x14010L) != 0L) {
            this.mboundView0.setBackground(backgroundDrawable);
        }
        if ((dirtyFlags & 0x14002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelString);
        }
        if ((dirtyFlags & 0x14040L) != 0L) {
            this.mboundView2.setVisibility(labelVisibility);
        }
        // The value is applied as a colour int, not looked up as a resource id.
        if ((dirtyFlags & 0x16000L) != 0L) {
            ((TextView) this.mboundView2).setTextColor(labelColor);
        }
        if ((dirtyFlags & 0x15000L) != 0L) {
            this.mboundView8.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x14200L) != 0L) {
            this.quantityView.setQuantity(quantity);
        }
        if ((dirtyFlags & 0x14001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameString);
        }
        if ((dirtyFlags & 0x14400L) != 0L) {
            this.nameView.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceString);
        }
        if ((dirtyFlags & 0x14100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, discountString);
        }
        if ((dirtyFlags & 0x14800L) != 0L) {
            this.discountView.setVisibility(discountVisibility);
        }
    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        CartItemModel itemModel = mItemModel;
        boolean itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            // The model handles the tap, and with no model the tap is dropped. sourceId is not
            // checked because mCallback1 is the only ClickHandler here.
            itemModel.dispatchClick();
        }
    }
}
