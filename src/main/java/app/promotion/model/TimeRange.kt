/*
 * Pair of start and end strings; nothing here enforces their format.
 */
package app.promotion.model

interface TimeRange {
    val start: String
    val end: String
}
