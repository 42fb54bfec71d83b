/*
 * Binds one order line from a ProductItemWrapper onto a row of text views, an image, a
 * promotion-benefits view and two click targets. On each pass executeBindings reads a value from
 * item.getItem(), wraps it in a new MutableLiveData registered as local field 0–13, and writes it
 * to its view. Each onChange method sets the bit for one of those fields, and onFieldChange routes
 * to them by field index. Bits 0x4000 (setViewModel) and 0x8000 (invalidateAll) are in every
 * per-view mask, so either one refreshes all views. Clicks pass through two ClickHandler objects
 * into dispatchClick, which forwards them to the item's listener.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.util.List;

import app.orderinfo.item.ProductItemWrapper;
import app.ui.binding.ImageViewBindings;
import app.ui.binding.PromotionBenefitsBindingKt;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;
import app.promotion.model.Product2;
import vn.synoren.android.brinonex.data.model.db.Product;
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView;

public class OrderInfoProductBinding extends OrderInfoProductItemBinding implements ClickHandler.Callback
{

    /**
     * Only the divider is found by id; it fills slot 11, which the constructor passes as the plain
     * View argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.divider, 11);
    }

    // bit mask of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback38;
    public final View.OnClickListener mCallback39;

    public OrderInfoProductBinding(DataBindingComponent bindingComponent, View root)
    {
        // Twelve slots: 0 is the root ConstraintLayout, 1–10 are the views cast in the superclass
        // call, and 11 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OrderInfoProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 14 given to the superclass is the count of observable local fields, matching the
        // indices 0–13 that executeBindings registers and onFieldChange switches on.
        super(bindingComponent, root, 14, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7], (MaterialTextView) bindings[10], (View) bindings[11], (PromotionBenefitsView) bindings[9],
                (MaterialTextView) bindings[6]);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productSku.setTag(null);
        this.productPrice.setTag(null);
        this.productQuantity.setTag(null);
        this.productOldPrice.setTag(null);
        this.productDiscount.setTag(null);
        this.productBadge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promotionBenefits.setTag(null);
        this.productNote.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids are the sourceId values that dispatchClick checks: 2 for the link
        // text, 1 for the whole row.
        mCallback38 = new ClickHandler(this, 2);
        mCallback39 = new ClickHandler(this, 1);
        // Runs after the callbacks exist because the full-refresh pass it requests installs
        // mCallback38 and mCallback39 as click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet;
        // Only id 17 is accepted, the same id setViewModel notifies; anything else returns false
        // and leaves the model unchanged.
        if (17 == variableId)
        {
            setViewModel((ProductItemWrapper) variable);
            variableSet = true;
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 11 (bundle item count): marks 0x800, which rewrites the formatted combo text on
     * productBadge.
     */
    public final boolean onChangeComboCount(int fieldId)
    {
        // Only fieldId 0 marks the bit; any other id returns false, so it asks for no rebind.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 32768 is 0x8000. It is inside the 0xffff gate and every apply mask, so it refreshes
            // all views. It is also the only bit that installs the strike-through, the link tint
            // and the click listeners.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    /**
     * Local field 8 (price-below-supplier flag): marks 0x100, which shows or hides productSku.
     */
    public final boolean onChangeBadgeVisible(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 (isDisplayed): marks 8, which shows or hides productNote.
     */
    public final boolean onChangeWarningVisible(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 (name): marks 4, which rewrites productName.
     */
    public final boolean onChangeTitleText(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5 (applied promotions): marks 0x20, which rebinds the promotion benefits view
     * through the 0xc0a0 mask.
     */
    public final boolean onChangePromotions(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7 (quantity): marks 0x80, which is in both 0xc080 and 0xc0a0, so it rewrites the
     * productPrice text and also rebinds promotion benefits.
     */
    public final boolean onChangeQuantity(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4 (price text): marks 0x10, which rewrites productQuantity.
     */
    public final boolean onChangeQuantityText(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6 (variant description): marks 0x40, which rewrites productOldPrice.
     */
    public final boolean onChangeDiscountText(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 12 (status color): marks 0x1000, which recolors productNote through the 0xd000
     * mask.
     */
    public final boolean onChangeWarningColor(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 (status text): marks 2, which rewrites the productNote text.
     */
    public final boolean onChangeWarningText(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 (supplier price text): marks 1, which rewrites the productSku text.
     */
    public final boolean onChangeBadgeText(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 10 (SKU text): marks 0x400, which rewrites productDiscount.
     */
    public final boolean onChangeOldPriceText(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 is in every per-view mask, so a new model refreshes every view but does not
     * repeat the setup guarded by 0x8000 alone.
     */
    @Override
    public void setViewModel(ProductItemWrapper item)
    {
        viewModel = item;
        synchronized (this)
        {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Local field 13 (image URL): marks 0x2000, which reloads productImage through the 0xe000
     * mask.
     */
    public final boolean onChangeImageUrl(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 9 (bundle flag): marks 0x200, which shows or hides productBadge.
     */
    public final boolean onChangeLinkVisible(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Each case casts the object to the LiveData type registered at that index, then hands off
        // to that index's handler; unknown indices return false.
        switch (localFieldId)
        {
            case 0:
            {
                LiveData liveData = (LiveData) object;
                return onChangeBadgeText(fieldId);
            }
            case 1:
            {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeWarningText(fieldId);
            }
            case 2:
            {
                LiveData liveData = (LiveData) object;
                return onChangeTitleText(fieldId);
            }
            case 3:
            {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeWarningVisible(fieldId);
            }
            case 4:
            {
                LiveData liveData = (LiveData) object;
                return onChangeQuantityText(fieldId);
            }
            case 5:
            {
                LiveData liveData = (LiveData) object;
                return onChangePromotions(fieldId);
            }
            case 6:
            {
                LiveData liveData = (LiveData) object;
                return onChangeDiscountText(fieldId);
            }
            case 7:
            {
                LiveData liveData = (LiveData) object;
                return onChangeQuantity(fieldId);
            }
            case 8:
            {
                LiveData liveData = (LiveData) object;
                return onChangeBadgeVisible(fieldId);
            }
            case 9:
            {
                LiveData liveData = (LiveData) object;
                return onChangeLinkVisible(fieldId);
            }
            case 10:
            {
                LiveData liveData = (LiveData) object;
                return onChangeOldPriceText(fieldId);
            }
            case 11:
            {
                LiveData liveData = (LiveData) object;
                return onChangeComboCount(fieldId);
            }
            case 12:
            {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return onChangeWarningColor(fieldId);
            }
            case 13:
            {
                LiveData liveData = (LiveData) object;
                return onChangeImageUrl(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // The pass works from this snapshot, so a change marked after the lock is released
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductItemWrapper item = viewModel;
        int warningColor;
        String quantityValue;
        Integer quantity;
        int badgeVisibility;
        String badgeValue;
        String discountValue;
        String priceValue;
        String titleValue;
        String imageUrl;
        String comboValue;
        String oldPriceValue;
        int warningVisibility;
        int linkVisibility;
        String warningValue;
        List promotions;
        // The 0xffff gate covers every bit this binding marks, so the per-field blocks run
        // whenever anything is pending.
        if ((0xffffL & dirtyFlags) != 0L)
        {
            // Each block tests its own bit plus 0xc000 (new model or full refresh). It reads one
            // value, wraps it in a new MutableLiveData, registers that under its local field index
            // and reads the value back out.
            if ((dirtyFlags & 0xc001L) != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(item.getItem().getSupplierPriceText());
                } else
                {
                    // With no model the holder is null, the slot is registered with null, and the
                    // value becomes null.
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                if (liveData != null)
                {
                    // badgeValue carries the supplier price text and ends up on productSku, not on
                    // productBadge.
                    badgeValue = (String) liveData.getValue();
                } else
                {
                    badgeValue = null;
                }
            } else
            {
                badgeValue = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(item.getItem().getStatusText());
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null)
                {
                    // warningValue is the status text shown in productNote.
                    warningValue = (String) liveData.getValue();
                } else
                {
                    warningValue = null;
                }
            } else
            {
                warningValue = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(item.getItem().getName());
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null)
                {
                    titleValue = (String) liveData.getValue();
                } else
                {
                    titleValue = null;
                }
            } else
            {
                titleValue = null;
            }
            long warningFlags = dirtyFlags & 0xc008L;
            if (warningFlags != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(Boolean.valueOf(item.getItem().isDisplayed()));
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                // A false or null isDisplayed gives 8 (View.GONE) for productNote; true gives 0.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (warningFlags != 0L)
                {
                    dirtyFlags |= visible ? 2097152L : 1048576L;
                }
                if (!visible)
                {
                    warningVisibility = 8;
                } else
                {
                    warningVisibility = 0;
                }
            } else
            {
                warningVisibility = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(item.getItem().getPriceText());
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null)
                {
                    // quantityValue carries the price text and is written to productQuantity.
                    quantityValue = (String) liveData.getValue();
                } else
                {
                    quantityValue = null;
                }
            } else
            {
                quantityValue = null;
            }
            // Promotions and quantity share one block because the benefits view takes both; the
            // 0xc0a0 mask fires for 0x20, 0x80 or 0xc000.
            if ((dirtyFlags & 0xc0a0L) != 0L)
            {
                LiveData liveData;
                LiveData quantityData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(item.getItem().getAppliedPromotions());
                    quantityData = new MutableLiveData<>(Integer.valueOf(item.getItem().getQuantity()));
                } else
                {
                    liveData = null;
                    quantityData = null;
                }
                updateLiveDataRegistration(5, liveData);
                updateLiveDataRegistration(7, quantityData);
                if (liveData != null)
                {
                    promotions = (List) liveData.getValue();
                } else
                {
                    promotions = null;
                }
                if (quantityData != null)
                {
                    quantity = (Integer) quantityData.getValue();
                } else
                {
                    quantity = null;
                }
                // A narrower test: the productPrice text depends only on quantity, and its apply
                // mask 0xc080 also excludes 0x20, so a promotions-only change leaves productPrice
                // alone. Example: quantity 3 gives "x3"; with no model quantity is null and string
                // concatenation gives "xnull".
                if ((dirtyFlags & 0xc080L) != 0L)
                {
                    priceValue = "x" + quantity;
                } else
                {
                    priceValue = null;
                }
            } else
            {
                promotions = null;
                quantity = null;
                priceValue = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(item.getItem().getVariantDescription());
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null)
                {
                    // discountValue is the variant description, shown in productOldPrice.
                    discountValue = (String) liveData.getValue();
                } else
                {
                    discountValue = null;
                }
            } else
            {
                discountValue = null;
            }
            long badgeFlags = dirtyFlags & 0xc100L;
            if (badgeFlags != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(Boolean.valueOf(item.getItem().isPriceBelowSupplier()));
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                // A false or null isPriceBelowSupplier hides productSku with 8 (View.GONE).
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (badgeFlags != 0L)
                {
                    dirtyFlags |= visible ? 131072L : 65536L;
                }
                if (!visible)
                {
                    badgeVisibility = 8;
                } else
                {
                    badgeVisibility = 0;
                }
            } else
            {
                badgeVisibility = 0;
            }
            long linkFlags = dirtyFlags & 0xc200L;
            if (linkFlags != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(Boolean.valueOf(item.getItem().hasBundleProducts()));
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (linkFlags != 0L)
                {
                    dirtyFlags |= visible ? 524288L : 262144L;
                }
                // A bundle shows productBadge (0); a false or null flag hides it (8).
                if (visible)
                {
                    linkVisibility = 0;
                } else
                {
                    linkVisibility = 8;
                }
            } else
            {
                linkVisibility = 0;
            }
            if ((dirtyFlags & 0xc400L) != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(item.getItem().getSkuText());
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null)
                {
                    // oldPriceValue is the SKU text, shown in productDiscount.
                    oldPriceValue = (String) liveData.getValue();
                } else
                {
                    oldPriceValue = null;
                }
            } else
            {
                oldPriceValue = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(Integer.valueOf(item.getItem().getBundleItemCount()));
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                Integer comboCount;
                if (liveData != null)
                {
                    comboCount = (Integer) liveData.getValue();
                } else
                {
                    comboCount = null;
                }
                // The count is formatted into the cart_combo string with productBadge's resources;
                // with no model the format argument is null.
                String comboCountText = comboCount != null ? comboCount.toString() : null;
                Resources resources = productBadge.getResources();
                Object[] formatArgs = new Object[1];
                // warningColor is given 0 here and in the else branch so it has a value when the
                // 0xd000 block below is skipped; it is applied only under that same mask.
                warningColor = 0;
                formatArgs[0] = comboCountText;
                comboValue = resources.getString(R.string.cart_combo, formatArgs);
            } else
            {
                warningColor = 0;
                comboValue = null;
            }
            if ((dirtyFlags & 0xd000L) != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(Integer.valueOf(item.getItem().getStatusColor()));
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                // A null color unboxes to 0, which as an ARGB int is fully transparent.
                warningColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }
            if ((dirtyFlags & 0xe000L) != 0L)
            {
                LiveData liveData;
                if (item != null)
                {
                    liveData = new MutableLiveData<>(item.getItem().getImageUrl());
                } else
                {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null)
                {
                    imageUrl = (String) liveData.getValue();
                } else
                {
                    imageUrl = null;
                }
            } else
            {
                imageUrl = null;
            }
        } else
        {
            // These defaults are used only when no bit below 0x10000 is set, in which case no
            // apply block below runs either.
            comboValue = null;
            oldPriceValue = null;
            quantityValue = null;
            badgeValue = null;
            warningValue = null;
            linkVisibility = 0;
            badgeVisibility = 0;
            imageUrl = null;
            priceValue = null;
            titleValue = null;
            discountValue = null;
            promotions = null;
            quantity = null;
            warningColor = 0;
            warningVisibility = 0;
        }
        if ((dirtyFlags & 0xe000L) != 0L)
        {
            ImageViewBindings.loadUrlWithPlaceholder(this.productImage, imageUrl, null);
        }
        if ((dirtyFlags & 0xc004L) != 0L)
        {
            TextViewBindingAdapter.setText(this.productName, titleValue);
        }
        if ((dirtyFlags & 0xc001L) != 0L)
        {
            TextViewBindingAdapter.setText(this.productSku, badgeValue);
        }
        if ((dirtyFlags & 0xc100L) != 0L)
        {
            this.productSku.setVisibility(badgeVisibility);
        }
        // Reached only on a full refresh. The strike-through on productSku, the link tint on
        // productBadge and both click listeners do not depend on the model, so setViewModel does
        // not reinstall them.
        if ((0x8000L & dirtyFlags) != 0L)
        {
            TextViewKt.setStrikeThrough(this.productSku, true);
            this.productBadge.setOnClickListener(mCallback38);
            MaterialTextView view = this.productBadge;
            TextViewKt.setDrawableTint(view, ViewDataBinding.getColorFromResource(view, R.color.predefined_link));
            this.mboundView0.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xc080L) != 0L)
        {
            // productPrice shows the quantity text built above.
            TextViewBindingAdapter.setText(this.productPrice, priceValue);
        }
        if ((dirtyFlags & 0xc010L) != 0L)
        {
            TextViewBindingAdapter.setText(this.productQuantity, quantityValue);
        }
        if ((dirtyFlags & 0xc040L) != 0L)
        {
            TextViewBindingAdapter.setText(this.productOldPrice, discountValue);
        }
        if ((0xc400L & dirtyFlags) != 0L)
        {
            // productDiscount shows the SKU text from local field 10.
            TextViewBindingAdapter.setText(this.productDiscount, oldPriceValue);
        }
        if ((0xc800L & dirtyFlags) != 0L)
        {
            // The combo text is set here; productBadge visibility is set separately from the
            // bundle flag under 0xc200.
            TextViewBindingAdapter.setText(this.productBadge, comboValue);
        }
        if ((0xc200L & dirtyFlags) != 0L)
        {
            this.productBadge.setVisibility(linkVisibility);
        }
        if ((dirtyFlags & 0xc0a0L) != 0L)
        {
            PromotionBenefitsBindingKt.bindPromotionBenefits(this.promotionBenefits, promotions, quantity, null, null);
        }
        if ((dirtyFlags & 0xc002L) != 0L)
        {
            TextViewBindingAdapter.setText(this.productNote, warningValue);
        }
        if ((dirtyFlags & 0xc008L) != 0L)
        {
            this.productNote.setVisibility(warningVisibility);
        }
        // productNote's text color follows the status color read in the 0xd000 block.
        if ((dirtyFlags & 0xd000L) != 0L)
        {
            ((TextView) this.productNote).setTextColor(warningColor);
        }
    }

    // 1: click on the whole row, 2: click on the combo link
    @Override
    public final void dispatchClick(int sourceId, View view)
    {
        // Both branches do nothing when the model or its listener is null, and any sourceId other
        // than 1 or 2 is ignored.
        if (sourceId != 1)
        {
            if (sourceId == 2)
            {
                ProductItemWrapper item = viewModel;
                if (item != null)
                {
                    // The listener is read from the current model on every click, so swapping the
                    // model redirects clicks without reinstalling the click handlers.
                    OrderInfoProductView.OrderProductClickListener listener = item.getListener();
                    if (listener != null)
                    {
                        listener.onItemClick(item.getOrderLineItem());
                    }
                }
            }
        } else
        {
            ProductItemWrapper item = viewModel;
            if (item != null)
            {
                Product2 baseProduct = item.getOrderLineItem().getProduct();
                // Only a Product instance is forwarded; any other Product2 subtype, or a null
                // product, produces no callback.
                Product product = baseProduct instanceof Product ? (Product) baseProduct : null;
                if (product != null)
                {
                    OrderInfoProductView.OrderProductClickListener listener = item.getListener();
                    if (listener != null)
                    {
                        listener.onProductClick(product);
                    }
                }
            }
        }
    }

}
