/*
 * Binding for a phone-number input step, holding a continue button, a description text, the
 * phone-number edit text and its constraint layout. It declares no variables or setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputBinding extends ViewDataBinding {

  public final MaterialButton btnContinue;
  public final MaterialTextView otpDescription;
  public final AppCompatEditText tvPhoneNumber;
  public final ConstraintLayout inputLayout;

  /**
   * Parameter order alone maps button, label and input to btnContinue, otpDescription and
   * tvPhoneNumber.
   */
  public InputBinding(Object component, View view, int index, MaterialButton button, MaterialTextView label, AppCompatEditText input, ConstraintLayout inputLayout) {
    super(component, view, index);
    this.btnContinue = button;
    this.otpDescription = label;
    this.tvPhoneNumber = input;
    this.inputLayout = inputLayout;
  }
}
