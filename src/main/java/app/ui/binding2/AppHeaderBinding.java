/*
 * Binding for the layout_app_header_view layout, exposing its root view, back and menu buttons,
 * and title and subtitle text views. inflate() goes through inflateInternal with the default
 * DataBindingComponent. It then casts the result, so that layout must produce an AppHeaderBinding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class AppHeaderBinding extends ViewDataBinding {

  /**
   * root is the headerView argument, kept separately from the view handed to super.
   */
  public final View root;
  public final AppCompatImageButton backButton;
  public final AppCompatImageButton menuButton;
  public final MaterialTextView titleView;
  public final MaterialTextView subtitleView;

  public AppHeaderBinding(Object component, View view, int index, View headerView, AppCompatImageButton backButton, AppCompatImageButton menuButton, MaterialTextView titleView, MaterialTextView subtitleView) {
    super(component, view, index);
    root = headerView;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static AppHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the caller must add
    // the returned root view itself.
    return (AppHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_header_view, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
