/*
 * Base data binding for an app bar with four views: the AppBarLayout, back button, logo image and
 * divider. It also carries bindable icon, title, visibility and click-listener values. The getters
 * only return the protected fields, so a value is visible through them only after a subclass
 * setter stores it.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

  public final AppBarLayout appBar;
  public final AppCompatImageButton backButton;
  public final AppCompatImageView logoView;
  public final View divider;

  protected Drawable icon;

  public Drawable getIcon() { return icon; }

  /**
   * secondaryIcon and secondaryClickListener are public fields with no setter declared, unlike
   * icon and clickListener, so callers assign them directly.
   */
  public Drawable secondaryIcon;

  protected String title;

  public String getTitle() { return title; }

  /**
   * visible is a boxed Boolean, so it reads as null until a value is set.
   */
  protected Boolean visible;
  public Boolean getVisible() { return visible; }

  protected View.OnClickListener clickListener;

  public View.OnClickListener getClickListener() { return clickListener; }

  public View.OnClickListener secondaryClickListener;

  /**
   * view2, backBtn, view5 and view6 are assigned in that order to appBar, backButton, logoView and
   * divider.
   */
  public AppBarBinding(Object component, View view, int index, AppBarLayout view2, AppCompatImageButton backBtn, AppCompatImageView view5, View view6) {
    super(component, view, index);
    appBar = view2;
    backButton = backBtn;
    logoView = view5;
    divider = view6;
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setClickListener(View.OnClickListener listener);

  public abstract void setTitle(String title);

  public abstract void setVisible(Boolean visible);
}
