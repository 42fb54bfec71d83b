/*
 * Binds one product detail attribute group item. It has no view fields, only a nullable bindable
 * AttributeGroupItemState, and it inflates its layout through the data-binding library.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.productdetail.info.AttributeGroupItemState;
import androidx.databinding.DataBindingUtil;

public abstract class ProductInfoItemBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected AttributeGroupItemState productInfo;
  public AttributeGroupItemState getProductInfo() { return productInfo; }

  public ProductInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setProductInfo(
      @Nullable AttributeGroupItemState productInfo);

  /**
   * Callers supply a parent and choose whether to attach. Passing a parent without attaching still
   * lets the root take its layout parameters from that parent.
   */
  @NonNull
  public static ProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
