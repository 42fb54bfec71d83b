/*
 * Declares a binding built from one image view argument. The constructor forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {
  public ThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
