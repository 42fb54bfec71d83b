package app.brivatro;

import dagger.android.AndroidInjector;

/**
 * Injects a BrivaTroFragment; the nested Factory creates one injector per fragment instance.
 */
public interface SharedComponent extends AndroidInjector<BrivaTroFragment> {

    interface Factory extends AndroidInjector.Factory<BrivaTroFragment> {
    }
}
