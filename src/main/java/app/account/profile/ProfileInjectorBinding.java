/*
 * Declares the Dagger Android injector for ProfileFragment, plus the nested factory that creates
 * one for a given fragment.
 */
package app.account.profile;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.account.profile.ProfileFragment;

public interface ProfileInjectorBinding extends AndroidInjector<ProfileFragment> {
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {

    }
}
