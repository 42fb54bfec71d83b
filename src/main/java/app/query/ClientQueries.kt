/*
 * Builds a String query map for client calls. buildClientQueries creates a fresh ClientQueries,
 * sets clientCode through put, and returns getQueries().
 */
package app.query

/**
 * Client query parameters
 */
class ClientQueries : QueryBuilder<String>() {

    enum class ClientQueryKey(override val key: String) : QueryBuilder.QueryKey {
        CLIENT_CODE("clientCode"),
        ACTION_TYPE_FILTER("actionTypeFilter"),
        PAGE("page"),
        PAGE_SIZE("pageSize")
    }

    companion object {
        @JvmStatic
        fun buildClientQueries(clientCode: String): Map<String, String> =
            ClientQueries().apply {

                put(ClientQueryKey.CLIENT_CODE, clientCode)
            }.getQueries()
    }
}
