/*
 * Declares an abstract data binding for an order detail header. It exposes the header view, a
 * product images view, an action button and the title and subtitle texts as final fields that the
 * constructor fills.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.order.OrderProductImagesView;

 public abstract class OrderDetailHeaderBinding
   extends ViewDataBinding
 {
   public final AppCompatImageButton actionButton;
   public final View headerView;
   public final OrderProductImagesView productImages;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;
   
   public OrderDetailHeaderBinding(Object paramObject, View paramView, int paramInt, View paramView1, OrderProductImagesView paramOrderProductImagesView, AppCompatImageButton paramAppCompatImageButton, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2)
   {
     super(paramObject, paramView, paramInt);
     headerView = paramView1;
     productImages = paramOrderProductImagesView;
     actionButton = paramAppCompatImageButton;
     titleText = paramMaterialTextView1;
     subtitleText = paramMaterialTextView2;
   }
   
   /**
    * Inflates layout_order_detail_header through the default binding component and casts the
    * result to this type. The flag says whether to attach the inflated view to the given parent.
    */
   public static OrderDetailHeaderBinding inflateHeader(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
   {
     return (OrderDetailHeaderBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_order_detail_header, paramViewGroup, paramBoolean, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
 }
