/*
 * Holds a customer record and its contacts, read through Gson by the serialized names and passed
 * between Android components as a Parcelable. As a DiffItem, two customers count as the same item
 * when their ids match and as unchanged when every constructor field is equal. The shipping
 * contact is picked lazily: reading it fills it from the contacts list if none was set.
 */
package vn.synoren.android.brinonex.data.model.db.crm

import android.os.Parcelable
import app.diff.DiffItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * currentShippingContact is a constructor property, so it is parcelled and counts in equals. Two
 * customers with the same server data but different chosen contacts therefore differ in content.
 */
@Parcelize
data class Customer(
        @Expose @SerializedName("id")
        var id: Int = 0,
        @Expose @SerializedName("name") var name: String = "",
        @Expose @SerializedName("email") var email: String = "",
        @Expose @SerializedName("phone") var phone: String = "",
        @Expose @SerializedName(value = "tax_code") var taxCode: String = "",
        @Expose @SerializedName(value = "is_company") var isCompany: Boolean = false,
        @Expose @SerializedName("address") var address: String = "",
        @Expose @SerializedName("ward") var ward: String = "",
        @Expose @SerializedName("district") var district: String = "",
        @Expose @SerializedName("province") var province: String = "",
        @Expose @SerializedName("contacts") var contacts: List<CustomerContact> = listOf(),
        private var currentShippingContact: CustomerContact? = null

) : Parcelable, DiffItem {
    companion object {
        const val GENDER_MALE = "male"
        const val GENDER_FEMALE = "female"
        const val RELATION_SHIPPING = "shipping"
        const val RELATION_BILLING = "billing"
    }

    fun hasContact(): Boolean {
        return contacts.isNotEmpty()
    }

    /**
     * Reading has a side effect: it may fill the field first. It returns null only when nothing
     * was set and no contact has the shipping relation.
     */
    fun getCurrentShippingContact(): CustomerContact? {
        syncCurrentShippingContact()
        return currentShippingContact
    }

    /**
     * Any contact is accepted here, even one outside contacts or not marked shipping. Because the
     * sync only fills a null field, a value set here is kept.
     */
    fun setCurrentShippingContact(value: CustomerContact) {
        currentShippingContact = value
    }

    // When no shipping contact is chosen yet, take the default shipping contact or else the first one.
    private fun syncCurrentShippingContact() {
        val onlyShippingContacts = arrayListOf<CustomerContact>()
        for (contact in contacts) {
            if (contact.contactRelation == RELATION_SHIPPING) {
                onlyShippingContacts.add(contact)
            }
        }

        // Example: contacts [billing A, shipping B, shipping C marked default] gives C. Without
        // C's default flag the result is B. With only A the field stays null.
        if (currentShippingContact == null && onlyShippingContacts.isNotEmpty()) {
            currentShippingContact = onlyShippingContacts.firstOrNull { it.is_default }
                    ?: onlyShippingContacts[0]
        }
    }

    /**
     * A new contact defaults to the shipping relation. A null contactRelation never matches
     * shipping, so such a contact is never picked.
     */
    @Parcelize
    data class CustomerContact(
            @Expose @SerializedName("id")
            var id: Int = 0,
            @Expose @SerializedName("name") var name: String = "",
            @Expose @SerializedName(value = "gender") var gender: String = GENDER_MALE,
            @Expose @SerializedName("province") var province: String = "",
            @Expose @SerializedName("district") var district: String = "",
            @Expose @SerializedName("ward") var ward: String = "",
            @Expose @SerializedName("address") var address: String = "",
            @Expose @SerializedName("phone") var phone: String = "",
            @Expose @SerializedName("email") var email: String = "",
            @Expose @SerializedName(value = "contact_relation") var contactRelation: String? = RELATION_SHIPPING,
            @Expose @SerializedName(value = "latitude") var latitude: Float? = null,
            @Expose @SerializedName(value = "longitude") var longitude: Float? = null,
            @Expose @SerializedName(value = "comment") var comment: String = "",
            @Expose @SerializedName(value = "is_default") var is_default: Boolean = false
    ) : Parcelable, DiffItem {
        /**
         * Only the street address field is returned; ward, district and province are not joined
         * in.
         */
        val fullAddress: String
            get() = address

        fun isDefault(): Boolean = is_default

        override fun getChangePayload(other: DiffItem): Any? = super.getChangePayload(other)

        override fun isSameContentTo(other: DiffItem): Boolean {
            if (other !is CustomerContact) return false

            // Data class equality compares every constructor field, including latitude and
            // longitude.
            return this == other
        }

        override fun isSameKeyTo(other: DiffItem): Boolean {
            if (other !is CustomerContact) return false

            // Contacts that keep the default id 0 all share one key.
            return this.id == other.id
        }
    }


    override fun getChangePayload(other: DiffItem): Any? = super.getChangePayload(other)

    override fun isSameContentTo(other: DiffItem): Boolean {
        if (other !is Customer) return false

        return this == other
    }

    override fun isSameKeyTo(other: DiffItem): Boolean {
        if (other !is Customer) return false

        return this.id == other.id
    }

}
