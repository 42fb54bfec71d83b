package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.OTPView;

/**
 * Unlike its neighbours, it keeps every view argument, under the same name and order.
 */
public abstract class OtpBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final OTPView otpView;
    public final MaterialTextView resendText;

    public OtpBinding(Object component, View root, int id, MaterialTextView titleText,
            MaterialTextView subtitleText, OTPView otpView, MaterialTextView resendText) {
        super(component, root, id);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.otpView = otpView;
        this.resendText = resendText;
    }

	
}
