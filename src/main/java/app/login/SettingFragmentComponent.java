/*
 * Dagger Android injector for SettingFragment, with a nested Factory type that produces that
 * injector.
 */
package app.login;

import dagger.android.AndroidInjector;

import vn.synoren.android.brinonex.ui.main.setting.SettingFragment;

public interface SettingFragmentComponent extends AndroidInjector<SettingFragment> {
    interface SettingFragmentComponentBuilder extends AndroidInjector.Factory<SettingFragment> {
    }
}
