/*
 * Single hook a view implements so it can be told to refresh the description.
 */
package app.productdetail.description

interface ProductDescriptionCallback {
    fun onDescriptionRefresh()
}
