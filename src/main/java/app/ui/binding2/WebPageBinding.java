/*
 * Holds a web view and an included toolbar binding for an online payment page, with an
 * OnlinePaymentPresenter in a public field.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.payment.onlinepayment.OnlinePaymentPresenter;

public abstract class WebPageBinding extends ViewDataBinding {
    public OnlinePaymentPresenter viewModel;
    @NonNull
    public final AppBarBinding3 toolbarSection;
    @NonNull
    public final WebView webView;

    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppBarBinding3 toolbarSection
    , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarSection = toolbarSection;
        // Makes the toolbar a child binding, so its rebind requests pass through this one.
        setContainedBinding(this.toolbarSection);
        this.webView = webView;
    }

}
