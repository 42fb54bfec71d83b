/*
 * Contract for turning a property and a state into a description.
 */
package app.gson

interface DescriptionBuilder<PROP, STATE, DESCRIPTION> {
    fun build(prop: PROP, state: STATE): DESCRIPTION
}
