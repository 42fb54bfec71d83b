/*
 * Binds a coupon promotion item to a clickable row with three text views and sends row clicks back
 * to the item's listener. setItem stores the item and marks dirty bit 3. executeBindings then
 * wraps three strings read from the item's text in fresh LiveData, registers each under local ids
 * 0 to 2, and writes them to discountText, priceText and oldPriceText. A change reported on a
 * registered LiveData arrives through onFieldChange and sets only that slot's bit, so the next
 * pass redraws only the matching view. The click listener is attached only on passes where bit 4
 * is set, which invalidateAll does.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cart.chooseordercoupon.CouponItem;
import app.ui.base.BaseItemViewHolder.ItemListener;

public class ChoiceItemBindingImpl extends PriceLabelBinding implements app.ui.callback.ClickHandler.Callback {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with source id 1. Clicks reach dispatchClick through the
     * ClickHandler.Callback interface, and that method ignores the id because this layout has one
     * click source.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback30;

    public ChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses, matching local ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, so the first
        // executeBindings has a listener to attach.
        mCallback30 = new app.ui.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set. Every mask in executeBindings includes 0x10, so this one bit
                // forces all three texts to refresh and the listener to be reattached.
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
        // Any id other than 17 returns false and the value is ignored.
        if (17 == variableId) {
            setItem((app.promotion.benefit.CouponPromotionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item in the inherited viewModel field, which both dispatchClick and
     * executeBindings read. Passing null clears all three texts on the next pass and makes clicks
     * do nothing.
     */
    public void setItem(@Nullable app.promotion.benefit.CouponPromotionItem Item) {
        this.viewModel = Item;
        synchronized(this) {
            // Bit 3 is in all three text masks (0x19, 0x1a, 0x1c), so a new item refreshes every
            // text view but does not touch the click listener, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 feeds discountText, 1
        // feeds priceText and 2 feeds oldPriceText. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onPriceChanged(fieldId);
            case 1 :
                return onSubtitleChanged(fieldId);
            case 2 :
                return onTitleChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a value change. Returning true tells the data-binding base class a
     * rebind is needed; any other id leaves the flags alone.
     */
    public final boolean onPriceChanged(int fieldId) {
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
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Calls onItemClick with the coupon item and a fixed position of 0. Both sourceId and the
     * clicked view are ignored.
     */
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.promotion.benefit.CouponPromotionItem item = viewModel;
        boolean itemJavaLangObjectNull = false;

        // A null item or a null listener turns the click into a no-op.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            ItemListener<CouponItem> itemListener = item.getRefresher();
            if (itemListener != null) {
                itemListener.onItemClick(item.getCouponItem(), 0);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter or field change that lands while
        // this pass runs therefore sets fresh bits and causes another pass, rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.promotion.benefit.CouponPromotionItem item = viewModel;
        java.lang.CharSequence itemTextValue = null;
        java.lang.CharSequence itemTextPriceValue = null;
        java.lang.CharSequence itemTextTitleValue = null;
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bits 0, 3 and 4, so the discount text is recomputed after a change in its
            // LiveData, a new item, or a full invalidate. For example, after setItem the flags are
            // 0x8, and 0x8 & 0x19 is non-zero.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<?> itemText = null;
                if (item != null) {
                    // Each pass wraps the current value in a new MutableLiveData. Registering it
                    // under slot 0 replaces whatever was observed there before.
                    itemText = new MutableLiveData<>(item.getText().value());
                }
                // When the item is null this passes null, which drops the previous registration in
                // slot 0.
                updateLiveDataRegistration(0, itemText);

                if (itemText != null) {
                    itemTextValue = (java.lang.CharSequence) itemText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<?> itemTextPrice = null;
                if (item != null) {
                    itemTextPrice = new MutableLiveData<>(item.getText().getDetail(true));
                }
                updateLiveDataRegistration(1, itemTextPrice);

                if (itemTextPrice != null) {
                    itemTextPriceValue = (java.lang.CharSequence) itemTextPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<?> itemTextTitle = null;
                if (item != null) {
                    itemTextTitle = new MutableLiveData<>(item.getText().getSummary());
                }
                updateLiveDataRegistration(2, itemTextTitle);

                if (itemTextTitle != null) {
                    itemTextTitleValue = (java.lang.CharSequence) itemTextTitle.getValue();
                }
            }
        }
        // Only bit 4 reattaches the listener, so setItem alone never replaces it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback30);
        }
        // priceText shows getDetail(true) and oldPriceText shows getSummary. Each write is guarded
        // by the same mask that computed its value, so no view receives a value that was not
        // computed on this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemTextPriceValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, itemTextTitleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, itemTextValue);
        }
    }
    // bits 0-2: registered live data, bit 3: item, bit 4: initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
