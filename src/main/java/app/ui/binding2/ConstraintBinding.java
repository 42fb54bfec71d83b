package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.CartViewModel;
import vn.synoren.android.brinonex.ui.widget.QuoteDialog;

/**
 * Binding base holding a layout's views, its included bindings and a CartViewModel.
 */
public abstract class ConstraintBinding extends ViewDataBinding {

  public final ConstraintLayout root;
  public final ConstraintLayout contentLayout;
  public final RecyclerView recyclerView;
  public final IncludedEmptyBinding emptyBinding;
  public final IncludedHeaderBinding headerBinding;
  public final ClickableTextBinding clickableTextBinding;
  public final QuoteDialog quoteDialog;
  public final PromotionWarningItemBinding promotionWarningBinding;

  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public CartViewModel viewModel;

  public ConstraintBinding(Object component, View view, int index, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, IncludedEmptyBinding emptyBind, IncludedHeaderBinding headerBind, ClickableTextBinding clickableTextBinding, QuoteDialog quoteDialog, PromotionWarningItemBinding promotionWarningBinding) {
    super(component, view, index);
    root = constraintLayout;
    contentLayout = constraintLayout2;
    this.recyclerView = recyclerView;
    emptyBinding = emptyBind;
    // Each included binding gets this binding as its p back-reference. The null checks let an
    // include be absent without failing construction.
    if (emptyBind != null) emptyBind.p = this;
    headerBinding = headerBind;
    if (headerBind != null) headerBind.p = this;
    this.clickableTextBinding = clickableTextBinding;
    if (clickableTextBinding != null) clickableTextBinding.p = this;
    // quoteDialog is a widget, not a binding, so no back-reference is set on it.
    this.quoteDialog = quoteDialog;
    this.promotionWarningBinding = promotionWarningBinding;
    if (promotionWarningBinding != null) promotionWarningBinding.p = this;
  }
}
