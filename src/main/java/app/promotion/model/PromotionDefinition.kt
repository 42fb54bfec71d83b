/*
 * Promotion with validity dates, a benefit and a condition. isPublic and sellerId are mutable,
 * sellerId may be null, and timeRanges may be null.
 */
package app.promotion.model

import java.util.Date

interface PromotionDefinition {
    val id: Int
    val applyOn: String?
    val type: String
    val isDefault: Boolean
    var isPublic: Boolean
    val startedAt: Date
    val endedAt: Date
    val benefit: Benefit
    val condition: Condition
    val timeRanges: List<TimeRange>?
    var sellerId: Int?
}
