/*
 * Binds one product tile to a ProductClick view model and a selected flag, filling the image,
 * name, prices, discount, gift badge, sold-out label and flash-deal progress bar. Setters and the
 * LiveData callback record what changed as bits in dirtyFlags under the binding's lock, then ask
 * for a rebind. executeBindings takes and clears those bits in one step and refreshes only the
 * views whose mask overlaps them. Bit 1 is the product LiveData, 2 the selected flag, 4 the view
 * model and 8 a full refresh; higher bits are set only inside executeBindings, to record which
 * branch each condition took. A click on the root forwards the product to the view model's
 * listener.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.data.model.db.DisplayProduct;
import vn.synoren.android.brinonex.data.model.db.Product;
import vn.synoren.android.brinonex.ui.widget.BrivaTroProgressBar;

import app.cart.quickbuy.ProductItem;
import app.gson.CurrencyFormatter;
import app.brivatro.ProductClick;
import app.ui.binding.ImageViewBindings;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;

public class BrivaTroBinding3 extends BrivaTroProductBinding implements ClickHandler.Callback {

    /**
     * Pending-change bits; it starts at -1 so every bit reads as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit 8.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout root;

    public final AppCompatImageView ivBadge;

    public final MaterialTextView tvPrice;

    public final BrivaTroProgressBar pbDealProgress;

    public final View.OnClickListener clickListener;

    public BrivaTroBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Collects the nine views of the inflated layout into an array by position, and the
        // private constructor then picks them out by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private BrivaTroBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument gives the base binding one observed slot, matching slot 0 used by
        // updateLiveDataRegistration for the product data; array positions 1 and 3 to 6 become the
        // base class's image and text fields.
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4]);
        productImage.setTag(null);
        root = (RelativeLayout) bindings[0];
        root.setTag(null);
        ivBadge = (AppCompatImageView) bindings[2];
        ivBadge.setTag(null);
        tvPrice = (MaterialTextView) bindings[7];
        tvPrice.setTag(null);
        pbDealProgress = (BrivaTroProgressBar) bindings[8];
        pbDealProgress.setTag(null);
        discountText.setTag(null);
        nameText.setTag(null);
        supplierPriceText.setTag(null);
        salePriceText.setTag(null);
        // Tags on the bound views are cleared after mapping, and the root view is tagged with this
        // binding so the binding can be found again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click request id 1 is routed back to dispatchClick, which does not look at the id.
        clickListener = new ClickHandler(this, 1);
        // Schedules the first full bind; without it no view would be filled until a variable is
        // set.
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
            // Replaces the pending bits rather than adding to them: bit 8 alone falls in every
            // mask in executeBindings, so it redraws everything and also reattaches the click
            // listener and the strike-through.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the product LiveData, is observed here; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onSaleFlagChanged(fieldId);
        }
        return false;
    }

    @Override
    public void setProduct(ProductClick ViewModel) {
        // The field is stored before the bit is set, so a rebind that sees bit 4 reads the new
        // view model; 106 is the same id that setVariable maps to this setter.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        // Same pattern as setProduct with bit 2 and id 33; a null Boolean is allowed and later
        // unboxes to false.
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 33 (selected) and 106 (product), so the caller
        // learns the variable does not belong to this layout; a value of the wrong type for a
        // known id fails the cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setSelected((Boolean) variable);
        } else if (106 == variableId) {
            setProduct((ProductClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the pending bits under the lock, so changes made while this pass runs
        // stay pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        ProductClick item = this.viewModel;
        // Mask 0xf covers every input bit, so the selected state is re-read on any change; a null
        // Boolean unboxes to false.
        long selectedDirty = dirtyFlags & 0xfL;
        boolean isSelected;
        if (selectedDirty != 0L) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (isSelected) {
                    // Bits 0x20000 and 0x10000 record selected and unselected; further down they
                    // decide which sale price string is fetched.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isSelected = false;
        }
        // Mask 0xd covers the product LiveData, the view model and a full refresh but not the
        // selected flag, so toggling selection alone leaves the product views untouched.
        long productDirty = dirtyFlags & 0xdL;
        int flashSaleTotal;
        int flashSaleUsed;
        int finalPriceVisibility;
        ProductItem pricedProduct;
        String resolution;
        int soldOutVisibility;
        int giftVisibility;
        int discountVisibility;
        String name;
        String formattedSupplierPrice;
        int progressVisibility;
        String formattedDiscountPercent;
        LiveData productData;
        int supplierPriceVisibility;
        if (productDirty != 0L) {
            if (item != null) {
                // Wraps the view model's current display product in a new LiveData and registers
                // it in slot 0; a null view model unregisters the slot and leaves every product
                // value at its default.
                productData = new MutableLiveData<>(item.getProduct().getDisplayProduct());
            } else {
                productData = null;
            }
            updateLiveDataRegistration(0, productData);
            DisplayProduct product;
            if (productData != null) {
                product = (DisplayProduct) productData.getValue();
            } else {
                product = null;
            }
            boolean showFinalPrice;
            Product.ProductImage image;
            boolean flashSaleSoldOut;
            boolean flashSaleSoldOut1;
            double supplierPrice;
            boolean hasDiscount;
            boolean hasGift;
            boolean showSupplierPrice;
            if (product != null) {
                showFinalPrice = product.isShowFinalPrice();
                showSupplierPrice = product.isShowSupplierPrice();
                hasGift = product.getHasGift();
                hasDiscount = product.hasDiscount();
                name = product.getName();
                supplierPrice = product.getSupplierPrice();
                flashSaleSoldOut1 = product.isFlashSaleSoldOut();
                flashSaleSoldOut = product.isFlashSaleSoldOut();
                flashSaleUsed = product.getFlashSaleUsed();
                formattedDiscountPercent = product.getFormattedDiscountPercent();
                flashSaleTotal = product.getFlashSaleTotal();
                image = product.getImage();
            } else {
                // With no product every flag is false and both counts are zero, which hides the
                // gift, discount, supplier and final prices and puts the progress bar in its
                // finished state.
                supplierPrice = 0.0;
                image = null;
                showFinalPrice = false;
                showSupplierPrice = false;
                hasGift = false;
                name = null;
                hasDiscount = false;
                flashSaleSoldOut1 = false;
                flashSaleSoldOut = false;
                formattedDiscountPercent = null;
                flashSaleUsed = 0;
                flashSaleTotal = 0;
            }
            if (productDirty != 0L) {
                // Branch bits are recorded in dirtyFlags for each condition, while the view
                // updates below use the computed visibilities directly.
                dirtyFlags |= showFinalPrice ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= showSupplierPrice ? 32L : 16L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= hasGift ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= hasDiscount ? 128L : 64L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= flashSaleSoldOut1 ? 512L : 256L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= flashSaleSoldOut ? 32768L : 16384L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE; the price label starts hidden and is shown
            // only for a sold-out flash sale, and the progress bar is hidden in exactly that case.
            soldOutVisibility = 8;
            finalPriceVisibility = showFinalPrice ? 0 : 8;
            if (showSupplierPrice) {
                supplierPriceVisibility = 0;
            } else {
                supplierPriceVisibility = 8;
            }
            if (hasGift) {
                giftVisibility = 0;
            } else {
                giftVisibility = 8;
            }
            if (hasDiscount) {
                discountVisibility = 0;
            } else {
                discountVisibility = 8;
            }
            // The supplier price is formatted even when it will be hidden; with no product it
            // formats 0.0.
            formattedSupplierPrice = CurrencyFormatter.INSTANCE.formatCurrencyWithDong(supplierPrice);
            if (flashSaleSoldOut1) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
            if (flashSaleSoldOut) {
                soldOutVisibility = 0;
            }
            if (image != null) {
                // The loader gets the URL that getResolution returns for 480; with no image it
                // receives null.
                resolution = image.getResolution(480);
                pricedProduct = product;
            } else {
                pricedProduct = product;
                resolution = null;
            }
        } else {
            // These defaults never reach a view, because every product view write below is guarded
            // by the same 0xd mask.
            soldOutVisibility = 0;
            supplierPriceVisibility = 0;
            productData = null;
            pricedProduct = null;
            resolution = null;
            finalPriceVisibility = 0;
            flashSaleUsed = 0;
            flashSaleTotal = 0;
            formattedDiscountPercent = null;
            name = null;
            formattedSupplierPrice = null;
            giftVisibility = 0;
            discountVisibility = 0;
            progressVisibility = 0;
        }
        String salePrice;
        String hiddenFormattedSalePrice;
        // Runs on every pass where any of bits 0xf was pending, since one of the two selection
        // bits is then always set; it re-reads the display product and takes the plain formatted
        // sale price when unselected or the hidden one when selected.
        if ((dirtyFlags & 0x30000L) != 0L) {
            if (item != null) {
                productData = new MutableLiveData<>(item.getProduct().getDisplayProduct());
            }
            updateLiveDataRegistration(0, productData);
            if (productData != null) {
                pricedProduct = (DisplayProduct) productData.getValue();
            }
            salePrice = (0x10000L & dirtyFlags) != 0L && pricedProduct != null ? pricedProduct.getFormattedSalePrice() : null;
            if ((0x20000L & dirtyFlags) != 0L && pricedProduct != null) {
                hiddenFormattedSalePrice = pricedProduct.getHiddenFormattedSalePrice();
            } else {
                hiddenFormattedSalePrice = null;
            }
        } else {
            salePrice = null;
            hiddenFormattedSalePrice = null;
        }
        // Trace: unselected sets 0x10000, so salePrice holds the formatted sale price and is
        // copied into hiddenFormattedSalePrice, putting the plain price on salePriceText; selected
        // sets 0x20000 and the hidden string is kept as is.
        long priceDirty = 0xfL & dirtyFlags;
        if (priceDirty != 0L) {
            // The hidden sale price is shown only while the item is selected
            if (!isSelected) {
                hiddenFormattedSalePrice = salePrice;
            }
        } else {
            hiddenFormattedSalePrice = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Every product-driven view is written together, and only when a product bit is
            // pending.
            ImageViewBindings.loadUrlWithPlaceholder(productImage, resolution, null);
            ivBadge.setVisibility(giftVisibility);
            tvPrice.setVisibility(soldOutVisibility);
            pbDealProgress.setVisibility(progressVisibility);
            // Update the deal progress bar from the used and total flash sale counts
            BrivaTroProgressBar bar = pbDealProgress;
            ProgressBar progressView = bar.getBinding().progressBar;
            // Progress is used over total scaled to the bar's maximum with integer division: with
            // a maximum of 100, 3 used of 10 gives 30; a zero total gives 0 instead of dividing by
            // zero.
            progressView.setProgress(flashSaleTotal != 0 ? bar.getMaxProgress() * flashSaleUsed / flashSaleTotal : 0);
            int remaining = flashSaleTotal - flashSaleUsed;
            // Zero left, including the no-product case of 0 used of 0, shows the over message with
            // the disabled tint and icon.
            if (remaining == 0) {
                TextView statusView = bar.getBinding().labelView;
                statusView.setText(bar.getContext().getString(R.string.flash_deal_over));
                ProgressBar tintedProgressView = bar.getBinding().progressBar;
                tintedProgressView.setProgressTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(bar.getContext(),
                        R.color.predefined_status_disable)));
                bar.getBinding().iconView.setImageResource(R.drawable.ic_hot_deal_disable_24dp);
            } else if (remaining > 5) {
                TextView statusView = bar.getBinding().labelView;
                statusView.setText(bar.getContext().getString(R.string.flash_deal_used, Integer.valueOf(flashSaleUsed)));
                ProgressBar tintedProgressView = bar.getBinding().progressBar;
                tintedProgressView.setProgressTintList(null);
                bar.getBinding().iconView.setImageResource(R.drawable.ic_hot_deal_24dp);
            } else {
                TextView statusView = bar.getBinding().labelView;
                statusView.setText(bar.getContext().getString(R.string.flash_deal_remaining, Integer.valueOf(remaining)));
                ProgressBar tintedProgressView = bar.getBinding().progressBar;
                tintedProgressView.setProgressTintList(null);
                bar.getBinding().iconView.setImageResource(R.drawable.ic_hot_deal_24dp);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(discountText, formattedDiscountPercent);
            discountText.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(supplierPriceText, formattedSupplierPrice);
            supplierPriceText.setVisibility(supplierPriceVisibility);
            salePriceText.setVisibility(finalPriceVisibility);
        }
        // Only a full refresh attaches the click listener and strikes through the supplier price,
        // since no variable changes them.
        if ((dirtyFlags & 8L) != 0L) {
            root.setOnClickListener(clickListener);
            TextViewKt.setStrikeThrough(supplierPriceText, true);
        }
        if (priceDirty != 0L) {
            // salePriceText is written on every pass with any input bit pending; with no product
            // the text is cleared to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(salePriceText, hiddenFormattedSalePrice);
        }
    }

    /**
     * Handler for LiveData slot 0: field id 0 marks bit 1 so the next executeBindings re-reads the
     * product, and any other field id is ignored.
     */
    public final boolean onSaleFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void dispatchClick(int request, View v) {
        // Reads the view model at click time; with none set the click does nothing, otherwise the
        // listener receives the view model's product with position 0.
        ProductClick item = this.viewModel;

        boolean hasViewModel = item != null;
        if (hasViewModel) {
            item.getListener().onItemClick(item.getProduct(), 0);
        }
    }

}
