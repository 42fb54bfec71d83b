package app.injection.detail;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a fresh HomeRecentProductsViewModel per get(), reading the data source provider each time.
 */
public final class DetailServiceProvider implements Factory<HomeRecentProductsViewModel> {
  public final Provider<AppDataSource> repositoryProvider;

  public DetailServiceProvider(Provider<AppDataSource> _repositoryProvider) {
    repositoryProvider = _repositoryProvider;
  }

  @Override
  public HomeRecentProductsViewModel get() {
    return new HomeRecentProductsViewModel(repositoryProvider.get());
  }
}
