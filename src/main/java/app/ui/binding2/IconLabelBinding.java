/*
 * Abstract binding whose constructor accepts an image view and a text view but keeps neither,
 * passing only the component, root and id upward.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {


  public IconLabelBinding(Object component,
      View root,
      int id,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView2,
      com.google.android.material.textview.MaterialTextView textView
      ) {
    super(component, root, id);
  }

  
}
