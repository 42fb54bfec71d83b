/*
 * Adds an image URL to an option's selection and background state.
 */
package app.orderinfo.config

interface ImageOptionData :OptionDisplayState{
    fun getImageUrl() : String
}
