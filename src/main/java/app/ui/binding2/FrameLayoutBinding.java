/*
 * Base binding whose layout is a single FrameLayout exposed as root. It declares no variables or
 * setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

  public final FrameLayout root;

  public FrameLayoutBinding(Object component, View view, int index, FrameLayout frameLayout) {
    super(component, view, index);
    root = frameLayout;
  }
}
