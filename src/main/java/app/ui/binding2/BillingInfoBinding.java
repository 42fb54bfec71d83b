/*
 * Abstract data-binding class for the billing-info layout. It holds four included input-form
 * bindings, a divider and an auto-save switch. It also carries a nullable Boolean enabled
 * variable, which a concrete subclass stores through setEnabled. The static inflate helper
 * inflates layout_billing_info with the default binding component and casts the result to this
 * type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class BillingInfoBinding extends ViewDataBinding {

  public final InputFormBinding addressField;
  public final InputFormBinding emailField;
  public final InputFormBinding nameField;
  public final com.google.android.material.switchmaterial.SwitchMaterial autoSaveSwitch;
  public final View divider;
  /**
   * Boxed Boolean, so it stays null until setEnabled runs, and getEnabled can return null.
   */
  protected Boolean enabled;
  public Boolean getEnabled() { return enabled; }
  public final InputFormBinding phoneField;
  /**
   * Form bindings arrive in a different order than the fields: the first becomes nameField, the
   * second phoneField, the third emailField and the fourth addressField. Each non-null one is
   * registered as contained so it binds together with this binding.
   */
  public BillingInfoBinding(Object component,
      View root,
      int id,
       InputFormBinding binding2,
       InputFormBinding binding3,
       InputFormBinding binding4,
       InputFormBinding binding5,
      View view6,
      com.google.android.material.switchmaterial.SwitchMaterial switchMaterial
      ) {
    super(component, root, id);
    this.addressField = binding5;
    if (this.addressField != null) {
        setContainedBinding(this.addressField);
    }
    this.emailField = binding4;
    if (this.emailField != null) {
        setContainedBinding(this.emailField);
    }
    this.nameField = binding2;
    if (this.nameField != null) {
        setContainedBinding(this.nameField);
    }
    this.divider = view6;
    this.autoSaveSwitch = switchMaterial;
    this.phoneField = binding3;
    if (this.phoneField != null) {
        setContainedBinding(this.phoneField);
    }
  }

  public static BillingInfoBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
    return (BillingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_billing_info, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  public abstract void setEnabled(Boolean Enabled);

  
}
