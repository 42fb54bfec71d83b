package app.cart3

import app.di.modules.CartModule as CartModules
import org.kodein.di.Kodein

val CartModule: Kodein.MainBuilder.() -> Unit = {
    // imports the cart module, leaving allowOverride at its default
    import(CartModules.CART_MANAGER)
}
