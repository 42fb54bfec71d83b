/*
 * Describes an event's type, name, schema and importance level.
 */
package app.tracker.payload

interface EventIdentifier {

    val importantLevel: ImportanceLevel

    val schemaVersion: String

    val type: String

    val name: String

    val schemaName: String
}
