/*
 * Base data-binding class for the basic section of an order detail. It exposes the product-images
 * view and the order code, date and status texts captured at construction, and declares no bound
 * variables of its own. The static inflate builds it from its layout with the default binding
 * component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.order.OrderProductImagesView;

public abstract class OrderDetailBasicBinding extends ViewDataBinding {
  public final OrderProductImagesView productImages;

  public final MaterialTextView orderCodeText;

  public final MaterialTextView orderDateText;

  public final MaterialTextView orderStatusText;

  public OrderDetailBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderProductImagesView productImages, MaterialTextView orderCodeText,
      MaterialTextView orderDateText, MaterialTextView orderStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImages = productImages;
    this.orderCodeText = orderCodeText;
    this.orderDateText = orderDateText;
    this.orderStatusText = orderStatusText;
  }

  /**
   * Returns the concrete subclass that the data binding library maps to
   * R.layout.layout_order_detail_basic_order. When attachToRoot is true, the inflated view is also
   * added to root.
   */
  public static OrderDetailBasicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_detail_basic_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
