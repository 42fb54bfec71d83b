/*
 * Holds the views of a form screen, which are a header, a scroll view, a code input, an item list
 * and two text views, plus a public bindable MobileBankingPaymentViewModel field. The class is
 * abstract, so a subclass provides executeBindings and the other binding methods that
 * ViewDataBinding requires.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.mobilebanking.payment.MobileBankingPaymentViewModel;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class FormScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;


  @NonNull
  public final RecyclerView itemList;

  @Bindable
  public MobileBankingPaymentViewModel viewModel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final AppHeader header;

  @NonNull
  public final MaterialTextView totalText;

  @NonNull
  public final MaterialTextView noteText;
  /**
   * Parameter names differ from the field names: totalLabel is stored as totalText. The argument
   * order must match the caller's, since several neighbouring parameters share a type and a swap
   * would still compile.
   */
  public FormScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      NestedScrollView scrollView,
      TextInputEditText codeInput,
      AppHeader header,
      AppCompatImageView iconPayImg,
      ConstraintLayout container,
      RecyclerView itemList,
      TextInputLayout inputCouponContainer,
      MaterialTextView totalLabel, MaterialTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.scrollView = scrollView;
    this.codeInput = codeInput;
    this.header = header;
    this.container = container;
    this.itemList = itemList;

    this.totalText = totalLabel;
    this.noteText = noteText;
  }

}
