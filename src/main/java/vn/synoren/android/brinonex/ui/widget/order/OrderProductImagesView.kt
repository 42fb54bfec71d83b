/*
 * Shows an order's product images in one of two fixed arrangements: one single-image slot for zero
 * or one image, or two smaller slots for exactly two. Slot sizes are read from styleable
 * attributes at construction, fall back to dimension resources, and are written into each slot's
 * layout params. setData refreshes the view by first setting slot visibility from the list size
 * and then loading the images, with a placeholder drawable for an empty list.
 */
package vn.synoren.android.brinonex.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.setRoundImageWithProgress
import app.ui.binding2.LayoutOrderProductImagesBinding
import com.lifeisblue.R

class OrderProductImagesView  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val viewBinding = LayoutOrderProductImagesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The same corner radius is used for every image this view loads.
     */
    private val radiusSmall: Int = context.resources.getDimensionPixelSize(R.dimen.radius_small)
    /**
     * Default for the single-image slot when the attribute is not set.
     */
    private val imageSizeSmall: Int = context.resources.getDimensionPixelSize(R.dimen.image_size_small)
    /**
     * Default for each of the two smaller slots when the attribute is not set.
     */
    private val imageSizeTinyLarger: Int = context.resources.getDimensionPixelSize(R.dimen.image_size_tiny_larger)


    init {
        val ta = context.obtainStyledAttributes(
            attributeSet, R.styleable.OrderProductImagesView, defStyleAttr, 0
        )
        // Index 1: size of the single image, index 0: size of each of the two images
        val imageSize = ta.getDimensionPixelSize(
            1, imageSizeSmall
        )
        val imageSmallSize = ta.getDimensionPixelSize(
            0, imageSizeTinyLarger
        )
        // Recycled only after both sizes are read; the TypedArray must not be used past this
        // point.
        ta.recycle()

        // The params are read, resized, then assigned back, because reassigning layoutParams is
        // what makes the view lay out again at the new size.
        val paramsImage = viewBinding.imvOrderSingleImage.layoutParams as ConstraintLayout.LayoutParams
        paramsImage.width = imageSize
        paramsImage.height = imageSize
        viewBinding.imvOrderSingleImage.layoutParams = paramsImage

        val paramsImageOne =  viewBinding.imvOrderMultipleImage1.layoutParams as ConstraintLayout.LayoutParams
        paramsImageOne.width =  imageSmallSize
        paramsImageOne.height =  imageSmallSize
        viewBinding.imvOrderMultipleImage1.layoutParams =  paramsImageOne

        val paramsImageTwo =  viewBinding.imvOrderMultipleImage2.layoutParams as ConstraintLayout.LayoutParams
        paramsImageTwo.width =  imageSmallSize
        paramsImageTwo.height =  imageSmallSize
        viewBinding.imvOrderMultipleImage2.layoutParams =  paramsImageTwo
    }

    /**
     * The visibility step must come first, so that a list that shrinks from two images to one
     * hides the two smaller slots.
     */
    fun setData(images: List<Any>) {
        setImagesVisibility(images.size)
        setImages(images)
    }

    /**
     * For example, a count of 0 or 1 shows only the single slot and 2 shows only the pair. A count
     * of 3 hides all three slots.
     */
    internal fun setImagesVisibility(imageCount: Int) {
        viewBinding.imvOrderSingleImage.visibility = if (imageCount == 0 || imageCount == 1) View.VISIBLE else View.GONE
        viewBinding.imvOrderMultipleImage1.visibility = if (imageCount == 2) View.VISIBLE else View.GONE
        viewBinding.imvOrderMultipleImage2.visibility = if (imageCount == 2) View.VISIBLE else View.GONE
    }

    /**
     * The load sizes come from the dimension resources, not from the attribute-resolved slot
     * sizes. A custom attribute therefore resizes the slot but not the requested image. Lists
     * longer than two match no branch and load nothing.
     */
    internal fun setImages(images: List<Any>) {
        when (images.size) {
            // An empty list still shows the single slot, so it is filled with the placeholder
            // drawable.
            0 -> viewBinding.imvOrderSingleImage.setRoundImageWithProgress(
                AppCompatResources.getDrawable(context, R.drawable.img_placeholder),
                resources.getDimensionPixelSize(R.dimen.image_size_small),
                resources.getDimensionPixelSize(R.dimen.image_size_small),
                radiusSmall
            )
            1 -> viewBinding.imvOrderSingleImage.setRoundImageWithProgress(
                images[0],
                resources.getDimensionPixelSize(R.dimen.image_size_small),
                resources.getDimensionPixelSize(R.dimen.image_size_small),
                radiusSmall
            )
            // The first element goes to the first small slot and the second element to the second.
            2 -> {
                viewBinding.imvOrderMultipleImage1.setRoundImageWithProgress(
                    images[0],
                    resources.getDimensionPixelSize(R.dimen.image_size_tiny_larger),
                    resources.getDimensionPixelSize(R.dimen.image_size_tiny_larger),
                    radiusSmall
                )
                viewBinding.imvOrderMultipleImage2.setRoundImageWithProgress(
                    images[1],
                    resources.getDimensionPixelSize(R.dimen.image_size_tiny_larger),
                    resources.getDimensionPixelSize(R.dimen.image_size_tiny_larger),
                    radiusSmall
                )
            }
        }
    }
}
