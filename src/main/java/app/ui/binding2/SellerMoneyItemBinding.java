/*
 * Concrete binding for one seller-money promotion item, driven by a PromotionInSellerLiveData.
 * Setting the model, or a change in any of eight observed LiveData slots, sets a dirty bit.
 * executeBindings reads and clears the bits under the lock, derives each value from the model, and
 * registers the LiveData it read in the matching slot. It then writes only the views whose bits
 * are set. Texts fill the discount, price, quantity and subtitle views. Two booleans drive the
 * title and content-group visibility, the enabled flag picks the icon background, and one image is
 * loaded into both image views.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.promotion.benefit.PromotionInSellerLiveData;
import app.ui.binding.ImageViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class SellerMoneyItemBinding extends PromotionSellerItemBinding {

    /**
     * Bits 0x1 to 0x80 mark LiveData slots 0 to 7, 0x100 marks the model and 0x200 a full refresh.
     * The value is -1 until the constructor's invalidateAll sets it.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public final MaterialTextView mboundView3;

    public final ConstraintLayout mboundView5;

    /**
     * Takes an array of root views; mapBindings collects the nine tagged views spread across them.
     */
    public SellerMoneyItemBinding(DataBindingComponent dataBindingComponent, View[] root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, null));
    }

    private SellerMoneyItemBinding(DataBindingComponent dataBindingComponent, View[] root, Object[] bindings) {
        // The local field count of 8 provides the LiveData slots 0 to 7 that onFieldChange
        // dispatches on.
        super(dataBindingComponent, root[0], 8, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6],
                (MaterialTextView) bindings[7], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[8]);

        this.badgeIcon.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView3 = ((MaterialTextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView5 = ((ConstraintLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);

        // Tags each root view with this binding, so the binding can be found from any of them.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is contained in every 0x3xx mask in executeBindings, so every view is written
            // on the next pass.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17, the promotion model, is accepted; any other id returns false.
        if (17 == variableId) {
            setPromotionModel((PromotionInSellerLiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromotionModel(PromotionInSellerLiveData promotionModel) {
        this.promotionModel = promotionModel;
        synchronized (this) {
            // 0x100 is also contained in every 0x3xx mask, so a new model re-reads all values and
            // re-registers all eight slots.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler that sets that slot's own bit. For example, slot 4 leads
        // to onChangePromotionModelPrice, which sets 0x10 and brings in the price branch through
        // the mask 0x310.
        switch (localFieldId) {
            case 0: {
                LiveData<?> changedLiveData = (LiveData<?>) object;
                return onChangePromotionModelDiscount(fieldId);
            }
            case 1: {
                LiveData<?> changedLiveData = (LiveData<?>) object;
                return onChangePromotionModelShouldVisibleSubtitle(fieldId);
            }
            case 2: {
                LiveData<?> changedLiveData = (LiveData<?>) object;
                return onChangePromotionModelShouldVisibleTitle(fieldId);
            }
            case 3: {
                LiveData<?> changedLiveData = (LiveData<?>) object;
                return onChangePromotionModelSubTitle(fieldId);
            }
            case 4: {
                LiveData<?> changedLiveData = (LiveData<?>) object;
                return onChangePromotionModelPrice(fieldId);
            }
            case 5: {
                LiveData<?> changedLiveData = (LiveData<?>) object;
                return onChangePromotionModelEnabled(fieldId);
            }
            case 6: {
                LiveData<?> changedLiveData = (LiveData<?>) object;
                return onChangePromotionModelValueQuantity(fieldId);
            }
            case 7: {
                LiveData<?> changedLiveData = (LiveData<?>) object;
                return onChangePromotionModelSellerImg(fieldId);
            }
        }
        return false;
    }

    /**
     * fieldId 0 means the observed LiveData value itself changed. Every handler below reacts only
     * to that case and returns false for any other id.
     */
    public final boolean onChangePromotionModelDiscount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePromotionModelShouldVisibleSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePromotionModelShouldVisibleTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePromotionModelSubTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePromotionModelPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePromotionModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePromotionModelValueQuantity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePromotionModelSellerImg(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change reported during the pass
        // sets a bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PromotionInSellerLiveData promotionModel = this.promotionModel;
        CharSequence promotionModelValueDiscount;
        int promotionModelShouldVisibleSubtitleVisible;
        int promotionModelContentGroupGone;
        String promotionModelSubTitleValue;
        CharSequence promotionModelPrice;
        Drawable boundViewDrawable;
        String promotionModelOldPriceQuantity;
        Object promotionModelSellerImgValue;
        int promotionModelSubTitleVisible;
        int promotionModelContentGroupVisible;

        // 0x3ff covers every bit from 0x1 to 0x200. When none is set, the else branch only gives
        // the locals their defaults.
        if ((dirtyFlags & 0x3ffL) != 0L) {

            // 0x301 is slot 0 plus the model plus a full refresh. The discount text is the item
            // value's title.
            if ((dirtyFlags & 0x301L) != 0L) {
                // a fresh LiveData wraps the current value on every pass
                LiveData promotionModelDiscount;
                if (promotionModel != null) {
                    promotionModelDiscount = new MutableLiveData<>(promotionModel.getItemValue().getTitle());
                } else {
                    promotionModelDiscount = null;
                }
                // Slot 0 now holds the LiveData just built, or null when there is no model.
                updateLiveDataRegistration(0, promotionModelDiscount);
                if (promotionModelDiscount != null) {
                    promotionModelValueDiscount = (CharSequence) promotionModelDiscount.getValue();
                } else {
                    promotionModelValueDiscount = null;
                }
            } else {
                promotionModelValueDiscount = null;
            }

            long dirtyShouldVisibleSubtitle = dirtyFlags & 0x302L;
            if (dirtyShouldVisibleSubtitle != 0L) {
                LiveData promotionModelShouldVisibleSubtitle;
                if (promotionModel != null) {
                    promotionModelShouldVisibleSubtitle = new MutableLiveData<>(
                            Boolean.valueOf(promotionModel.getItemValue().isEnabled()));
                } else {
                    promotionModelShouldVisibleSubtitle = null;
                }
                updateLiveDataRegistration(1, promotionModelShouldVisibleSubtitle);
                // safeUnbox turns a missing Boolean into false, so with no model titleText ends up
                // GONE.
                boolean promotionModelShouldVisibleSubtitleValue = ViewDataBinding.safeUnbox(
                        promotionModelShouldVisibleSubtitle != null
                                ? (Boolean) promotionModelShouldVisibleSubtitle.getValue() : null);
                if (dirtyShouldVisibleSubtitle != 0L) {
                    if (promotionModelShouldVisibleSubtitleValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (!promotionModelShouldVisibleSubtitleValue) {
                    promotionModelShouldVisibleSubtitleVisible = View.GONE;
                } else {
                    promotionModelShouldVisibleSubtitleVisible = View.VISIBLE;
                }
            } else {
                promotionModelShouldVisibleSubtitleVisible = 0;
            }

            // The item value's isVisible flag drives two opposite groups. True shows mboundView0
            // and hides mboundView5, and false does the reverse. A missing model counts as false.
            long dirtyShouldVisibleTitle = dirtyFlags & 0x304L;
            if (dirtyShouldVisibleTitle != 0L) {
                LiveData promotionModelShouldVisibleTitle;
                if (promotionModel != null) {
                    promotionModelShouldVisibleTitle = new MutableLiveData<>(
                            Boolean.valueOf(promotionModel.getItemValue().isVisible()));
                } else {
                    promotionModelShouldVisibleTitle = null;
                }
                updateLiveDataRegistration(2, promotionModelShouldVisibleTitle);
                boolean promotionModelShouldVisibleTitleValue = ViewDataBinding.safeUnbox(
                        promotionModelShouldVisibleTitle != null
                                ? (Boolean) promotionModelShouldVisibleTitle.getValue() : null);
                if (dirtyShouldVisibleTitle != 0L) {
                    if (promotionModelShouldVisibleTitleValue) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                promotionModelContentGroupVisible = promotionModelShouldVisibleTitleValue ? View.VISIBLE : View.GONE;
                promotionModelContentGroupGone = promotionModelShouldVisibleTitleValue ? View.GONE : View.VISIBLE;
            } else {
                promotionModelContentGroupGone = 0;
                promotionModelContentGroupVisible = 0;
            }

            long dirtySubTitle = dirtyFlags & 0x308L;
            if (dirtySubTitle != 0L) {
                LiveData<String> promotionModelSubTitle;
                if (promotionModel != null) {
                    // Unlike the wrapped values, this LiveData is taken from the model as it is.
                    // Values posted to it therefore arrive through slot 3 and
                    // onChangePromotionModelSubTitle.
                    promotionModelSubTitle = promotionModel.getStringLiveData();
                } else {
                    promotionModelSubTitle = null;
                }
                updateLiveDataRegistration(3, promotionModelSubTitle);
                if (promotionModelSubTitle != null) {
                    promotionModelSubTitleValue = promotionModelSubTitle.getValue();
                } else {
                    promotionModelSubTitleValue = null;
                }
                boolean promotionModelSubTitleValueEmpty;
                // Only an empty string hides the subtitle view. For example, "" gives GONE and
                // "abc" gives VISIBLE. A null value counts as not empty, so the view stays VISIBLE
                // with no text.
                if (promotionModelSubTitleValue != null) {
                    promotionModelSubTitleValueEmpty = promotionModelSubTitleValue.isEmpty();
                } else {
                    promotionModelSubTitleValueEmpty = false;
                }
                if (dirtySubTitle != 0L) {
                    if (promotionModelSubTitleValueEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (promotionModelSubTitleValueEmpty) {
                    promotionModelSubTitleVisible = View.GONE;
                } else {
                    promotionModelSubTitleVisible = View.VISIBLE;
                }
            } else {
                promotionModelSubTitleValue = null;
                promotionModelSubTitleVisible = 0;
            }

            // 0x310: the price text is the item value's detail, passed through unchanged as a
            // CharSequence.
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData promotionModelValuePrice;
                if (promotionModel != null) {
                    promotionModelValuePrice = new MutableLiveData<>(promotionModel.getItemValue().getDetail());
                } else {
                    promotionModelValuePrice = null;
                }
                updateLiveDataRegistration(4, promotionModelValuePrice);
                if (promotionModelValuePrice != null) {
                    promotionModelPrice = (CharSequence) promotionModelValuePrice.getValue();
                } else {
                    promotionModelPrice = null;
                }
            } else {
                promotionModelPrice = null;
            }

            long dirtyEnabled = dirtyFlags & 0x320L;
            if (dirtyEnabled != 0L) {
                LiveData promotionModelEnabled;
                if (promotionModel != null) {
                    // The background choice reads getEnabled() on the model itself, not on its
                    // item value.
                    promotionModelEnabled = new MutableLiveData<>(Boolean.valueOf(promotionModel.getEnabled()));
                } else {
                    promotionModelEnabled = null;
                }
                updateLiveDataRegistration(5, promotionModelEnabled);
                boolean promotionModelEnabledLiveDataGetValue = ViewDataBinding.safeUnbox(
                        promotionModelEnabled != null ? (Boolean) promotionModelEnabled.getValue() : null);
                if (dirtyEnabled != 0L) {
                    if (promotionModelEnabledLiveDataGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                AppCompatImageView backgroundView;
                int backgroundRes;
                // Example: enabled true gives bg_promotion_seller_money_item, while false or no
                // model gives bg_promotion_seller_money_item_invalid. Both branches target
                // iconView.
                if (promotionModelEnabledLiveDataGetValue) {
                    backgroundView = this.iconView;
                    backgroundRes = R.drawable.bg_promotion_seller_money_item;
                } else {
                    backgroundView = this.iconView;
                    backgroundRes = R.drawable.bg_promotion_seller_money_item_invalid;
                }
                // The drawable is resolved through iconView and applied later, only when the mask
                // 0x320 is set.
                boundViewDrawable = ViewDataBinding.getDrawableFromResource(backgroundView, backgroundRes);
            } else {
                boundViewDrawable = null;
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData promotionModelValueQuantity;
                if (promotionModel != null) {
                    promotionModelValueQuantity = new MutableLiveData<>(promotionModel.getItemValue().getLabel());
                } else {
                    promotionModelValueQuantity = null;
                }
                updateLiveDataRegistration(6, promotionModelValueQuantity);
                // The quantity text is the item value's label with an x in front; a label of "3"
                // gives "x3".
                promotionModelOldPriceQuantity = "x" + String.valueOf(
                        promotionModelValueQuantity != null ? (CharSequence) promotionModelValueQuantity.getValue() : null);
            } else {
                promotionModelOldPriceQuantity = null;
            }

            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData<Object> promotionModelSellerImg;
                if (promotionModel != null) {
                    // Slot 7 holds the model's own LiveData carrying the image source, which is
                    // passed on as a plain Object.
                    promotionModelSellerImg = promotionModel.getObjectLiveData();
                } else {
                    promotionModelSellerImg = null;
                }
                updateLiveDataRegistration(7, promotionModelSellerImg);
                if (promotionModelSellerImg != null) {
                    promotionModelSellerImgValue = promotionModelSellerImg.getValue();
                } else {
                    promotionModelSellerImgValue = null;
                }
            } else {
                promotionModelSellerImgValue = null;
            }
        } else {
            // Each local needs a value to satisfy Java's definite-assignment rule. None of these
            // defaults reaches a view, because every write below needs a bit inside 0x3ff.
            promotionModelSellerImgValue = null;
            promotionModelOldPriceQuantity = null;
            promotionModelSubTitleVisible = 0;
            promotionModelValueDiscount = null;
            promotionModelShouldVisibleSubtitleVisible = 0;
            promotionModelSubTitleValue = null;
            promotionModelPrice = null;
            boundViewDrawable = null;
            promotionModelContentGroupGone = 0;
            promotionModelContentGroupVisible = 0;
        }

        // The same image source is loaded into both badgeIcon and iconView, with a null third
        // argument.
        if ((dirtyFlags & 0x380L) != 0L) {
            ImageViewBindings.loadAnyWithPlaceholder(this.badgeIcon, promotionModelSellerImgValue, null);
            ImageViewBindings.loadAnyWithPlaceholder(this.iconView, promotionModelSellerImgValue, null);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.iconView.setBackground(boundViewDrawable);
        }
        // Both groups are written together from values computed as opposites, so one is VISIBLE
        // whenever the other is GONE.
        if ((dirtyFlags & 0x304L) != 0L) {
            this.mboundView0.setVisibility(promotionModelContentGroupVisible);
            this.mboundView5.setVisibility(promotionModelContentGroupGone);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, promotionModelSubTitleValue);
            // Text and visibility are written together under the same mask, so the view never
            // keeps an old text after being shown again.
            this.mboundView3.setVisibility(promotionModelSubTitleVisible);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // titleText visibility follows the item value's isEnabled flag, read through slot 1.
            this.titleText.setVisibility(promotionModelShouldVisibleSubtitleVisible);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, promotionModelPrice);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // Runs for slot 6, a model change or a full refresh, and writes the x-prefixed label.
            TextViewBindingAdapter.setText(this.oldPriceText, promotionModelOldPriceQuantity);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.discountText, promotionModelValueDiscount);
        }
    }

}
