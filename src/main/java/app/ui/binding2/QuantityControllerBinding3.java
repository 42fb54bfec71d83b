/*
 * Abstract ViewDataBinding base for a quantity controller layout built from layouts, a button,
 * text views, image views and a QuantityItem. It exposes the nullable rootLayout as a public final
 * field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem;

public abstract class QuantityControllerBinding3 extends ViewDataBinding {
  /**
   * rootLayout is marked nullable, so callers must check it before use; the constructor stores
   * whatever it is given.
   */
  @Nullable
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public QuantityControllerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layout, androidx.appcompat.widget.AppCompatButton button,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.textview.MaterialTextView textView,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatImageView imageViewEnd, vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem item,
      com.google.android.material.textview.MaterialTextView textViewStart, com.google.android.material.textview.MaterialTextView textViewCenter,
      com.google.android.material.textview.MaterialTextView textViewEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout comes from the third view parameter, which follows layout and button, not from
    // the first one.
    this.rootLayout = rootLayout;
  }
}
