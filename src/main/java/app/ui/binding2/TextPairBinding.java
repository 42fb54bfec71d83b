/*
 * Abstract binding exposing two text views and a public CreateOrderViewModel item that has no
 * setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.order.createorder.CreateOrderViewModel;

public abstract class TextPairBinding extends ViewDataBinding {

  public final MaterialTextView firstText;
  public final MaterialTextView secondText;
  public CreateOrderViewModel item;
  /**
   * Of six view arguments, only the first and third text views are kept, as firstText and
   * secondText; the layouts, the image and the middle text are not stored.
   */
  public TextPairBinding(Object component,
      View root,
      int id,
      android.widget.LinearLayout linearLayout2,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView,
      android.widget.LinearLayout linearLayout5,
      MaterialTextView penalizedTextView3,
      MaterialTextView textView,
      MaterialTextView penalizedTextView4
      ) {
    super(component, root, id);
    this.firstText = penalizedTextView3;
    this.secondText = penalizedTextView4;
  }

  
}
