/*
 * Yields true when the input string has at least one character.
 */
package app.suggestion

import androidx.arch.core.util.Function

class StringNotEmptyCheck<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O = (input as String).isNotEmpty() as O
}
