/*
 * Returns true only when the input is the integer 8; null gives false.
 */
package app.suggestion

import androidx.arch.core.util.Function

class IntegerIsEightCheck<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O = (input as Int? == 8) as O
}
