/*
 * Holds the views of one payment method row, with no variables or binding logic of its own.
 * `inflate` asks the data binding library to build the concrete binding for the payment method
 * layout, using the default binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.promotion.VnPayPromotionView;

public abstract class PaymentMethodViewBinding extends ViewDataBinding {
  public final View rootView;

  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public final AppCompatImageView selectedIcon;

  public final MaterialTextView title;

  public final MaterialTextView subtitle;

  public final MaterialTextView note;

  public final VnPayPromotionView promotionView;

  /**
   * Each view reference is stored as given, after the base constructor receives the binding
   * component, root and local field count.
   */
  public PaymentMethodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, AppCompatImageView icon, ConstraintLayout container,
      AppCompatImageView selectedIcon, MaterialTextView title, MaterialTextView subtitle,
      MaterialTextView note, VnPayPromotionView promotionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.selectedIcon = selectedIcon;
    this.title = title;
    this.subtitle = subtitle;
    this.note = note;
    this.promotionView = promotionView;
  }

  /**
   * When `attachToRoot` is true, the inflated view is added to root. The result is cast to this
   * type, so the layout must map to a subclass of it.
   */
  public static PaymentMethodViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (PaymentMethodViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_payment_method_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
