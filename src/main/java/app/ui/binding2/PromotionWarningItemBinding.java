/*
 * Base data-binding class for a promotion warning item. It exposes the warning text view, holds
 * the text, show-icon and show-action variables in public fields, and leaves their setters to
 * subclasses. A static inflate builds it from its layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public abstract class PromotionWarningItemBinding extends ViewDataBinding {
  public final MaterialTextView warningView;

  /**
   * These public fields back the three abstract setters, and the Boolean ones start as null rather
   * than false.
   */
  public String mText;

  public Boolean mShowIcon;

  public Boolean mShowAction;

  public PromotionWarningItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView warningView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningView = warningView;
  }

  public abstract void setText(String text);

  public abstract void setShowIcon(Boolean showIcon);

  public abstract void setShowAction(Boolean showAction);

  public static PromotionWarningItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_promotion_warning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
