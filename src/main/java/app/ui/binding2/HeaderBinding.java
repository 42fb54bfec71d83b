/*
 * Binding for an OTP login screen. A ViewSwitcher swaps between an included InputBinding, which
 * requests the code, and an included OtpBinding, which confirms it, under an AppHeader. Both
 * includes are registered as contained binding with no null check, and the image view argument is
 * not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.login.BasePresenter;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class HeaderBinding extends ViewDataBinding {

  public final OtpBinding confirmOtp;
  public final AppHeader header;
  public final InputBinding requestOtp;
  public final ViewSwitcher switcher;

  public String subtitle;

  /**
   * viewModel and subtitle are plain public fields; setTitle is the only abstract setter declared.
   */
  public BasePresenter viewModel;

  public HeaderBinding(Object component, View view, int index, OtpBinding toolbarBind, AppHeader header, InputBinding input, ViewSwitcher viewSwitcher, AppCompatImageView imageView) {
    super(component, view, index);
    confirmOtp = toolbarBind;
    setContainedBinding(toolbarBind);
    this.header = header;
    requestOtp = input;
    setContainedBinding(input);
    this.switcher = viewSwitcher;
  }

  public abstract void setTitle(String title);
}
