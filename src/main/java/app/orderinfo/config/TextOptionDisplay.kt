/*
 * Adds a value text and a text colour to an option's display state.
 */
package app.orderinfo.config

interface TextOptionDisplay :OptionDisplayState{
    fun getValue(): String
    fun getTextColor() : Int
}
