/*
 * Data binding for a screen that holds a WebView under an included common header layout. Its only
 * variable, an OnlinePaymentPresenter set through id 106, is stored and flagged with bit 2.
 * executeBindings acts only on bit 4, the full-refresh bit set by invalidateAll, when it gives the
 * header a back icon, the click listener and empty action text. Any click routed through
 * ClickHandler ends in dispatchClick, which asks the presenter's view to refresh.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lifeisblue.R;

import app.ui.callback.ClickHandler;
import app.ui.browser.BrowserActions;
import app.payment.onlinepayment.OnlinePaymentPresenter;
import app.payment.onlinepayment.OnlinePaymentView;

public class WebPageBinding2 extends WebPageBinding implements ClickHandler.Callback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final View.OnClickListener backClickListener;
    public final ConstraintLayout rootLayout;

    static {
        // Three slots: 0 the root layout, 1 the included header binding, 2 the WebView.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_common_header_view"}, new int[]{1}, new int[]{R.layout.layout_common_header_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.webView, 2);
    }

    public WebPageBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private WebPageBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (AppBarBinding3) objArr[1], (WebView) objArr[2]);
        // All bits set so pending bindings are reported until the first executeBindings;
        // invalidateAll then replaces this with bit 4.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the only click id created here, and dispatchClick does not check it.
        this.backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (106 != variableId) {
            return false;
        }
        setWebPageViewModel((OnlinePaymentPresenter) value);
        return true;
    }

    public final boolean onChangeHeaderFlag(int i) {
        // Only a change of the whole observed value, property id 0, sets bit 1; no pass in
        // executeBindings tests bit 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarSection.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings checks, so this is what causes the header
            // setup to be applied.
            this.dirtyFlags = 4;
        }
        this.toolbarSection.invalidateAll();
        requestRebind();
    }

    public void setWebPageViewModel(OnlinePaymentPresenter onlinePaymentPresenter) {
        this.viewModel = onlinePaymentPresenter;
        synchronized (this) {
            // Bit 2 marks the new presenter, but executeBindings does not read the presenter, so
            // this pass only flushes the header.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the only observed field and maps to the header flag.
        return i != 0 ? false : onChangeHeaderFlag(i2);
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so flags set during this pass schedule another
            // pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 4) != 0) {
            this.toolbarSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_24dp));
            this.toolbarSection.setNavClickListener(this.backClickListener);
            this.toolbarSection.setActionText("");
        }
        // The header child binding is always flushed, even when no bit here was set.
        executeBindingsOn(this.toolbarSection);
    }

    @Override
    public final void dispatchClick(int i, View view) {
        BrowserActions browserActions;
        boolean z = false;
        OnlinePaymentPresenter onlinePaymentPresenter = this.viewModel;
        if (onlinePaymentPresenter != null) {
            z = true;
        }
        if (z && (browserActions = (OnlinePaymentView) onlinePaymentPresenter.getView()) != null) {
            browserActions.refresh();
        }
    }
}
