/*
 * Declares an empty class with no members or behaviour.
 */
package app.promotion.placeholder

class PlaceholderHolder
