/*
 * Holds the views of a profile-style screen: an action button, header, avatar, container, two
 * lists and three text views. It also has a public bindable VnPayViewModel field, and the binding
 * logic is left to a subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.payment.vnpay.VnPayViewModel;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @Bindable
  public VnPayViewModel viewModel;

  @NonNull
  public final AppHeader header;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView footerText;
  /**
   * Several neighbouring parameters share a type: four are AppCompatImageView and five are
   * MaterialTextView. Callers must keep this exact order. The parameter titleText, not
   * titleDescription or nameLabel, becomes the titleText field, and avatarView is the fourth image
   * view.
   */
  public ProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialButton actionButton,
      AppHeader header,
      AppCompatImageView cameraImg,
      AppCompatImageView editImg,
      AppCompatImageView imageView5,
      AppCompatImageView avatarView,
      ConstraintLayout container,
      RecyclerView firstList,
      RecyclerView secondList,
      MaterialTextView titleDescription,
      MaterialTextView titleText,
      MaterialTextView nameLabel,
      MaterialTextView subtitleText,
      MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.actionButton = actionButton;
    this.header = header;
    this.avatarView = avatarView;
    this.container = container;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

}
