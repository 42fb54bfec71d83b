/*
 * Shows product images in a horizontal RecyclerView that snaps one page at a time, with a text
 * indicator of the current image and a placeholder image when the list is empty. A coroutine on
 * the main dispatcher moves one page forward every five seconds. The scroll listener stops that
 * timer when the user drags and restarts it once scrolling comes to rest, recomputing the current
 * index on the way. setData fills the adapter, and for more than one image jumps to the middle and
 * starts the timer after the list is applied. Detaching stops the timer and reattaching restarts
 * it if it had been running.
 */
package vn.synoren.android.brinonex.ui.widget.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.LayoutAutoCarouselViewBinding
import app.ui.base.BaseItemViewHolder
import app.pagination.product.ProductImageAdapter
import com.lifeisblue.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.Product
import androidx.recyclerview.widget.PagerSnapHelper

class AutoCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Returns 0 when the layout manager is not a LinearLayoutManager.
         */
        private fun findFirstVisiblePosition(view: AutoCarouselView, carouselList: RecyclerView): Int {
            return (carouselList.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition()
                    ?: 0
        }
    }

    private val binding: LayoutAutoCarouselViewBinding =
            LayoutAutoCarouselViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero-based index into the image list, shown one-based by updateIndicator.
     */
    private var currentIndex: Int = 0

    private val adapter: ProductImageAdapter = ProductImageAdapter().apply {
        listener = object : BaseItemViewHolder.ItemListener<Product.ProductImage> {
            override fun onItemClick(itemData: Product.ProductImage, position: Int) {
                // Reports the tapped image together with the adapter's whole current list; the
                // position is not passed on.
                carouselListener?.invoke(itemData, currentList)
            }
        }
    }

    init {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rcvImages)
        binding.rcvImages.adapter = adapter

        binding.rcvImages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                // An empty adapter has no page to track, so scroll states are ignored.
                if (adapter.itemCount < 1) return

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val firstPosition =
                                findFirstVisiblePosition(
                                        this@AutoCarouselView,
                                        view
                                )
                        // Maps the adapter position onto the image list, e.g. position 7 with 3
                        // images gives index 1.
                        currentIndex =
                                if (firstPosition == 0 || adapter.currentList.isEmpty()) {
                                    0
                                } else adapter.currentList.run {
                                    firstPosition % size
                                }

                        updateIndicator()
                        // Restarts the timer after any settle; startAutoScroll does nothing if a
                        // live job already exists.
                        startAutoScroll()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Cancels the timer so it cannot scroll against the user's drag.
                        stopAutoScroll()
                    }
                }
            }
        })
    }

    private var images: List<Product.ProductImage>? = null
    private var carouselJob: Job? = null
    /**
     * Starts a fresh job in a new main-thread scope that loops until cancelled. It wraps
     * currentIndex back to 0 after the last image, e.g. index 2 of 3 becomes 0.
     */
    private fun getCarouselJob(): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            @Suppress("InfiniteLoopStatement")
            while (true) {
                delay(5000)
                currentIndex = if (currentIndex < adapter.currentList.size - 1) {
                    currentIndex + 1
                } else {
                    0
                }
                val firstPosition =
                        findFirstVisiblePosition(
                                this@AutoCarouselView,
                                binding.rcvImages
                        )
                // Scrolls to the next adapter position until the last one, then jumps back to the
                // middle. The indicator is refreshed when this scroll comes to rest, through the
                // scroll listener.
                if (firstPosition < adapter.itemCount - 1) {
                    binding.rcvImages.smoothScrollToPosition(firstPosition + 1)
                } else {
                    resetToMiddle()
                }
            }
        }
    }

    /**
     * Shows currentIndex + 1 over the number of images, with 1 as the total when no list has been
     * set.
     */
    fun updateIndicator() {
        binding.tvIndicator.text = context.getString(
                R.string.product_detail_image_indicator,
                currentIndex + 1,
                images?.size ?: 1
        )
    }

    fun startAutoScroll() {
        // A job that is still live blocks a second one; a cancelled job is replaced.
        if (carouselJob?.takeIf { !it.isCancelled } != null) return
        carouselJob = getCarouselJob()
    }

    fun stopAutoScroll() {
        carouselJob?.cancel()
        carouselJob = null
    }

    private var autoScrollOnAttach: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScrollOnAttach) startAutoScroll()
        autoScrollOnAttach = false
    }

    override fun onDetachedFromWindow() {
        // Records whether the timer was running so onAttachedToWindow can restart it, and stops it
        // while the view is off screen.
        autoScrollOnAttach = carouselJob != null
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    fun setData(newImages: List<Product.ProductImage>?) {
        // A null list is ignored and the current images stay.
        if (newImages == null) return

        // A different list resets the index, stops the timer and scrolls back to the start.
        if (newImages != images) {
            currentIndex = 0
            stopAutoScroll()
            binding.rcvImages.smoothScrollToPosition(0)
        }

        images = newImages

        adapter.submitList(newImages)
        updateIndicator()

        if (newImages.isEmpty()) {
            binding.ivDefaultImage.visibility = View.VISIBLE
            binding.rcvImages.visibility = View.GONE
        } else {
            binding.ivDefaultImage.visibility = View.GONE
            binding.rcvImages.visibility = View.VISIBLE
            if (newImages.size > 1) {
                // The list is diffed off the main thread; the jump waits until it is in place.
                adapter.submitList(newImages) { resetToMiddle(); startAutoScroll() }
            }
        }
    }

    // Jumps to the position in the middle of the adapter's items that shows the first image
    fun resetToMiddle() {
        currentIndex = 0
        updateIndicator()
        // Rounds the middle position down to a multiple of the list size, e.g. 1000 items and 3
        // images give 500 - (500 % 3) = 498.
        binding.rcvImages.scrollToPosition((adapter.itemCount / 2) - ((adapter.itemCount / 2) % adapter.currentList.size))
    }

    /**
     * Receives the tapped image and the full list shown by the carousel.
     */
    var carouselListener: ((itemClicked: Product.ProductImage, products: List<Product.ProductImage>) -> Unit)? = null
}
