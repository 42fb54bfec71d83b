/*
 * Holds the toast layout's views, a container and a message text, plus a bindable toast message,
 * and inflates that layout through the data-binding library. Callers inflate the binding, then
 * pass a message to setViewModel, whose body a concrete subclass supplies.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.ui.notify.ToastMessage;
import androidx.databinding.DataBindingUtil;

public abstract class AppToastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toastContainer;

  @Bindable
  protected ToastMessage viewModel;
  public ToastMessage getViewModel() { return viewModel; }

  @NonNull
  public final MaterialTextView messageText;
  public AppToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout toastContainer,
      MaterialTextView toastMessage) {
    super(_bindingComponent, _root, _localFieldCount);

    this.toastContainer = toastContainer;
    // The constructor parameter named toastMessage is the text view, and it is kept as
    // messageText.
    this.messageText = toastMessage;
  }

  @NonNull
  public static AppToastBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_toast, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ToastMessage viewModel);

}
