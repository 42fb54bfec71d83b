/*
 * Binds the order management screen: a shared header layout included at slot 1, plus a tab layout
 * and a view pager handed to the base class. The header gets its icon, title, hidden action and
 * back listener only on a full invalidation. Every `executeBindings` pass then runs the header's
 * own bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * header. The view model is stored but not read while binding; it is used only when the header
 * navigation is clicked, which calls `onReload` on the view model's view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lifeisblue.R;

import app.order.management.tabs.OrderManagementPresenter;
import app.order.management.tabs.ReloadCallback;
import app.ui.base.ViewBoundViewModel;
import app.ui.callback.ClickHandler;

public class OrderManagementBinding extends TabPagerBinding implements ClickHandler.Callback {
  /**
   * Sized for four binding slots; slot 0 is the root, whose include places the header layout at
   * slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[]{"layout_common_header_view"}, new int[]{1},
        new int[]{R.layout.layout_common_header_view});
    sViewsWithIds = new SparseIntArray();
    // Views reached only by id: the tab layout at slot 2 and the view pager at slot 3.
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  // views
  public final ConstraintLayout rootContainer;

  // listeners
  public final View.OnClickListener backClickListener;

  // dirty flag
  public long dirtyFlags = -1L;

  public OrderManagementBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OrderManagementBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
          , (AppBarBinding3) bindings[1]
          , (TabLayout) bindings[2]
          , (ViewPager) bindings[3]
          );
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.backClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (106 == variableId) {
      setViewModel((OrderManagementPresenter) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Local field 0 is the included header, and a change with field id 0 sets bit 0x1.
   */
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
    // Checked after leaving the lock, so a pending header rebind counts even when this binding's
    // own flags are clear.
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

  public void setViewModel(OrderManagementPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader(fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      this.includedHeader.setActionVisible(false);
      this.includedHeader.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_back_24dp));
      this.includedHeader.setNavClickListener(backClickListener);
      this.includedHeader.setTitle(getRoot().getResources().getString(R.string.order_management_title));
    }
    // Runs on every pass, not only when 0x4 is set, so changes flagged on the header itself are
    // applied together with this binding.
    executeBindingsOn(this.includedHeader);
  }

  @Override
  public final void dispatchClick(int sourceId, View view) {
    ViewBoundViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      // The view must implement `ReloadCallback`, or this cast fails; a null view is skipped.
      ReloadCallback viewModelView = (ReloadCallback) viewModel.getView();
      if (viewModelView != null) {
        viewModelView.onReload();
      }
    }
  }
}
