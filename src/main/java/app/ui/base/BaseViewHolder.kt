/*
 * Epoxy holder that stores the item view and its context in bindView. It resolves child views
 * lazily through ViewDelegate properties.
 */
package app.ui.base

import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class BaseViewHolder : com.airbnb.epoxy.EpoxyHolder() {

    lateinit var context: Context
    lateinit var itemView: View

    /**
     * Subclasses must call super, because the context and itemView below are set only here.
     */
    @CallSuper
    override fun bindView(itemView: View) {
        this.context = itemView.context
        this.itemView = itemView
    }

    /**
     * The lookup runs on first property access, after bindView. A missing id throws
     * IllegalStateException naming the id and the property.
     */
    protected fun <V : View> viewById(@IdRes id: Int): ViewDelegate<V> {
        return ViewDelegate { holder, prop ->
            holder.itemView.findViewById(id)
                ?: throw IllegalStateException("View ID $id for '${prop.name}' not found.")
        }
    }

    /**
     * Holds a view by ID as a read-only delegated property.
     */
    protected class ViewDelegate<out V>(
        private val initializer: (BaseViewHolder, KProperty<*>) -> @UnsafeVariance V
    ) : ReadOnlyProperty<BaseViewHolder, V> {

        private object Uninitialized

        /**
         * A private sentinel marks "not looked up yet". It differs from any real value, including
         * null.
         */
        private var value: Any? = Uninitialized

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: BaseViewHolder, property: KProperty<*>): V {
            // Each delegate caches its result, so the initializer runs at most once per property
            // per holder.
            if (value == Uninitialized) {
                value = initializer.invoke(thisRef, property)
            }
            return value as V
        }
    }
}
