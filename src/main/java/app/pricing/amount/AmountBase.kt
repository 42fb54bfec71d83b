/*
 * Declares the empty abstract base class that Amount extends, with no members.
 */
package app.pricing.amount

public abstract class AmountBase {
}
