/*
 * Declares an abstract data binding whose constructor accepts an image view and a text view but
 * passes only the component, the root view and the field count up to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

 public abstract class ImageTextBinding5
   extends ViewDataBinding
 {
   public ImageTextBinding5(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, MaterialTextView paramMaterialTextView)
   {
     super(paramObject, paramView, paramInt);
   }
 }
