/*
 * Binds a name string to a title text view and a Boolean visible flag to the tint of an icon, for
 * a layout with several root views. setName and setVisible store the value, set a bit, notify the
 * property id and request a rebind. executeBindings takes and clears the mask, then picks a
 * neutral or dark color by visibility. It applies that color as the icon tint on API 21 and later
 * and sets the title text. Nothing is observed, so onFieldChange always returns false.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;


public class TintedTextBinding extends LayoutCartViewBinding {
  
  // 0x1: name, 0x2: visible, 0x4: full rebind
  public long dirtyFlags = -1L;
  
  public TintedTextBinding(DataBindingComponent bindingComponent, View[] roots) {
    // mapBindings over all roots collects two views: index 0 is the icon and 1 the title.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
  }
  
  private TintedTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (AppCompatImageView)bindings[0], (AppCompatTextView)bindings[1]);
    this.iconView.setTag((Object)null);
    this.titleText.setTag((Object)null);
    // Tags every root view with this binding, since the layout has more than one root.
    setRootTag(roots);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      } 
      return pending;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone is enough, because both the 0x6 and 0x5 masks include it.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    // 104 and 9 are the name and visible ids, the same ones each setter passes to
    // notifyPropertyChanged.
    if (104 == variableId) {
      setName((String)variable);
    } else if (9 == variableId) {
      setVisible((Boolean)variable);
    } else {
      handled = false;
    } 
    return handled;
  }
  
  @Override
  public void setName(String name) {
    this.name = name;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  
  @Override
  public void setVisible(Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String currentName = this.name;
    int tintColor = 0;
    Boolean currentVisible = this.visible;
    // 0x6 is visible|full rebind, so a name-only change skips the tint work.
    long visibleDirty = dirty & 0x6L;
    if (visibleDirty != 0L) {
      // safeUnbox turns a null Boolean into false, so an unset flag gives the dark tint.
      boolean isVisible = ViewDataBinding.safeUnbox(currentVisible);
      if (visibleDirty != 0L)
        dirty |= isVisible ? 16L : 8L;
      AppCompatImageView tintTarget;
      int colorRes;
      if (isVisible) {
        tintTarget = this.iconView;
        colorRes = R.color.predefined_ui_neutral;
      } else {
        tintTarget = this.iconView;
        colorRes = R.color.predefined_ui_dark;
      } 
      // Resolves the color through the icon view's context. For example, a visible value of true
      // gives predefined_ui_neutral.
      tintColor = ViewDataBinding.getColorFromResource(tintTarget, colorRes);
    } 
    // Both tests use 0x6, so tintColor has always been computed here. The tint is skipped below
    // API 21, where setImageTintList is unavailable.
    if ((0x6L & dirty) != 0L && ViewDataBinding.getBuildSdkInt() >= 21)
      this.iconView.setImageTintList(ColorStateList.valueOf(tintColor)); 
    // 0x5 is name|full rebind; a change to visible alone (0x2) leaves the text as it is.
    if ((dirty & 0x5L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, currentName);
    } 
  }
}
