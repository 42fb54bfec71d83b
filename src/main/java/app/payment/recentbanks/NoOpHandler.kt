/*
 * Serves as an argument-free function that does nothing when invoked.
 */
package app.payment.recentbanks

object NoOpHandler : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
