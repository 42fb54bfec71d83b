/*
 * Abstract binding base for a list screen. It exposes an optional included AppBarBinding3 header,
 * a non-null RecyclerView and a public ProductAttributesViewModel slot, and subclasses supply the
 * views through the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.attributes.ProductAttributesViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
  public app.productdetail.attributes.ProductAttributesViewModel mViewModel;

  @Nullable
  public final app.ui.binding2.AppBarBinding3 header;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.ui.binding2.AppBarBinding3 header, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // setContainedBinding links the included header binding to this one so that its rebind
    // requests go through this binding; it runs after the assignment because it is given the
    // field.
    setContainedBinding(this.header);
    this.recyclerView = recyclerView;
  }
}
