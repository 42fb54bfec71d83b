/*
 * Holds a header container, a header title and a category RecyclerView, with a public bindable
 * CategoryViewModel field, and leaves the binding logic to a subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import app.category.CategoryViewModel;

public abstract class ProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeaderContainer;

  @NonNull
  public final RecyclerView rvCategories;


  @NonNull
  public final MaterialTextView tvHeaderTitle;

  @Bindable
  public CategoryViewModel mViewModel;

  /**
   * The contentLayout argument becomes clHeaderContainer, recyclerView becomes rvCategories and
   * titleView becomes tvHeaderTitle. Callers must keep this argument order.
   */
  public ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout contentLayout, RecyclerView recyclerView,
      MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderContainer = contentLayout;
    this.rvCategories = recyclerView;
    this.tvHeaderTitle = titleView;
  }

}
