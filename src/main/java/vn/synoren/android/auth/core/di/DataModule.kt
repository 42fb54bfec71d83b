/*
 * Kodein module for the data layer. It pulls in the network and DB modules and binds DataManager
 * and IamAuthenticator as singletons.
 */
package vn.synoren.android.auth.core.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import vn.synoren.android.auth.core.authenticator.IamAuthenticator
import vn.synoren.android.auth.core.data.DataManager
import vn.synoren.android.auth.core.data.local.db.AuthDB

val dataModule = Kodein.Module("DATA") {

    // importOnce skips a module that has already been imported, so other modules can import these
    // too without duplicate bindings.
    importOnce(networkModule)
    importOnce(dbModule)

    bind<DataManager>() with singleton {
        DataManager(instance(), instance())
    }

    bind<IamAuthenticator>() with singleton {
        // Both DAOs are read from the one AuthDB singleton, so they share a database.
        IamAuthenticator(
            tokenDao = instance<AuthDB>().tokenDao,
            configurationDao = instance<AuthDB>().configurationDao,
            oauthApi = instance()
        )
    }
}
