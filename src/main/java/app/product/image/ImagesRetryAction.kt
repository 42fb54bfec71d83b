/*
 * A no-argument function object that, when invoked, moves the fragment's navigation up one level
 * and leaves the images screen.
 */
package app.product.image

import androidx.navigation.fragment.findNavController
import vn.synoren.android.brinonex.ui.main.productdetail.productimages.ProductImagesFragment

class ImagesRetryAction(private val fragment: ProductImagesFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
