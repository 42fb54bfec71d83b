/*
 * Declares a quantity controller binding that keeps the controller layout as its field. A subclass
 * supplies the binding steps that ViewDataBinding leaves abstract.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem;

public abstract class QuantityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controllerLayout;

  /**
   * The two ConstraintLayout parameters come first, rootView then controllerLayout. Passing them
   * in swapped order would compile without any warning.
   */
  public QuantityBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
      ConstraintLayout rootView,
      ConstraintLayout controllerLayout,
      AppCompatButton addButton,
      MaterialTextView quantityLabel,
      AppCompatImageView quantityAddImg,
      AppCompatImageView decreaseImg,
      QuantityItem imageView,
      MaterialTextView priceLabel,
      MaterialTextView oldLabel,
      MaterialTextView discountLabel) {
    super(_bindingComponent, _root, _localFieldCount);

    this.controllerLayout = controllerLayout;
  }
}
