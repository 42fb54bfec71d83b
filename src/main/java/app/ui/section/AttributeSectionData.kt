/*
 * Diff item for an attribute section: rows match by parent group id and count as unchanged only
 * when parent and children are all equal.
 */
package app.ui.section

import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.Product

data class AttributeSectionData(val parent: Product.AttributeGroup, val children: List<Product.AttributeGroup>)
    : DiffItem {
    override fun isSameKeyTo(newItem: DiffItem): Boolean {
        return newItem is AttributeSectionData && newItem.parent.id == parent.id
    }

    override fun isSameContentTo(newItem: DiffItem): Boolean {
        return newItem is AttributeSectionData && newItem == this
    }

    override fun getChangePayload(other: DiffItem): Any? {
        return super.getChangePayload(other)
    }
}
