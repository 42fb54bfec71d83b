/*
 * Holds view references and variable state for the address form: the street input, its layout, and
 * five included InputFormBinding fields for district, full name, phone, province and ward. The
 * four variables sit in protected fields read through public getters, and writing them goes
 * through abstract setters that a subclass supplies.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the address form: the street input and five included field bindings. The hint, enabled, text and
 * error variables are boxed and may be null.
 */
public abstract class FormInputBinding extends ViewDataBinding {
    protected String hint;
    public String getHint() { return hint; }
    protected Boolean enabled;
    public Boolean getEnabled() { return enabled; }
    protected String text;
    public String getText() { return text; }
    protected String error;
    public String getError() { return error; }
    public final TextInputEditText inputField;
    public final InputFormBinding districtField;
    public final InputFormBinding fullNameField;
    public final InputFormBinding phoneField;
    public final InputFormBinding provinceField;
    public final InputFormBinding wardField;
    public final TextInputLayout inputLayout;
    /**
     * setContainedBinding links each included binding to this one, so its pending bindings run
     * when this binding executes. inputField and inputLayout are plain views and are only stored.
     */
    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputField, InputFormBinding districtField, InputFormBinding fullNameField, InputFormBinding phoneField, InputFormBinding provinceField, InputFormBinding wardField, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.districtField = districtField;
        setContainedBinding(this.districtField);
        this.fullNameField = fullNameField;
        setContainedBinding(this.fullNameField);
        this.phoneField = phoneField;
        setContainedBinding(this.phoneField);
        this.provinceField = provinceField;
        setContainedBinding(this.provinceField);
        this.wardField = wardField;
        setContainedBinding(this.wardField);
        this.inputLayout = inputLayout;
    }
    /**
     * The getters return whatever a subclass setter stored; before any set, the fields hold null.
     */
    public abstract void setHint(String hint);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setText(String text);

    public abstract void setError(String error);
}
