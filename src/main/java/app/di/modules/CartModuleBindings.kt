/*
 * Builds the CartManager container by importing the Data and Domain modules once each, with
 * overriding forbidden.
 */
package app.di.modules

import org.kodein.di.Kodein

object CartModuleBindings : (Kodein.Builder) -> Unit {
    override fun invoke(kodein: Kodein.Builder): Unit {
        kodein.importOnce(module = StorageModule.DATA, allowOverride = false)
        kodein.importOnce(module = DomainModule.DOMAIN, allowOverride = false)
    }
}
