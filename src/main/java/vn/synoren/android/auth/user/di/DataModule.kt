/*
 * Defines a Kodein module that imports networkModule and binds DataManager.
 */
package vn.synoren.android.auth.user.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import vn.synoren.android.auth.user.data.DataManager

val dataModule = Kodein.Module("DATA") {
    importOnce(networkModule)
    // provider creates a new DataManager on every retrieval.
    bind<DataManager>() with provider { DataManager(instance()) }
}
