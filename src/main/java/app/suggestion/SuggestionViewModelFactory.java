/*
 * Creates a SuggestionViewModel for injection from an app data source and a ScreenEventTracker.
 * Each get() call pulls both values and builds a new view model; the tracker comes from the field
 * named bankRepository.
 */
package app.suggestion;

import analytics.event.ScreenEventTracker;

import app.data.AppDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionViewModelFactory implements Factory<SuggestionViewModel> {
    public final Provider<AppDataSource> repository;
    public final Provider<ScreenEventTracker> bankRepository;

    public SuggestionViewModelFactory(Provider<AppDataSource> repository,
            Provider<ScreenEventTracker> bankRepository) {
        this.repository = repository;
        this.bankRepository = bankRepository;
    }

    @Override
    public SuggestionViewModel get() {
        return new SuggestionViewModel(repository.get(),
                bankRepository.get());
    }
}
