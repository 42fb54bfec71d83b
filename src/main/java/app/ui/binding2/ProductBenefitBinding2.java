/*
 * Binds a benefit holder to a card with title, price, discount and subtitle texts and a radio
 * icon. Setting the benefit through setVariable or setBenefit, or a change on one of three
 * observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the view groups whose masks overlap them.
 * mDirtyFlags is shared by callers and the bind pass and is read or written only inside
 * synchronized(this).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import androidx.databinding.DataBindingComponent;

public class ProductBenefitBinding2 extends ProductInfoBinding {

  // views
  public final com.google.android.material.card.MaterialCardView mboundView0;
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  // state: bits 0-2 track the LiveData fields, bit 3 the benefit variable, bit 4 a full rebind
  public long mDirtyFlags = -1L;

  public ProductBenefitBinding2(DataBindingComponent bindingComponent, View root) {
    // The view array has 7 slots, indices 0 to 6, which the private constructor casts to the card,
    // the inner layout and the five child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  // bindings holds the views mapped from the layout, indexed by their binding position
  private ProductBenefitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, matching localFieldId 0 to 2 in onFieldChange
    // and the registration slots used in executeBindings.
    super(bindingComponent, root, 3
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
    );
    // Clears the tag each view carried for mapping, after it has been mapped.
    this.discountText.setTag(null);
    this.priceText.setTag(null);
    this.subtitleText.setTag(null);
    this.iconImage.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 overlaps every mask in executeBindings (0x19, 0x1a, 0x1c), so the next pass
        // updates every bound view.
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

  // 16 is the id of the benefit variable
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than 16 so the caller knows the variable was not taken.
    boolean variableSet = true;
    if (16 == variableId) {
      setBenefit((app.promotion.placeholder.PlaceholderHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBenefit(app.promotion.placeholder.PlaceholderHolder Benefit) {
    this.viewModel = Benefit;
    synchronized(this) {
        // Bit 3 is in all three masks, so a new benefit refreshes every view group on the next
        // pass.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes the observed field slot to its handler; an unknown slot reports no change and no
    // rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeBenefitText(fieldId);
      case 1 :
        return onChangeBenefitPrice(fieldId);
      case 2 :
        return onChangeBenefitSubtitle(fieldId);
    }
    return false;
  }
  public final boolean onChangeBenefitText(int fieldId) {
    // Only fieldId 0, which stands for the whole observed value changing, marks bit 0; returning
    // true tells the framework a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBenefitPrice(int fieldId) {
    // Marks bit 1; for example a price change runs the 0x1a branch, which updates title visibility
    // and the radio icon.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBenefitSubtitle(int fieldId) {
    // Marks bit 2, which selects the 0x1c branch that sets the texts, subtitle colour and
    // container alpha.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags inside the lock means a change arriving during this pass sets
    // fresh bits and triggers another pass, instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String benefitTextOptionsNumberOfBenefitsTextBenefitDiscountText = null;
    boolean textBenefitSelected = false;
    int textBenefitVisSelected = 0;
    app.promotion.placeholder.PlaceholderHolder benefit = viewModel;
    int textBenefitSelectedColorHintColorFallback = 0;
    float textBenefitSelectedViewContainerAlphaViewDisablePaymentAlpha = 0f;
    android.graphics.drawable.Drawable textBenefitSelectedIconImageAndroidViewViewDrawableIcRadio24dpIconImageAndroidViewViewDrawableIcRadioEmpty24dp = null;

    // 0x1f covers bits 0 to 4, so values are computed only when at least one tracked source
    // changed.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                    updateLiveDataRegistration(0, null);


                    benefitTextOptionsNumberOfBenefitsTextBenefitDiscountText = titleText.getResources().getString(R.string.choose_product_benefit_number_of_selection, benefitTextOptionsNumberOfBenefitsTextBenefitDiscountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                    updateLiveDataRegistration(1, null);
                    // safeUnbox turns a null Boolean into false, so this stays false here.
                    textBenefitSelected = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                    updateLiveDataRegistration(2, null);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            if(textBenefitSelected) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
                // Selected shows the title (VISIBLE) with the filled radio; unselected removes it
                // from layout (GONE) and shows the empty radio.
                if(textBenefitSelected) {
                    textBenefitVisSelected = android.view.View.VISIBLE;
                }
                else {
                    textBenefitVisSelected = android.view.View.GONE;
                }
                textBenefitSelectedIconImageAndroidViewViewDrawableIcRadio24dpIconImageAndroidViewViewDrawableIcRadioEmpty24dp = androidx.databinding.ViewDataBinding.getDrawableFromResource(iconImage, textBenefitSelected ? R.drawable.ic_radio_24dp : R.drawable.ic_radio_empty_24dp);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= 0x80L;
                }

                if((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= 0x20L;
                }

                        // The container stays fully opaque and the subtitle uses the hint text
                        // colour.
                        textBenefitSelectedViewContainerAlphaViewDisablePaymentAlpha = 1.0f;
                textBenefitSelectedColorHintColorFallback = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleText, R.color.colorHintText);
        }
    }

    // Title text is applied only when bit 0, 3 or 4 was set.
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, benefitTextOptionsNumberOfBenefitsTextBenefitDiscountText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.discountText, (java.lang.CharSequence) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.priceText, (java.lang.CharSequence) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.subtitleText, (java.lang.CharSequence) null);
        this.subtitleText.setTextColor(textBenefitSelectedColorHintColorFallback);
        // setAlpha exists only from API 11, so older platforms skip it.
        if(getBuildSdkInt() >= 11) {

            this.mboundView1.setAlpha(textBenefitSelectedViewContainerAlphaViewDisablePaymentAlpha);
        }
    }
    // Visibility and icon use the values computed in the 0x1a branch above, so both masks must
    // stay identical.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.titleText.setVisibility(textBenefitVisSelected);
        this.iconImage.setImageDrawable(textBenefitSelectedIconImageAndroidViewViewDrawableIcRadio24dpIconImageAndroidViewViewDrawableIcRadioEmpty24dp);
    }
  }
}
