/*
 * Base data-binding class holding a root ConstraintLayout, a divider and two text views, all fixed
 * at construction. It has no bound variables and no inflate factory.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View divider;

  public final MaterialTextView firstText;

  public final MaterialTextView secondText;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, MaterialTextView firstText,
      MaterialTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
