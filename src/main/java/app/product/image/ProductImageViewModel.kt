/*
 * Tracks which image of a product is selected within its image list, exposing both the image and
 * its position. setup must run first, so that the list holds the image before selectImage looks it
 * up.
 */
package app.product.image

import androidx.lifecycle.MutableLiveData
import app.data.AppDataSource
import app.ui.base.ViewBoundViewModel
import vn.synoren.android.brinonex.data.model.db.Product

class ProductImageViewModel(
    dataManager: AppDataSource
) :
    ViewBoundViewModel<ImageActionListener>(dataManager) {

    val selectedImage = MutableLiveData<Product.ProductImage>()
    val imageList = MutableLiveData<List<Product.ProductImage>>(listOf())

    /**
     * 1-based position of the selected image in the list
     */
    val selectedIndex = MutableLiveData<Int>(0)

    fun selectImage(productImage: Product.ProductImage) {
        selectedImage.value = productImage
        // Adding 1 to indexOf turns the zero-based position into a count from 1. The first image
        // gives 1, and an image missing from the list gives 0.
        selectedIndex.value = imageList.value!!.indexOf(selectedImage.value!!) + 1
    }

    /**
     * Opens the viewer on [currentImage] among [images].
     */
    fun setup(currentImage: Product.ProductImage, images: List<Product.ProductImage>) {
        // The list is set before selecting because selectImage searches it.
        imageList.value = images
        selectImage(currentImage)
    }
}
