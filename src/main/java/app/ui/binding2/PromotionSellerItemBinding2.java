/*
 * Binds one seller entry in a promotion list, with an avatar image and a seller name. The seller
 * value lives in a protected field that the concrete subclass writes through `setSeller` and that
 * callers read back through `getSeller`. `inflate` builds that subclass from the promotion seller
 * item layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.promotion.benefit.PromotionInSellerLiveData;

public abstract class PromotionSellerItemBinding2 extends ViewDataBinding {
  public final AppCompatImageView avatar;

  public final MaterialTextView sellerName;

  protected PromotionInSellerLiveData seller;

  public PromotionInSellerLiveData getSeller() { return seller; }

  public PromotionSellerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, MaterialTextView sellerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.sellerName = sellerName;
  }

  public abstract void setSeller(PromotionInSellerLiveData seller);

  /**
   * Uses the default binding component; the cast requires the layout to map to this binding type.
   */
  public static PromotionSellerItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (PromotionSellerItemBinding2) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_promotion_seller_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
