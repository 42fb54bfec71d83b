/*
 * Binding for a TPay payment screen driven by TPayPaymentViewModel. It holds a single-button
 * footer, a header, an included CaptionBinding, and four text views for amount, total, order code
 * and shipping fee. The constructor keeps only those views and discards the rest: the image view,
 * constraint layout, plain views and every label text view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.payment.tpay.TPayPaymentViewModel;
import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class FooterBinding extends ViewDataBinding {

  public final SingleButtonFooterView footer;
  public final AppHeader header;
  public final CaptionBinding captionBinding;
  public final MaterialTextView amountText;
  public final MaterialTextView totalText;
  public final MaterialTextView orderCodeText;
  public final MaterialTextView shippingFeeText;

  /**
   * viewModel has a getter but no setter in this class, so it stays null until subclass code
   * assigns it.
   */
  protected TPayPaymentViewModel viewModel;
  public TPayPaymentViewModel getViewModel() { return viewModel; }

  public FooterBinding(Object component, View view, int index, SingleButtonFooterView footer, AppHeader header, AppCompatImageView imageView, ConstraintLayout constraintLayout, View view2, CaptionBinding caption, View view3, View view4, View view5, MaterialTextView text1, MaterialTextView label1, MaterialTextView text2, MaterialTextView label2, MaterialTextView text3, MaterialTextView label3, MaterialTextView label22, MaterialTextView label32, MaterialTextView text4, MaterialTextView label33) {
    super(component, view, index);
    this.footer = footer;
    this.header = header;
    captionBinding = caption;
    // caption is registered as a contained binding only when it is non-null, so a layout without
    // that include still constructs.
    if (caption != null) setContainedBinding(caption);
    // The four texts come from the text1 to text4 parameters, not from the label parameters placed
    // between them.
    this.amountText = text1;
    this.totalText = text2;
    this.orderCodeText = text3;
    this.shippingFeeText = text4;
  }
}
