/*
 * Binding for the cart screen, combining two constraint layouts and a RecyclerView with four
 * included bindings: an ActionButtonBinding, an AppBarBinding3 header, a ClickableTextBinding and
 * a PromotionWarningItemBinding. Each included binding is assigned to its field first and then
 * registered as a contained binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.CartViewModel;

public abstract class ConstraintBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final RecyclerView recyclerView;
  public final ActionButtonBinding emptyBinding;
  public final AppBarBinding3 headerBinding;
  public final ClickableTextBinding createOrderBinding;
  public final PromotionWarningItemBinding warningBinding;

  /**
   * mViewModel is a public CartViewModel field with no setter declared, so callers assign it
   * directly.
   */
  public CartViewModel mViewModel;

  /**
   * constraintLayout maps to rootLayout and constraintLayout2 to contentLayout. Both have the same
   * type, so swapping them at the call site would compile and silently swap the fields.
   */
  public ConstraintBinding(Object component, View view, int index, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, ActionButtonBinding emptyBind, AppBarBinding3 headerBind, ClickableTextBinding clickableTextBinding, PromotionWarningItemBinding promotionWarningBinding) {
    super(component, view, index);
    rootLayout = constraintLayout;
    contentLayout = constraintLayout2;
    this.recyclerView = recyclerView;
    emptyBinding = emptyBind;
    // Each included binding gets this binding as its containing binding. The null checks let an
    // include be absent without failing construction.
    if (emptyBind != null) setContainedBinding(emptyBind);
    headerBinding = headerBind;
    if (headerBind != null) setContainedBinding(headerBind);
    this.createOrderBinding = clickableTextBinding;
    if (clickableTextBinding != null) setContainedBinding(clickableTextBinding);
    this.warningBinding = promotionWarningBinding;
    if (promotionWarningBinding != null) setContainedBinding(promotionWarningBinding);
  }
}
