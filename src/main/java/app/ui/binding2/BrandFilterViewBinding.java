/*
 * Holds the views and the brand filter variable for the brand filter layout. `inflate` builds a
 * concrete subclass through the data binding library. `setBrandFilter`, left to that subclass,
 * stores the filter that `getBrandFilter` returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.productfilter.AttributeFilter;

public abstract class BrandFilterViewBinding extends ViewDataBinding {
  /**
   * Written by subclasses through `setBrandFilter` and read back by `getBrandFilter`.
   */
  protected AttributeFilter brandFilter;
  public AttributeFilter getBrandFilter() { return brandFilter; }

  public final RecyclerView brandList;

  /**
   * Passes the binding component, root and local field count up to `ViewDataBinding`, then keeps
   * the list view for callers.
   */
  public BrandFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandList, MaterialTextView selectedFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandList = brandList;
  }

  public static BrandFilterViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (BrandFilterViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_brand_filter_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public abstract void setBrandFilter(AttributeFilter brandFilter);
}
