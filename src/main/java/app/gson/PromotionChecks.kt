package app.gson

import app.promotion.model.PromotionDefinition

/**
 * True when the definition is a coupon, whatever it applies on.
 */
fun findCouponPromotion(definition: PromotionDefinition?): Boolean = definition?.type == "coupon"
