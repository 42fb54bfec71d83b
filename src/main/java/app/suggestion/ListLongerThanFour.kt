/*
 * Yields true when the input list holds five or more elements.
 */
package app.suggestion

import androidx.arch.core.util.Function

class ListLongerThanFour<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O = ((input as List<*>).size > 4) as O
}
