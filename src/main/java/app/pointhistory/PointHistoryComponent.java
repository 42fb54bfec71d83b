/*
 * Declares the Dagger injector for PointHistoryFragment; its nested Factory creates an injector
 * bound to one fragment instance.
 */
package app.pointhistory;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.pointhistory.PointHistoryFragment;

public interface PointHistoryComponent extends AndroidInjector<PointHistoryFragment> {

    interface Factory extends AndroidInjector.Factory<PointHistoryFragment> {
    }
}
