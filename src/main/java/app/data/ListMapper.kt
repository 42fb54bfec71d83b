package app.data

import androidx.arch.core.util.Function

// Wraps the loaded list in a successful kotlin.Result.
class ListMapper<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O {
        // Input that is not a List throws ClassCastException here; a wrong O only fails later, at
        // the caller.
        val list = input as List<*>
        return kotlin.Result.success(list) as O
    }
}
