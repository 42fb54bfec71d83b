/*
 * Maps an ApplyOn to a string through one of two shared instances whose type codes, 0 and 1, both
 * return its lineItemId.
 */
package app.gson

import app.order.model2.ApplyOn

// Chuyển ApplyOn thành lineItemId, dùng làm transform cho joinToString
internal class ApplyOnIdMapper private constructor(private val type: Int) : (ApplyOn) -> String {
    companion object {
        val ITEM_MAPPER      = ApplyOnIdMapper(0)
        val PROMOTION_MAPPER = ApplyOnIdMapper(1)
    }

    /**
     * The constructor is private, so the type code is only ever 0 or 1.
     */
    override fun invoke(applyOn: ApplyOn) = when(type) {
        0 -> applyOn.lineItemId
        1 -> applyOn.lineItemId
        else -> throw NullPointerException()
    }
}
