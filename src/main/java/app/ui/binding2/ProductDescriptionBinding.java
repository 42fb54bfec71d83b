/*
 * Shows a product description as HTML in a WebView under a common header. executeBindings observes
 * the view model's description LiveData in slot 0, wraps the text in a minimal HTML page and loads
 * it. On full invalidation the header gets its back icon, title and click listener. Setting the
 * view model, a description change or invalidateAll marks bits in mDirtyFlags and requests a
 * rebind. The header click reaches the view model's view through dispatchClick.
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
import androidx.lifecycle.LiveData;

import com.lifeisblue.R;

import app.productdetail.description.ProductDescriptionCallback;
import app.productdetail.description.ProductDescriptionViewModel;
import app.ui.base.ViewBoundViewModel;
import app.ui.callback.ClickHandler;

public class ProductDescriptionBinding extends WebViewBinding implements ClickHandler.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // views
    public final ConstraintLayout mHeaderLayout;
    public final View.OnClickListener mCallbackBack;
    // values
    public long mDirtyFlags;

    static {
        // There are 3 slots: the root at 0, the WebView at 1, and the included header binding at
        // 2, hosted by the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_common_header_view"}, new int[]{2}, new int[]{R.layout.layout_common_header_view});
        sViewsWithIds = null;
    }

    public ProductDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 2 local observable slots, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
                (AppBarBinding3) bindings[2],
                (WebView) bindings[1]);

        // Every bit is set while wiring; invalidateAll below replaces this with 0x8.
        mDirtyFlags = -1L;
        mHeaderLayout = (ConstraintLayout) bindings[0];
        mHeaderLayout.setTag(null);
        webView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallbackBack = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDescriptionViewModel viewModel = mViewModel;
        // 0xd combines 0x8 (invalidateAll), 0x4 (setViewModel) and 0x1 (description change); 0x2
        // is in no mask. After setViewModel alone, 0x4 & 0xd = 0x4, so the description is re-read
        // and reloaded while the header setup under 0x8 is skipped.
        long descriptionFlags = 0xdL & dirtyFlags;
        String descriptionText;

        if (descriptionFlags != 0L) {
            LiveData description = viewModel != null ? viewModel.getDescription() : null;
            // Slot 0 follows the description LiveData of the current model, and its changes come
            // back as bit 0x1 through onChangeDescription.
            updateLiveDataRegistration(0, description);
            descriptionText = description != null ? (String) description.getValue() : null;
        } else {
            descriptionText = null;
        }
        // Header icon, title and back listener are bound only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            toolbarBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back_24dp));
            toolbarBinding.setNavClickListener(mCallbackBack);
            toolbarBinding.setTitle(getRoot().getResources().getString(R.string.product_detail_description_title));
        }
        if (descriptionFlags != 0L) {
            WebView webView = this.webView;
            // A null description leaves the page currently loaded in the WebView as it is.
            if (descriptionText != null) {
                // The inline style scales images and iframes to the view width with proportional
                // height. The description is inserted into the body unchanged, and empty strings
                // are passed as the base and history URLs.
                webView.loadDataWithBaseURL("",
                        "<html><head><style>img,iframe{width: 100%; height: auto;}</style></head><body>" + descriptionText
                        + "</body></html>", "text/html", "UTF-8", "");
            }
        }
        // Runs the header binding's pending work in the same pass so the values just set reach its
        // views.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Only one listener exists, so the id is not checked. The click calls onDescriptionRefresh on
     * the view model's view, cast to ProductDescriptionCallback, and does nothing if the model or
     * the view is null.
     */
    @Override
    public final void dispatchClick(int id, View androidView) {
        ViewBoundViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ProductDescriptionCallback callback = (ProductDescriptionCallback) viewModel.getView();
            if (callback != null) {
                callback.onDescriptionRefresh();
            }
        }
    }

    /**
     * Reports pending work if this binding has dirty bits or the header binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x8, which both blocks in executeBindings test, and invalidates
     * the header binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeDescription(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeHeaderLayout(int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 0 (description) sets 0x1 and slot 1 sets 0x2, which no block tests; other slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        switch (id) {
            case 0:
                return onChangeDescription(fieldId);
            case 1:
                return onChangeHeaderLayout(fieldId);
        }
        return false;
    }

    /**
     * Sets 0x4, so the next pass re-registers slot 0 on the new model's description and reloads
     * the page; null leaves the description null.
     */
    public void setViewModel(ProductDescriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Returns true only for id 106, routed to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 106:
                setViewModel((ProductDescriptionViewModel) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Gives the header binding the same owner so its observation follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
