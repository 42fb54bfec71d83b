/*
 * Adds a width and a text size to list item data for grid cells.
 */
package app.orderinfo.config

interface GridItem : ProductListItem{
    fun getWidth() : Number
    fun getTextSize() : Float
}
