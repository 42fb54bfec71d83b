package app.query

/**
 * Query Builder
 * Used for building queries method follow fluent interface design pattern
 */
@Suppress("UNCHECKED_CAST")
abstract class QueryBuilder<T> {

    /**
     * Queries collected by this builder
     */
    private val queries: MutableMap<String, T> = LinkedHashMap()

    /**
     * Open so subclasses can supply another map. put, putAll and putIfAbsent all write through
     * this getter.
     */
    open fun getQueries(): MutableMap<String, T> = queries

    /**
     * Fluent interface for querying, replaces any value already put for the key
     * @param queryKey
     * @param value
     */
    fun put(queryKey: QueryKey, value: T): QueryBuilder<T> {
        // LinkedHashMap keeps first-insertion order, and replacing a value does not move the key.
        getQueries()[queryKey.key] = value
        return this
    }

    fun putAll(queries: Map<String, T>): QueryBuilder<T> {
        getQueries().putAll(queries)
        return this
    }

    fun putIfAbsent(queryKey: QueryKey, value: T): QueryBuilder<T> {
        if (!getQueries().containsKey(queryKey.key)) {
            getQueries()[queryKey.key] = value
        }
        return this
    }

    interface QueryKey {
        val key: String
    }

    enum class CommonQueryKey(override val key: String) : QueryKey {
        CHANNEL("channel"),
        TERMINAL("terminal"),
        SKUS("skus")
    }
}
