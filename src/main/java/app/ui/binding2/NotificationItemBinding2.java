package app.ui.binding2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.cart.quickbuy.Notification;
import app.injection.notification.NotificationItemWrapper;
import app.ui.binding.ImageViewBindings;
import app.ui.callback.ClickHandler;

/**
 * Binds one notification row: type icon, image, age text, title, message and a read/unread
 * background. Row clicks go to the wrapper's listener.
 */
public class NotificationItemBinding2 extends ItemNotificationBinding implements ClickHandler.Callback {

    /**
     * Dirty bits: 0x1 means the notification LiveData changed, 0x2 the model was set, 0x4 a full
     * invalidation. 0x8 and 0x10 record the read/unread branch during a pass. The field starts
     * with every bit set until invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * Binding indices: 0 is the root, 1 and 2 are the image views, 3 to 5 are the text views.
     */
    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        this.badgeIcon.setTag(null);
        this.contentText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to dispatchClick, which does not read it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 106 is handled. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (106 == variableId) {
            setNotificationModel((NotificationItemWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationModel(@Nullable NotificationItemWrapper NotificationModel) {
        this.notificationModel = NotificationModel;
        synchronized(this) {
            // Bit 0x2 reruns the icon, image and age block as well as the text and background
            // block.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared in one locked step. A change arriving during a pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationIsRead0 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationMessage = null;

        NotificationItemWrapper notificationModel = this.notificationModel;
        java.lang.String notificationModelNotificationImage = null;
        java.lang.String notificationModelNotificationTimeText = null;
        LiveData<Notification> notificationModelNotification = null;
        Notification notificationModelNotificationValue = null;
        int backgroundColor = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationTitle = null;
        Drawable notificationIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Icon, image and age are recomputed only on a model change or a full
                // invalidation. The age text does not advance by itself while the row stays bound.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (notificationModel != null) {
                            Context context = getRoot().getContext();
                            Notification.Payload<Notification.Payload.PayloadData> payload = notificationModel.notification.getPayload();
                            // A payload type with ordinal 0 gets the checklist icon. A null
                            // payload or any other type gets the generic icon.
                            notificationIcon = ContextCompat.getDrawable(context, payload != null && payload.getType().ordinal() == 0 ? R.drawable.ic_order_checklist_24dp : R.drawable.ic_notification_24dp);
                            Context timeContext = getRoot().getContext();
                            Date now = new Date();
                            // Example: 90,000 ms shows 1 minute and 7,200,000 ms shows 2 hours. A
                            // createdAt later than now gives a negative duration, which falls into
                            // the seconds branch.
                            long duration = now.getTime() - notificationModel.notification.getCreatedAt().getTime();
                            // Under a day the age is shown as seconds, minutes or hours; older ones show the date
                            if (duration < TimeUnit.MINUTES.toMillis(1L)) {
                                notificationModelNotificationTimeText = timeContext.getString(R.string.notification_time_second, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration)));
                            } else if (duration < TimeUnit.HOURS.toMillis(1L)) {
                                notificationModelNotificationTimeText = timeContext.getString(R.string.notification_time_minute, Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(duration)));
                            } else if (duration < TimeUnit.DAYS.toMillis(1L)) {
                                notificationModelNotificationTimeText = timeContext.getString(R.string.notification_time_hour, Long.valueOf(TimeUnit.MILLISECONDS.toHours(duration)));
                            } else {
                                // The formatter always uses the vi-VN locale. Its pattern is
                                // swapped after the year comparison.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy", new Locale("vi", "VN"));
                                // the year is left out when the notification is from the current year
                                if (formatter.format(now).equals(formatter.format(notificationModel.notification.getCreatedAt()))) {
                                    formatter.applyPattern("hh:mm dd/MM");
                                } else {
                                    formatter.applyPattern("hh:mm dd/MM/yyyy");
                                }
                                notificationModelNotificationTimeText = formatter.format(notificationModel.notification.getCreatedAt());
                            }
                            // read notificationModel.notification.image ?: ""
                            notificationModelNotificationImage = notificationModel.notification.getImage();
                            if (notificationModelNotificationImage == null) {
                                notificationModelNotificationImage = "";
                            }
                        }

                }



                        // The notification is wrapped in a new LiveData on every pass and
                        // registered in slot 0. A change to it marks bit 0x1.
                        if (notificationModel != null) {
                            notificationModelNotification = new MutableLiveData<Notification>(notificationModel.notification);
                        }

                    updateLiveDataRegistration(0, notificationModelNotification);


                        if (notificationModelNotification != null) {
                            notificationModelNotificationValue = notificationModelNotification.getValue();
                        }
                        // With no model, title and message stay null and the read flag stays 0, so
                        // the unread background is used.
                        if (notificationModelNotificationValue != null) {
                            androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationMessage = notificationModelNotificationValue.getMessage();
                            androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationIsRead0 = notificationModelNotificationValue.isRead() ? 1 : 0;
                            androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationTitle = notificationModelNotificationValue.getTitle();
                        }


                        if((dirtyFlags & 0x7L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationIsRead0 != 0) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }


                        // read notification.isRead() ? @color/colorWhite : @color/predefined_status_error_bg
                        backgroundColor = getColorFromResource(rootLayout, androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationIsRead0 != 0 ? R.color.colorWhite : R.color.predefined_status_error_bg);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindings.setDrawable(this.iconView, notificationIcon);
            ImageViewBindings.loadBitmapWithPlaceholder((ImageView) this.badgeIcon, notificationModelNotificationImage, (Drawable) null);
            TextViewBindingAdapter.setText(this.timeText, notificationModelNotificationTimeText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only after invalidateAll (bit 0x4), not on each model
            // change.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A new ColorDrawable is set on every pass where any of bits 0x1 to 0x4 is set.
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.contentText, androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationMessage);
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxNotificationNotificationTitle);
        }
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // notificationModel != null
        boolean notificationModelJavaLangObjectNull = false;
        // A click with no model bound does nothing.
        NotificationItemWrapper notificationModel = this.notificationModel;


        notificationModelJavaLangObjectNull = (notificationModel) != (null);
        if (notificationModelJavaLangObjectNull) {
                    notificationModel.listener.onItemClick(notificationModel.notification, 0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                LiveData<Notification> notification = (LiveData<Notification>) object;
                // Slot 0 is the LiveData registered in executeBindings. Only fieldId 0 marks it
                // dirty.
                return onChangeNotification(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeNotification(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits. 0x4 falls in every mask, so the next pass binds
                // all views and the click listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
