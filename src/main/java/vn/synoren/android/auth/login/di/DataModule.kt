/*
 * Declares the DATA Kodein module, which pulls in the network bindings and binds one shared
 * DataManager built from a container-resolved dependency.
 */
package vn.synoren.android.auth.login.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import vn.synoren.android.auth.login.data.DataManager

val dataModule = Kodein.Module("DATA") {
    // importOnce skips networkModule if it was already imported, which avoids duplicate-binding
    // errors.
    importOnce(networkModule)

    bind<DataManager>() with singleton { DataManager(instance()) }
}
