/*
 * An empty View used as a spacer row in the category section list. Its Model compares only by id
 * for diffing.
 */
package app.home.category

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.diff.DiffItem

/**
 * Empty view, work only as a placeholder
 */
class PlaceholderView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    /**
     * Key and content checks both reduce to id equality, so a placeholder with an unchanged id is
     * never rebound.
     */
    class Model(val id: String) : ListItemModel {
        override fun isSameKeyTo(other: DiffItem) = other is Model && other.id == id
        override fun isSameContentTo(other: DiffItem) = other == this
        override fun equals(other: Any?) = this === other || other is Model && this.id == other.id
        override fun hashCode() = id.hashCode()
        override fun toString() = "Model(id=$id)"
    }
}
