/*
 * Abstract binding for the item_notification layout. It exposes two image views and three text
 * views, plus a NotificationItemWrapper model that a subclass stores through setNotificationModel.
 * inflate creates it from the layout with the default binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.injection.notification.NotificationItemWrapper;

public abstract class NotificationItemBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
  public final com.google.android.material.textview.MaterialTextView contentText;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final com.google.android.material.textview.MaterialTextView timeText;
  public final com.google.android.material.textview.MaterialTextView titleText;
  /**
   * Null until setNotificationModel runs; getNotificationModel returns whatever the subclass last
   * stored.
   */
  protected NotificationItemWrapper notificationModel;
  public NotificationItemWrapper getNotificationModel() { return notificationModel; }
  /**
   * Arguments map out of order: the first image becomes badgeIcon and the second iconView, while
   * the three text views become contentText, timeText and titleText in that order.
   */
  public NotificationItemBinding(Object component,
      View root,
      int id,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView3,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView2,
      MaterialTextView penalizedTextView3,
      MaterialTextView textView5,
      MaterialTextView textView4
      ) {
    super(component, root, id);
    this.badgeIcon = appCompatImageView3;
    this.contentText = penalizedTextView3;
    this.iconView = appCompatImageView2;
    this.timeText = textView5;
    this.titleText = textView4;
  }

  public static NotificationItemBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
    return (NotificationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  public abstract void setNotificationModel(NotificationItemWrapper NotificationModel);

  
}
