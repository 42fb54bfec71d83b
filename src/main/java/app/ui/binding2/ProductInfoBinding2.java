/*
 * Binds a coupon promotion row to a CouponPromotionItem and an availability flag. Six text or flag
 * values read from the item are each wrapped in LiveData and registered in their own observed
 * slot, 0 to 5; a change in slot n sets bit 1 shifted left by n, the item setter sets 0x80, the
 * availability setter 0x40 and invalidateAll 0x100. executeBindings takes and clears the bits
 * under the lock, recomputes only the values whose mask overlaps them and writes only the matching
 * views. A click on the container passes the item's coupon to the item's refresher listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.cart.chooseordercoupon.CouponItem;
import app.promotion.benefit.CouponPromotionItem;
import app.ui.base.BaseItemViewHolder.ItemListener;
import app.ui.callback.ClickHandler;

public class ProductInfoBinding2 extends CouponItemBinding implements ClickHandler.Callback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-change bits; -1 marks everything pending until the constructor's invalidateAll sets
     * just 0x100.
     */
    public long dirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final View.OnClickListener clickListener;

    static {
        // valueContainer is found by id at position 9 and handed to the base class; unlike the
        // other mapped views, its tag is not cleared.
        sViewsWithIds.put(R.id.valueContainer, 9);
    }

    public ProductInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private ProductInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six observed slots match the six LiveData registrations in executeBindings; the other
        // views come from their layout positions.
        super(bindingComponent, view, 6, (AppCompatImageView) bindings[5], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[7], (MaterialTextView) bindings[2],
                (ConstraintLayout) bindings[9]);
        couponImage.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        availabilityText.setTag(null);
        titleText.setTag(null);
        labelText.setTag(null);
        discountText.setTag(null);
        valueText.setTag(null);
        captionText.setTag(null);
        nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click request id 1 comes back to dispatchClick, which ignores it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so a full refresh recomputes every
            // value and also attaches the click listener.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 end text, 1 detail, 2 value,
        // 3 summary, 4 highlighted flag and 5 max discount text; each handler sets the bit for its
        // slot.
        switch (localFieldId) {
            case 0:
                return onNameChanged(fieldId);
            case 1:
                return onLabelChanged(fieldId);
            case 2:
                return onImageChanged(fieldId);
            case 3:
                return onStateChanged(fieldId);
            case 4:
                return onPriceChanged(fieldId);
            case 5:
                return onDiscountChanged(fieldId);
        }
        return false;
    }

    @Override
    public void setItem(CouponPromotionItem Item) {
        // Bit 0x80 is in every item-driven mask, so a new item re-reads all six values; 17 is the
        // id setVariable maps here.
        this.itemState = Item;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setAvailable(Boolean Available) {
        // Bit 0x40 only affects the availability text; 3 is the id setVariable maps here.
        this.isAvailable = Available;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than 3 and 17, so the caller learns the variable is not part
        // of this layout.
        boolean variableSet = true;
        if (3 == variableId) {
            setAvailable((Boolean) variable);
        } else if (17 == variableId) {
            setItem((CouponPromotionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so changes made during this pass stay pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean available = this.isAvailable;
        CouponPromotionItem item = this.itemState;
        // Mask 0x140 is the availability bit plus a full refresh; a null flag unboxes to false, so
        // the availability text stays hidden until true is set.
        long availableDirty = dirtyFlags & 0x140L;
        int availableVisibility;
        if (availableDirty != 0L) {
            boolean availableValue = ViewDataBinding.safeUnbox(available);
            if (availableDirty != 0L) {
                dirtyFlags |= availableValue ? 1024L : 512L;
            }
            if (!availableValue) {
                availableVisibility = 8;
            } else {
                availableVisibility = 0;
            }
        } else {
            availableVisibility = 0;
        }
        CharSequence discount = null;
        int nameVisibility;
        CharSequence label;
        CharSequence value;
        CharSequence title;
        CharSequence name;
        int discountVisibility;
        int imageVisibility;
        // 0x1bf is every bit except availability, so changing only availability skips all item
        // lookups.
        if ((0x1bfL & dirtyFlags) != 0L) {
            // Each value has its own mask, its slot bit plus 0x180, so a new item or a full
            // refresh re-reads all of them while a single LiveData change re-reads only its own.
            long nameDirty = dirtyFlags & 0x181L;
            if (nameDirty != 0L) {
                LiveData data;
                if (item != null) {
                    // A null item unregisters the slot and leaves the value null.
                    data = new androidx.lifecycle.MutableLiveData<>(item.getText().getEndText());
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    name = (CharSequence) data.getValue();
                } else {
                    name = null;
                }
                // The name is hidden only when it is present and empty: an empty string gives
                // GONE, while null stays visible with no text.
                boolean nameEmpty = name != null && name.length() == 0;
                if (nameDirty != 0L) {
                    dirtyFlags |= nameEmpty ? 65536L : 32768L;
                }
                if (nameEmpty) {
                    nameVisibility = 8;
                } else {
                    nameVisibility = 0;
                }
            } else {
                name = null;
                nameVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData data;
                if (item != null) {
                    // The detail text is requested with false as its argument.
                    data = new androidx.lifecycle.MutableLiveData<>(item.getText().getDetail(false));
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    label = (CharSequence) data.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData data;
                if (item != null) {
                    data = new androidx.lifecycle.MutableLiveData<>(item.getText().value());
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    value = (CharSequence) data.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData data;
                if (item != null) {
                    data = new androidx.lifecycle.MutableLiveData<>(item.getText().getSummary());
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    title = (CharSequence) data.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long discountFlagDirty = dirtyFlags & 0x190L;
            if (discountFlagDirty != 0L) {
                LiveData data;
                if (item != null) {
                    data = new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(item.getHighlighted()));
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // A missing flag unboxes to false, which shows the image and caption.
                boolean showsDiscount = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (discountFlagDirty != 0L) {
                    long withVisibilityFlags;
                    long withDiscountFlags;
                    if (showsDiscount) {
                        withVisibilityFlags = dirtyFlags | 0x1000L;
                        withDiscountFlags = 16384L;
                    } else {
                        withVisibilityFlags = dirtyFlags | 0x800L;
                        withDiscountFlags = 8192L;
                    }
                    // Branch bits record which way the highlighted flag went; the visibilities
                    // below are computed directly.
                    dirtyFlags = withVisibilityFlags | withDiscountFlags;
                }
                // The discount text replaces the image and its caption
                imageVisibility = showsDiscount ? 8 : 0;
                // Example: highlighted true gives the image and caption 8 (GONE) and the discount
                // text 0 (VISIBLE); false gives the reverse.
                discountVisibility = showsDiscount ? 0 : 8;
            } else {
                discountVisibility = 0;
                imageVisibility = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData data;
                if (item != null) {
                    data = new androidx.lifecycle.MutableLiveData<>(item.getText().getMaxDiscountText());
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // discount starts null, so with no item the discount text is cleared; it is
                // written only when 0x1a0 is pending.
                if (data != null) {
                    discount = (CharSequence) data.getValue();
                }
            }
        } else {
            // These defaults never reach a view, since each view write below uses the same mask as
            // its read.
            discount = null;
            label = null;
            value = null;
            title = null;
            name = null;
            discountVisibility = 0;
            nameVisibility = 0;
            imageVisibility = 0;
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // The image and caption always share one visibility, the opposite of the discount
            // text.
            couponImage.setVisibility(imageVisibility);
            discountText.setVisibility(discountVisibility);
            captionText.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Only a full refresh attaches the listener, since no variable replaces it.
            container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            availabilityText.setVisibility(availableVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, label);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(discountText, discount);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, value);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            // Text and visibility are written together, so a name that becomes non-empty is shown
            // again.
            nameText.setVisibility(nameVisibility);
        }
    }

    /**
     * Slot 3 handler (summary text): field id 0 marks bit 0x8, and any other id is ignored.
     */
    public final boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 handler (highlighted flag): field id 0 marks bit 0x10.
     */
    public final boolean onPriceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 handler (max discount text): field id 0 marks bit 0x20.
     */
    public final boolean onDiscountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 handler (end text): field id 0 marks bit 0x1.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler (value text): field id 0 marks bit 0x4.
     */
    public final boolean onImageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler (detail text): field id 0 marks bit 0x2.
     */
    public final boolean onLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void dispatchClick(int request, View v) {
        // Reads the item at click time; with no item or no refresher the click does nothing,
        // otherwise the listener gets the coupon item at position 0.
        CouponPromotionItem item = this.itemState;

        boolean hasViewModel = item != null;
        if (hasViewModel) {
            ItemListener<CouponItem> listener = item.getRefresher();
            if (listener != null) {
                listener.onItemClick(item.getCouponItem(), 0);
            }
        }
    }

}
