/*
 * Binds six strings and two Booleans, each set through its own setter, to the text and visibility
 * of the views in a product-summary layout. Each setter stores its argument in an inherited field,
 * sets one dirty bit from 0x1 to 0x80 and requests a rebind. executeBindings then reads all eight
 * fields and refreshes only the views whose mask shares a bit with the flags. The setters do not
 * write to their same-named fields: for example, setTitle stores into description, which fills
 * titleView. Any change must therefore be traced setter by setter through both the field and the
 * mask. Bit 8, set by invalidateAll, is in every mask and refreshes everything.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lifeisblue.R;

public class OrderSummaryBindingImpl extends ProductFieldsBinding  {

    /**
     * Three views that only need ids go to slots 9 to 11 of the twelve-slot array. The other eight
     * non-root views have their tags cleared in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRowTotalTitle, 9);
        sViewsWithIds.put(R.id.tvTotalShippingTitle, 10);
        sViewsWithIds.put(R.id.tvGrandTotalTitle, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private OrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.brandView.setTag(null);
        this.skuView.setTag(null);
        this.stockView.setTag(null);
        this.featuredView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8 (0x100), which every mask in executeBindings includes.
                mDirtyFlags = 0x100L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (93 == variableId) {
                setDescription((java.lang.String) variable);
            }
            else if (30 == variableId) {
                setInStock((java.lang.Boolean) variable);
            }
            else if (26 == variableId) {
                setPrice((java.lang.String) variable);
            }
            else if (78 == variableId) {
                setBrand((java.lang.String) variable);
            }
            else if (31 == variableId) {
                setFeatured((java.lang.Boolean) variable);
            }
            else if (13 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (14 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (92 == variableId) {
                setSku((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores into the inherited brand field, which executeBindings writes to descriptionView under
     * mask 0x101.
     */
    @Override
    public void setDescription(@Nullable java.lang.String description) {
        this.brand = description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Stores into subtitle, which is shown in skuView under mask 0x108.
     */
    @Override
    public void setBrand(@Nullable java.lang.String brand) {
        this.subtitle = brand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Stores into title, which is shown in featuredView under mask 0x180.
     */
    @Override
    public void setSku(@Nullable java.lang.String sku) {
        this.title = sku;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Stores into price, which is shown in subtitleView under mask 0x140.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.price = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Stores into inStock, which sets the visibility of skuView and stockView under mask 0x110.
     */
    @Override
    public void setFeatured(@Nullable java.lang.Boolean featured) {
        this.inStock = featured;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Stores into description, which is shown in titleView under mask 0x120.
     */
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.description = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores into featured, which sets the visibility of titleView, subtitleView and priceView
     * under mask 0x102.
     */
    @Override
    public void setInStock(@Nullable java.lang.Boolean inStock) {
        this.featured = inStock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Stores into sku, which is shown in brandView under mask 0x104.
     */
    @Override
    public void setPrice(@Nullable java.lang.String price) {
        this.sku = price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brand = this.brand;
        java.lang.Boolean featured = this.featured;
        java.lang.String sku = this.sku;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean inStock = this.inStock;
        java.lang.String description = this.description;
        java.lang.String price = this.price;
        java.lang.String title = this.title;
        int titleViewVisibility = 0;
        int stockViewVisibility = 0;
        if ((dirtyFlags & 0x102L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null or false value hides the three
            // views. For example, setInStock(true) sets 0x2, mask 0x102 matches, and
            // titleViewVisibility becomes View.VISIBLE.
            boolean featuredUnboxed = safeUnbox(featured);
            if((dirtyFlags & 0x102L) != 0) {
                if(featuredUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            titleViewVisibility = featuredUnboxed ? View.VISIBLE : View.GONE;
        }

        // Same rule for the inStock field: setFeatured(null) stores null, which unboxes to false
        // and hides skuView and stockView.
        if ((dirtyFlags & 0x110L) != 0) {
            boolean inStockUnboxed = safeUnbox(inStock);
            if((dirtyFlags & 0x110L) != 0) {
                if(inStockUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            stockViewVisibility = inStockUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, description);
        }
        // One visibility value drives three views, so they are always shown or hidden together.
        if ((dirtyFlags & 0x102L) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
            this.subtitleView.setVisibility(titleViewVisibility);
            this.priceView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, price);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandView, sku);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // skuView gets its text here and its visibility below, each under its own mask, so
            // changing one does not rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuView, subtitle);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.skuView.setVisibility(stockViewVisibility);
            this.stockView.setVisibility(stockViewVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredView, title);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, brand);
        }
    }

    /**
     * The constructor registers zero observable fields, so there is never a field change to handle
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // bits 0-7: variables, bit 8: initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
