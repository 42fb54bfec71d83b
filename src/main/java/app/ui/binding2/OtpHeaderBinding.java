/*
 * Abstract binding base for an OTP screen. It keeps an AppHeader, an OTPView and two
 * MaterialTextView messages in public final fields, and exposes the TPayOtpViewModel through a
 * getter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.payment.extra.TPayOtpViewModel;
import vn.synoren.android.brinonex.ui.widget.OTPView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

/**
 * Base class holding the OTP screen views.
 */
public abstract class OtpHeaderBinding extends ViewDataBinding {
  /**
   * No setter is declared here, so only subclasses or code in this package can assign the view
   * model, and getViewModel returns null until one of them does.
   */
  protected TPayOtpViewModel viewModel;
  public TPayOtpViewModel getViewModel() { return viewModel; }

  public final vn.synoren.android.brinonex.ui.widget.header.AppHeader appHeader;

  public final vn.synoren.android.brinonex.ui.widget.OTPView tvOtp;

  public final com.google.android.material.textview.MaterialTextView tvOtpErrorMessage;

  public final com.google.android.material.textview.MaterialTextView tvOtpMessage;

  public OtpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      vn.synoren.android.brinonex.ui.widget.header.AppHeader appHeader, vn.synoren.android.brinonex.ui.widget.OTPView otpView,
       com.google.android.material.textview.MaterialTextView titleText,
       com.google.android.material.textview.MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appHeader = appHeader;
    // Parameters are mapped by position, not by name: otpView goes to tvOtp, titleText to
    // tvOtpErrorMessage and subtitleText to tvOtpMessage.
    this.tvOtp = otpView;
    this.tvOtpErrorMessage = titleText;
    this.tvOtpMessage = subtitleText;
  }
}
