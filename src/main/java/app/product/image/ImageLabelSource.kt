/*
 * Exposes a text label; ProductImageItem2 obtains one from its converter.
 */
package app.product.image

interface ImageLabelSource {
    val label: String
}
