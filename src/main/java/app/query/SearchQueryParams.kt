package app.query

import app.query.SearchQueries.QueryKey

/**
 * These queries asking for the given response groups (products, filters, keywords) and the facets
 * to count for the filters; a later value replaces one already there.
 */
fun Map<String, String>.withResponses(responses: List<String>, filters: List<String>): Map<String, String> =
    this + mapOf(QueryKey.RESPONSES.key to responses.joinToString(","), QueryKey.FILTERS.key to filters.joinToString(","))

/** These queries for page [page] (from 1) of [paging] items. */
fun Map<String, String>.withPagination(page: Int, paging: Int): Map<String, String> =
    this + mapOf(QueryKey.PAGE.key to page.toString(), QueryKey.PAGE_SIZE.key to paging.toString())
