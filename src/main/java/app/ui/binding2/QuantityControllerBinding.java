/*
 * Binding for a quantity controller layout. Its constructor takes a constraint layout, a button, a
 * quantity text, decrement and increment images, a QuantityItem and three text views. It keeps
 * none of them, so callers cannot reach those views through this binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem;

public abstract class QuantityControllerBinding extends ViewDataBinding {


  public QuantityControllerBinding(Object component, View view, int index, ConstraintLayout constraintLayout, MaterialButton button, MaterialTextView quantity, AppCompatImageView decrement, AppCompatImageView increment, QuantityItem item, MaterialTextView label, MaterialTextView hint, MaterialTextView errorText) {
    super(component, view, index);
  }
}
