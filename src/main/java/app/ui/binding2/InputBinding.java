package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding base for an input row: a button, a label, an edit text and its ConstraintLayout
 * container.
 */
public abstract class InputBinding extends ViewDataBinding {

  public final MaterialButton button;
  public final MaterialTextView label;
  public final AppCompatEditText input;
  public final ConstraintLayout inputLayout;

  public InputBinding(Object component, View view, int index, MaterialButton button, MaterialTextView label, AppCompatEditText input, ConstraintLayout inputLayout) {
    super(component, view, index);
    this.button = button;
    this.label = label;
    this.input = input;
    this.inputLayout = inputLayout;
  }
}
