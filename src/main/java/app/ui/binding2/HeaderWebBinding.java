/*
 * Abstract binding base for a screen with an AppHeader above a WebView, carrying a
 * TPayIntegrationViewModel. The model can only be read here through getViewModel; no setter is
 * declared in this class, so a subclass has to write the protected field.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.ui.payment.tpayintegration.TPayIntegrationViewModel;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class HeaderWebBinding extends ViewDataBinding {

    public HeaderWebBinding(Object bindingComponent, View root,
                                   int localFieldCount
                                   , AppHeader appHeader
                                   , WebView webView
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.appHeader = appHeader;
        this.webView = webView;
    }
    public final AppHeader appHeader;
    protected TPayIntegrationViewModel viewModel;
    public TPayIntegrationViewModel getViewModel() { return viewModel; }
    public final WebView webView;
}
