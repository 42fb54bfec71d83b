/*
 * Holds the views of a coupon code entry form, which are an input, a clear icon, an apply button
 * and their container, together with a bindable enabled flag. A subclass implements the enabled
 * flag's setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CouponInputFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatButton applyButton;

  @Bindable
  protected Boolean enabled;
  public Boolean getEnabled() { return enabled; }

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final ConstraintLayout container;
  /**
   * Views arrive in the layout's argument order, and callers must keep that order. Two
   * neighbouring parameters share the AppCompatImageView type, so swapping them would still
   * compile.
   */
  public CouponInputFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatImageView clearIcon,
      AppCompatButton applyButton,
      AppCompatEditText codeInput,
      AppCompatImageView arrowIc,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);

    this.clearIcon = clearIcon;
    this.applyButton = applyButton;
    this.codeInput = codeInput;
    this.container = container;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

}
