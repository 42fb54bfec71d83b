/*
 * Single hook a view implements so it can be told to refresh its attributes.
 */
package app.productdetail.attributes

interface ProductAttributesCallback {
    fun onAttributesRefresh()
}
