/*
 * Serves as an argument-free function whose invocation has no effect.
 */
package app.payment.recentbanks

object NoOpCallback : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
