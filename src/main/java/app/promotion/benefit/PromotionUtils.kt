/*
 * Declares a class with no members, constructor arguments or behavior.
 */
package app.promotion.benefit

class PromotionUtils
