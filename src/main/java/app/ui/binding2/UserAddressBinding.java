/*
 * Shows one user address, with name, phone and full address texts plus a default badge and icon,
 * driven by a UserAddress and two flags, editable and defaultAddress. The setters are abstract and
 * a concrete subclass implements them. The getters return the protected fields as they stand.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress;

public abstract class UserAddressBinding extends ViewDataBinding {

    public final AppCompatImageView defaultIcon;

    public final AppCompatTextView fullAddressView;

    public final AppCompatTextView defaultBadge;

    public final AppCompatTextView nameView;

    public final AppCompatTextView phoneView;

    /**
     * Null until setAddress runs, so readers of getAddress must handle null.
     */
    protected UserAddress address;

    public UserAddress getAddress() { return address; }

    /**
     * Boxed, so it can be null before setEditable runs, not only true or false.
     */
    protected Boolean editable;

    public Boolean getEditable() { return editable; }

    protected Boolean defaultAddress;

    public Boolean getDefaultAddress() { return defaultAddress; }

    /**
     * Plain public field with no getter; writing it directly requests no rebind.
     */
    public View.OnClickListener clickListener;

    /**
     * The arguments run default badge, default icon, full address, name, phone, which is not the
     * field order. Callers must keep this order.
     */
    public UserAddressBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.defaultBadge = appCompatTextView;
        this.defaultIcon = appCompatImageView;
        this.fullAddressView = appCompatTextView2;
        this.nameView = appCompatTextView3;
        this.phoneView = appCompatTextView4;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setAddress(UserAddress userAddress);

    public abstract void setDefaultAddress(Boolean bool);

    public abstract void setEditable(Boolean bool);
}
