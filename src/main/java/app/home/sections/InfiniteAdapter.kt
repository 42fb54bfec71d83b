package app.home.sections

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps an adapter so that its items repeat endlessly.
 */
class InfiniteAdapter<VH : RecyclerView.ViewHolder>(val adapter: RecyclerView.Adapter<VH>) :
    RecyclerView.Adapter<VH>() {

    val observer: RecyclerView.AdapterDataObserver
    override fun onCreateViewHolder(layoutParent: ViewGroup, viewType: Int): VH =
        adapter.onCreateViewHolder(layoutParent, viewType)

    override fun onBindViewHolder(vh: VH, position: Int) {
        adapter.onBindViewHolder(vh, getRealPosition(position))
    }

    /**
     * Maps a virtual position onto the wrapped adapter by modulo: with 4 real items, position 9
     * binds item 1. An empty adapter maps everything to 0.
     */
    fun getRealPosition(position: Int): Int = if (realItemCount > 0) position % realItemCount else 0

    override fun onBindViewHolder(vh: VH, position: Int, payloads: List<Any>) {
        adapter.onBindViewHolder(vh, getRealPosition(position), payloads)
    }

    override fun getItemViewType(position: Int): Int =
        adapter.getItemViewType(getRealPosition(position))

    val realItemCount: Int get() = adapter.itemCount

    /**
     * Zero or one item is shown as is, so a single item never repeats. Otherwise the count is
     * Integer.MAX_VALUE, so the list has no reachable end.
     */
    override fun getItemCount(): Int = if (realItemCount <= 1) realItemCount else Integer.MAX_VALUE

    /**
     * Keeps the wrapper and the wrapped adapter on the same stable-id setting.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        adapter.setHasStableIds(hasStableIds)
    }

    /**
     * Ids come from the wrapped adapter, so every repeat of an item has the same id.
     */
    override fun getItemId(position: Int): Long = adapter.getItemId(getRealPosition(position))

    override fun a(recyclerView: RecyclerView) {
        adapter.a(recyclerView)
    }

    override fun b(recyclerView: RecyclerView) {
        adapter.b(recyclerView)
    }

    override fun c(holder: VH) {
        adapter.c(holder)
    }

    override fun b(holder: VH) {
        adapter.b(holder)
    }

    override fun onFailedToRecycleView(holder: VH): Boolean = adapter.onFailedToRecycleView(holder)

    override fun d(holder: VH) {
        adapter.d(holder)
    }

    override fun a(observer: RecyclerView.AdapterDataObserver) {
        adapter.a(observer)
    }

    override fun b(observer: RecyclerView.AdapterDataObserver) {
        adapter.b(observer)
    }

    init {
        // Starts from the wrapped adapter's stable-id setting.
        super.setHasStableIds(adapter.mHasStableIds)
        observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                adapter.notifyDataSetChanged()
            }

            override fun b(positionStart: Int, itemCount: Int) {
                adapter.a(positionStart, itemCount)
            }

            override fun c(positionStart: Int, itemCount: Int) {
                adapter.b(positionStart, itemCount)
            }

            override fun onItemRangeMoved(positionStart: Int, itemCount: Int, itemMoved: Int) {}

            override fun a(positionStart: Int, itemCount: Int) {
                adapter.mObservable.notifyItemRangeChanged(positionStart, itemCount, null)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                adapter.mObservable.notifyItemRangeChanged(positionStart, itemCount, payload)
            }
        }
        // Notifications raised on this wrapper reach the wrapped adapter through observer.
        mObservable.registerObserver(observer)
    }
}
