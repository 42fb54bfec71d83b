/*
 * Once scrolling of the images list comes to rest, takes the first visible position from the
 * fragment, folds it into the list range, and passes that image to both the view model and the
 * fragment's selection.
 */
package app.product.image

import androidx.recyclerview.widget.RecyclerView
import vn.synoren.android.brinonex.ui.main.productdetail.productimages.ProductImagesFragment

class ImagesScrollListener(private val fragment: ProductImagesFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val position = fragment.getFirstVisiblePosition(recyclerView)
            fragment.apply {
                val adapter = fragment.adapter
                // Modulo folds a raw adapter position back into the list, so position 7 with three
                // images gives index 1.
                currentPosition = when {
                    adapter.currentList.isEmpty() -> 0
                    else -> position % adapter.currentList.size
                }
                productImagesViewModel.selectImage(adapter.currentList[currentPosition])
                selectImage(currentPosition)
            }
        }
    }
}
