/*
 * Abstract data-binding base for a login button made of an icon and a text view, with an inflate
 * helper that builds it from layout_button_login using the default binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class LoginButtonBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final MaterialTextView loginText;

    public LoginButtonBinding(Object component, View root, int localFieldCount, AppCompatImageView iconView, MaterialTextView loginText) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.loginText = loginText;
    }

    @NonNull
    public static LoginButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The cast holds only if layout_button_login is the layout bound to this class; with
        // attachToParent true, the new view is added to container.
        return (LoginButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_button_login, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
