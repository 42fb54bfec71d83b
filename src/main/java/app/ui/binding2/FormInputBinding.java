package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a text input with five included field bindings. The hint, enabled, text and
 * error variables are boxed and may be null.
 */
public abstract class FormInputBinding extends ViewDataBinding {
    public String mHint;
    public Boolean mEnabled;
    public String mText;
    public String mError;
    public final TextInputEditText input;
    public final PromotionFieldBinding field1;
    public final PromotionFieldBinding field2;
    public final PromotionFieldBinding field3;
    public final PromotionFieldBinding field4;
    public final PromotionFieldBinding field5;
    public final TextInputLayout inputLayout;
    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText input, PromotionFieldBinding field1, PromotionFieldBinding field2, PromotionFieldBinding field3, PromotionFieldBinding field4, PromotionFieldBinding field5, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.field1 = field1;
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding and not on their own.
        setContainedBinding(this.field1);
        this.field2 = field2;
        setContainedBinding(this.field2);
        this.field3 = field3;
        setContainedBinding(this.field3);
        this.field4 = field4;
        setContainedBinding(this.field4);
        this.field5 = field5;
        setContainedBinding(this.field5);
        this.inputLayout = inputLayout;
    }
    public abstract void setHint(String hint);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setText(String text);

    public abstract void setError(String error);
}
