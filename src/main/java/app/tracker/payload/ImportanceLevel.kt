/*
 * The two priority levels an event can carry, critical or normal.
 */
package app.tracker.payload

enum class ImportanceLevel() {

    CRITICAL,
    NORMAL;


}
