/*
 * Binds an order-coupon view model to one coupon row, and routes the row's two clicks back to the
 * model's coupon listener. The constructor pulls the views out of the mapped bindings array.
 * setViewModel or setVariable(17) stores the model and marks it dirty. executeBindings later turns
 * the coupon code, the promotion name, the applied state and the disabled state into text,
 * visibility, colour and clickability. The long dirtyFlags bitmask is shared: the change callbacks
 * set bits under the object's lock, and executeBindings takes a copy, clears the field and uses
 * the copy to pick which views to touch. The row and the action button each get a ClickHandler,
 * and dispatchClick sends their clicks to the listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.cart.productlist.CouponListener;
import app.cart.productlist.OrderCouponBinding;
import app.ui.binding.ImageViewBindings;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;

public class CouponItemBinding2 extends CartOrderCouponItemBinding implements ClickHandler.Callback {
    /**
     * Views that carry no expressions are registered here by id, so mapBindings puts them at
     * indexes 6 and 7 of the bindings array, where the constructor casts them to View and
     * MaterialTextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0x1..0x8 track the observed fields, 0x10 the view model, 0x20 a full rebind.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView couponCodeText;
    public final MaterialTextView couponSubtitleText;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener rootClickListener;

    static {
        sViewsWithIds.put(R.id.topBorder, 6);
        sViewsWithIds.put(R.id.tvCouponTitle, 7);
    }

    public CouponItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the length of the bindings array, covering indexes 0 through 7 read in the private
        // constructor; null means no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private CouponItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 4 is the number of observed local fields, matching localFieldId 0 to 3 in onFieldChange
        // and the four updateLiveDataRegistration slots in executeBindings.
        super(dataBindingComponent, view, 4, (AppCompatImageButton) bindings[3], (AppCompatImageView) bindings[1], (View) bindings[6],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[7]);
        removeButton.setTag(null);
        couponIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        couponCodeText = (MaterialTextView) bindings[4];
        couponCodeText.setTag(null);
        couponSubtitleText = (MaterialTextView) bindings[5];
        couponSubtitleText.setTag(null);
        couponDescription.setTag(null);
        // Tagging the root with this binding lets a lookup from the view find the binding object
        // again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2 and 1 are the sourceId values dispatchClick switches on: 2 reaches
        // onClearCart, 1 reaches onCouponSelected.
        actionClickListener = new ClickHandler(this, 2);
        rootClickListener = new ClickHandler(this, 1);
        // Sets dirtyFlags to 0x20 and requests a rebind, so the first executeBindings computes
        // every view from whatever model is set by then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        // 17 is the view-model variable id; for any other id the method returns false, telling the
        // caller the variable was not consumed.
        if (17 == variableId) {
            setViewModel((OrderCouponBinding) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Each onChange method sets one bit only when fieldId is 0, meaning the whole value changed,
     * and returns false otherwise: coupon 0x1, subtitle 0x2, selected 0x4, disabled 0x8.
     */
    public final boolean onChangeCoupon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x20 left by invalidateAll before the first
            // binding pass.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    public final boolean onChangeSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(OrderCouponBinding viewModel) {
        this.viewModel = viewModel;
        // The model is stored before the 0x10 bit is set, so the rebind requested below reads the
        // new model. notifyPropertyChanged(17) informs observers of this binding.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDisabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots used in executeBindings: 0 coupon, 1
        // subtitle, 2 selected, 3 disabled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeDisabled(fieldId);
                }
                LiveData data = (LiveData) object;
                return onChangeSelected(fieldId);
            }
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeSubtitle(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeCoupon(fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderCouponBinding viewModel = this.viewModel;
        Boolean nullValue = null;
        int textVisibility;
        int codeColor;
        int subtitleColor;
        String coupon;
        String subtitle;
        boolean selected;
        boolean notSelected;
        int placeholderVisibility;
        int iconVisibility;
        int actionIcon;
        // 0x3f covers the four field bits, the model bit 0x10 and the full-rebind bit 0x20. Each
        // block below tests its own field bit together with 0x30, so a new model or a full rebind
        // recomputes everything. With flags 0x4, only the 0x34 selection block runs.
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // The current coupon string is wrapped in a MutableLiveData and registered in
                    // slot 0. Its value is read straight back, giving null when there is no model.
                    data = new MutableLiveData<>(viewModel.getInfo().getCoupon());
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    coupon = (String) data.getValue();
                } else {
                    coupon = null;
                }
            } else {
                coupon = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = new MutableLiveData<>(viewModel.getInfo().getPromotionName());
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    subtitle = (String) data.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            long selectedMask = dirtyFlags & 0x34L;
            if (selectedMask != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = new MutableLiveData<>(Boolean.valueOf(viewModel.getInfo().hasAppliedCoupon()));
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // safeUnbox turns a null Boolean into false, so a missing model renders the
                // unselected state.
                selected = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (selectedMask != 0L) {
                    long updated;
                    long extra;
                    if (selected) {
                        // These extra bits are ORed only into the local copy, and they lie above
                        // 0x3f. Every later mask ignores them, so they never change which views
                        // are updated.
                        updated = dirtyFlags | 0x800L | 0x2000L;
                        extra = 131072L;
                    } else {
                        updated = dirtyFlags | 0x400L | 0x1000L;
                        extra = 65536L;
                    }
                    dirtyFlags = updated | extra;
                }
                // Applied: the code and subtitle show (0 is VISIBLE), the description placeholder
                // is hidden (8 is GONE) and the action icon is the delete drawable. Not applied:
                // the reverse, with the back drawable.
                if (selected) {
                    textVisibility = 0;
                } else {
                    textVisibility = 8;
                }
                boolean unselected = !selected;
                if (selected) {
                    placeholderVisibility = 8;
                } else {
                    placeholderVisibility = 0;
                }
                if (selected) {
                    actionIcon = R.drawable.ic_delete_24dp;
                } else {
                    actionIcon = R.drawable.ic_back_24dp;
                }
                notSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(unselected));
            } else {
                // These zero defaults are only applied under the 0x34 mask, which is exactly when
                // the block above ran, so they never reach a view.
                selected = false;
                textVisibility = 0;
                notSelected = false;
                placeholderVisibility = 0;
                actionIcon = 0;
            }
            long disabledMask = dirtyFlags & 0x38L;
            if (disabledMask != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = new MutableLiveData<>(Boolean.valueOf(viewModel.getInfo().isDisabledInUI()));
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // A null value, for example when there is no model, unboxes to false and renders
                // the enabled look.
                boolean disabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : nullValue);
                if (disabledMask != 0L) {
                    long updated;
                    long extra;
                    if (disabled) {
                        updated = dirtyFlags | 0x80L | 0x200L;
                        extra = 32768L;
                    } else {
                        updated = dirtyFlags | 0x40L | 0x100L;
                        extra = 16384L;
                    }
                    dirtyFlags = updated | extra;
                }
                // Disabled: the icon shows and both texts use the placeholder colour. Enabled: the
                // icon is gone and both texts use the primary colour.
                iconVisibility = disabled ? 0 : 8;
                MaterialTextView view = couponCodeText;
                codeColor = disabled ? ViewDataBinding.getColorFromResource(view, R.color.predefined_ui_placeholder)
                        : ViewDataBinding.getColorFromResource(view, R.color.predefined_primary);
                subtitleColor = disabled ? ViewDataBinding.getColorFromResource(couponSubtitleText, R.color.predefined_ui_placeholder)
                        : ViewDataBinding.getColorFromResource(couponSubtitleText, R.color.predefined_primary);
            } else {
                iconVisibility = 0;
                subtitleColor = 0;
                codeColor = 0;
            }
        } else {
            coupon = null;
            subtitle = null;
            selected = false;
            notSelected = false;
            placeholderVisibility = 0;
            iconVisibility = 0;
            subtitleColor = 0;
            actionIcon = 0;
            textVisibility = 0;
            codeColor = 0;
        }
        // The action button is clickable only when a coupon is applied, and the row only when none
        // is. A row tap therefore selects, and the button clears.
        if ((0x34L & dirtyFlags) != 0L) {
            this.removeButton.setImageResource(actionIcon);
            View button = this.removeButton;
            button.setOnClickListener(actionClickListener);
            button.setClickable(selected);
            View view = rootLayout;
            view.setOnClickListener(rootClickListener);
            view.setClickable(notSelected);
            couponCodeText.setVisibility(textVisibility);
            couponSubtitleText.setVisibility(textVisibility);
            couponDescription.setVisibility(placeholderVisibility);
        }
        // Icon visibility and text colours share the disabled-state mask 0x38, matching where they
        // were computed.
        if ((0x38L & dirtyFlags) != 0L) {
            this.couponIcon.setVisibility(iconVisibility);
            couponCodeText.setTextColor(codeColor);
            couponSubtitleText.setTextColor(subtitleColor);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(couponCodeText, coupon);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(couponSubtitleText, subtitle);
        }
    }

    @Override
    public final void dispatchClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                OrderCouponBinding viewModel = this.viewModel;
                if (viewModel != null) {
                    CouponListener couponListener = viewModel.getCouponListener();
                    if (couponListener != null) {
                        couponListener.onClearCart();
                    }
                }
            }
        } else {
            OrderCouponBinding viewModel = this.viewModel;
            if (viewModel != null) {
                CouponListener couponListener = viewModel.getCouponListener();
                if (couponListener != null) {
                    couponListener.onCouponSelected(viewModel.getOrderCouponItem());
                }
            }
        }
    }
}
