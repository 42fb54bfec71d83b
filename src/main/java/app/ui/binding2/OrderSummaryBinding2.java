/*
 * Declares an abstract data binding for an order summary row. It keeps the content layout, six
 * text views and two bound variables: a row position and a CartSummaryHolder. Subclasses implement
 * the two setters, and each getter returns the value last stored, or null before any is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.cart.CartSummaryHolder;
import com.google.android.material.textview.MaterialTextView;

 public abstract class OrderSummaryBinding2
   extends ViewDataBinding
 {
   public final MaterialTextView discountText;
   public final LinearLayout layoutContent;
   public final MaterialTextView priceText;
   /**
    * Stored by the subclass's setPosition and read back through getPosition.
    */
   protected Integer position;
   public Integer getPosition() { return position; }
   public final MaterialTextView statusText;
   public final MaterialTextView stockText;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;
   /**
    * Stored by the subclass's setViewModel. It stays null until a holder is bound.
    */
   protected CartSummaryHolder viewModel;
   public CartSummaryHolder getViewModel() { return viewModel; }
   
   /**
    * Of the ten text views passed in, only the second, fourth, sixth, eighth, ninth and tenth are
    * kept in fields.
    */
   public OrderSummaryBinding2(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5, MaterialTextView paramMaterialTextView6, MaterialTextView paramMaterialTextView7, MaterialTextView paramMaterialTextView8, MaterialTextView paramMaterialTextView9, MaterialTextView paramMaterialTextView10)
   {
     super(paramObject, paramView, paramInt);
     layoutContent = paramLinearLayout;
     titleText = paramMaterialTextView2;
     subtitleText = paramMaterialTextView4;
     priceText = paramMaterialTextView6;
     discountText = paramMaterialTextView8;
     stockText = paramMaterialTextView9;
     statusText = paramMaterialTextView10;
   }
   
   public abstract void setPosition(Integer paramInteger);
   
   public abstract void setViewModel(CartSummaryHolder paramCartSummaryHolder);
 }
