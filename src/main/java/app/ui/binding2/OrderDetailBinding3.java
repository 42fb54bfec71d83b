/*
 * Abstract binding for an order detail screen. It combines custom views (billing info, header,
 * product list, quote dialog and a scroll container) with four included bindings: a clickable-text
 * billing section, a contact address section and two captions. The constructor registers each
 * non-null included binding as contained. The OrderInfoViewModel field is public and has no setter
 * in this class.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.orderinfo.OrderInfoViewModel;

public abstract class OrderDetailBinding3 extends ViewDataBinding {

  public final vn.synoren.android.brinonex.ui.widget.orderinfo.BillingInfoVew billingInfoView;
  public final ClickableTextBinding billingBinding;
  public final vn.synoren.android.brinonex.ui.widget.header.AppHeader headerView;
  public final CaptionBinding titleBinding;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView productView;
  public final vn.synoren.android.brinonex.ui.widget.QuoteDialog quoteDialog;
  public final UserAddressBinding contactBinding;
  public final CaptionBinding footerBinding;
  /**
   * No setter exists for it in this class, so assigning it directly marks nothing dirty and
   * requests no rebind from code here.
   */
  public OrderInfoViewModel orderModel;
  public OrderDetailBinding3(Object component,
      View root,
      int id,
      vn.synoren.android.brinonex.ui.widget.orderinfo.BillingInfoVew billingInfoVew1,
       ClickableTextBinding primeBinding2,
      vn.synoren.android.brinonex.ui.widget.header.AppHeader appHeader,
       CaptionBinding primeBinding3,
      androidx.core.widget.NestedScrollView nestedScrollView,
      vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView orderInfoProductView,
      vn.synoren.android.brinonex.ui.widget.QuoteDialog quoteDialog,
       UserAddressBinding primeBinding4,
       CaptionBinding primeBinding5
      ) {
    super(component, root, id);
    this.billingInfoView = billingInfoVew1;
    this.billingBinding = primeBinding2;
    // The null checks let a layout omit an included section; only sections that are present are
    // attached as contained bindings.
    if (this.billingBinding != null) {
        setContainedBinding(this.billingBinding);
    }
    this.headerView = appHeader;
    this.titleBinding = primeBinding3;
    if (this.titleBinding != null) {
        setContainedBinding(this.titleBinding);
    }
    this.scrollView = nestedScrollView;
    this.productView = orderInfoProductView;
    this.quoteDialog = quoteDialog;
    this.contactBinding = primeBinding4;
    if (this.contactBinding != null) {
        setContainedBinding(this.contactBinding);
    }
    this.footerBinding = primeBinding5;
    if (this.footerBinding != null) {
        setContainedBinding(this.footerBinding);
    }
  }

  
}
