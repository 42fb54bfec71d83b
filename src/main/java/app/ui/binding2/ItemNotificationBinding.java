/*
 * Holds the views of a notification row and the wrapper bound to it, leaving setNotificationModel
 * to a subclass. inflate goes through inflateInternal, which returns the binding that the data
 * binding mapper registers for item_notification.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.injection.notification.NotificationItemWrapper;

/**
 * Base binding of item_notification: the type icon, the product image and the title, time and
 * message texts of one notification row.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView iconView;
    public final MaterialTextView contentText;
    public final MaterialTextView timeText;
    public final MaterialTextView titleText;
    /**
     * Only the subclass setter writes this field, so the getter returns null until that setter is
     * called.
     */
    protected NotificationItemWrapper notificationModel;
    public NotificationItemWrapper getNotificationModel() { return notificationModel; }

    public ItemNotificationBinding(Object component, View root, int localFieldCount, AppCompatImageView badgeIcon,
            AppCompatImageView iconView, MaterialTextView contentText, MaterialTextView timeText, MaterialTextView titleText) {
        super(component, root, localFieldCount);
        this.badgeIcon = badgeIcon;
        this.iconView = iconView;
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setNotificationModel(NotificationItemWrapper notificationModel);

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root at once. The cast fails if the layout
        // maps to a binding of another type.
        return (ItemNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
