/*
 * Binding whose constructor takes an image view and a MaterialButton but stores neither, so it
 * exposes no views of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonBinding extends ViewDataBinding {

  public ImageButtonBinding(Object component, View view, int index, AppCompatImageView imageView, MaterialButton button) {
    super(component, view, index);
  }
}
