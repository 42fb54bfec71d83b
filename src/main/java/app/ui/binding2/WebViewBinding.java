package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.productdetail.description.ProductDescriptionViewModel;

/**
 * Binding base pairing a header include with a WebView, bound to a ProductDescriptionViewModel.
 */
public abstract class WebViewBinding extends ViewDataBinding {

  public final IncludedHeaderBinding toolbarBinding;
  public final WebView webView;

  public ProductDescriptionViewModel viewModel;

  public WebViewBinding(Object component, View view, int index, IncludedHeaderBinding toolbarBind, WebView webView) {
    super(component, view, index);
    toolbarBinding = toolbarBind;
    // The header include gets this binding as p only when it is non-null.
    if (toolbarBind != null) toolbarBind.p = this;
    this.webView = webView;
  }
}
