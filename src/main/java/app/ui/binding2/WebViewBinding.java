/*
 * Binding for a product description screen, with an AppBarBinding3 toolbar include and a WebView.
 * The include is registered as a contained binding in the constructor. mViewModel is a public
 * ProductDescriptionViewModel field with no setter.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.productdetail.description.ProductDescriptionViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

  public final AppBarBinding3 toolbarBinding;
  public final WebView webView;

  public ProductDescriptionViewModel mViewModel;

  public WebViewBinding(Object component, View view, int index, AppBarBinding3 toolbarBind, WebView webView) {
    super(component, view, index);
    toolbarBinding = toolbarBind;
    setContainedBinding(toolbarBind);
    this.webView = webView;
  }
}
