/*
 * Holds an icon and four text views for a seller order info row, and inflates that row through the
 * data-binding library with the default component. It declares no bindable variable.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import androidx.databinding.DataBindingUtil;

public abstract class SellerOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView nameView;

  @NonNull
  public final MaterialTextView dateView;

  @NonNull
  public final MaterialTextView statusView;
  /**
   * The four text views share one type and are stored in argument order as title, name, date and
   * status. Callers must keep that order.
   */
  public SellerOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout rootView,
      AppCompatImageView iconView,
      MaterialTextView titleView,
      MaterialTextView nameView,
      MaterialTextView dateView,
      MaterialTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.iconView = iconView;
    this.titleView = titleView;
    this.nameView = nameView;
    this.dateView = dateView;
    this.statusView = statusView;
  }

  @NonNull
  public static SellerOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the caller's parent and attachToRoot choice, so the root can take its layout parameters
    // from the parent even when it is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_seller_order_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
