package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress;

/**
 * Base binding for one user address. The editable and default flags are boxed, so they may be null
 * when set through their setters.
 */
public abstract class UserAddressBinding extends ViewDataBinding {

    public final AppCompatImageView editIcon;

    public final AppCompatTextView emailText;

    public final AppCompatTextView defaultLabel;

    public final AppCompatTextView nameText;

    public final AppCompatTextView phoneText;

    public UserAddress address;

    public Boolean editable;

    public Boolean defaultAddress;

    public View.OnClickListener clickListener;

    /**
     * The arguments run name, edit icon, phone, email, default label, which is not the field
     * order. Callers must keep this order.
     */
    public UserAddressBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.nameText = appCompatTextView;
        this.editIcon = appCompatImageView;
        this.phoneText = appCompatTextView2;
        this.emailText = appCompatTextView3;
        this.defaultLabel = appCompatTextView4;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setAddress(UserAddress userAddress);

    public abstract void setDefaultAddress(Boolean bool);

    public abstract void setEditable(Boolean bool);
}
