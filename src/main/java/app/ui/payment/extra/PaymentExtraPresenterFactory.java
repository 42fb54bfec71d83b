/*
 * Supplies TPayOtpViewModel instances to Dagger by wrapping the AppDataSource provider handed to
 * the constructor.
 */
package app.ui.payment.extra;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentExtraPresenterFactory implements Factory<TPayOtpViewModel> {
    /**
     * Stored as a Provider rather than as a resolved AppDataSource, so the data source is not
     * obtained until a view model is requested.
     */
    public final Provider<AppDataSource> dataRepositoryProvider;

    public PaymentExtraPresenterFactory(Provider<AppDataSource> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    /**
     * Creates a new TPayOtpViewModel per call, calling dataRepositoryProvider.get() each
     * time.
     */
    @Override
    public TPayOtpViewModel get() {
        return new TPayOtpViewModel(dataRepositoryProvider.get());
    }
}
