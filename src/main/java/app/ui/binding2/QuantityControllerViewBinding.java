/*
 * Holds a quantity editor made of decrease and increase buttons and a text input, with no binding
 * variables or logic. `inflate` asks the data binding library to build the concrete binding from
 * the quantity controller layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class QuantityControllerViewBinding extends ViewDataBinding {
  public final AppCompatImageButton decreaseButton;

  public final AppCompatImageButton increaseButton;

  public final AppCompatEditText quantityInput;

  /**
   * Stores the three views as given, after the base class records the component, root and local
   * field count.
   */
  public QuantityControllerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton decreaseButton, AppCompatImageButton increaseButton,
      AppCompatEditText quantityInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.quantityInput = quantityInput;
  }

  /**
   * When `attachToRoot` is true, the new view is added to root.
   */
  public static QuantityControllerViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (QuantityControllerViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.partial_quantity_controller_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
