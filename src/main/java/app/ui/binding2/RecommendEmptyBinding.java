/*
 * Abstract binding for the item_product_recommend_empty layout, with no fields or variables.
 * inflate creates it with the default binding component, and attachToParent decides whether its
 * root joins parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class RecommendEmptyBinding extends ViewDataBinding {


  public RecommendEmptyBinding(Object component,
      View root,
      int id
      ) {
    super(component, root, id);
  }

  public static RecommendEmptyBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
    return (RecommendEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommend_empty, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
}
