/*
 * Binding for item_category rows: an icon, a title text and a CategoryRow variable. inflate()
 * builds it through inflateInternal with the default component. getItem returns whatever the
 * subclass setItem stored, which is null before the first call.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.menu.category.CategoryRow;

public abstract class CategoryItemBinding extends ViewDataBinding {

  public final AppCompatImageView icon;
  public final MaterialTextView title;

  protected CategoryRow item;

  public CategoryRow getItem() { return item; }

  public CategoryItemBinding(Object component, View view, int index, AppCompatImageView icon, MaterialTextView title) {
    super(component, view, index);
    this.icon = icon;
    this.title = title;
  }

  public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (CategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations receive the CategoryRow this item displays and store it in item.
   */
  public abstract void setItem(CategoryRow item);
}
