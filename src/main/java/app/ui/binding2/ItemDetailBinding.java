/*
 * Binds a product row to one item model and handles taps on the row. setItem stores the model and
 * sets bit 1024, and invalidateAll sets bit 2048. executeBindings reads ten values from
 * model.getItem(), wraps each in a new MutableLiveData, registers it under local field ids 0 to 9
 * and writes the results into the text and image views. A change reported on field id k goes
 * through onFieldChange to the onFlag method that sets bit 2^k, so the next pass recomputes only
 * that value. Taps on the root layout are wired through clickCallback, and dispatchClick forwards
 * them to the model's listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.orderinfo.config.ProductItemModel;
import app.orderinfo.config.ProductItemPlaceholder;
import app.ui.base.BaseItemViewHolder;
import app.ui.binding.ImageViewBindings;
import app.ui.binding.TextViewKt;
import app.ui.callback.ClickHandler;

public class ItemDetailBinding extends TextViewsBinding implements ClickHandler.Callback {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView2;
    public final AppCompatImageView iconView;
    public final View.OnClickListener clickCallback;
    /**
     * Bits 0 to 9 mark the ten registered LiveData values, bit 10 marks the item and bit 11 a full
     * refresh; -1 marks everything until the constructor's invalidateAll resets it.
     */
    public long dirtyFlags = -1L;

    public ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: map[0], map[2] and map[6] become rootLayout, titleView2 and
        // iconView, and the superclass takes map[3], map[4], map[5] and map[1].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    // Receives the views mapped from the layout.
    private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] map) {
        // The 10 passed to the superclass is the number of local observable fields, matching the
        // ids 0 to 9 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10, (AppCompatImageView)map[3], (AppCompatTextView)map[4], (AppCompatTextView)map[5], (AppCompatTextView)map[1]);
        this.icon.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)map[0];
        this.rootLayout.setTag((Object)null);
        this.titleView2 = (AppCompatTextView)map[2];
        this.titleView2.setTag((Object)null);
        this.iconView = (AppCompatImageView)map[6];
        this.iconView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.footnoteView.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // clickCallback is built before invalidateAll, so it exists when the first binding pass
        // attaches it to rootLayout. It is given this binding as its ClickHandler.Callback and the
        // id 1.
        clickCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2048 is the refresh bit. It is part of every mask in executeBindings, and on its own
            // it also attaches the click listener and the strike-through.
            this.dirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object state, int fieldValue) {
        // Field id k maps to the method that sets bit 2^k. For example, a change on id 3, the
        // image URL data, sets bit 8, and the next pass only reloads the image. Unknown ids return
        // false, so no rebind is asked for.
        switch(fieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag1Changed(fieldValue);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag2Changed(fieldValue);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag4Changed(fieldValue);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag8Changed(fieldValue);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag16Changed(fieldValue);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag32Changed(fieldValue);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag64Changed(fieldValue);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag128Changed(fieldValue);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag256Changed(fieldValue);
            }
            case 9: {
                androidx.lifecycle.MutableLiveData diffItem = (androidx.lifecycle.MutableLiveData)state;
                return onFlag512Changed(fieldValue);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean flag = true;
        switch(variableId) {
            // Only id 17 is taken, and it must carry a ProductItemPlaceholder or the cast throws.
            case 17: {
                setItem(((ProductItemPlaceholder)object));
                return flag;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once into a local, so all values in this pass come from the same item
        // even if setItem runs meanwhile.
        ProductItemModel model = this.viewModel;
        String title;
        String title2;
        String iconUrl;
        int titleVisibility;
        int footnoteVisibility;
        int iconVisibility;
        String footnote;
        int title2ColorRes;
        String subtitle;
        int title2Visibility;
        // 4095 covers bits 0 to 11. With none of them set, every value keeps its default and no
        // update below runs, since each update mask is a subset of 4095.
        if((mDirtyFlags & 4095L) != 0L) {
            // Each mask is the value's own bit plus 1024 and 2048. Here 3073 adds bit 1 for the
            // supplier price text, so a new item, a refresh or a change on field 0 recomputes it.
            if((mDirtyFlags & 3073L) != 0L) {
                LiveData titleData;
                if(model != null) {
                    titleData = new androidx.lifecycle.MutableLiveData<>(model.getItem().getSupplierPriceText());
                } else {
                    titleData = null;
                }
                // Registering under id 0 ties later changes of this LiveData to onFieldChange with
                // id 0; with a null model the title is null.
                this.updateLiveDataRegistration(0, titleData);
                if(titleData != null) {
                    title = (String)titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 3074 adds bit 2 for the regular price text, which is shown in titleView2.
            if((mDirtyFlags & 3074L) != 0L) {
                LiveData title2Data;
                if(model != null) {
                    title2Data = new androidx.lifecycle.MutableLiveData<>(model.getItem().getPriceText());
                } else {
                    title2Data = null;
                }
                this.updateLiveDataRegistration(1, title2Data);
                if(title2Data != null) {
                    title2 = (String)title2Data.getValue();
                } else {
                    title2 = null;
                }
            } else {
                title2 = null;
            }
            // 3076 adds bit 4 for getName2, which is shown in subtitleView.
            if((mDirtyFlags & 3076L) != 0L) {
                LiveData subtitleData;
                if(model != null) {
                    subtitleData = new androidx.lifecycle.MutableLiveData<>(model.getItem().getName2());
                } else {
                    subtitleData = null;
                }
                this.updateLiveDataRegistration(2, subtitleData);
                if(subtitleData != null) {
                    subtitle = (String)subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // 3080 adds bit 8 for the image URL; the same mask later triggers
            // loadUrlWithPlaceholder, with no placeholder given.
            if((mDirtyFlags & 3080L) != 0L) {
                LiveData iconUrlData;
                if(model != null) {
                    iconUrlData = new androidx.lifecycle.MutableLiveData<>(model.getItem().getImageUrl());
                } else {
                    iconUrlData = null;
                }
                this.updateLiveDataRegistration(3, iconUrlData);
                if(iconUrlData != null) {
                    iconUrl = (String)iconUrlData.getValue();
                } else {
                    iconUrl = null;
                }
            } else {
                iconUrl = null;
            }
            // Visibility values follow the View constants: a true flag gives 0 (VISIBLE) and false
            // gives 8 (GONE). With a null model, null is registered, safeUnbox turns the missing
            // Boolean into false, and the supplier price view is hidden.
            long titleVisibleFlags = mDirtyFlags & 3088L;
            if(titleVisibleFlags != 0L) {
                LiveData titleVisibleData;
                if(model != null) {
                    titleVisibleData = new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(model.getItem().isShowSupplierPrice2()));
                } else {
                    titleVisibleData = null;
                }
                this.updateLiveDataRegistration(4, titleVisibleData);
                boolean titleVisible = ViewDataBinding.safeUnbox(titleVisibleData != null ? (Boolean)titleVisibleData.getValue() : null);
                if(titleVisibleFlags != 0L) {
                    mDirtyFlags |= titleVisible ? 32768L : 16384L;
                }
                titleVisibility = !titleVisible ? 8 : 0;
            } else {
                titleVisibility = 0;
            }
            // 3104 adds bit 32 for hasPriceText, which decides whether titleView2 is shown.
            long title2VisibleFlags = mDirtyFlags & 3104L;
            if(title2VisibleFlags != 0L) {
                LiveData title2VisibleData;
                if(model != null) {
                    title2VisibleData = new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(model.getItem().hasPriceText()));
                } else {
                    title2VisibleData = null;
                }
                this.updateLiveDataRegistration(5, title2VisibleData);
                boolean title2Visible = ViewDataBinding.safeUnbox(title2VisibleData != null ? (Boolean)title2VisibleData.getValue() : null);
                if(title2VisibleFlags != 0L) {
                    mDirtyFlags |= title2Visible ? 524288L : 262144L;
                }
                title2Visibility = !title2Visible ? 8 : 0;
            } else {
                title2Visibility = 0;
            }
            // 3136 adds bit 64. hasDiscount2 controls the footnote view's visibility, while its
            // text comes from a separate registration under id 8.
            long footnoteVisibleFlags = mDirtyFlags & 3136L;
            if(footnoteVisibleFlags != 0L) {
                LiveData footnoteVisibleData;
                if(model != null) {
                    footnoteVisibleData = new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(model.getItem().hasDiscount2()));
                } else {
                    footnoteVisibleData = null;
                }
                this.updateLiveDataRegistration(6, footnoteVisibleData);
                boolean footnoteVisible = ViewDataBinding.safeUnbox(footnoteVisibleData != null ? (Boolean)footnoteVisibleData.getValue() : null);
                if(footnoteVisibleFlags != 0L) {
                    mDirtyFlags |= footnoteVisible ? 8192L : 4096L;
                }
                footnoteVisibility = !footnoteVisible ? 8 : 0;
            } else {
                footnoteVisibility = 0;
            }
            // 3200 adds bit 128. hasGift decides whether iconView is visible, which is separate
            // from icon, the view that gets the loaded image.
            long iconVisibleFlags = mDirtyFlags & 3200L;
            if(iconVisibleFlags != 0L) {
                LiveData iconVisibleData;
                if(model != null) {
                    iconVisibleData = new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(model.getItem().hasGift()));
                } else {
                    iconVisibleData = null;
                }
                this.updateLiveDataRegistration(7, iconVisibleData);
                boolean iconVisible = ViewDataBinding.safeUnbox(iconVisibleData != null ? (Boolean)iconVisibleData.getValue() : null);
                if(iconVisibleFlags != 0L) {
                    mDirtyFlags |= iconVisible ? 131072L : 65536L;
                }
                iconVisibility = !iconVisible ? 8 : 0;
            } else {
                iconVisibility = 0;
            }
            // 3328 adds bit 256 for the discount percent text.
            if((mDirtyFlags & 3328L) != 0L) {
                LiveData footnoteData;
                if(model != null) {
                    footnoteData = new androidx.lifecycle.MutableLiveData<>(model.getItem().getDiscountPercentText());
                } else {
                    footnoteData = null;
                }
                this.updateLiveDataRegistration(8, footnoteData);
                if(footnoteData != null) {
                    footnote = (String)footnoteData.getValue();
                } else {
                    footnote = null;
                }
            } else {
                footnote = null;
            }
            // 3584 adds bit 512; a null model yields 0 through safeUnbox, which is then set as the
            // text colour.
            if((mDirtyFlags & 3584L) != 0L) {
                LiveData title2ColorData;
                if(model != null) {
                    title2ColorData = new androidx.lifecycle.MutableLiveData<>(Integer.valueOf(model.getItem().getTextColor()));
                } else {
                    title2ColorData = null;
                }
                this.updateLiveDataRegistration(9, title2ColorData);
                title2ColorRes = ViewDataBinding.safeUnbox(title2ColorData != null ? (Integer)title2ColorData.getValue() : null);
            } else {
                title2ColorRes = 0;
            }
        } else {
            title2ColorRes = 0;
            footnote = null;
            subtitle = null;
            title = null;
            title2 = null;
            titleVisibility = 0;
            title2Visibility = 0;
            iconVisibility = 0;
            iconUrl = null;
            footnoteVisibility = 0;
        }
        // The apply steps below reuse the same masks as the reads above, so a view is only touched
        // when its value was recomputed in this pass.
        if((mDirtyFlags & 3080L) != 0L) {
            ImageViewBindings.loadUrlWithPlaceholder(this.icon, iconUrl, null);
        }
        // Only a full refresh sets bit 2048, so the click listener and the strike-through on
        // titleView are applied once per invalidate and not on each item change.
        if((mDirtyFlags & 2048L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
            TextViewKt.setStrikeThrough(this.titleView, true);
        }
        if((mDirtyFlags & 3074L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, title2);
        }
        if((mDirtyFlags & 3104L) != 0L) {
            this.titleView2.setVisibility(title2Visibility);
        }
        if((mDirtyFlags & 3584L) != 0L) {
            // getTextColor() gives a colour value, not a resource id.
            ((TextView)this.titleView2).setTextColor(title2ColorRes);
        }
        if((mDirtyFlags & 3200L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
        // titleView shows the supplier price text; its visibility comes from isShowSupplierPrice2
        // under mask 3088.
        if((mDirtyFlags & 3073L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if((mDirtyFlags & 3088L) != 0L) {
            this.titleView.setVisibility(titleVisibility);
        }
        if((mDirtyFlags & 3076L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if((mDirtyFlags & 3328L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnoteView, footnote);
        }
        if((mDirtyFlags & 3136L) != 0L) {
            this.footnoteView.setVisibility(footnoteVisibility);
        }
    }

    @Override
    public final void dispatchClick(int element, View view) {
        // The tap is reported with the model's product and position. With no model set, or no
        // listener, the tap does nothing.
        ProductItemModel model = this.viewModel;
        boolean doValue;
        if(!((model)!= null)) {
            doValue = false;
        } else {
            doValue = true;
        }
        if(doValue) {
            // The listener is checked for null before onItemClick is called.
            BaseItemViewHolder.ItemListener listener = model.getListener();
            if(listener != null) {
                listener.onItemClick(model.getProduct(), model.getPosition());
            }
        }
    }

    public void setItem(ProductItemPlaceholder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1024 is in every value mask, so a new item recomputes and re-registers all ten
            // values on the next pass.
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    public final boolean onFlag1Changed(int fieldValue) {
        // Only a change notification with id 0 marks the bit; any other id returns false, and true
        // tells the binding a rebind is needed.
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onFlag2Changed(int fieldValue) {
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Field id 2, the name data, sets bit 4; the later ids follow the same doubling up to id 9 and
     * bit 512.
     */
    public final boolean onFlag4Changed(int fieldValue) {
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onFlag8Changed(int fieldValue) {
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onFlag16Changed(int fieldValue) {
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Field id 5, hasPriceText, sets bit 32, so only titleView2's visibility is recomputed.
     */
    public final boolean onFlag32Changed(int fieldValue) {
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onFlag64Changed(int fieldValue) {
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Field id 7, hasGift, sets bit 128, which only reaches mask 3200 for iconView.
     */
    public final boolean onFlag128Changed(int fieldValue) {
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    public final boolean onFlag256Changed(int fieldValue) {
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Field id 9 is the text colour, and bit 512 feeds only mask 3584.
     */
    public final boolean onFlag512Changed(int fieldValue) {
        if(fieldValue != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }
}
