/*
 * Abstract binding holding a greeting text, a description text, an OTPView and a resend text, with
 * no bound variables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.OTPView;

public abstract class OtpBinding extends ViewDataBinding {

    public final MaterialTextView tvGreeting;
    public final MaterialTextView tvOTPDescription;
    public final OTPView tvOtp;
    public final MaterialTextView resendText;

    /**
     * Parameter names differ from field names: titleText fills tvGreeting, subtitleText fills
     * tvOTPDescription and otpView fills tvOtp.
     */
    public OtpBinding(Object component, View root, int id, MaterialTextView titleText,
            MaterialTextView subtitleText, OTPView otpView, MaterialTextView resendText) {
        super(component, root, id);
        this.tvGreeting = titleText;
        this.tvOTPDescription = subtitleText;
        this.tvOtp = otpView;
        this.resendText = resendText;
    }

	
}
