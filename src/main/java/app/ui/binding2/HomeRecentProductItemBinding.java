/*
 * Base data-binding class for a recent-product item on the home screen. It holds a
 * ProductClickEvent model exposed through getProduct, leaves setProduct to subclasses, and
 * inflates its layout through a static factory.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.injection.detail.ProductClickEvent;

public abstract class HomeRecentProductItemBinding extends ViewDataBinding {
  /**
   * Public field that backs getProduct; setProduct is the abstract setter that subclasses
   * implement for it.
   */
  public ProductClickEvent viewModel;
  public ProductClickEvent getProduct() { return viewModel; }

  public HomeRecentProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(ProductClickEvent viewModel);

  public static HomeRecentProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recent_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
