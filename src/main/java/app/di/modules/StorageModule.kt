/*
 * Declares the Data and Repository Kodein modules, whose bodies come from StorageModuleBindings
 * instances.
 */
package app.di.modules

import org.kodein.di.Kodein

object StorageModule {
    
    val DATA = Kodein.Module(name = "Data", init = StorageModuleBindings.DATA_BINDINGS)

    val REPOSITORY = Kodein.Module(name = "Repository", init = StorageModuleBindings.REPOSITORY_BINDINGS)

}
