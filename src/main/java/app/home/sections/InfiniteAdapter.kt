/*
 * Makes a RecyclerView adapter appear endless: it reports Int.MAX_VALUE items whenever the wrapped
 * adapter has more than one, and maps every position back with a modulo. Creation, binding, view
 * types, ids and view lifecycle calls are passed to the wrapped adapter with the mapped position.
 * Observers that register on the wrapper, such as the RecyclerView's own, are attached to the
 * wrapped adapter instead. The wrapper's own observer re-sends any notify calls made on the
 * wrapper through the wrapped adapter.
 */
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
     * With 3 real items, position 7 maps to 1; with no items, every position maps to 0.
     */
    fun getRealPosition(position: Int): Int = if (realItemCount > 0) position % realItemCount else 0

    override fun onBindViewHolder(vh: VH, position: Int, payloads: List<Any>) {
        adapter.onBindViewHolder(vh, getRealPosition(position), payloads)
    }

    override fun getItemViewType(position: Int): Int =
        adapter.getItemViewType(getRealPosition(position))

    val realItemCount: Int get() = adapter.itemCount

    /**
     * With zero items or one item the real count is used, so a single banner does not repeat.
     */
    override fun getItemCount(): Int = if (realItemCount <= 1) realItemCount else Integer.MAX_VALUE

    override fun setHasStableIds(hasStableIds: Boolean) {
        // RecyclerView.Adapter refuses to change its stable-id mode while it has observers, so the
        // wrapper's own observer is removed first and added back afterwards.
        super.unregisterAdapterDataObserver(observer)
        super.setHasStableIds(hasStableIds)
        super.registerAdapterDataObserver(observer)
        adapter.setHasStableIds(hasStableIds)
    }

    override fun getItemId(position: Int): Long = adapter.getItemId(getRealPosition(position))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        adapter.onViewAttachedToWindow(holder)
    }

    override fun onViewRecycled(holder: VH) {
        adapter.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: VH): Boolean = adapter.onFailedToRecycleView(holder)

    override fun onViewDetachedFromWindow(holder: VH) {
        adapter.onViewDetachedFromWindow(holder)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        adapter.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        adapter.unregisterAdapterDataObserver(observer)
    }

    init {
        // Starts in the same stable-id mode as the wrapped adapter.
        super.setHasStableIds(adapter.hasStableIds())
        observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                adapter.notifyDataSetChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                adapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(positionStart: Int, itemCount: Int, itemMoved: Int) {}

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                adapter.notifyItemRangeChanged(positionStart, itemCount, null)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                adapter.notifyItemRangeChanged(positionStart, itemCount, payload)
            }
        }
        // Registered on the wrapper's own observable through super, which skips the override that
        // would attach it to the wrapped adapter.
        super.registerAdapterDataObserver(observer)
    }
}
