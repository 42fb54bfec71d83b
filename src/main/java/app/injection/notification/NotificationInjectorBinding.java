/*
 * Declares the Dagger Android injector for NotificationFragment and the nested factory that
 * creates it per fragment.
 */
package app.injection.notification;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.notification.NotificationFragment;

public interface NotificationInjectorBinding extends AndroidInjector<NotificationFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationFragment> {

    }
}
