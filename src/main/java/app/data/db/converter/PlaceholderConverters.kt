/*
 * An empty class with no members, no state and nothing to convert.
 */
package app.data.db.converter

class PlaceholderConverters
