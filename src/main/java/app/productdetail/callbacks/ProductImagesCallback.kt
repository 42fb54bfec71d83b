/*
 * Hooks for a view to refresh the images and to react to a new position.
 */
package app.productdetail.callbacks

interface ProductImagesCallback {
    fun onRefresh()
    fun onPositionChanged(position: Int)
}
