package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.factory.MainViewModel;

/**
 * Concrete binding for the FrameLayout layout, with pending work tracked in dirtyFlags.
 */
public class FrameLayoutBindingImpl extends FrameLayoutBinding {

  /**
   * Every read and write of this field shown here holds the lock on this.
   */
  public long dirtyFlags;

  public FrameLayoutBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
    // Element 0 of the returned array is cast to FrameLayout; any other type throws
    // ClassCastException.
    super(component, view, 0, (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    // -1L sets all 64 bits until invalidateAll() narrows the flags to 2L.
    dirtyFlags = -1L;
    root.setTag(null);
    // Stores this binding on view under the dataBinding tag key.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    synchronized (this) {
      // Clears every pending bit. Nothing else is done here.
      dirtyFlags = 0L;
    }
  }

  @Override protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are tracked, so a change is never reported as handled.
    return false;
  }

  @Override public boolean setVariable(int variableId, Object value) {
    boolean result = false;
    // 106 is the only variable id accepted; any other id returns false. A value of another type
    // throws ClassCastException at the cast.
    if (106 == variableId) {
      result = true;
      // the variable is only type-checked; this layout binds nothing from it
      MainViewModel viewModel = (MainViewModel) value;
    }
    return result;
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including 2L after invalidateAll() runs.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // This overwrites the flags instead of ORing into them, so only bit 1 (value 2) is pending
      // when requestRebind() runs.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
}
