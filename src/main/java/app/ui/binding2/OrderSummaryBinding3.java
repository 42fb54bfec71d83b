/*
 * Binds a cart order-summary layout to a CartSummaryHolder and an Integer position. setPosition
 * and setViewModel set dirty bits and request a rebind, and the six LiveData values the binding
 * observes report their changes through onFieldChange, which sets one bit per field.
 * executeBindings takes and clears the flags under the lock, rebuilds only the LiveData whose
 * masks match, re-registers them in local field slots 0 to 5, and writes the values into
 * finalPrice and the five text views inherited from OrderSummaryBinding2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.cart.CartSummaryHolder;

@SuppressWarnings("unchecked")
public class OrderSummaryBinding3 extends OrderSummaryBinding2 {
  /**
   * Lists views that carry no binding expression, so that mapBindings places them by id into slots
   * 7 to 12 of its 13-entry array; the tagged views fill slots 0 to 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits 0x1 to 0x20 stand for the observed LiveData in slots 0 to 5 (discount, title, price,
   * subtitle, summary, status), 0x40 for position, 0x80 for viewModel and 0x100 for a full pass;
   * the starting value of -1 sets every bit.
   */
  public long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView finalPrice;

  static {
    sViewsWithIds.put(R.id.listQuoteBySeller, 7);
    sViewsWithIds.put(R.id.tvFinalPriceLabel, 8);
    sViewsWithIds.put(R.id.tvOrderGrandTotalLabel, 9);
    sViewsWithIds.put(R.id.tvOrderPromotionTotalLabel, 10);
    sViewsWithIds.put(R.id.tvOrderCouponLabel, 11);
    sViewsWithIds.put(R.id.tvOrderShippingPriceLabel, 12);
  }

  @androidx.annotation.UiThread
  public OrderSummaryBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private OrderSummaryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 6 matches the six updateLiveDataRegistration slots, 0 to 5, that
    // executeBindings uses.
    super(bindingComponent, root, 6, (LinearLayout) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[11], (MaterialTextView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[10], (MaterialTextView) bindings[4], (MaterialTextView) bindings[12],
        (MaterialTextView) bindings[6]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.finalPrice = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.finalPrice.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.discountText.setTag(null);
    this.statusText.setTag(null);
    // Tagging the root with the dataBinding id lets this binding be looked up again from the root
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings contains 0x100, so a full invalidation rewrites the text
        // and color of every view in one pass.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ids 80 and 87 are accepted; any other id returns false so the caller learns
    // that this binding did not take it.
    if (80 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (87 == variableId) {
      setViewModel((app.cart.CartSummaryHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.position = Position;
    synchronized(this) {
      // 0x40 falls only inside mask 0x140, so a position change recolors finalPrice and skips all
      // LiveData work.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable app.cart.CartSummaryHolder ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x80 is part of all six text masks, so a new holder makes the next pass re-read every
      // converted text and the summary.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a LiveData
    // change arrives here with fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeDiscountText(fieldId);
      case 1 :
        return onChangeTitleText(fieldId);
      case 2 :
        return onChangePriceText(fieldId);
      case 3 :
        return onChangeSubtitleText(fieldId);
      case 4 :
        return onChangeFinalPrice(fieldId);
      case 5 :
        return onChangeStatusText(fieldId);
    }
    return false;
  }
  /**
   * Each onChange method sets only its own bit, and only for fieldId 0, then returns true so the
   * library schedules a rebind; any other fieldId returns false and leaves the flags untouched.
   */
  public final boolean onChangeDiscountText(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }
  public final boolean onChangeTitleText(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
            return true;
        }
    }
    return false;
  }
  public final boolean onChangePriceText(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x4L;
            return true;
        }
    }
    return false;
  }
  public final boolean onChangeSubtitleText(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x8L;
            return true;
        }
    }
    return false;
  }
  public final boolean onChangeFinalPrice(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }
    return false;
  }
  public final boolean onChangeStatusText(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x20L;
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a change that arrives while the views are being
    // written sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer position = this.position;
    app.cart.CartSummaryHolder viewModel = this.viewModel;
    // 0x140 means a position change or a full pass; safeUnbox turns a null position into 0. For
    // example, after setPosition(null) the flags are 0x40, positionDirtyFlags is 0x40 and the
    // color is 0.
    long positionDirtyFlags = 0x140L & dirtyFlags;
    int positionColor = positionDirtyFlags != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(position) : 0;
    LiveData viewModelConvertedDiscountText = null;
    LiveData viewModelConvertedTitleText = null;
    LiveData viewModelConvertedPriceText = null;
    LiveData viewModelConvertedSubtitleText = null;
    LiveData<java.lang.CharSequence> summary = null;
    LiveData viewModelConvertedStatusText = null;
    java.lang.CharSequence convertedDiscountTextGetValue = null;
    java.lang.CharSequence convertedTitleTextGetValue = null;
    java.lang.CharSequence convertedPriceTextGetValue = null;
    java.lang.CharSequence convertedSubtitleTextGetValue = null;
    java.lang.CharSequence summaryGetValue = null;
    java.lang.CharSequence convertedStatusTextGetValue = null;
    // 0x1bf covers every bit except 0x40, so flags of exactly 0x40 skip the whole block and leave
    // all texts as they are.
    if ((dirtyFlags & 0x1bfL) != 0) {
        // Each converted text is wrapped in a fresh live data holding its current value
        if ((dirtyFlags & 0x181L) != 0) {
            // With a null holder the LiveData stays null, updateLiveDataRegistration drops any
            // earlier observer for slot 0, and the discount text is later set to null. For
            // example, a discount change gives flags 0x1: 0x1 & 0x181 is non-zero, so this block
            // runs, while 0x1 & 0x182 is zero, so the title block is skipped.
            if (viewModel != null) {
                viewModelConvertedDiscountText = new androidx.lifecycle.MutableLiveData<>(viewModel.getConverted().getDiscountText());
            }
            updateLiveDataRegistration(0, viewModelConvertedDiscountText);

            if (viewModelConvertedDiscountText != null) {
                convertedDiscountTextGetValue = (java.lang.CharSequence) viewModelConvertedDiscountText.getValue();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                viewModelConvertedTitleText = new androidx.lifecycle.MutableLiveData<>(viewModel.getConverted().getTitleText());
            }
            updateLiveDataRegistration(1, viewModelConvertedTitleText);

            if (viewModelConvertedTitleText != null) {
                convertedTitleTextGetValue = (java.lang.CharSequence) viewModelConvertedTitleText.getValue();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                viewModelConvertedPriceText = new androidx.lifecycle.MutableLiveData<>(viewModel.getConverted().getPriceText());
            }
            updateLiveDataRegistration(2, viewModelConvertedPriceText);

            if (viewModelConvertedPriceText != null) {
                convertedPriceTextGetValue = (java.lang.CharSequence) viewModelConvertedPriceText.getValue();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                viewModelConvertedSubtitleText = new androidx.lifecycle.MutableLiveData<>(viewModel.getConverted().getSubtitleText());
            }
            updateLiveDataRegistration(3, viewModelConvertedSubtitleText);

            if (viewModelConvertedSubtitleText != null) {
                convertedSubtitleTextGetValue = (java.lang.CharSequence) viewModelConvertedSubtitleText.getValue();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
                // The summary uses the holder's own LiveData rather than a new wrapper, so later
                // updates to it come back through slot 4 and onChangeFinalPrice.
                summary = viewModel.getSummary();
            }
            updateLiveDataRegistration(4, summary);

            if (summary != null) {
                summaryGetValue = summary.getValue();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModel != null) {
                viewModelConvertedStatusText = new androidx.lifecycle.MutableLiveData<>(viewModel.getConverted().getStatusText());
            }
            updateLiveDataRegistration(5, viewModelConvertedStatusText);

            if (viewModelConvertedStatusText != null) {
                convertedStatusTextGetValue = (java.lang.CharSequence) viewModelConvertedStatusText.getValue();
            }
        }
    }
    // The text and the color of finalPrice use separate masks, so a summary change resets only the
    // text and a position change only the color.
    if ((dirtyFlags & 0x190L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPrice, summaryGetValue);
    }
    if (positionDirtyFlags != 0) {
        this.finalPrice.setTextColor(positionColor);
    }
    // Each view is written only when its own mask matches, so texts whose inputs did not change
    // are not reset.
    if ((dirtyFlags & 0x182L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, convertedTitleTextGetValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, convertedSubtitleTextGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, convertedPriceTextGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, convertedDiscountTextGetValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, convertedStatusTextGetValue);
    }
  }
}
