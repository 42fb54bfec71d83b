/*
 * Base binding holding three text views for a label, a value and a total, with no variables or
 * binding logic. Each reference is stored as passed to the constructor, after `ViewDataBinding`
 * records the component, root and local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ThreeTextBinding3 extends ViewDataBinding {
  public final MaterialTextView labelView;

  public final MaterialTextView valueView;

  public final MaterialTextView totalView;

  public ThreeTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView labelView, MaterialTextView valueView, MaterialTextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
    this.totalView = totalView;
  }
}
