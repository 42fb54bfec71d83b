/*
 * Dagger Android injector for SuggestionFragment, whose nested Factory type produces that injector
 * when the fragment is injected.
 */
package app.suggestion;

import dagger.android.AndroidInjector;

import vn.synoren.android.brinonex.ui.main.suggestion.SuggestionFragment;

public interface SuggestionFragmentComponent extends AndroidInjector<SuggestionFragment> {
    interface SuggestionFragmentComponentBuilder extends AndroidInjector.Factory<SuggestionFragment> {
    }
}
