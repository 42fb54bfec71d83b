/*
 * Declares a single integer benefit id that implementing types expose.
 */
package app.cart.quickbuy

interface BenefitIdHolder {
    val benefitId: Int
}
