/*
 * Wraps one Double value as a concrete subtype of AmountBase.
 */
package app.pricing.amount

public class Amount(public val value: Double) : AmountBase() {
}
