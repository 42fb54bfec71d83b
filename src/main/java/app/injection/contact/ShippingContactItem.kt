/*
 * Row model for the contact list that compares items by key and by content through DiffItem.
 */
package app.injection.contact

import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

// itemType 1 is a saved address row, 2 is the "add address" row
data class ShippingContactItem(
    val itemType: Int,
    val userAddress: UserAddress? = null,
    val isEnable: Boolean = true
) : DiffItem {

    override fun isSameContentTo(other: DiffItem): Boolean {
        return other is ShippingContactItem && other.userAddress == userAddress && other.isEnable == isEnable
    }

    /**
     * Rows without an address all share a null key, so the one add row matches itself across
     * fetches.
     */
    override fun isSameKeyTo(other: DiffItem): Boolean {
        return other is ShippingContactItem && other.userAddress?.id == userAddress?.id
    }
}
