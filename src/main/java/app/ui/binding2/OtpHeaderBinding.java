package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.account.otp.OtpViewModel;
import vn.synoren.android.brinonex.ui.widget.OTPView;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

/**
 * Base class holding the OTP screen views. All four may be null.
 */
public abstract class OtpHeaderBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns this field.
   */
  public OtpViewModel mViewModel;

  @Nullable
  public final vn.synoren.android.brinonex.ui.widget.header.AppHeader appHeader;

  @Nullable
  public final vn.synoren.android.brinonex.ui.widget.OTPView otpView;

  @Nullable
  public final com.google.android.material.textview.MaterialTextView titleText;

  @Nullable
  public final com.google.android.material.textview.MaterialTextView subtitleText;

  public OtpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      vn.synoren.android.brinonex.ui.widget.header.AppHeader appHeader, vn.synoren.android.brinonex.ui.widget.OTPView otpView,
       com.google.android.material.textview.MaterialTextView titleText,
       com.google.android.material.textview.MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appHeader = appHeader;
    this.otpView = otpView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
