/*
 * Base data-binding class for a quantity stepper with minus and plus buttons around a quantity
 * text. It has no bound variables and only exposes the three views, and callers create it through
 * the static inflate.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class QuantityItemBinding extends ViewDataBinding {
  public final AppCompatImageButton btnMinus;

  public final AppCompatImageButton btnPlus;

  public final AppCompatTextView tvQuantity;

  public QuantityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton decrementButton, AppCompatImageButton incrementButton,
      AppCompatTextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter names differ from the fields: decrementButton becomes btnMinus,
    // incrementButton becomes btnPlus, and quantityText becomes tvQuantity.
    this.btnMinus = decrementButton;
    this.btnPlus = incrementButton;
    this.tvQuantity = quantityText;
  }

  public static QuantityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_quantity_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
