/*
 * Abstract binding base for a page made of an included app bar binding and a WebView, carrying a
 * BrowserPresenter in a public field.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.ui.browser.BrowserPresenter;

public abstract class WebContentBinding extends ViewDataBinding {

    public WebContentBinding(Object bindingComponent, View root,
                                   int localFieldCount
                                   , AppBarBinding3 actionView
                                   , WebView webView
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        // The null check skips the link when no included binding was passed; once linked, the
        // included binding's rebind requests are routed through this binding.
        if (this.actionView != null) {
            // link the included binding to this one
            setContainedBinding(this.actionView);
        }
        this.webView = webView;
    }
    public final AppBarBinding3 actionView;
    public BrowserPresenter viewModel;
    public final WebView webView;
}
