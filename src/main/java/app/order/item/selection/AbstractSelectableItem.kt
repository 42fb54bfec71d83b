package app.order.item.selection

import app.diff.DiffItem

/**
 * Represents an item that can be selectable
 */
abstract class AbstractSelectableItem : DiffItem {
    /**
     * Declared var so that selection can be toggled on the item in place.
     */
    abstract var selected: Boolean

    abstract val code: String

    abstract val name: String
}
