/*
 * Holds one count value and has no other behaviour.
 */
package app.cart.summary

class ProductCount(
    val count: Int
)
