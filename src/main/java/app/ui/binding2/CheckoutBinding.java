/*
 * Binding for a coupon-selection screen driven by ChooseOrderCouponViewModel. It exposes the
 * submit button, code input, header, two constraint layouts, item list, and the total label and
 * value. The constructor receives a LinearLayout couponLayout and a TextInputLayout inputLayout
 * but never stores them, so neither is reachable through this binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.cart.chooseordercoupon.ChooseOrderCouponViewModel;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class CheckoutBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;
  public final TextInputEditText codeInput;
  public final AppHeader header;
  public final ConstraintLayout summaryLayout;
  public final ConstraintLayout totalLayout;
  public final RecyclerView itemList;
  public final MaterialTextView totalLabel;
  public final MaterialTextView totalValue;

  /**
   * viewModel has only a getter here. It is written through the abstract setViewModel, so it stays
   * null until that is called.
   */
  protected ChooseOrderCouponViewModel viewModel;

  public ChooseOrderCouponViewModel getViewModel() { return viewModel; }

  /**
   * Only the parameter order decides the fields: constraintLayout becomes summaryLayout,
   * recyclerView becomes itemList, label2 becomes totalLabel and textView becomes totalValue.
   */
  public CheckoutBinding(Object component, View view, int index, AppCompatButton submitButton, TextInputEditText codeInput, AppHeader header, ConstraintLayout constraintLayout, LinearLayout couponLayout, ConstraintLayout totalLayout, RecyclerView recyclerView, TextInputLayout inputLayout, MaterialTextView label2, MaterialTextView textView) {
    super(component, view, index);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.header = header;
    summaryLayout = constraintLayout;
    this.totalLayout = totalLayout;
    itemList = recyclerView;
    totalLabel = label2;
    totalValue = textView;
  }

  public abstract void setViewModel(ChooseOrderCouponViewModel viewModel);
}
