/*
 * Kodein module that provides a DbHelper and the AuthDB database, named "AuthDB" and built through
 * dbBuilder, each as a lazily created singleton.
 */
package vn.synoren.android.auth.core.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import vn.synoren.android.auth.core.data.local.DbHelper
import vn.synoren.android.auth.core.data.local.db.AuthDB
import vn.synoren.android.auth.core.util.dbBuilder

val dbModule = Kodein.Module("DB") {
    bind<DbHelper>() with singleton { DbHelper(instance()) }
    bind<AuthDB>() with singleton {
        dbBuilder(instance(), AuthDB::class.java, "AuthDB") { }
    }
}
