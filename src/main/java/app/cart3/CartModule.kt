package app.cart3

import app.cart3.di.modules.CartModules
import app.extensions.b
import org.kodein.di.Kodein

val CartModule: Kodein.e.() -> Unit = {
    // imports the cart module, leaving allowOverride at its default
    b.a(this, CartModules.cartModule, false, 2, null)
}
