/*
 * Binds a browser screen: a root ConstraintLayout, a WebView and an included common header binding
 * (actionView), driven by a BrowserPresenter. invalidateAll and hasPendingBindings also cover the
 * header, and setLifecycleOwner passes the owner on to it. executeBindings sets up the header's
 * icon, navigation listener and action text on the first pass and then runs the header's own
 * bindings. A tap on the header's navigation control goes through ClickHandler to dispatchClick,
 * which calls refresh on the presenter's view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.ui.callback.ClickHandler;
import app.ui.base.ViewBoundViewModel;
import app.ui.browser.BrowserActions;
import app.ui.browser.BrowserPresenter;

@SuppressWarnings("unchecked")
public class WebViewBinding2 extends WebContentBinding
    implements ClickHandler.Callback {
  /**
   * Describes a single include: under slot 0, the root, the layout_common_header_view is bound
   * into slot 1 of the 3-entry array; the WebView has no expression and is found by its id into
   * slot 2.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 stands for observed slot 0, 0x2 for viewModel and 0x4 for a full pass; the starting
   * value of -1 sets every bit.
   */
  public long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final android.view.View.OnClickListener clickListener;

  static {
    sIncludes.setIncludes(0, new String[]{"layout_common_header_view"}, new int[]{1}, new int[]{R.layout.layout_common_header_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }

  @androidx.annotation.UiThread
  public WebViewBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches slot 0, the only case onFieldChange handles.
    super(bindingComponent, root, 1, (AppBarBinding3) bindings[1], (WebView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listener is created with source id 1 before invalidateAll schedules the first pass,
    // which sets it as the header's navigation listener.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so its own views are rebound when this binding
    // runs executeBindingsOn.
    actionView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the header also counts as pending here, because only this binding's
    // executeBindings runs the header's bindings.
    if (actionView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (106 == variableId) {
      setViewModel((app.ui.browser.BrowserPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final boolean onFieldChange(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }

  public void setViewModel(@Nullable app.ui.browser.BrowserPresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on so that the header's observed data follows the same lifecycle as this
    // binding's.
    actionView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFieldChange(fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The header is configured once, on the initial binding
    if ((dirtyFlags & 0x4L) != 0) {
        this.actionView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_24dp));
        this.actionView.setNavClickListener(this.clickListener);
        this.actionView.setActionText("");
    }
    // Runs on every pass, after the header has been set up, so the header's pending bindings are
    // executed together with this binding's.
    executeBindingsOn(actionView);
  }

  @Override
  public final void dispatchClick(int sourceId, View callbackArg0) {
    app.ui.base.ViewBoundViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // The value returned by getView() must implement BrowserActions, or this cast throws
      // ClassCastException; a null view skips the refresh.
      app.ui.browser.BrowserActions viewModelView = (app.ui.browser.BrowserActions) (viewModel).getView();
      if ((viewModelView) != (null)) {
        viewModelView.refresh();
      }
    }
  }
}
