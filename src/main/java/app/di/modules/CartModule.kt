package app.di.modules

import org.kodein.di.Kodein

/**
 * With allowSilentOverride false, any duplicate binding among the imported modules fails when the
 * container is built.
 */
object CartModule {
    /**
     * Module chính, gộp module Data và module Domain.
     */
    val CART_MANAGER = Kodein.Module(name = "CartManager",allowSilentOverride = false, init = CartModuleBindings)
}
