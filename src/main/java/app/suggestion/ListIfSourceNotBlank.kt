/*
 * Passes the input list through while the source's query value holds non-blank text, and otherwise
 * yields an empty list.
 */
package app.suggestion

import androidx.arch.core.util.Function

class ListIfSourceNotBlank<I, O>(val source: SuggestionViewModel) : Function<I, O> {
    override fun apply(input: I): O =
        @Suppress("UNCHECKED_CAST") (
            if (!source.query.value.isNullOrBlank())
                input as List<*>?
            else
                emptyList<Any?>()
        ) as O
}
