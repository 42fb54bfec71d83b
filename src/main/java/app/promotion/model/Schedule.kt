/*
 * Dated validity window with optional time ranges, referenced by FlashSaleSlot.definition.
 */
package app.promotion.model

import java.util.Date

interface Schedule {
    val id: Int
    val startedAt: Date
    val endedAt: Date
    val timeRanges: List<TimeRange>?
}
