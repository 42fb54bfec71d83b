/*
 * Read-only contract that exposes the Benefit granted through an applied promotion.
 */
package app.promotion.model

interface AppliedPromotion {
    val benefit: Benefit
}
