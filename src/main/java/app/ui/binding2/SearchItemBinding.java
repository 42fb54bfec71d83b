/*
 * Binds one product grid cell: eight views from mapBindings go to the GridProductBinding
 * constructor, and executeBindings copies text, image, width, text size, colour and visibility
 * from the model's getItem() onto them. Every method shares mDirtyFlags, a bitmask guarded by
 * synchronized(this): bits 0 to 13 stand for item values, bit 14 (0x4000) for a new model and bit
 * 15 (0x8000) for full invalidation. setViewModel, onFieldChange and invalidateAll only set bits
 * and request a rebind; executeBindings later takes and clears the mask and recomputes just the
 * flagged values. The root's click listener is a ClickHandler holding this binding as its
 * Callback.
 */
package app.ui.binding2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;

import app.orderinfo.config.GridItem;
import app.orderinfo.config.ProductGridItemModel;
import app.orderinfo.config.ProductItemModel;
import app.ui.binding.ImageViewBindings;
import app.ui.binding.LayoutParamsKt;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchItemBinding extends GridProductBinding implements ClickHandler.Callback  {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8000 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener clickListener;

    public SearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed and the array has 8 slots, matching the indexes 0 to 7 read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of observable slots, matching the slot ids 0 to 13 that
        // executeBindings registers and onFieldChange receives.
        super(bindingComponent, root, 14
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.productImage.setTag(null);
        this.discountText.setTag(null);
        this.nameText.setTag(null);
        this.oldPriceText.setTag(null);
        this.ratingText.setTag(null);
        this.priceText.setTag(null);
        // After the child tags are cleared, this binding is stored on the root under the library's
        // dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8000 is part of every mask in executeBindings, so a full invalidation recomputes
            // all fourteen values and also runs the setup that attaches the click listener and
            // strike-through.
            this.mDirtyFlags = 32768L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and the value is ignored.
        if (17 == variableId) {
            this.setViewModel((ProductGridItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductGridItemModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 14 (0x4000) is in every item mask, so a new model refreshes all fourteen item
            // values but skips the 0x8000 setup step.
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slots 0 to 13 are the LiveData registrations made in executeBindings; each case hands
        // the field id to the matching handler, which sets bit N for slot N. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField0(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField1(fieldId);
            }
            case 2 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField2(fieldId);
            }
            case 3 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField3(fieldId);
            }
            case 4 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField4(fieldId);
            }
            case 5 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField5(fieldId);
            }
            case 6 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField6(fieldId);
            }
            case 7 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField7(fieldId);
            }
            case 8 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField8(fieldId);
            }
            case 9 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField9(fieldId);
            }
            case 10 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField10(fieldId);
            }
            case 11 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField11(fieldId);
            }
            case 12 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField12(fieldId);
            }
            case 13 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeItemField13(fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the value dirty; any other field id returns false and leaves the mask
     * unchanged. Each handler below repeats this for slot N with bit 1 << N, e.g. slot 4 sets 16
     * (0x10).
     */
    public final boolean onChangeItemField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemField12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets 0x2000, which only the text colour mask 0xe000 contains, so a colour change
     * re-applies nothing else.
     */
    public final boolean onChangeItemField13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so bits set while views are being updated
        // stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once into a local; when it is null every computed value keeps its
        // default below: null text, 0 size and colour, false flags.
        ProductGridItemModel viewModel = this.viewModel;
        float valueTextsize = 0.0F;
        String name2String = null;
        String imageUrlString = null;
        Number itemWidth = null;
        String finalPricePriceText = null;
        int discountTextVISIBLE = 0;
        int instance = 0;
        int iconViewVISIBLE = 0;
        String discountPercentTextDiscountPercentText = null;
        String supplierPriceTextString = null;
        String priceTextString = null;
        int finalPriceTextVISIBLE = 0;
        int itemHasPriceTextVISIBLEVISIBLE = 0;
        int viewModelTextColor = 0;
        // 0xffff covers bits 0 to 15, so values are computed only when at least one of them is
        // set.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each block's mask is 0xc000 plus one item bit, so 0xc001 runs for slot 0, a new
            // model (0x4000) or a full invalidation (0x8000). Example: onChangeItemField0 leaves
            // 0x1; 0x1 & 0xc001 is nonzero, so only this block and the oldPriceText text update
            // run.
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData instanceSupplierPriceText = null;
                if (viewModel != null) {
                    // read viewModel.getItem().supplierPriceText
                    instanceSupplierPriceText = new MutableLiveData<>(viewModel.getItem().getSupplierPriceText());
                }
                // Registering under slot 0 ties this LiveData to onFieldChange case 0; with no
                // model, null is registered for the slot and the text stays null.
                this.updateLiveDataRegistration(0, instanceSupplierPriceText);

                if (instanceSupplierPriceText != null) {
                    // read viewModel.getItem().supplierPriceText.getValue()
                    supplierPriceTextString = (String) instanceSupplierPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData instancePriceText = null;
                if (viewModel != null) {
                    // read viewModel.getItem().priceText
                    instancePriceText = new MutableLiveData<>(viewModel.getItem().getPriceText());
                }
                this.updateLiveDataRegistration(1, instancePriceText);

                if (instancePriceText != null) {
                    // read viewModel.getItem().priceText.getValue()
                    priceTextString = (String) instancePriceText.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData instanceValueTextsize = null;
                if (viewModel != null) {
                    // read viewModel.getItem().getTextSize()
                    instanceValueTextsize = new MutableLiveData<>(Float.valueOf(viewModel.getItem().getTextSize()));
                }
                this.updateLiveDataRegistration(2, instanceValueTextsize);

                // safeUnbox turns a missing Float into 0.0, so with no model the price text size
                // becomes 0 pixels.
                valueTextsize = ViewDataBinding.safeUnbox(instanceValueTextsize != null ? (Float) instanceValueTextsize.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData instanceName2 = null;
                if (viewModel != null) {
                    // read viewModel.getItem().name2
                    instanceName2 = new MutableLiveData<>(viewModel.getItem().getName2());
                }
                this.updateLiveDataRegistration(3, instanceName2);

                if (instanceName2 != null) {
                    // read viewModel.getItem().name2.getValue()
                    name2String = (String) instanceName2.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData instanceImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.getItem().imageUrl
                    instanceImageUrl = new MutableLiveData<>(viewModel.getItem().getImageUrl());
                }
                this.updateLiveDataRegistration(4, instanceImageUrl);

                if (instanceImageUrl != null) {
                    // read viewModel.getItem().imageUrl.getValue()
                    imageUrlString = (String) instanceImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData instanceWidth = null;
                if (viewModel != null) {
                    // read viewModel.getItem().getWidth()
                    instanceWidth = new MutableLiveData<>(viewModel.getItem().getWidth());
                }
                this.updateLiveDataRegistration(5, instanceWidth);

                // itemWidth stays null when there is no model and is passed to setLayoutWidth as
                // it is.
                if (instanceWidth != null) {
                    // read viewModel.getItem().width.getValue()
                    itemWidth = (Number) instanceWidth.getValue();
                }
            }
            // A false or missing hasPriceText gives View.GONE, so the price text takes no room;
            // the discount, supplier-price and final-price flags below use INVISIBLE instead,
            // which keeps their room in the layout.
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData instanceHasPriceText = null;
                if (viewModel != null) {
                    // read viewModel.getItem().hasPriceText
                    instanceHasPriceText = new MutableLiveData<>(Boolean.valueOf(viewModel.getItem().hasPriceText()));
                }
                this.updateLiveDataRegistration(6, instanceHasPriceText);

                // read viewModel.getItem().hasPriceText.getValue()
                boolean itemItemHasPriceText = ViewDataBinding.safeUnbox(instanceHasPriceText != null ? (Boolean) instanceHasPriceText.getValue() : null);
                if ((dirtyFlags & 0xc040L) != 0) {
                    if (itemItemHasPriceText) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.getItem().hasPriceText ? View.VISIBLE : View.GONE
                itemHasPriceTextVISIBLEVISIBLE = (itemItemHasPriceText) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData instanceFinalPriceText = null;
                if (viewModel != null) {
                    // read viewModel.getItem().finalPriceText
                    instanceFinalPriceText = new MutableLiveData<>(viewModel.getItem().getFinalPriceText());
                }
                this.updateLiveDataRegistration(7, instanceFinalPriceText);

                if (instanceFinalPriceText != null) {
                    // read viewModel.getItem().finalPriceText.getValue()
                    finalPricePriceText = (String) instanceFinalPriceText.getValue();
                }
            }
            // hasDiscount2 sets only discountText visibility, while its text comes from slot 12,
            // so each can change without the other.
            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData instanceHasDiscount2 = null;
                if (viewModel != null) {
                    // read viewModel.getItem().hasDiscount2
                    instanceHasDiscount2 = new MutableLiveData<>(Boolean.valueOf(viewModel.getItem().hasDiscount2()));
                }
                this.updateLiveDataRegistration(8, instanceHasDiscount2);

                // read viewModel.getItem().hasDiscount2.getValue()
                boolean itemItemHasDiscount2 = ViewDataBinding.safeUnbox(instanceHasDiscount2 != null ? (Boolean) instanceHasDiscount2.getValue() : null);
                if ((dirtyFlags & 0xc100L) != 0) {
                    if (itemItemHasDiscount2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.getItem().hasDiscount2 ? View.VISIBLE : View.INVISIBLE
                discountTextVISIBLE = (itemItemHasDiscount2) ? View.VISIBLE : View.INVISIBLE;
            }
            // showSupplierPrice2 controls oldPriceText, whose text is the supplier price from slot
            // 0.
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData instanceShowSupplierPrice2 = null;
                if (viewModel != null) {
                    // read viewModel.getItem().showSupplierPrice2
                    instanceShowSupplierPrice2 = new MutableLiveData<>(Boolean.valueOf(viewModel.getItem().isShowSupplierPrice2()));
                }
                this.updateLiveDataRegistration(9, instanceShowSupplierPrice2);

                // read viewModel.getItem().showSupplierPrice2.getValue()
                boolean itemItemShowSupplierPrice2 = ViewDataBinding.safeUnbox(instanceShowSupplierPrice2 != null ? (Boolean) instanceShowSupplierPrice2.getValue() : null);
                if ((dirtyFlags & 0xc200L) != 0) {
                    if (itemItemShowSupplierPrice2) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.getItem().showSupplierPrice2 ? View.VISIBLE : View.INVISIBLE
                instance = (itemItemShowSupplierPrice2) ? View.VISIBLE : View.INVISIBLE;
            }
            // The gift flag drives badgeImage, which uses GONE when the flag is false or missing.
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData instanceHasGift = null;
                if (viewModel != null) {
                    // read viewModel.getItem().hasGift
                    instanceHasGift = new MutableLiveData<>(Boolean.valueOf(viewModel.getItem().hasGift()));
                }
                this.updateLiveDataRegistration(10, instanceHasGift);

                // read viewModel.getItem().hasGift.getValue()
                boolean itemItemHasGift = ViewDataBinding.safeUnbox(instanceHasGift != null ? (Boolean) instanceHasGift.getValue() : null);
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (itemItemHasGift) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.getItem().hasGift ? View.VISIBLE : View.GONE
                iconViewVISIBLE = (itemItemHasGift) ? View.VISIBLE : View.GONE;
            }
            // isShowFinalPrice2 decides whether ratingText is VISIBLE or INVISIBLE; the text it
            // shows comes from slot 7.
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData instanceIsShowFinalPrice2 = null;
                if (viewModel != null) {
                    // read viewModel.getItem().isShowFinalPrice2
                    instanceIsShowFinalPrice2 = new MutableLiveData<>(Boolean.valueOf(viewModel.getItem().isShowFinalPrice2()));
                }
                this.updateLiveDataRegistration(11, instanceIsShowFinalPrice2);

                // read viewModel.getItem().isShowFinalPrice2.getValue()
                boolean itemItemIsShowFinalPrice2 = ViewDataBinding.safeUnbox(instanceIsShowFinalPrice2 != null ? (Boolean) instanceIsShowFinalPrice2.getValue() : null);
                if ((dirtyFlags & 0xc800L) != 0) {
                    if (itemItemIsShowFinalPrice2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.getItem().isShowFinalPrice2 ? View.VISIBLE : View.INVISIBLE
                finalPriceTextVISIBLE = (itemItemIsShowFinalPrice2) ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xd000 is 0xc000 plus bit 12 (0x1000), the discount percent slot.
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData instanceDiscountPercentText = null;
                if (viewModel != null) {
                    // read viewModel.getItem().discountPercentText
                    instanceDiscountPercentText = new MutableLiveData<>(viewModel.getItem().getDiscountPercentText());
                }
                this.updateLiveDataRegistration(12, instanceDiscountPercentText);

                if (instanceDiscountPercentText != null) {
                    // read viewModel.getItem().discountPercentText.getValue()
                    discountPercentTextDiscountPercentText = (String) instanceDiscountPercentText.getValue();
                }
            }
            // 0xe000 is 0xc000 plus bit 13 (0x2000); safeUnbox yields colour 0 when there is no
            // model.
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData instanceTextColor = null;
                if (viewModel != null) {
                    // read viewModel.getItem().getTextColor()
                    instanceTextColor = new MutableLiveData<>(Integer.valueOf(viewModel.getItem().getTextColor()));
                }
                this.updateLiveDataRegistration(13, instanceTextColor);

                viewModelTextColor = ViewDataBinding.safeUnbox(instanceTextColor != null ? (Integer) instanceTextColor.getValue() : null);
            }
        }
        // Views are updated only after all values are computed, each setter under the same mask as
        // the block that computed its value, so views whose bits are clear keep their current
        // state.
        if ((dirtyFlags & 0xc020L) != 0) {
            LayoutParamsKt.setLayoutWidth(this.rootLayout, itemWidth);
        }
        // Only a full invalidation (0x8000) attaches the click listener and turns on
        // strike-through for oldPriceText; setViewModel sets 0x4000 and so does not repeat this.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            TextViewKt.setStrikeThrough(this.oldPriceText, true);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.badgeImage.setVisibility(iconViewVISIBLE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // imageUrlString is null when there is no model; the third argument is always null
            // here.
            ImageViewBindings.loadUrlWithPlaceholder(this.productImage, imageUrlString, null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, discountPercentTextDiscountPercentText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.discountText.setVisibility(discountTextVISIBLE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name2String);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.oldPriceText, supplierPriceTextString);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.oldPriceText.setVisibility(instance);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // ratingText shows finalPriceText, and its visibility follows isShowFinalPrice2.
            TextViewBindingAdapter.setText(this.ratingText, finalPricePriceText);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.ratingText.setVisibility(finalPriceTextVISIBLE);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextString);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the item's text size is applied as raw
            // pixels.
            this.priceText.setTextSize(0, valueTextsize);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.priceText.setVisibility(itemHasPriceTextVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.priceText.setTextColor(viewModelTextColor);
        }

    }

    @Override
    public final void dispatchClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // viewModel
        ProductGridItemModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local so the null check and the calls below use the same
        // object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.listener
            app.ui.base.BaseItemViewHolder.ItemListener listener = viewModel.getListener();
            // A click is dropped when there is no model or the model has no listener; otherwise
            // the listener gets the model's product and position. sourceId and callbackArg are not
            // read.
            if (listener != null) {
                listener.onItemClick(viewModel.getProduct(), viewModel.getPosition());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getItem().supplierPriceText
        flag 1 (0x2L): viewModel.getItem().priceText
        flag 2 (0x4L): viewModel.getItem().textSize
        flag 3 (0x8L): viewModel.getItem().name2
        flag 4 (0x10L): viewModel.getItem().imageUrl
        flag 5 (0x20L): viewModel.getItem().width
        flag 6 (0x40L): viewModel.getItem().hasPriceText
        flag 7 (0x80L): viewModel.getItem().finalPriceText
        flag 8 (0x100L): viewModel.getItem().hasDiscount2
        flag 9 (0x200L): viewModel.getItem().showSupplierPrice2
        flag 10 (0x400L): viewModel.getItem().hasGift
        flag 11 (0x800L): viewModel.getItem().showFinalPrice2
        flag 12 (0x1000L): viewModel.getItem().discountPercentText
        flag 13 (0x2000L): viewModel.getItem().textColor
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
