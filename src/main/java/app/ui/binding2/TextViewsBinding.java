/*
 * Binding with an icon and three text views for title, subtitle and footnote. Its
 * ProductItemPlaceholder view model is a public field with no setter, so callers assign it
 * directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.orderinfo.config.ProductItemPlaceholder;

public abstract class TextViewsBinding extends ViewDataBinding {

  public final AppCompatImageView icon;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView footnoteView;

  public ProductItemPlaceholder viewModel;

  /**
   * Each view argument is stored in the field of the same name.
   */
  public TextViewsBinding(Object component, View view, int index, AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView footnoteView) {
    super(component, view, index);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footnoteView = footnoteView;
  }
}
