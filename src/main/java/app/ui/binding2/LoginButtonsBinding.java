/*
 * Abstract binding base for a login block: a logo, three LoginButton widgets, a divider and a
 * footer text, plus a LoginRejectPresenter slot in mViewModel. Each view is stored in a final
 * public field that is assigned once in the constructor. Because every view field is marked
 * nullable, callers must null-check a view before touching it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.login.LoginRejectPresenter;
import vn.synoren.android.brinonex.ui.widget.LoginButton;

public abstract class LoginButtonsBinding extends ViewDataBinding {
  /**
   * mViewModel is public and is not assigned anywhere in this class, so it stays null until
   * outside code sets it.
   */
  public app.ui.login.LoginRejectPresenter mViewModel;

  @Nullable
  public final androidx.appcompat.widget.AppCompatImageView logo;

  @Nullable
  public final vn.synoren.android.brinonex.ui.widget.LoginButton facebookButton;

  @Nullable
  public final vn.synoren.android.brinonex.ui.widget.LoginButton googleButton;

  @Nullable
  public final vn.synoren.android.brinonex.ui.widget.LoginButton appleButton;

  @Nullable
  public final View divider;

  @Nullable
  public final com.google.android.material.textview.MaterialTextView footerText;

  public LoginButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView logo, androidx.appcompat.widget.AppCompatImageView imageView,
       vn.synoren.android.brinonex.ui.widget.LoginButton facebookButton, vn.synoren.android.brinonex.ui.widget.LoginButton googleButton,
       vn.synoren.android.brinonex.ui.widget.LoginButton appleButton, View divider,
       com.google.android.material.textview.MaterialTextView textView, com.google.android.material.textview.MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment takes the parameter with the same name as the field, so the order of
    // arguments a subclass passes decides which view lands in which field.
    this.logo = logo;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.appleButton = appleButton;
    this.divider = divider;
    this.footerText = footerText;
  }
}
