/*
 * Declares an abstract data binding that exposes one RecyclerView and a ProductDetailViewModel
 * variable. Subclasses implement setViewModel, and getViewModel returns the last model stored, or
 * null.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel;

 public abstract class ViewModelRecyclerBinding
   extends ViewDataBinding
 {
   public final RecyclerView recyclerView;
   /**
    * Protected so that a subclass's setViewModel can store the model here.
    */
   protected ProductDetailViewModel viewModel;
   public ProductDetailViewModel getViewModel() { return viewModel; }
   
   public ViewModelRecyclerBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView)
   {
     super(paramObject, paramView, paramInt);
     recyclerView = paramRecyclerView;
   }
   
   public abstract void setViewModel(ProductDetailViewModel paramProductDetailViewModel);
 }
