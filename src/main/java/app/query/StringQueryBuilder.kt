/*
 * Query builder whose values are all strings, with limit, check-point and app-id keys.
 */
package app.query

class StringQueryBuilder : QueryBuilder<String>() {
    enum class StringQueryKey(override val key: String) : QueryKey {

        LIMIT("limit"),
        CHECK_POINT("check_point"),
        APP_ID("app_id")
    }
}
