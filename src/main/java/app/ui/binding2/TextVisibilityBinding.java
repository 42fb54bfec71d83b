/*
 * Binds a seller row: an avatar image and a name text, fed by two LiveData inside a
 * PromotionInSellerLiveData. setSeller sets dirty bit 4. When an observed LiveData emits,
 * onFieldChange maps local field 0 (the name) to bit 1 and local field 1 (the image) to bit 2.
 * executeBindings copies and clears the flags, re-registers each LiveData it reads, and updates
 * only the views whose bits are set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ImageViewBindings;
import app.promotion.benefit.PromotionInSellerLiveData;

public class TextVisibilityBinding extends PromotionSellerItemBinding2 {

    /**
     * Bits: 1 means the name LiveData emitted, 2 the image LiveData emitted, 4 the seller was
     * replaced, 8 a full invalidate. Bits 16 and 32 are added to the local copy during a bind.
     */
    public long dirtyFlags = -1L;

    public TextVisibilityBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 2, null, null));
    }

    // Takes the views found once by mapBindings.
    private TextVisibilityBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots that updateLiveDataRegistration
        // uses.
        super(bindingComponent, views[0], 2, (AppCompatImageView) bindings[0], (MaterialTextView) bindings[1]);
        this.avatar.setTag(null);
        this.sellerName.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PromotionInSellerLiveData promotionInSellerLiveData = this.seller;
        int nameVisibility = 0;
        String name;
        Object image;
        // 15 covers bits 1, 2, 4 and 8, so any input change enters this block.
        if ((flags & 15L) != 0L) {
            // 13 is 1, 4 and 8 combined: the name is rebound when its LiveData emitted, the seller
            // changed or everything was invalidated. An image-only change (flags 2) skips it.
            long nameFlags = flags & 13L;
            if (nameFlags != 0L) {
                LiveData<String> nameData;
                if (promotionInSellerLiveData != null) {
                    nameData = promotionInSellerLiveData.getStringLiveData();
                } else {
                    nameData = null;
                }
                // Slot 0 observes the name LiveData. Passing null stops observing whatever slot 0
                // held before.
                this.updateLiveDataRegistration(0, nameData);
                if (nameData != null) {
                    name = nameData.getValue();
                } else {
                    name = null;
                }
                boolean empty;
                if (name != null) {
                    empty = name.isEmpty();
                } else {
                    // A null name counts as not empty, so the view stays visible with no text.
                    empty = false;
                }
                if (nameFlags != 0L) {
                    // Only the local copy changes; these bits are never written back to
                    // dirtyFlags.
                    flags |= empty ? 32L : 16L;
                }
                // An empty name is hidden (View.GONE).
                if (empty) {
                    nameVisibility = 8;
                }
            } else {
                name = null;
            }
            // 14 is 2, 4 and 8 combined. For example, a name-only emit gives flags 1, and 1 & 14
            // is 0, so the avatar is not reloaded.
            if ((flags & 14L) != 0L) {
                LiveData<Object> imageData;
                if (promotionInSellerLiveData != null) {
                    imageData = promotionInSellerLiveData.getObjectLiveData();
                } else {
                    imageData = null;
                }
                // Slot 1 observes the image LiveData.
                this.updateLiveDataRegistration(1, imageData);
                if (imageData != null) {
                    image = imageData.getValue();
                } else {
                    image = null;
                }
            } else {
                image = null;
            }
        } else {
            image = null;
            name = null;
        }
        if ((flags & 14L) != 0L) {
            // The image value is untyped and is passed as is to loadAnyWithPlaceholder.
            ImageViewBindings.loadAnyWithPlaceholder(this.avatar, image, null);
        }
        if ((flags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.sellerName, name);
            // Visibility is 0 (visible) unless the name was an empty string.
            this.sellerName.setVisibility(nameVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 17 is the seller variable id; any other id returns false.
        if (17 == variableId) {
            this.setSeller((PromotionInSellerLiveData) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name LiveData and 1 is the image LiveData. Any other field returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData data = (LiveData) object;
            return this.onViewModelFlagChanged(fieldId);
        }
        LiveData data = (LiveData) object;
        return this.onSellerNameChanged(fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 is enough on its own, because every mask in executeBindings includes bit
            // 8.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Handles local field 1. A fieldId of 0 sets bit 2 and returns true; any other fieldId leaves
     * the flags unchanged.
     */
    public final boolean onViewModelFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0. A fieldId of 0 sets bit 1 and returns true; any other fieldId leaves
     * the flags unchanged.
     */
    public final boolean onSellerNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSeller(PromotionInSellerLiveData promotionInSellerLiveData) {
        this.seller = promotionInSellerLiveData;
        synchronized (this) {
            // Bit 4 is in both mask 13 and mask 14, so a new seller rebinds both the name and the
            // avatar.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
