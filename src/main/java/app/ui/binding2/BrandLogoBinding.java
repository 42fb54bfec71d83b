/*
 * Binds a bank selection to a single logo image. `setViewModel` stores the selection and marks it
 * dirty. `executeBindings` picks the web logo URL, falls back to the plain logo, and loads it with
 * a placeholder. A click on the image tells the selection model it was chosen. `dirtyFlags`
 * carries bit 0x1 for a new view model and bit 0x2 for a full invalidation, and both are read and
 * cleared together under the object lock.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.base.BankSelection;
import app.ui.binding.ImageViewBindings;
import app.ui.callback.ClickHandler;

public class BrandLogoBinding extends BankWebViewBinding implements ClickHandler.Callback {
  // dirty flag
  public long dirtyFlags = -1L;

  // listeners
  public final View.OnClickListener clickListener;

  public BrandLogoBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
          , (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
          );
    this.webImage.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source id 1 comes back to `dispatchClick`, which ignores it because this is the only
    // listener.
    this.clickListener = new ClickHandler(this, 1);
    // `dirtyFlags` starts at -1, with every bit set. This call replaces it with 0x2, so the first
    // pass attaches the listener and loads the logo.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (17 == variableId) {
      setViewModel((BankSelection) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(BankSelection viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BankSelection viewModel = this.viewModel;
    // Mask 0x3 reloads the logo on either a new view model or a full rebind; for example, flags of
    // 0x2 alone still give a non-zero mask.
    long viewModelDirtyFlags = 0x3L & dirtyFlags;
    // prefers the web logo when one is set
    String logoUrl = viewModelDirtyFlags != 0L && viewModel != null
        ? (viewModel.getBank().getLogo_web().length() > 0 ? viewModel.getBank().getLogo_web() : viewModel.getBank().getLogo())
        : null;
    if ((dirtyFlags & 0x2L) != 0L) {
      this.webImage.setOnClickListener(this.clickListener);
    }
    if (viewModelDirtyFlags != 0L) {
      ImageViewBindings.loadUrlWithPlaceholder(this.webImage, logoUrl, null);
    }
  }

  @Override
  public final void dispatchClick(int sourceId, View view) {
    BankSelection viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.notifySelected();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
