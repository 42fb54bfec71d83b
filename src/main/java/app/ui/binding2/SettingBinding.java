/*
 * Binds the settings screen: an included common header at slot 2, a notification row found by id
 * at slot 3, and a title text. On a full invalidation, the header gets its back icon, title and
 * navigation listener, and the title text gets a click listener. Every pass then runs the header's
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the header.
 * Clicks reach the login view model through `dispatchClick`.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.login.LoginSuccessHandler;
import app.login.LoginView;
import app.login.LoginViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.callback.ClickHandler;

public class SettingBinding extends ContainerBinding implements ClickHandler.Callback {
  /**
   * Four slots: 0 is the root container, 1 the title text, 2 the included header and 3 the
   * notification row.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[]{"layout_common_header_view"}, new int[]{2},
        new int[]{R.layout.layout_common_header_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnAllowNotify, 3);
  }

  // views
  public final ConstraintLayout rootContainer;

  public final MaterialTextView titleText;

  // listeners
  public final View.OnClickListener backClickListener;

  public final View.OnClickListener settingClickListener;

  // dirty flag
  public long dirtyFlags = -1L;

  public SettingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single local field, 0, that `onFieldChange` dispatches
    // to `onChangeHeader`.
    super(bindingComponent, root, 1
          , (AppBarBinding3) bindings[2]
          , (LinearLayout) bindings[3]
          );
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.titleText = (MaterialTextView) bindings[1];
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source id 2 is the title tap and 1 the header navigation, matching the cases in
    // `dispatchClick`.
    this.settingClickListener = new ClickHandler(this, 2);
    this.backClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (106 == variableId) {
      setViewModel((LoginViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final boolean onChangeHeader(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Checked outside the lock, so a pending header rebind counts even when this binding's own
    // flags are clear.
    if (this.includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    // Resets the header as well, so a full rebind here also rebinds the header from scratch.
    this.includedHeader.invalidateAll();
    requestRebind();
  }

  public void setViewModel(LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 marks a new view model, but `executeBindings` tests only 0x4, so setting the model
      // changes no view; the model is read only by the click handlers.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader(fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      this.includedHeader.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_back_24dp));
      this.includedHeader.setNavClickListener(backClickListener);
      this.includedHeader.setTitle(getRoot().getResources().getString(R.string.setting_title));
      this.titleText.setOnClickListener(settingClickListener);
    }
    // Runs on every pass, so changes flagged on the header itself are applied together with this
    // binding.
    executeBindingsOn(this.includedHeader);
  }

  @Override
  public final void dispatchClick(int sourceId, View view) {
    switch (sourceId) {
      case 2: {
        LoginViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          // Builds a `LoginSuccessHandler` around the current view model and passes it to
          // `isAuthorized` on the model's auth manager.
          viewModel.getAuthManager().isAuthorized(new LoginSuccessHandler(viewModel));
        }
        break;
      }
      case 1: {
        ViewBoundViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          // The view must be a `LoginView`; this navigation click only hides loading on it.
          LoginView loginView = (LoginView) viewModel.getView();
          if (loginView != null) {
            loginView.hideLoading();
          }
        }
        break;
      }
    }
  }
}
