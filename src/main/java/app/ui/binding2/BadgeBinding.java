/*
 * Binds a promotion row to a container that holds an icon and a benefit text. setPromotion stores
 * the row and sets a dirty bit. executeBindings later reads and clears the bits, wraps values
 * taken from the row's lines in LiveData registered as observed fields 0 and 1, and updates only
 * the views whose masks match. A change reported on either observed field comes in through
 * onFieldChange, sets its own bit and leads to another pass. The bits are 0x1 for field 0, 0x2 for
 * field 1, 0x4 for the promotion and 0x8 for a full refresh.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import vn.synoren.android.roundedbgtextview.RoundedBgTextView;
import app.promotion.benefit.PromotionSummaryRow;
import app.ui.binding.ImageViewBindings;

public class BadgeBinding extends PromotionBenefitBinding {

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mContainer;

    public BadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, slot 1 the icon and slot 2 the benefit text; the 2 tells the
        // base class how many observed fields this binding keeps.
        super(bindingComponent, root, 2, (RoundedBgTextView) bindings[2], (AppCompatImageView) bindings[1]);

        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.benefitText.setTag(null);
        this.iconView.setTag(null);

        // Tagging the root lets this binding be found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than OR-ed because bit 0x8 lies in both the icon mask 0xd
        // and the text mask 0xe, so one pass redraws both views.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    // 17 is the id of the bound promotion variable.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            setPromotion((PromotionSummaryRow) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks, so a new promotion, null included, refreshes both the icon and
     * the text on the next pass.
     */
    @Override
    public void setPromotion(PromotionSummaryRow promotion) {
        this.promotion = promotion;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Observed field 0 maps to bit 0x1 and field 1 to bit 0x2; any other local field returns
     * false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) object;
            return onChangeViewModelCount(fieldId);
        }
        LiveData liveData = (LiveData) object;
        return onChangeViewModelLabel(fieldId);
    }

    public final boolean onChangeViewModelLabel(int fieldId) {
        // Only field id 0 marks the bit and returns true; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PromotionSummaryRow promotion = this.promotion;
        CharSequence benefit = null;
        Integer iconRes;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Example: flags 0x1 match 0xd but not 0xe, so only the icon is redone, while flags
            // 0x4 or 0x8 match both masks.
            if ((dirtyFlags & 0xdL) != 0L) {
                // A null promotion registers a null LiveData and leaves iconRes null; otherwise
                // the icon value is the count of the promotion's lines.
                LiveData viewModelLabel = promotion != null
                        ? new androidx.lifecycle.MutableLiveData<>(Integer.valueOf(promotion.getLines().getCount())) : null;
                this.updateLiveDataRegistration(0, viewModelLabel);
                iconRes = viewModelLabel != null ? (Integer) viewModelLabel.getValue() : null;
            } else {
                iconRes = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // The text is the line at the promotion's position, and its value must be a
                // CharSequence for the cast below.
                LiveData viewModelCount = promotion != null
                        ? new androidx.lifecycle.MutableLiveData<>(promotion.getLines().getLine(promotion.getPosition())) : null;
                this.updateLiveDataRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    benefit = (CharSequence) viewModelCount.getValue();
                }
            }
        } else {
            iconRes = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitText, benefit);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ImageViewBindings.setResourceImage(this.iconView, iconRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
