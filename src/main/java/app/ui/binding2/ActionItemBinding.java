/*
 * Binds one brand row to a BrandSelection and a nullable Boolean selected flag, which arrive
 * through setVariable or the two setters. Together they drive the name text, the logo image and
 * which of those two is visible. Each setter or observed change ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and rewrites only the views
 * whose bits are set. A tap on the container goes through ClickHandler to dispatchClick, which
 * hands the brand to the BrandSelection's item listener. The image loader gets a cached
 * ClickAction that reports selection to the selection listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cart.quickbuy.CategorizedBrand;
import app.home.category.BrandSelection;
import app.ui.base.BaseItemViewHolder;
import app.ui.binding.ImageViewBindings;
import app.ui.callback.ClickHandler;
import kotlin.jvm.functions.Function0;

public class ActionItemBinding extends ItemBrandBinding implements ClickHandler.Callback {

    /**
     * Kept across rebinds. executeBindings points its brandSelection at the current brand whenever
     * a brand is present, and keeps the old instance when brand becomes null.
     */
    public ClickAction clickAction;

    /**
     * Created once with callback id 1, so taps reach dispatchClick. It is attached to the
     * container only on a full rebind (bit 0x10).
     */
    public final View.OnClickListener onItemClick;

    /**
     * Bits of pending work: 0x1 and 0x2 are the LiveData registered under local ids 0 and 1, 0x4
     * is selected, 0x8 is brand and 0x10 is a full rebind. The initial -1 lasts only until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    public ActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views in the order the private constructor casts them:
        // container, name text, image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to the superclass is the number of observable local field ids, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
        , (FrameLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2]);
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        onItemClick = (new app.ui.callback.ClickHandler(this, 1));
        // Runs last, after onItemClick exists, because it marks everything dirty and requests the
        // first rebind that attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 50 (selected) and 17 (brand) are accepted; any other id returns false and the
        // value is ignored.
        if (50 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setBrand((app.home.category.BrandSelection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Every mask in executeBindings includes
            // 0x10, so this bit alone forces all views to be rewritten.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets bit 0x1 and local id 1 sets bit 0x2. These are the ids under which
        // executeBindings registers the title and image LiveData. A fieldId other than 0 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEnabled(fieldId);
            case 1 :
                return onChangeItemTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter running during binding therefore
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        app.home.category.BrandSelection brand = this.brand;
        // 0x14 is selected (0x4) or a full rebind. Example: selected true gives title VISIBLE and
        // image GONE. False or null, which safeUnbox turns into false, gives title INVISIBLE and
        // image VISIBLE, so the title keeps its space in the layout.
        long dirtySelected = dirtyFlags & 0x14L;
        int titleVisibility;
        int imageVisibility;
        if (dirtySelected != 0) {
            boolean selectedValue = safeUnbox(selected);
            if (dirtySelected != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            titleVisibility = selectedValue ? View.VISIBLE : View.INVISIBLE;
            imageVisibility = selectedValue ? View.GONE : View.VISIBLE;
        } else {
            imageVisibility = 0;
            titleVisibility = 0;
        }
        java.lang.String itemTitleGet = null;
        java.lang.String itemImageGet = null;
        ClickAction clickAction = null;
        // 0x1b covers title 0x1, image 0x2, brand 0x8 and full rebind 0x10. 0x19 drops the image
        // bit and 0x1a drops the title bit, so a change to one LiveData recomputes only its own
        // value.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> ItemTitle;
                if (brand != null) {
                    // A new LiveData wraps the current name on each pass, and registering it under
                    // id 0 replaces the earlier one. With a null brand the registration is cleared
                    // and the title becomes null.
                    ItemTitle = new MutableLiveData<>(brand.getItem().getName());
                } else {
                    ItemTitle = null;
                }
                updateLiveDataRegistration(0, ItemTitle);
                if (ItemTitle != null) {
                    itemTitleGet = ItemTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> ItemImage;
                if (brand != null) {
                    // The cached ClickAction is pointed at the current brand before the logo URL
                    // is read, so the callback refers to the brand this row shows.
                    clickAction = this.clickAction;
                    if (clickAction == null) {
                        clickAction = new ClickAction();
                        this.clickAction = clickAction;
                    }
                    clickAction.brandSelection = brand;
                    ItemImage = new MutableLiveData<>(brand.getItem().getLogoUrl());
                } else {
                    clickAction = null;
                    ItemImage = null;
                }
                updateLiveDataRegistration(1, ItemImage);
                if (ItemImage != null) {
                    itemImageGet = ItemImage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The image's content description gets the same title text as the name view.
            TextViewBindingAdapter.setText(this.nameView, itemTitleGet);
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(itemTitleGet);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.nameView.setVisibility(titleVisibility);
            this.imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // clickAction is null when brand is null, so no callback is passed for an empty row.
            app.ui.binding.ImageViewBindings.loadUrlWithCallback(this.imageView, itemImageGet, clickAction);
        }
    }
    @Override
    public final void dispatchClick(int callbackArg_0, View callbackArg_1) {
        app.home.category.BrandSelection brand = this.brand;
        if (brand != null) {
            app.ui.base.BaseItemViewHolder.ItemListener<app.cart.quickbuy.CategorizedBrand> listener = brand.getListener();
            if (listener != null) {
                listener.onItemClick(brand.getBrand(), 0);
            }
        }
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setBrand(@Nullable app.home.category.BrandSelection Brand) {
        // Bit 0x8 is in masks 0x1b, 0x19 and 0x1a, so a new brand refreshes the title, the image
        // and the click callback.
        this.brand = Brand;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Function0 passed to the image loader. It reads brandSelection at call time, so
     * brandSelection must be assigned before invoke runs. Without a selection listener it does
     * nothing and returns null.
     */
    public static class ClickAction implements kotlin.jvm.functions.Function0 {
            public BrandSelection brandSelection;

            @Override
            public java.lang.Object invoke() {
                app.home.category.BrandSelection.SelectionListener listener = brandSelection.getSelectionListener();
                if (listener != null) {
                    listener.onSelected();
                }
            return null;
            }
        }
}
