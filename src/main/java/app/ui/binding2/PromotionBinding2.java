/*
 * Binds a product row to a ConvertedProduct. Ten values read from model.getConverted() fill the
 * image, the name, the prices, the discount texts and the benefit list, and set the visibility and
 * colour of several texts. executeBindings wraps each value in a new MutableLiveData, registers it
 * as local field 0 to 9, reads it back and then applies it to its view. A change on registered
 * field n reaches onFieldChange, whose handler sets bit 1 shifted left by n. setComboModel sets
 * bit 1024 and invalidateAll sets bit 2048, and each value is refreshed when its own bit or one of
 * those two is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView;

import app.ui.binding.ImageViewBindings;
import app.ui.binding.PromotionBenefitsBindingKt;
import app.ui.binding.TextViewKt;
import app.cart.summary.ConvertedProduct;
import app.cart.summary.NonEmptyStringFilter;

public class PromotionBinding2 extends ComboDetailBinding {

    // bind flags
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView discountText2;

    public PromotionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so none of the eight slots is found by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    // Views are mapped once and handed to the superclass constructor
    private PromotionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 10 is the number of local observable fields, matching registration slots 0 to 9 and
        // the cases in onFieldChange.
        super(bindingComponent, root, 10
                , (PromotionBenefitsView) views[7], (AppCompatImageView) views[1],
                (AppCompatTextView) views[2], (AppCompatTextView) views[5],
                (AppCompatTextView) views[4], (AppCompatTextView) views[6]);

        this.benefitsView.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        // Slots 1, 2 and 4 to 7 go to the superclass fields; slot 0 is the root and slot 3 is the
        // second discount text kept here.
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.discountText2 = (AppCompatTextView) views[3];
        this.discountText2.setTag(null);
        this.discountText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 17, the one setComboModel notifies, is accepted; any other id returns false.
        boolean handled = true;
        if (17 == variableId) {
            this.setComboModel((ConvertedProduct) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        int priceTextVisibleInt;
        int discountTextVisibleInt;
        int oldPriceTextColor;
        long dirty;
        LiveData<Boolean> priceTextVisible;
        ConvertedProduct model;
        LiveData<String> title;
        String titleStr;
        LiveData<String> subTitle;
        LiveData<String> price;
        String subtitleStr;
        LiveData<String> badge;
        LiveData<String> icon;
        String priceStr;
        String badgeStr;
        LiveData<Boolean> detailVisible;
        boolean detailVisibleValue;
        String iconStr;
        LiveData<List> benefits;
        List benefitsValue;
        LiveData<Integer> textColor;
        LiveData<String> enabled;
        String enabledStr;
        // The flags are taken and cleared under the lock, so changes arriving mid-bind set bits
        // for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        model = comboModel;
        priceTextVisible = null;
        title = null;
        titleStr = null;
        subTitle = null;
        price = null;
        subtitleStr = null;
        badge = null;
        icon = null;
        priceStr = null;
        badgeStr = null;
        detailVisible = null;
        detailVisibleValue = false;
        iconStr = null;
        benefits = null;
        benefitsValue = null;
        textColor = null;
        enabled = null;
        enabledStr = null;
        priceTextVisibleInt = 0;
        discountTextVisibleInt = 0;
        oldPriceTextColor = 0;
        // 4095 covers bits 1 through 2048, so the reads below are skipped only when no bit at all
        // is set.
        if ((dirty & (long) 4095) != 0) {
            // 3073 is 2048 plus 1024 plus 1: the supplier price is reread on full invalidation, on
            // a new model or on a change to field 0.
            if ((dirty & (long) 3073) != 0) {
                if (model != null) {
                    title = new androidx.lifecycle.MutableLiveData<>(model.getConverted().getSupplierPrice());
                }

                // Registering under slot 0 routes later changes to onChangeTitle; with a null
                // model, the registration is given null.
                this.updateLiveDataRegistration(0, title);
                if (title != null) {
                    titleStr = (String) title.getValue();
                }
            }

            if ((dirty & (long) 3074) != 0) {
                if (model != null) {
                    subTitle = new androidx.lifecycle.MutableLiveData<>(model.getConverted().getPrice());
                }

                this.updateLiveDataRegistration(1, subTitle);
                if (subTitle != null) {
                    subtitleStr = (String) subTitle.getValue();
                }
            }

            if ((dirty & (long) 3076) != 0) {
                if (model != null) {
                    price = new androidx.lifecycle.MutableLiveData<>(model.getConverted().getDiscountPercentText());
                }

                this.updateLiveDataRegistration(2, price);
                if (price != null) {
                    priceStr = (String) price.getValue();
                }
            }

            if ((dirty & (long) 3080) != 0) {
                if (model != null) {
                    badge = new androidx.lifecycle.MutableLiveData<>(model.getConverted().getPriceText());
                }

                this.updateLiveDataRegistration(3, badge);
                if (badge != null) {
                    badgeStr = (String) badge.getValue();
                }
            }

            if ((dirty & (long) 3088) != 0) {
                if (model != null) {
                    icon = new androidx.lifecycle.MutableLiveData<>(model.getConverted().getImageUrl());
                }

                this.updateLiveDataRegistration(4, icon);
                if (icon != null) {
                    iconStr = (String) icon.getValue();
                }
            }

            long flags33 = (long) 3104 & dirty;
            if (flags33 != 0) {
                if (model != null) {
                    // The price text is mapped through NonEmptyStringFilter to a Boolean that
                    // later decides whether the second discount text is shown.
                    detailVisible = androidx.lifecycle.Transformations.map(new androidx.lifecycle.MutableLiveData(model.getConverted().getPriceText()), new NonEmptyStringFilter());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(detailVisible, "Transformations.map(this) { transform(it) }");
                }

                this.updateLiveDataRegistration(5, detailVisible);
                // safeUnbox turns a null Boolean into false, so a null model or a missing value
                // hides the second discount text.
                detailVisibleValue = ViewDataBinding.safeUnbox(detailVisible != null ? (Boolean) detailVisible.getValue() : null);
                if (flags33 != 0) {
                    dirty |= detailVisibleValue ? (long) 131072 : (long) 65536;
                }
            }

            if ((dirty & (long) 3136) != 0) {
                if (model != null) {
                    benefits = new androidx.lifecycle.MutableLiveData<>(model.getConverted().getDefinitions());
                }

                this.updateLiveDataRegistration(6, benefits);
                if (benefits != null) {
                    benefitsValue = (List) benefits.getValue();
                }
            }

            // 3200 is 2048 plus 1024 plus 128, so hasDiscount is reread on field 7 changes as well
            // as on a new model or full rebind.
            long flags36 = (long) 3200 & dirty;
            if (flags36 != 0) {
                if (model != null) {
                    priceTextVisible = new androidx.lifecycle.MutableLiveData<>(model.getConverted().hasDiscount());
                }

                this.updateLiveDataRegistration(7, priceTextVisible);
                boolean priceTextVisibleValue = ViewDataBinding.safeUnbox(priceTextVisible != null ? (Boolean) priceTextVisible.getValue() : null);
                if (flags36 != 0) {
                    dirty |= priceTextVisibleValue ? (long) 8192 : (long) 4096;
                    dirty |= priceTextVisibleValue ? (long) 32768 : (long) 16384;
                }

                // Visibility constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE. For example,
                // hasDiscount false gives priceText 4, which keeps its space, and discountText 8,
                // which removes it; a null model also yields false.
                priceTextVisibleInt = priceTextVisibleValue ? 0 : 4;
                discountTextVisibleInt = priceTextVisibleValue ? 0 : 8;
            }

            if ((dirty & (long) 3328) != 0) {
                if (model != null) {
                    // The quantity is used as a colour int for the second discount text; a null
                    // value unboxes to 0.
                    textColor = new androidx.lifecycle.MutableLiveData<>(model.getConverted().getQuantity());
                }

                this.updateLiveDataRegistration(8, textColor);
                Integer value1 = textColor != null ? (Integer) textColor.getValue() : null;
                oldPriceTextColor = ViewDataBinding.safeUnbox(value1);
            }

            if ((dirty & (long) 3584) != 0) {
                if (model != null) {
                    enabled = new androidx.lifecycle.MutableLiveData<>(model.getConverted().getName());
                }

                this.updateLiveDataRegistration(9, enabled);
                if (enabled != null) {
                    enabledStr = (String) enabled.getValue();
                }
            }

        }

        // Values are applied only after every read, each guarded by the same mask used to read it,
        // so a view whose bits are clear keeps its previous state.
        if ((dirty & (long) 3136) != 0) {
            PromotionBenefitsBindingKt.bindPromotionBenefits(this.benefitsView, benefitsValue, null, null, null);
        }

        if ((dirty & (long) 3088) != 0) {
            ImageViewBindings.loadUrlWithPlaceholder(this.iconView, iconStr, null);
        }

        if ((dirty & (long) 3584) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, enabledStr);
        }

        if ((dirty & (long) 3073) != 0) {
            // The supplier price goes into priceText, while getPrice goes to oldPriceText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, titleStr);
        }

        if ((dirty & (long) 3200) != 0) {
            this.priceText.setVisibility(priceTextVisibleInt);
            this.discountText.setVisibility(discountTextVisibleInt);
        }

        // Strike-through is applied only when bit 2048 is set, which means on invalidateAll and
        // not when the model changes.
        if ((dirty & (long) 2048) != 0) {
            TextViewKt.setStrikeThrough(this.priceText, true);
        }

        if ((dirty & (long) 3074) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, subtitleStr);
        }

        if ((dirty & (long) 3080) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText2, badgeStr);
        }

        int detailVisibility;
        if ((dirty & (long) 3104) != 0) {
            // True shows the second discount text (0) and false removes it from layout (8).
            detailVisibility = detailVisibleValue ? 0 : 8;
            this.discountText2.setVisibility(detailVisibility);
        }

        if ((dirty & (long) 3328) != 0) {
            this.discountText2.setTextColor(oldPriceTextColor);
        }

        if ((dirty & (long) 3076) != 0) {
            // The discount percent text is written here, while its visibility comes from
            // hasDiscount above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, priceStr);
        }

    }

    @Override
    public void setComboModel(ConvertedProduct value) {
        this.comboModel = value;
        synchronized (this) {
            // Bit 1024 is part of every read mask, so a new model rereads and reapplies all ten
            // values.
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot n's handler sets bit
        // 1 shifted by n, which lies in the masks that reread that value.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle(fieldId);
            case 1:
                return this.onChangeSubtitle(fieldId);
            case 2:
                return this.onChangePrice(fieldId);
            case 3:
                return this.onChangeBadge(fieldId);
            case 4:
                return this.onChangeIcon(fieldId);
            case 5:
                return this.onChangeDetail(fieldId);
            case 6:
                return this.onChangeExpired(fieldId);
            case 7:
                return this.onChangeVisible(fieldId);
            case 8:
                return this.onChangeImage(fieldId);
            case 9:
                return this.onChangeEnabled(fieldId);
            default:
                return false;
        }
    }

    /**
     * LiveData changes report fieldId 0 and set bit 1 here; any other id sets nothing and returns
     * false, so no rebind is requested.
     */
    public final boolean onChangeTitle(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 1;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Bit 2 makes the next pass reread getPrice into oldPriceText.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 2;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Bit 4 makes the next pass reread the discount percent text.
     */
    public final boolean onChangePrice(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 4;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Bit 8 makes the next pass reread the price text shown in the second discount text.
     */
    public final boolean onChangeBadge(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 8;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Bit 16 makes the next pass reload the image URL.
     */
    public final boolean onChangeIcon(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 16;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Bit 32 makes the next pass reevaluate the second discount text's visibility.
     */
    public final boolean onChangeDetail(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 32;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Bit 64 makes the next pass rebind the benefit list.
     */
    public final boolean onChangeExpired(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 64;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Bit 128 makes the next pass reread hasDiscount for both visibilities.
     */
    public final boolean onChangeVisible(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 128;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Bit 256 makes the next pass reread the colour taken from the quantity.
     */
    public final boolean onChangeImage(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 256;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Bit 512 makes the next pass reread the name into nameText.
     */
    public final boolean onChangeEnabled(int fieldId) {
        boolean localNeedsUpdate = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 512;
            }
        } else {
            localNeedsUpdate = false;
        }
        return localNeedsUpdate;
    }

    /**
     * Reports true while any bit is set, including right after construction, when invalidateAll
     * has left 2048.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2048 alone is enough, because every read and apply mask includes it, and it is
            // the only bit that applies the strike-through.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }
}
