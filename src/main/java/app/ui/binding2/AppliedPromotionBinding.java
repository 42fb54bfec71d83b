/*
 * Shows one promotion row from a PromotionBenefitsPresenter. Eight values read from the presenter
 * are each wrapped in a new MutableLiveData and registered in one of eight observed slots (0–7).
 * When a slot changes, onFieldChange sends it to the matching onChange method, which sets that
 * slot's dirty bit. executeBindings then reads again only the values whose bits, or the presenter
 * bit, are set, and writes them to the title, subtitle, price, old price and status views. Two
 * ClickHandler instances send taps to dispatchClick, which calls onRemoved or onSelected on the
 * presenter's listener.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.promotion.benefit.PromotionBenefitsPresenter;
import app.ui.callback.ClickHandler;

public class AppliedPromotionBinding extends SelectivePromotionsItemBinding implements ClickHandler.Callback {
    
    /**
     * Bits 0x1–0x80 match observed slots 0–7 (name, description, applied, amount, text color,
     * secondary visible, visible, caption). 0x100 is the presenter and 0x200 is a full rebind. The
     * value -1 marks everything pending until invalidateAll sets it to 0x200.
     */
    public long mDirtyFlags = -1L;
    
    public final ConstraintLayout containerLayout;
    public final LinearLayout rowLayout;
    public final MaterialTextView statusText;
    public final View.OnClickListener rowClickListener;
    public final View.OnClickListener actionClickListener;

    public AppliedPromotionBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    // Receives the views collected by mapBindings
    private AppliedPromotionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] temp) {
        // The 8 passed to super reserves the eight observed-field slots that
        // updateLiveDataRegistration fills by index in executeBindings.
        super(bindingComponent, root, 8, (MaterialTextView)temp[4], (MaterialTextView)temp[5], (MaterialTextView)temp[2], (MaterialTextView)temp[3], (MaterialTextView)temp[6]);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        (this.containerLayout = (ConstraintLayout)temp[0]).setTag(null);
        (this.rowLayout = (LinearLayout)temp[1]).setTag(null);
        (this.statusText = (MaterialTextView)temp[7]).setTag(null);
        this.price.setTag(null);
        this.oldPrice.setTag(null);
        this.badge.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 given to these handlers are the ones dispatchClick tests. Id 1, on the
        // row, calls onRemoved, and id 2, on the badge, calls onSelected.
        this.rowClickListener = new ClickHandler(this, 1);
        this.actionClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 17, the presenter, is accepted. Every other id returns false.
        final boolean b = true;
        boolean b2;
        if (17 == n) {
            this.setPromotion((PromotionBenefitsPresenter)o);
            b2 = b;
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    /**
     * Each onChange method reacts only when its field id argument is 0. It then marks its slot
     * dirty and returns true, and the true result triggers a rebind.
     */
    public final boolean onChangeDescription(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 replaces any pending bits. This is safe because every slot mask
            // below includes 0x200 as well as 0x100.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }
    
    public final boolean onChangeCaption(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }
    
    public final boolean onChangeVisible(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }
    
    public final boolean onChangeSecondaryVisible(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }
    
    public final boolean onChangeApplied(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    public final boolean onChangeName(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public void setPromotion(final PromotionBenefitsPresenter promotion) {
        // Setting 0x100 marks all eight values dirty at once, because every slot mask has the form
        // 0x3xx. So a new presenter, or null, causes a full re-read.
        this.mPromotion = promotion;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    public final boolean onChangeTextColor(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    public final boolean onChangeAmount(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The first argument is the slot index given to updateLiveDataRegistration, so case k goes
        // to the handler for slot k. Any index outside 0–7 returns false.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeCaption(n2);
            }
            case 6: {
                return this.onChangeVisible(n2);
            }
            case 5: {
                return this.onChangeSecondaryVisible(n2);
            }
            case 4: {
                return this.onChangeTextColor(n2);
            }
            case 3: {
                return this.onChangeAmount(n2);
            }
            case 2: {
                return this.onChangeApplied(n2);
            }
            case 1: {
                return this.onChangeDescription(n2);
            }
            case 0: {
                return this.onChangeName(n2);
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PromotionBenefitsPresenter promotion = this.mPromotion;
        int titleVisibility = 0;
        CharSequence name;
        CharSequence description;
        int statusVisibility;
        CharSequence amount;
        int textColor;
        int subtitleVisibility;
        CharSequence caption;
        // 0x3FF covers all ten bits. When none is set, the else branch clears the locals, but no
        // view write below runs either.
        if ((0x3FFL & mDirtyFlags) != 0L) {
            if ((mDirtyFlags & 0x301L) != 0L) {
                LiveData data;
                if (promotion != null) {
                    // A fresh MutableLiveData is made on each pass and holds the current title.
                    // Registering it in slot 0 replaces whatever that slot observed before.
                    data = new MutableLiveData<>(promotion.getBenefits().getTitle());
                }
                else {
                    data = null;
                }
                // With a null presenter, data is null. Registering null clears slot 0, and the
                // name becomes null.
                this.updateLiveDataRegistration(0, data);
                if (data != null) {
                    name = (CharSequence)data.getValue();
                }
                else {
                    name = null;
                }
            }
            else {
                name = null;
            }
            if ((mDirtyFlags & 0x302L) != 0L) {
                LiveData data;
                if (promotion != null) {
                    data = new MutableLiveData<>(promotion.getBenefits().getSubtitle());
                }
                else {
                    data = null;
                }
                this.updateLiveDataRegistration(1, data);
                if (data != null) {
                    description = (CharSequence)data.getValue();
                }
                else {
                    description = null;
                }
            }
            else {
                description = null;
            }
            final long appliedFlags = mDirtyFlags & 0x304L;
            if (appliedFlags != 0L) {
                LiveData data;
                if (promotion != null) {
                    data = new MutableLiveData<>(Boolean.valueOf(promotion.isOrderHistory()));
                }
                else {
                    data = null;
                }
                this.updateLiveDataRegistration(2, data);
                // safeUnbox turns a null Boolean into false, so a missing presenter gives applied
                // as false and hides the status view.
                final boolean applied = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
                if (appliedFlags != 0L) {
                    mDirtyFlags |= applied ? 32768L : 16384L;
                }
                // statusText shows only when isOrderHistory() is true; otherwise it is GONE (8).
                if (!applied) {
                    statusVisibility = 8;
                }
                else {
                    statusVisibility = 0;
                }
            }
            else {
                statusVisibility = 0;
            }
            if ((mDirtyFlags & 0x308L) != 0L) {
                LiveData data;
                if (promotion != null) {
                    data = new MutableLiveData<>(promotion.getBenefits().getLineAt(0));
                }
                else {
                    data = null;
                }
                this.updateLiveDataRegistration(3, data);
                if (data != null) {
                    amount = (CharSequence)data.getValue();
                }
                else {
                    amount = null;
                }
            }
            else {
                amount = null;
            }
            if ((mDirtyFlags & 0x310L) != 0L) {
                LiveData data;
                if (promotion != null) {
                    // The text color for oldPrice comes from getCount() on the benefits. A null
                    // presenter unboxes to 0.
                    data = new MutableLiveData<>(Integer.valueOf(promotion.getBenefits().getCount()));
                }
                else {
                    data = null;
                }
                this.updateLiveDataRegistration(4, data);
                textColor = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            }
            else {
                textColor = 0;
            }
            final long secondaryVisibleFlags = mDirtyFlags & 0x320L;
            if (secondaryVisibleFlags != 0L) {
                LiveData data;
                if (promotion != null) {
                    data = new MutableLiveData<>(Boolean.valueOf(promotion.getBenefits().isApplied(1)));
                }
                else {
                    data = null;
                }
                this.updateLiveDataRegistration(5, data);
                // The subtitle is shown only when isApplied(1) is true. isApplied(0) controls the
                // title in the same way below.
                final boolean secondaryVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
                if (secondaryVisibleFlags != 0L) {
                    mDirtyFlags |= secondaryVisible ? 2048L : 1024L;
                }
                if (!secondaryVisible) {
                    subtitleVisibility = 8;
                }
                else {
                    subtitleVisibility = 0;
                }
            }
            else {
                subtitleVisibility = 0;
            }
            final long visibleFlags = mDirtyFlags & 0x340L;
            if (visibleFlags != 0L) {
                LiveData data;
                if (promotion != null) {
                    data = new MutableLiveData<>(Boolean.valueOf(promotion.getBenefits().isApplied(0)));
                }
                else {
                    data = null;
                }
                this.updateLiveDataRegistration(6, data);
                final boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
                if (visibleFlags != 0L) {
                    mDirtyFlags |= visible ? 8192L : 4096L;
                }
                // titleVisibility starts at 0 and is changed only to GONE here. It is used only
                // when mask 0x340 is set, and that mask also gates this branch.
                if (!visible) {
                    titleVisibility = 8;
                }
            }
            if ((mDirtyFlags & 0x380L) != 0L) {
                LiveData data;
                if (promotion != null) {
                    data = new MutableLiveData<>(promotion.getBenefits().getLineAt(1));
                }
                else {
                    data = null;
                }
                this.updateLiveDataRegistration(7, data);
                if (data != null) {
                    caption = (CharSequence)data.getValue();
                }
                else {
                    caption = null;
                }
            }
            else {
                caption = null;
            }
        }
        else {
            caption = null;
            name = null;
            description = null;
            statusVisibility = 0;
            textColor = 0;
            amount = null;
            subtitleVisibility = 0;
        }
        if ((mDirtyFlags & 0x308L) != 0x0L) {
            TextViewBindingAdapter.setText(this.title, amount);
        }
        if ((mDirtyFlags & 0x340L) != 0x0L) {
            this.title.setVisibility(titleVisibility);
        }
        if ((mDirtyFlags & 0x380L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitle, caption);
        }
        if ((mDirtyFlags & 0x320L) != 0x0L) {
            this.subtitle.setVisibility(subtitleVisibility);
        }
        // The listeners and the status background do not depend on any value, so they are applied
        // only on a full rebind (0x200).
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            this.rowLayout.setOnClickListener(this.rowClickListener);
            final Drawable background = ViewDataBinding.getDrawableFromResource(this.statusText, R.drawable.bg_applied_promotion);
            this.statusText.setBackground(background);
            this.badge.setOnClickListener(this.actionClickListener);
        }
        if ((mDirtyFlags & 0x304L) != 0x0L) {
            this.statusText.setVisibility(statusVisibility);
        }
        if ((mDirtyFlags & 0x301L) != 0x0L) {
            TextViewBindingAdapter.setText(this.price, name);
        }
        if ((mDirtyFlags & 0x302L) != 0x0L) {
            TextViewBindingAdapter.setText(this.oldPrice, description);
        }
        if ((mDirtyFlags & 0x310L) != 0x0L) {
            this.oldPrice.setTextColor(textColor);
        }
    }
    
    @Override
    public final void dispatchClick(final int n, final View view) {
        // Id 1, from the row, calls onRemoved and id 2, from the badge, calls onSelected, each
        // with the presenter's definition. Nothing happens if the presenter or its listener is
        // null, and any other id does nothing.
        if (n != 1) {
            if (n == 2) {
                final PromotionBenefitsPresenter promotionBenefitsPresenter = this.mPromotion;
                if (promotionBenefitsPresenter != null) {
                    final PromotionBenefitsPresenter.PromotionBenefitListener listener = promotionBenefitsPresenter.getListener();
                    if (listener != null) {
                        listener.onSelected(promotionBenefitsPresenter.getDefinition());
                    }
                }
            }
        }
        else {
            final PromotionBenefitsPresenter promotionBenefitsPresenter2 = this.mPromotion;
            if (promotionBenefitsPresenter2 != null) {
                final PromotionBenefitsPresenter.PromotionBenefitListener listener2 = promotionBenefitsPresenter2.getListener();
                if (listener2 != null) {
                    listener2.onRemoved(promotionBenefitsPresenter2.getDefinition());
                }
            }
        }
    }
}
