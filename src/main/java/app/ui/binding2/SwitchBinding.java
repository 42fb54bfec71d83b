/*
 * Abstract binding for a shipping detail screen. It holds an action button, a container, a toggle
 * switch and two included bindings, plus a ShippingDetailViewModel field for subclasses. The
 * constructor stores the view references and registers both included bindings as children of this
 * one.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.injection.shipping.ShippingDetailViewModel;

public abstract class SwitchBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final AppBarBinding3 firstSection;
    /**
     * A plain public field with no setter or rebind logic at this level.
     */
    public ShippingDetailViewModel viewModel;
    public final FormInputBinding secondSection;
    public final SwitchMaterial toggle;

    /**
     * Of the two ConstraintLayout parameters, only the first is kept, as container.
     */
    public SwitchBinding(Object object, View view, int localFieldCount, MaterialButton materialButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppBarBinding3 includedHeaderBinding, FormInputBinding formInputBinding, SwitchMaterial switchMaterial) {
        super(object, view, localFieldCount);
        this.actionButton = materialButton;
        this.container = constraintLayout;
        this.firstSection = includedHeaderBinding;
        // Registering the child makes its pending bindings run together with this binding's; the
        // same is done for secondSection below.
        setContainedBinding(includedHeaderBinding);
        this.secondSection = formInputBinding;
        setContainedBinding(formInputBinding);
        this.toggle = switchMaterial;
    }

}
