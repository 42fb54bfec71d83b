/*
 * Base data-binding class for a clickable text row with primary and secondary texts and an icon.
 * It keeps a visibility flag, a badge count, an enabled flag and three click listeners, and leaves
 * every setter to subclasses. The Boolean and Integer fields are boxed, so they start as null
 * rather than false or zero.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ClickableTextBinding3 extends ViewDataBinding {
  public final MaterialTextView primaryText;

  public final AppCompatImageView iconView;

  public final MaterialTextView secondaryText;

  protected Boolean visible;

  public Boolean getVisible() { return visible; }

  protected Integer badgeCount;

  public Integer getBadgeCount() { return badgeCount; }

  protected Boolean enabled;

  public Boolean getEnabled() { return enabled; }

  /**
   * The listener fields are public and non-final, so they can be read or assigned directly.
   * setOnPrimaryClick and its siblings are the subclass hooks for the same listeners.
   */
  public View.OnClickListener primaryClick;

  public View.OnClickListener secondaryClick;

  public View.OnClickListener tertiaryClick;

  public ClickableTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView primaryText, AppCompatImageView iconView,
      View containerSecondaryAndTertiaryButtons,
      View secondaryButtonWrapper, MaterialTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.iconView = iconView;
    this.secondaryText = secondaryText;
  }

  public abstract void setOnPrimaryClick(View.OnClickListener primaryClick);

  public abstract void setOnSecondaryClick(View.OnClickListener secondaryClick);

  public abstract void setVisible(Boolean visible);

  public abstract void setBadgeCount(Integer badgeCount);

  public abstract void setOnTertiaryClick(View.OnClickListener tertiaryClick);

  public abstract void setEnabled(Boolean enabled);
}
