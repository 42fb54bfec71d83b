/*
 * Declares the Service, UseCase and Domain Kodein modules; each module's init is one of the three
 * DomainModuleBindings instances.
 */
package app.di.modules

import org.kodein.di.Kodein

object DomainModule {

    val SERVICE = Kodein.Module(name = "Service", init = DomainModuleBindings.SERVICE_BINDINGS)

    val USE_CASE = Kodein.Module(name = "UseCase", init = DomainModuleBindings.USE_CASE_BINDINGS)

    val DOMAIN = Kodein.Module(name = "Domain", init = DomainModuleBindings.DOMAIN_BINDINGS)
}
