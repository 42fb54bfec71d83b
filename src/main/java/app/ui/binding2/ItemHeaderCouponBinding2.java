/*
 * Switches the coupon group header's text between two string resources. setHeaderEnabled stores
 * the flag, sets its bit and requests a rebind, and executeBindings then picks the resource.
 * setVariable handles no id, so the flag can only be set through the typed setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

/**
 * Binds item_header_coupon: the title of a coupon group, the usable coupons when headerEnabled is
 * true, the others when it is false or null. Dirty bits: 0x1 headerEnabled, 0x2 full rebind.
 */
public class ItemHeaderCouponBinding2 extends ItemHeaderCouponBinding {

    public long dirtyFlags = -1L;

    public ItemHeaderCouponBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ItemHeaderCouponBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The single mapped view, at slot 0, is the header text itself; no fields are observed.
        super(component, view, 0, (AppCompatTextView) bindings[0]);
        this.headerText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting fully dirty makes the first pass set a text even before setHeaderEnabled is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setHeaderEnabled(@Nullable Boolean headerEnabled) {
        this.mHeaderEnabled = headerEnabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // safeUnbox turns null into false, so a header without a flag shows the inapplicable text.
        // With either bit set, the text is rewritten on every pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerText.setText(ViewDataBinding.safeUnbox(mHeaderEnabled)
                    ? R.string.choose_order_coupon_applicable : R.string.choose_order_coupon_inapplicable);
        }
    }
}
