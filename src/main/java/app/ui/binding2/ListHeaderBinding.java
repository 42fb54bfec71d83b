/*
 * Base data-binding class for a list header with a divider, a RecyclerView and a title. It keeps
 * selected and checked flags as boxed Booleans, which start as null, and exposes them through
 * getters while leaving the setters to subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public final View divider;

  public final RecyclerView recyclerView;

  public final MaterialTextView title;

  protected Boolean selected;

  public Boolean getSelected() { return selected; }

  protected Boolean checked;

  public Boolean getChecked() { return checked; }

  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setChecked(Boolean checked);
}
