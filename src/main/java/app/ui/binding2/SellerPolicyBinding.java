/*
 * Binding for the product-detail seller policy layout, with a title text view, an icon and two
 * string variables, policyTitle and policyContent. Subclasses implement setTitle and setContent.
 * Because both fields are public, they can also be assigned directly without going through those
 * setters.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class SellerPolicyBinding extends ViewDataBinding {

  public final AppCompatTextView titleView;
  public final AppCompatImageView icon;

  public String policyTitle;

  public String policyContent;

  /**
   * view2 becomes titleView.
   */
  public SellerPolicyBinding(Object component, View view, int index, AppCompatTextView view2, AppCompatImageView icon) {
    super(component, view, index);
    titleView = view2;
    this.icon = icon;
  }

  /**
   * Inflates layout_product_detail_seller_policy with the default component and casts the result
   * to this type.
   */
  public static SellerPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (SellerPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_detail_seller_policy, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setTitle(String title);

  public abstract void setContent(String content);
}
