/*
 * Gives an image model a single URL to load from.
 */
package app.product.image

interface ImageItem {
    fun getUrl(): String
}
