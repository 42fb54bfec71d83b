/*
 * Base data-binding class for the payment-method selection screen. It holds the root layout, the
 * pay button, the header, a method list and several PaymentMethodView rows, two of which are
 * paired with included CaptionBinding layouts. Two public variables, a
 * BasePaymentViewModel.PaymentPlaceholder and a PaymentSelectionViewModel, are plain fields with
 * no setters here. The constructor stores each view and registers both included bindings as
 * children.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.synoren.android.brinonex.ui.widget.PaymentMethodView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

import app.payment.base.BasePaymentViewModel;
import app.payment.recentbanks.PaymentSelectionViewModel;

public abstract class PaymentMethodsBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatButton payButton;

  public final AppHeader header;

  public final PaymentMethodView cardMethodView;

  public final CaptionBinding cardMethodBinding;

  public final PaymentMethodView walletMethodView;

  public final PaymentMethodView bankMethodView;

  public final CaptionBinding bankMethodBinding;

  public final PaymentMethodView otherMethodView1;

  public final PaymentMethodView otherMethodView2;

  public final PaymentMethodView otherMethodView3;

  public final RecyclerView methodList;

  /**
   * Public, non-final and without a setter in this class, so assigning this field does not by
   * itself request a rebind.
   */
  public BasePaymentViewModel.PaymentPlaceholder viewModel;

  public PaymentSelectionViewModel checkoutState;

  public PaymentMethodsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatButton payButton, AppHeader header,
      AppCompatImageView demoButton, PaymentMethodView cardMethodView,
      CaptionBinding cardMethodBinding, PaymentMethodView walletMethodView,
      PaymentMethodView bankMethodView, CaptionBinding bankMethodBinding,
      PaymentMethodView otherMethodView1, PaymentMethodView otherMethodView2,
      PaymentMethodView otherMethodView3, RecyclerView methodList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.payButton = payButton;
    this.header = header;
    this.cardMethodView = cardMethodView;
    this.cardMethodBinding = cardMethodBinding;
    // Each included binding is registered right after its field is set, which links it to this
    // binding. Executing this binding's pending bindings then also runs the caption's, and
    // bankMethodBinding gets the same treatment below.
    setContainedBinding(this.cardMethodBinding);
    this.walletMethodView = walletMethodView;
    this.bankMethodView = bankMethodView;
    this.bankMethodBinding = bankMethodBinding;
    setContainedBinding(this.bankMethodBinding);
    this.otherMethodView1 = otherMethodView1;
    this.otherMethodView2 = otherMethodView2;
    this.otherMethodView3 = otherMethodView3;
    this.methodList = methodList;
  }

}
