/*
 * Binds one option-image item. executeBindings reads the OptionItemHolder's item and shows its
 * background, image URL and selected state on a single AppCompatImageView, while a ClickHandler
 * sends taps back through dispatchClick. A selected item is drawn in grayscale and made
 * non-clickable. dispatchClick passes the chosen option id to the holder's TierListener. The
 * holder comes from setViewModel, which sets dirty bit 1 and schedules the rebind.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageViewBindings;
import app.orderinfo.config.ImageOptionData;
import app.orderinfo.config.ImageOptionItemHolder;
import app.orderinfo.config.OptionItemHolder;
import app.orderinfo.config.ProductConfiguration;
import app.ui.callback.ClickHandler;
import app.extensions.CommonExtensionsKt;

public class IconClickBinding extends VariantImageBinding
        implements ClickHandler.Callback {

    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll. The field starts at -1 so the first
     * bind runs.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public IconClickBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0, (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.variantImage.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A single listener is created here and attached again on every bind.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptionItemHolder optionItemHolder = this.mViewModel;
        // Mask 3 matches either bit. After construction the flags are 2, so the view is bound with
        // null values even when there is no view model.
        long changed = flags & 3L;
        boolean selected = false;
        String imageUrl;
        Drawable drawable;
        boolean clickable;
        if (changed != 0L) {
            if (optionItemHolder != null) {
                drawable = optionItemHolder.getItem().getBackground();
                selected = optionItemHolder.getItem().isSelected();
                // Assumes the item is an ImageOptionData; an item of any other type makes the cast
                // throw ClassCastException.
                imageUrl = ((ImageOptionData) optionItemHolder.getItem()).getImageUrl();
            } else {
                imageUrl = null;
                drawable = null;
            }
            // A selected item gives clickable false, so tapping the current choice does nothing. A
            // null holder leaves selected false, which makes the view clickable.
            clickable = !selected;
        } else {
            imageUrl = null;
            drawable = null;
            clickable = false;
        }
        if (changed != 0L) {
            this.variantImage.setBackground(drawable);
            // The image is shown in grayscale exactly when the item is selected.
            CommonExtensionsKt.setPngGrayScale(this.variantImage, selected);
            this.variantImage.setOnClickListener(this.clickListener);
            this.variantImage.setClickable(clickable);
            ImageViewBindings.loadUrlWithPlaceholder(this.variantImage, imageUrl, null);
            // The image URL is also used as the view's content description.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.variantImage.setContentDescription(imageUrl);
            }
        }
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        OptionItemHolder optionItemHolder = this.mViewModel;
        // With no holder, or a holder without a listener, the tap is ignored.
        boolean hasHolder = optionItemHolder != null;
        if (hasHolder) {
            ProductConfiguration.TierListener optionState = optionItemHolder.getTierListener();
            if (optionState != null) {
                // The listener receives the option's id, not the item itself.
                optionState.onTierChanged(optionItemHolder.getOption().getOptionId());
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 17 is this binding's view model id. The cast assumes the value is an
        // ImageOptionItemHolder.
        if (17 == variableId) {
            this.setViewModel((ImageOptionItemHolder) variable);
        } else {
            handled = false;
        }
        return handled;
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
            // Assigning 2 replaces bit 1. Both bits fall under mask 3, so executeBindings reacts
            // to either one.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ImageOptionItemHolder imageOptionItemHolder) {
        this.mViewModel = imageOptionItemHolder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
