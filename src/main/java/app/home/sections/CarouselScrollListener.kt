/*
 * Keeps a BannerCarouselView's indicator in step on every scroll and pauses its auto-scroll while
 * the user drags.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView

class CarouselScrollListener(private val owner: BannerCarouselView) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        owner.indicator.setSelected(owner.currentPage)
    }

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        when (newState) {
            // After an automatic scroll the job is still running at this point, so no second job
            // starts.
            RecyclerView.SCROLL_STATE_IDLE -> owner.startCarousel()
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                owner.carouselJob?.cancel()
                owner.carouselJob = null
            }
        }
    }
}
