/*
 * Shows banners in a list that looks endless and scrolls itself. An InfiniteAdapter wraps the
 * banner controller's adapter so positions repeat, a PagerSnapHelper settles on one banner at a
 * time, and the page indicator shows the adapter position modulo the banner count. A main-thread
 * coroutine advances one item every three seconds. It starts on attach and whenever scrolling goes
 * idle, and it is cancelled on detach or, through CarouselScrollListener, when the user starts
 * dragging.
 */
package app.home.sections

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.lifeisblue.R
import com.rd.PageIndicatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.Banner
import vn.synoren.android.brinonex.ui.main.navigation.home.models.BannerController

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BannerCarouselView constructor(context: Context) :
    ConstraintLayout(context, null, 0) {
    lateinit var recyclerView: EpoxyRecyclerView
    lateinit var indicator: PageIndicatorView
    lateinit var infiniteAdapter: InfiniteAdapter<EpoxyViewHolder>
    var carouselJob: Job? = null
    @JvmField
    var callback: OnBannerClickListener? = null
    /**
     * Declared above the init block so it already exists when init wraps its adapter, because
     * Kotlin runs property initializers and init blocks in source order.
     */
    private val bannerController = BannerController(this)

    init {
        View.inflate(context, R.layout.section_banner, this)
        recyclerView = findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        indicator = findViewById(R.id.indicator)
        infiniteAdapter = InfiniteAdapter(bannerController.adapter)
        recyclerView.adapter = infiniteAdapter
        recyclerView.addOnScrollListener(CarouselScrollListener(this))
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCarousel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nulling the job lets startCarousel launch a fresh one on the next attach.
        carouselJob?.cancel()
        carouselJob = null
    }

    @ModelProp
    fun setBanners(bannerItems: List<Banner>) {
        // An empty list returns early and keeps the previous banners and indicator count.
        if (bannerItems.isEmpty()) {
            return
        }
        bannerController.setData(bannerItems)
        indicator.setCount(bannerItems.size)
    }

    @CallbackProp
    fun setCallback(callback: OnBannerClickListener?) {
        this.callback = callback
    }

    fun resetPosition() {
        // Picks a multiple of realItemCount near the middle of the range, so the first banner
        // shows with room to scroll either way. With 3 banners, half of Int.MAX_VALUE is
        // 1073741823, already a multiple of 3; with 4 banners it becomes 1073741820; with 1 banner
        // itemCount is 1 and the position is 0.
        val existingItemCount = infiniteAdapter.itemCount / 2
        val calPosition: Int = infiniteAdapter.realItemCount.let {
            if (it == 0) 0
            else existingItemCount - (existingItemCount % it)
        }
        if (calPosition >= 0) {
            recyclerView.scrollToPosition(calPosition)
        }
        indicator.setSelected(if (indicator.count == 0) 0 else calPosition % indicator.count)
        Timber.d("calSelectedPosition = $calPosition")
    }

    /**
     * Called by the model once the banners are bound: shows the first banner again.
     */
    fun onBound() {
        resetPosition()
    }

    fun startCarousel() {
        // True when there is no job or the last one has completed, so a running job is never
        // duplicated; with one banner or none, nothing is launched.
        if (carouselJob?.isCompleted != false) {
            if (infiniteAdapter.realItemCount > 1) {
                carouselJob = newCarouselJob()
            }
        }
    }

    private val adapterCurrentPosition: Int
        get() {
            return (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        }

    val currentPage: Int
        get() {
            return if (indicator.count == 0) 0 else adapterCurrentPosition % indicator.count
        }

    // Moves to the next banner every three seconds.
    private fun newCarouselJob() = CoroutineScope(Dispatchers.Main).launch {
        delay(3000L)
        while (true) {
            val adapterPosition = adapterCurrentPosition
            if (adapterPosition < infiniteAdapter.itemCount - 1) {
                recyclerView.smoothScrollToPosition(adapterPosition + 1)
                indicator.setSelected(currentPage)
            } else {
                resetPosition()
            }
            delay(3000L)
        }
    }

    interface OnBannerClickListener {
        fun onBannerClick(position: Int, banner: Banner)
    }
}
