/*
 * Single no-argument action; ProductImageViewModel uses it as its bound view type.
 */
package app.product.image

interface ImageActionListener {

    fun run()
}
